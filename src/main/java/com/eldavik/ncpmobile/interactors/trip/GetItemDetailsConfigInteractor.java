/*
 * Gathers the configuration values and lookup data an item details screen uses into one
 * ItemDetailsConfig in a single synchronous call. Configuration interactors supply the display
 * settings. Content interactors supply coupon source data, promotion types and the code book, and
 * the active-trip interactor supplies the current trip. Plain getters are read directly, while
 * stream-returning sources are blocked on until their first value arrives. The call therefore
 * waits on each of them in turn on the calling thread.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.GetShowCbItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;

import javax.inject.Inject;

public class GetItemDetailsConfigInteractor {
    /**
     * Each dependency is held for the lifetime of this interactor and queried afresh on every
     * get(), so no value is cached between calls.
     */
    private final GetShowPromotionsSwitchInteractor getShowPromotionsSwitchInteractor;
    private final GetShowPromotionsListInteractor getShowPromotionsListInteractor;
    private final GetUsesNsdo2Interactor getUsesNsdo2Interactor;
    private final GetShowCbOptionInteractor getShowCbOptionInteractor;
    private final GetShowManCouponFaceValueInteractor getShowManCouponFaceValueInteractor;
    private final GetShowStoreCouponFaceValueInteractor getShowStoreCouponFaceValueInteractor;
    private final GetShowManCouponSourceInteractor getShowManCouponSourceInteractor;
    private final GetShowStoreCouponSourceInteractor getShowStoreCouponSourceInteractor;
    private final GetShowCbItemQtyInteractor getShowCbItemQtyInteractor;
    private final GetCouponSourceDataInteractor getCouponSourceDataInteractor;
    private final GetPromoTypesInteractor getPromoTypesInteractor;
    private final GetCodeBookInteractor getCodeBookInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final GetShowItemQtyInteractor getShowItemQtyInteractor;

    /**
     * Parameter order differs from field order: getShowItemQtyInteractor comes before
     * getActiveTripInteractor here. Any caller passing arguments by position must follow this
     * constructor order, not the field list.
     */
    @Inject
    public GetItemDetailsConfigInteractor(
            GetShowPromotionsSwitchInteractor getShowPromotionsSwitchInteractor,
            GetShowPromotionsListInteractor getShowPromotionsListInteractor,
            GetUsesNsdo2Interactor getUsesNsdo2Interactor,
            GetShowCbOptionInteractor getShowCbOptionInteractor,
            GetShowManCouponFaceValueInteractor getShowManCouponFaceValueInteractor,
            GetShowStoreCouponFaceValueInteractor getShowStoreCouponFaceValueInteractor,
            GetShowManCouponSourceInteractor getShowManCouponSourceInteractor,
            GetShowStoreCouponSourceInteractor getShowStoreCouponSourceInteractor,
            GetShowCbItemQtyInteractor getShowCbItemQtyInteractor,
            GetCouponSourceDataInteractor getCouponSourceDataInteractor,
            GetPromoTypesInteractor getPromoTypesInteractor,
            GetCodeBookInteractor getCodeBookInteractor,
            GetShowItemQtyInteractor getShowItemQtyInteractor,
            GetActiveTripInteractor getActiveTripInteractor) {
        this.getShowPromotionsSwitchInteractor = getShowPromotionsSwitchInteractor;
        this.getShowPromotionsListInteractor = getShowPromotionsListInteractor;
        this.getUsesNsdo2Interactor = getUsesNsdo2Interactor;
        this.getShowCbOptionInteractor = getShowCbOptionInteractor;
        this.getShowManCouponFaceValueInteractor = getShowManCouponFaceValueInteractor;
        this.getShowStoreCouponFaceValueInteractor = getShowStoreCouponFaceValueInteractor;
        this.getShowManCouponSourceInteractor = getShowManCouponSourceInteractor;
        this.getShowStoreCouponSourceInteractor = getShowStoreCouponSourceInteractor;
        this.getShowCbItemQtyInteractor = getShowCbItemQtyInteractor;
        this.getCouponSourceDataInteractor = getCouponSourceDataInteractor;
        this.getPromoTypesInteractor = getPromoTypesInteractor;
        this.getCodeBookInteractor = getCodeBookInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.getShowItemQtyInteractor = getShowItemQtyInteractor;
    }

    /**
     * Java evaluates the arguments left to right, so the four blocking reads happen in that order.
     * blockingFirst waits for the first emission. It throws if a stream completes empty, and it
     * rethrows a stream's error, so one failing source fails the whole call. Because the method
     * blocks, its caller's thread is held until every stream-based source has emitted.
     */
    public ItemDetailsConfig get() {
        // Position in this list is the only thing that maps each value to an ItemDetailsConfig
        // parameter. The item-quantity value sits after the code-book-item-quantity value and
        // before the coupon source data. The active trip comes last and becomes null through
        // orNull when no trip is active, so the config can hold a null trip.
        return new ItemDetailsConfig(getShowPromotionsSwitchInteractor.get(),
                                     getShowPromotionsListInteractor.get(),
                                     getUsesNsdo2Interactor.get(),
                                     getShowCbOptionInteractor.get().blockingFirst(),
                                     getShowManCouponFaceValueInteractor.getShowManCouponFaceValue(),
                                     getShowStoreCouponFaceValueInteractor.get(),
                                     getShowManCouponSourceInteractor.get(),
                                     getShowStoreCouponSourceInteractor.get(),
                                     getShowCbItemQtyInteractor.get(),
                                     getShowItemQtyInteractor.get(),
                                     getCouponSourceDataInteractor.get().blockingFirst(),
                                     getPromoTypesInteractor.get().blockingFirst(),
                                     getCodeBookInteractor.get().blockingFirst(),
                                     getActiveTripInteractor.get().blockingFirst().orNull());
    }
}

/*
 * Builds the payment-details configuration by merging six boolean display flags, three content
 * lists and a card-type list into one PaymentDetailsConfig stream. get() joins two intermediate
 * streams with combineLatest: getPart1 gathers the flags and first three lists into a Part1, and
 * getPart2 wraps card types in a Part2. A config is emitted once both parts have produced a value,
 * and again whenever any content list emits a new one. Values are matched purely by position, so
 * the argument order in each combineLatest call and constructor must stay aligned.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSubPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetProductUsesInteractor;
import com.eldavik.ncpmobile.models.CardTypeData;
import com.eldavik.ncpmobile.models.LoyaltyCard;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ProductUseItem;
import com.eldavik.ncpmobile.models.presentation.PaymentDetailsConfig;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetPaymentDetailsConfigInteractor {

    private final GetShowDoubleCouponInteractor getShowDoubleCouponInteractor;
    private final GetShowPaymentMethodInteractor getShowPaymentMethodInteractor;
    private final GetShowSubPaymentMethodInteractor getShowSubPaymentMethodInteractor;
    private final GetShowProductUseInteractor getShowProductUseInteractor;
    private final GetShowFreqShopperSwitchInteractor getShowFreqShopperSwitchInteractor;
    private final GetShowFreqShopperListInteractor getShowFreqShopperListInteractor;

    private final GetLoyaltyCardsInteractor getLoyaltyCardsInteractor;
    private final GetProductUsesInteractor getProductUsesInteractor;
    private final GetMethodOfPaymentTypesInteractor getMethodOfPaymentTypesInteractor;
    private final GetCardTypesInteractor getCardTypesInteractor;


    @Inject
    public GetPaymentDetailsConfigInteractor(
        GetShowDoubleCouponInteractor getShowDoubleCouponInteractor,
        GetShowPaymentMethodInteractor getShowPaymentMethodInteractor,
        GetShowSubPaymentMethodInteractor getShowSubPaymentMethodInteractor,
        GetShowProductUseInteractor getShowProductUseInteractor,
        GetShowFreqShopperSwitchInteractor getShowFreqShopperSwitchInteractor,

        GetShowFreqShopperListInteractor getShowFreqShopperListInteractor,

        GetLoyaltyCardsInteractor getLoyaltyCardsInteractor,
        GetProductUsesInteractor getProductUsesInteractor,
        GetMethodOfPaymentTypesInteractor getMethodOfPaymentTypesInteractor,
        GetCardTypesInteractor getCardTypesInteractor) {
        this.getShowDoubleCouponInteractor = getShowDoubleCouponInteractor;
        this.getShowPaymentMethodInteractor = getShowPaymentMethodInteractor;
        this.getShowSubPaymentMethodInteractor = getShowSubPaymentMethodInteractor;
        this.getShowProductUseInteractor = getShowProductUseInteractor;
        this.getShowFreqShopperSwitchInteractor = getShowFreqShopperSwitchInteractor;
        this.getShowFreqShopperListInteractor = getShowFreqShopperListInteractor;
        this.getLoyaltyCardsInteractor = getLoyaltyCardsInteractor;
        this.getProductUsesInteractor = getProductUsesInteractor;
        this.getMethodOfPaymentTypesInteractor = getMethodOfPaymentTypesInteractor;
        this.getCardTypesInteractor = getCardTypesInteractor;
    }

    /**
     * Nothing is emitted until every underlying source has emitted at least once, and an error
     * from any source ends the stream. The flags are read when get() is called, so later emissions
     * reuse those same flag values.
     */
    public Observable<PaymentDetailsConfig> get() {
        return Observable.combineLatest(
            getPart1(), getPart2(),
            (part1, part2) -> new PaymentDetailsConfig(
                part1.showFrequentShopperCard,
                part1.showFrequentShopperCardList,
                part1.showDoubleCoupon,
                part1.showProductUse,
                part1.showPaymentMethod,
                part1.showSubPaymentMethod,
                part1.loyaltyCardList,
                part1.productUseItemList,
                part1.methodOfPaymentDataList,
                part2.cardTypeDataList
            )
        );
    }

    /**
     * Kept apart from the card types because RxJava 2's combineLatest overloads with a combiner
     * accept at most nine sources, and this call already uses nine.
     */
    private Observable<Part1> getPart1() {
        return Observable.combineLatest(
            Observable.just(getShowFreqShopperSwitchInteractor.get()),
            Observable.just(getShowFreqShopperListInteractor.get()),
            Observable.just(getShowDoubleCouponInteractor.get()),
            Observable.just(getShowProductUseInteractor.get()),
            Observable.just(getShowPaymentMethodInteractor.get()),
            Observable.just(getShowSubPaymentMethodInteractor.get()),

            getLoyaltyCardsInteractor.get(),
            getProductUsesInteractor.get(),
            getMethodOfPaymentTypesInteractor.get(),
            Part1::new);
    }

    private Observable<Part2> getPart2() {
        // Each card-type list emitted is wrapped so that get() can combine it with Part1.
        return getCardTypesInteractor.get().map(Part2::new);
    }

    /**
     * Immutable holder that carries one combined snapshot from getPart1 into get().
     */
    static class Part1 {
        final boolean showFrequentShopperCard;
        final boolean showFrequentShopperCardList;
        final boolean showDoubleCoupon;
        final boolean showProductUse;
        final boolean showPaymentMethod;
        final boolean showSubPaymentMethod;

        /**
         * The constructor stores the list references exactly as received.
         */
        final List<LoyaltyCard> loyaltyCardList;
        final List<ProductUseItem> productUseItemList;
        final List<MethodOfPaymentData> methodOfPaymentDataList;

        public Part1(boolean showFrequentShopperCard, boolean showFrequentShopperCardList, boolean showDoubleCoupon, boolean showProductUse, boolean showPaymentMethod, boolean showSubPaymentMethod, List<LoyaltyCard> loyaltyCardList, List<ProductUseItem> productUseItemList, List<MethodOfPaymentData> methodOfPaymentDataList) {
            this.showFrequentShopperCard = showFrequentShopperCard;
            this.showFrequentShopperCardList = showFrequentShopperCardList;
            this.showDoubleCoupon = showDoubleCoupon;
            this.showProductUse = showProductUse;
            this.showPaymentMethod = showPaymentMethod;
            this.showSubPaymentMethod = showSubPaymentMethod;
            this.loyaltyCardList = loyaltyCardList;
            this.productUseItemList = productUseItemList;
            this.methodOfPaymentDataList = methodOfPaymentDataList;
        }
    }

    /**
     * Single-field holder for the card-type list, the second input to the combiner in get().
     */
    private static class Part2 {
        final List<CardTypeData> cardTypeDataList;

        public Part2(List<CardTypeData> cardTypeDataList) {
            this.cardTypeDataList = cardTypeDataList;
        }
    }
}

/*
 * Backs the item details screen, where one scanned item of the active trip is edited and then
 * saved. Two copies of the item are kept: initialItemInfo is the saved baseline and
 * editableItemInfo takes every edit. Each edit method stops the auto-continue timer and changes
 * editableItemInfo on an io thread. It then calls updateForm, which pushes a rebuilt
 * ItemDetailsForm through formSubject. saveItem validates the item, writes it into the active
 * trip, may add triggered built-in surveys, and then emits a navigation event; one-shot events
 * reach the view through the RxEventEmitter getters. The view is expected to call showForm first,
 * and it can use getState and restoreState to carry the fields across recreation.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.os.Handler;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetAutoContinueTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoUpcAndComboInteractor;
import com.eldavik.ncpmobile.interactors.trip.CreateItemDetailsFormInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteItemFromCurrentTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCouponConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetItemDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemPriceRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemQuantityRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateItemInfoInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.CouponData;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.SurveyTriggerData;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.BarcodeInfo;
import com.eldavik.ncpmobile.models.presentation.CouponConfiguration;
import com.eldavik.ncpmobile.models.presentation.CouponValueWarningItemValidationException;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsForm;
import com.eldavik.ncpmobile.models.presentation.ItemValidationException;
import com.eldavik.ncpmobile.models.presentation.PriceInfo;
import com.eldavik.ncpmobile.models.presentation.QuantityInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class ItemDetailsFragmentViewModel extends ViewModel {
    /**
     * Chooses which navigation event a successful saveItem emits. It is also kept in
     * pendingPostSaveAction so that a save repeated after a warning is dismissed ends the same
     * way.
     */
    public enum PostSaveAction {
        SCAN_ANOTHER_ITEM,
        FINISH_SCANNING
    }

    /**
     * A snapshot of the mutable editing fields, built by getState and applied by restoreState.
     * Because it implements Serializable, it can be written out whole only if every field type is
     * serializable too.
     */
    public static class State implements Serializable {
        private final ScannedItemInfo initialItemInfo;
        private final ScannedItemInfo editableItemInfo;
        private final BarcodeInfo barcodeInfo;
        private final PriceInfo priceInfo;
        private final QuantityInfo quantityInfo;
        private final PostSaveAction pendingPostSaveAction;
        private final ItemValidationException lastItemValidationException;

        public State(
                ScannedItemInfo initialItemInfo,
                ScannedItemInfo editableItemInfo,
                BarcodeInfo barcodeInfo,
                PriceInfo priceInfo,
                QuantityInfo quantityInfo,
                PostSaveAction pendingPostSaveAction,
                ItemValidationException lastItemValidationException) {
            this.initialItemInfo = initialItemInfo;
            this.editableItemInfo = editableItemInfo;
            this.barcodeInfo = barcodeInfo;
            this.priceInfo = priceInfo;
            this.quantityInfo = quantityInfo;
            this.pendingPostSaveAction = pendingPostSaveAction;
            this.lastItemValidationException = lastItemValidationException;
        }

        public ScannedItemInfo getInitialItemInfo() {
            return initialItemInfo;
        }

        public ScannedItemInfo getEditableItemInfo() {
            return editableItemInfo;
        }

        public BarcodeInfo getBarcodeInfo() {
            return barcodeInfo;
        }

        public PriceInfo getPriceInfo() {
            return priceInfo;
        }

        public QuantityInfo getQuantityInfo() {
            return quantityInfo;
        }

        public PostSaveAction getPendingPostSaveAction() {
            return pendingPostSaveAction;
        }

        public ItemValidationException getLastItemValidationException() {
            return lastItemValidationException;
        }
    }

    private final DeleteItemFromCurrentTripInteractor deleteItemFromCurrentTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetTriggerSurveysWithInfoUpcAndComboInteractor getTriggerSurveysWithInfoUpcAndComboInteractor;
    private final SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor;
    private final SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final IsBarcodeValidAction isBarcodeValidAction;
    private final IsNsd02CodeAction isNsd02CodeAction;
    private final CreateItemDetailsFormInteractor createItemDetailsFormInteractor;
    private final IsItemPriceRequiredInteractor isItemPriceRequiredInteractor;
    private final GetCouponConfigurationInteractor getCouponConfigurationInteractor;
    private final IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor;
    private final ValidateItemInfoInteractor validateItemInfoInteractor;
    private final GetShowBuiltInSurveysInteractor getShowBuiltInSurveysInteractor;
    private final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor;
    private final GetAutoContinueTimeInteractor getAutoContinueTimeInteractor;

    /**
     * BehaviorSubject wrapped by toSerialized: new subscribers get the latest form at once, and
     * onNext may be called from the several io threads that updateForm uses.
     */
    private final Subject<ItemDetailsForm> formSubject;
    private final RxEventEmitter<Boolean> onOpenCodeBookEmitter;
    private final RxEventEmitter<Object> onSelectPromotionsEmitter;
    private final RxEventEmitter<Object> onScanAnotherItemEmitter;
    private final RxEventEmitter<Object> onFinishScanningEmitter;
    private final RxEventEmitter<ItemValidationException> onItemValidationFailureEmitter;
    private final RxEventEmitter<Object> onConfirmDeleteItemEmitter;
    private final RxEventEmitter<Object> onOpenHelpEmitter;

    private final SurveyTriggerDao surveyTriggerDao;

    private final boolean deletable;

    /**
     * Each SerialDisposable holds only the latest subscription of its kind. Setting a new one
     * disposes the previous one, so a quick second call of the same method cancels the first if it
     * is still pending.
     */
    private final SerialDisposable deleteItemDisposable;
    private final SerialDisposable updateActiveTripDisposable;
    private final SerialDisposable openCodeBookDisposable;
    private final SerialDisposable setWasTherePromotionDisposable;
    private final SerialDisposable setSelectedPromotionTypeSetDisposable;
    private final SerialDisposable updateBarcodeDisposable;
    private final SerialDisposable updatePriceDisposable;
    private final SerialDisposable updateQuantityDisposable;
    private final SerialDisposable updateCouponPriceDisposable;
    private final SerialDisposable updateCouponSourceDisposable;
    private final SerialDisposable dismissPriceWarningDisposable;
    private final SerialDisposable dismissQuantityWarningDisposable;
    private final SerialDisposable dismissCouponValueWarningDisposable;
    private final SerialDisposable updateFormDisposable;

    /**
     * Each lock guards one path: saveItem against overlapping saves, restoreState against repeated
     * restores, getItemDetailsConfig against overlapping config loads, and the auto-continue timer
     * against being armed twice.
     */
    private final LogicalLock saveItemLock;
    private final LogicalLock restoreStateLock;
    private final LogicalLock updateItemConfigLock;
    private final LogicalLock autoContinueLock;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the ViewModel
     * must be built on a looper thread, normally the main thread. Auto-continue callbacks then run
     * on that thread.
     */
    private final Handler autoContinueHandler;

    /**
     * Loaded lazily by getItemDetailsConfig the first time updateForm runs. It stays null until
     * then, and the required-price and required-quantity checks in updateBarcode receive it as it
     * is.
     */
    private ItemDetailsConfig itemDetailsConfig;
    private ScannedItemInfo initialItemInfo;
    private ScannedItemInfo editableItemInfo;
    private BarcodeInfo barcodeInfo;
    private PriceInfo priceInfo;
    private QuantityInfo quantityInfo;
    /**
     * Set only when validation fails in saveItem. The dismiss*Warning methods read it so that
     * their repeated save uses the same post-save action.
     */
    private PostSaveAction pendingPostSaveAction;
    /**
     * The most recent validation failure from saveItem. dismissCouponValueWarning reads its
     * coupon.
     */
    private ItemValidationException lastItemValidationException;

    @Inject
    public ItemDetailsFragmentViewModel(
            @Named("BuiltInSurveyDatabase") SurveyTriggerDao surveyTriggerDao,
            @Named("item_info") ScannedItemInfo initialItemInfo,
            @Named("edited_item_info") ScannedItemInfo editedItemInfo,
            @Named("deletable") boolean deletable,
            DeleteItemFromCurrentTripInteractor deleteItemFromCurrentTripInteractor,
            UpdateActiveTripInteractor updateActiveTripInteractor,
            GetTriggerSurveysWithInfoUpcAndComboInteractor getTriggerSurveysWithInfoUpcAndComboInteractor,
            SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor,
            SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor,
            GetActiveTripInteractor getActiveTripInteractor,
            IsBarcodeValidAction isBarcodeValidAction,
            IsNsd02CodeAction isNsd02CodeAction,
            CreateItemDetailsFormInteractor createItemDetailsFormInteractor,
            IsItemPriceRequiredInteractor isItemPriceRequiredInteractor,
            GetCouponConfigurationInteractor getCouponConfigurationInteractor,
            IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor,
            ValidateItemInfoInteractor validateItemInfoInteractor,
            GetShowBuiltInSurveysInteractor getShowBuiltInSurveysInteractor,
            GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
            GetAutoContinueTimeInteractor getAutoContinueTimeInteractor) {
        // Constructor
        this.surveyTriggerDao = surveyTriggerDao;
        this.initialItemInfo = initialItemInfo;
        this.deletable = deletable;
        this.deleteItemFromCurrentTripInteractor = deleteItemFromCurrentTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getTriggerSurveysWithInfoUpcAndComboInteractor = getTriggerSurveysWithInfoUpcAndComboInteractor;
        this.setCurrentInitialScannedItemInfoInteractor = setCurrentInitialScannedItemInfoInteractor;
        this.setCurrentEditableScannedItemInfoInteractor = setCurrentEditableScannedItemInfoInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.isBarcodeValidAction = isBarcodeValidAction;
        this.isNsd02CodeAction = isNsd02CodeAction;
        this.createItemDetailsFormInteractor = createItemDetailsFormInteractor;
        this.isItemPriceRequiredInteractor = isItemPriceRequiredInteractor;
        this.getCouponConfigurationInteractor = getCouponConfigurationInteractor;
        this.isItemQuantityRequiredInteractor = isItemQuantityRequiredInteractor;
        this.validateItemInfoInteractor = validateItemInfoInteractor;
        this.getShowBuiltInSurveysInteractor = getShowBuiltInSurveysInteractor;
        this.getItemDetailsConfigInteractor = getItemDetailsConfigInteractor;
        this.getAutoContinueTimeInteractor = getAutoContinueTimeInteractor;
        // With no edited copy supplied, editing starts from a copy of initialItemInfo, so
        // initialItemInfo must be non-null. haveUnsavedChanges compares the two objects, so they
        // must not be the same one.
        this.editableItemInfo = editedItemInfo != null ? editedItemInfo : initialItemInfo.copy();

        formSubject = BehaviorSubject.<ItemDetailsForm>create().toSerialized();
        onOpenCodeBookEmitter = new RxEventEmitter<>();
        onSelectPromotionsEmitter = new RxEventEmitter<>();
        onScanAnotherItemEmitter = new RxEventEmitter<>();
        onFinishScanningEmitter = new RxEventEmitter<>();
        onItemValidationFailureEmitter = new RxEventEmitter<>();
        onConfirmDeleteItemEmitter = new RxEventEmitter<>();
        onOpenHelpEmitter = new RxEventEmitter<>();

        deleteItemDisposable = new SerialDisposable();
        updateActiveTripDisposable = new SerialDisposable();
        openCodeBookDisposable = new SerialDisposable();
        setWasTherePromotionDisposable = new SerialDisposable();
        setSelectedPromotionTypeSetDisposable = new SerialDisposable();
        updateBarcodeDisposable = new SerialDisposable();
        updatePriceDisposable = new SerialDisposable();
        updateQuantityDisposable = new SerialDisposable();
        updateCouponPriceDisposable = new SerialDisposable();
        updateCouponSourceDisposable = new SerialDisposable();
        dismissPriceWarningDisposable = new SerialDisposable();
        dismissQuantityWarningDisposable = new SerialDisposable();
        dismissCouponValueWarningDisposable = new SerialDisposable();
        updateFormDisposable = new SerialDisposable();
        saveItemLock = new LogicalLock();
        restoreStateLock = new LogicalLock();
        updateItemConfigLock = new LogicalLock();
        autoContinueLock = new LogicalLock();

        // Created here, so the constructing thread's looper runs the delayed saves.
        this.autoContinueHandler = new Handler();
    }

    // onCleared() method
    @Override
    protected void onCleared() {
        // Disposing each subscription cancels any pending edit, save, delete or form rebuild once
        // the ViewModel is cleared, so no events are emitted to a destroyed view.
        deleteItemDisposable.dispose();
        updateActiveTripDisposable.dispose();
        openCodeBookDisposable.dispose();
        setWasTherePromotionDisposable.dispose();
        setSelectedPromotionTypeSetDisposable.dispose();
        updateBarcodeDisposable.dispose();
        updatePriceDisposable.dispose();
        updateQuantityDisposable.dispose();
        updateCouponPriceDisposable.dispose();
        updateCouponSourceDisposable.dispose();
        dismissPriceWarningDisposable.dispose();
        dismissQuantityWarningDisposable.dispose();
        dismissCouponValueWarningDisposable.dispose();
        updateFormDisposable.dispose();
    }

    // getState() method
    public State getState() {
        // The State holds the current references, not copies, so changes made later to
        // editableItemInfo also show in a State that was already returned.
        return new State(initialItemInfo, editableItemInfo, barcodeInfo, priceInfo, quantityInfo, pendingPostSaveAction, lastItemValidationException);
    }


    // restoreState(State) method
    public void restoreState(State state) {
        // restoreStateLock is never unlocked in this class. Once lock() has returned true, later
        // calls return without restoring anything, and a first call with a null state still calls
        // lock().
        if (restoreStateLock.lock()) return;

        if (state == null) return;

        initialItemInfo = state.getInitialItemInfo();
        editableItemInfo = state.getEditableItemInfo();
        barcodeInfo = state.getBarcodeInfo();
        priceInfo = state.getPriceInfo();
        quantityInfo = state.getQuantityInfo();
        pendingPostSaveAction = state.getPendingPostSaveAction();
        lastItemValidationException = state.getLastItemValidationException();
    }

    // getForm() method
    public Observable<ItemDetailsForm> getForm() {
        // Exposed as an Observable so that callers cannot push forms themselves. A subscriber gets
        // the last built form at once.
        return formSubject;
    }

    // getOnOpenCodeBook() method
    public Observable<Boolean> getOnOpenCodeBook() {
        return onOpenCodeBookEmitter.observe();
    }

    // getOnSelectPromotions() method
    public Observable<Object> getOnSelectPromotions() {
        return onSelectPromotionsEmitter.observe();
    }

    // getOnScanAnotherItem() method
    public Observable<Object> getOnScanAnotherItem() {
        return onScanAnotherItemEmitter.observe();
    }

    // getOnFinishScanning() method
    public Observable<Object> getOnFinishScanning() {
        return onFinishScanningEmitter.observe();
    }

    // getOnItemValidationFailure() method
    public Observable<ItemValidationException> getOnItemValidationFailure() {
        return onItemValidationFailureEmitter.observe();
    }

    // getOnConfirmDeleteItem() method
    public Observable<Object> getOnConfirmDeleteItem() {
        return onConfirmDeleteItemEmitter.observe();
    }

    // getOnOpenHelp() method
    public Observable<Object> getOnOpenHelp() {
        return onOpenHelpEmitter.observe();
    }


    // getSelectedPromotionTypeSet() method
    public Set<PromotionTypeData> getSelectedPromotionTypeSet() {
        // A new HashSet, so the caller can change it without touching the item's promotion list,
        // and duplicate entries in that list collapse to one.
        return new HashSet<>(editableItemInfo.getPromotionsList());
    }

    // showForm() method
    public void showForm() {
        // Builds the first form, loading itemDetailsConfig if needed, then arms the auto-continue
        // timer. The timer stays off when deletable is true.
        updateForm();
        startAutoContinueTimer();
    }

    // openCodeBook() method
    public void openCodeBook() {
        // Any user action cancels a pending auto-continue save, so the item is not saved while the
        // user is still working on it.
        stopAutoContinueTimer();

        openCodeBookDisposable.set(
                Completable.fromAction(() -> {
                    // Both versions of the item are handed to the shared interactors before the
                    // event is emitted, so the code book flow has them ready when it opens. The
                    // event carries the deletable flag.
                    setCurrentInitialScannedItemInfoInteractor.set(initialItemInfo);
                    setCurrentEditableScannedItemInfoInteractor.set(editableItemInfo);

                    onOpenCodeBookEmitter.onNext(deletable);
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // setWasTherePromotion() method
    public void setWasTherePromotion(boolean wasTherePromotion) {
        stopAutoContinueTimer();

        setWasTherePromotionDisposable.set(
                Completable.fromAction(() -> {
                    // Turning the flag off does not clear the promotion list or the coupons at
                    // this point; saveItem does that when the item is saved.
                    editableItemInfo.setPromotion(wasTherePromotion);

                    updateForm();
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // setSelectedPromotionTypeSet() method
    public void setSelectedPromotionTypeSet(Set<PromotionTypeData> selectedPromotionTypeSet) {
        stopAutoContinueTimer();

        setSelectedPromotionTypeSetDisposable.set(
                Completable.fromAction(() -> {
                            // The item's promotion list is replaced by the new selection. The old
                            // coupon list is held in couponDataList so that values already entered
                            // can be reused below.
                            editableItemInfo.getPromotionsList().clear();
                            editableItemInfo.getPromotionsList().addAll(selectedPromotionTypeSet);

                            List<CouponData> couponDataList = editableItemInfo.getCouponData();

                            // Initialize coupon data again based on selected promotion types
                            editableItemInfo.setCouponData(new ArrayList<>());
                            // A CouponData is built only for a promotion whose type value is 2 and
                            // whose coupon configuration needs a face value, a coupon source, or
                            // both. Other selections get no coupon entry. For example, selecting A
                            // (type 2, face value required) and B (type 1) leaves one coupon, for
                            // A.
                            for (PromotionTypeData promotionTypeData : selectedPromotionTypeSet) {
                                CouponConfiguration couponConfiguration = getCouponConfigurationInteractor.get(promotionTypeData);
                                if (promotionTypeData.getType().intValue() == 2 && (couponConfiguration.isFaceValueRequired() || couponConfiguration.isCouponSourceRequired())) {

                                    int selectedIdx;
                                    CouponData couponData = new CouponData();
                                    couponData.setPromoType(promotionTypeData);

                                    if (couponConfiguration.isFaceValueRequired()) {
                                        // A required face value starts at 0 instead of null, so
                                        // later comparisons such as getPromoFaceValue().equals in
                                        // updateCouponPrice have a value to work with.
                                        couponData.setPromoFaceValue(0d);
                                    }

                                    // indexOf uses CouponData.equals. If the old list holds an
                                    // entry equal to the new one, that old object is kept, so its
                                    // face value and source carry over to the new selection.
                                    selectedIdx = couponDataList.indexOf(couponData);
                                    editableItemInfo.getCouponData().add(selectedIdx != -1 ? couponDataList.get(selectedIdx) : couponData);
                                }
                            }
                            updateForm();
                        }
                ).subscribeOn(Schedulers.io()).subscribe());
    }

    // updateBarcode() method
    public void updateBarcode(BarcodeInfo barcodeInfo) {
        stopAutoContinueTimer();

        updateBarcodeDisposable.set(
                Completable.fromAction(() -> {
                    // The new barcode is trimmed before comparing, so " 0123 " and "0123" count as
                    // the same, and re-entering the same code changes nothing, including
                    // barcodeInfo and the form. editableItemInfo.getBarcode() must be non-null
                    // here.
                    String newBarcode = barcodeInfo.getBarcode().trim();

                    if (!editableItemInfo.getBarcode().equals(newBarcode)) {
                        editableItemInfo.setBarcode(newBarcode);
                        this.barcodeInfo = barcodeInfo;

                        // Reset product name and codebook barcode if not a valid codebook barcode
                        if (StringUtils.isNotBlank(editableItemInfo.getCodeBookBarcode()) &&
                                (!isNsd02CodeAction.isNSDo2Code(editableItemInfo.getBarcode()) ||
                                        !isBarcodeValidAction.isBarcodeValid(editableItemInfo.getBarcode()))) {
                            editableItemInfo.setCodeBookBarcode(null);
                            editableItemInfo.setProductName(null);
                            editableItemInfo.setFromCodeBook(false);
                        }

                        // Check if price is required and update
                        if (!isItemPriceRequiredInteractor.get(editableItemInfo, itemDetailsConfig)) {
                            this.priceInfo = null;
                        }
                        // Check if quantity is required and update
                        if (!isItemQuantityRequiredInteractor.get(editableItemInfo, itemDetailsConfig)) {
                            this.quantityInfo = null;
                        }
                        updateForm();
                    }
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // updatePrice() method
    public void updatePrice(PriceInfo priceInfo) {
        stopAutoContinueTimer();

        updatePriceDisposable.set(
                Completable.fromAction(() -> {
                    // Exact double comparison. For example, if the stored price is 2.5 and 2.5 is
                    // entered again, neither priceInfo nor the form changes.
                    // editableItemInfo.getPrice() must be non-null.
                    if (editableItemInfo.getPrice().doubleValue() != priceInfo.getPrice()) {
                        editableItemInfo.setPrice(priceInfo.getPrice());
                        this.priceInfo = priceInfo;
                        this.updateForm();
                    }
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // updateQuantity() method
    public void updateQuantity(QuantityInfo quantityInfo) {
        stopAutoContinueTimer();

        updateQuantityDisposable.set(
                Completable.fromAction(() -> {
                    // Same pattern as updatePrice, using the integer value of the stored quantity.
                    // An unchanged quantity leaves quantityInfo and the form as they are.
                    if (editableItemInfo.getQuantity().intValue() != quantityInfo.getQuantity()) {
                        editableItemInfo.setQuantity(quantityInfo.getQuantity());
                        this.quantityInfo = quantityInfo;
                        this.updateForm();
                    }
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // updateCouponPrice() method
    public void updateCouponPrice(CouponData updateCoupon) {
        stopAutoContinueTimer();

        updateCouponPriceDisposable.set(
                Completable.fromAction(() -> {
                    // The coupon is found by CouponData.equals, not by reference, so the argument
                    // can be a separate object from the view. An unknown coupon (index -1) is
                    // ignored.
                    int selectedIdx = editableItemInfo.getCouponData().indexOf(updateCoupon);
                    // Only the face value is copied onto the stored coupon, and only when it
                    // differs. The stored face value must be non-null for equals to be called on
                    // it.
                    if (selectedIdx >= 0 && !editableItemInfo.getCouponData().get(selectedIdx).getPromoFaceValue().equals(updateCoupon.getPromoFaceValue())) {
                        editableItemInfo.getCouponData().get(selectedIdx).setPromoFaceValue(updateCoupon.getPromoFaceValue());
                        this.updateForm();
                    }
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // updateCouponSource() method
    public void updateCouponSource(CouponData updateCoupon) {
        stopAutoContinueTimer();

        updateCouponSourceDisposable.set(
                Completable.fromAction(() -> {
                    int selectedIdx = editableItemInfo.getCouponData().indexOf(updateCoupon);
                    if (selectedIdx >= 0) {
                        CouponData couponData = editableItemInfo.getCouponData().get(selectedIdx);
                        // Null-aware change check. Stored null with a new non-null source updates
                        // it. Stored non-null with a different source, including null, updates it.
                        // Null in both, or equal sources, changes nothing.
                        if ((couponData.getPromoSource() == null && updateCoupon.getPromoSource() != null) ||
                                ((couponData.getPromoSource() != null && !couponData.getPromoSource().equals(updateCoupon.getPromoSource())))) {
                            couponData.setPromoSource(updateCoupon.getPromoSource());
                            updateForm();
                        }
                    }
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // selectPromotions() method
    public void selectPromotions() {
        stopAutoContinueTimer();

        // Only asks the view to open promotion selection. The result comes back through
        // setSelectedPromotionTypeSet.
        onSelectPromotionsEmitter.onNext(RxEventEmitter.EMPTY);
    }

    // deleteItem() method
    public void deleteItem() {
        stopAutoContinueTimer();

        // Deletion is two-step: this only asks the view to confirm, and the deletion itself
        // happens in onDeleteItemConfirmed.
        onConfirmDeleteItemEmitter.onNext(RxEventEmitter.EMPTY);
    }

    // onDeleteItemConfirmed() method
    public void onDeleteItemConfirmed() {
        stopAutoContinueTimer();

        // Deletes by the saved baseline initialItemInfo, not the edited copy, because that is the
        // object held in the trip. On success the finish-scanning event is emitted on the main
        // thread. An error is dropped, so no event is emitted and the screen stays open.
        deleteItemDisposable.set(
                deleteItemFromCurrentTripInteractor
                        .delete(initialItemInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                () -> {
                                    onFinishScanningEmitter.onNext(RxEventEmitter.EMPTY);
                                },
                                throwable -> {
                                })
        );
    }

    // dismissPriceWarning() method
    public void dismissPriceWarning() {
        // Marks the price warning as dismissed on the item, then saves again with the action of
        // the save that failed. If validation still fails, pendingPostSaveAction keeps that same
        // action.
        dismissPriceWarningDisposable.set(
                Completable.fromAction(() -> {
                    editableItemInfo.setPriceWarningDismissed(true);

                    // Resave item.
                    saveItem(pendingPostSaveAction);
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // dismissQuantityWarning() method
    public void dismissQuantityWarning() {
        dismissQuantityWarningDisposable.set(
                Completable.fromAction(() -> {
                    // Same pattern as dismissPriceWarning, for the quantity warning.
                    editableItemInfo.setQuantityWarningDismissed(true);

                    // Resave item.
                    saveItem(pendingPostSaveAction);
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // dismissCouponValueWarning() method
    public void dismissCouponValueWarning() {
        dismissCouponValueWarningDisposable.set(
                Completable.fromAction(() -> {
                    // Precondition: the last save failed with a
                    // CouponValueWarningItemValidationException; otherwise this cast throws
                    // ClassCastException on the io thread. The dismissal is recorded by the
                    // coupon's promo token, so only that coupon's warning is skipped next time.
                    CouponData coupon = ((CouponValueWarningItemValidationException) lastItemValidationException).getCoupon();

                    editableItemInfo.getCouponValueWarningDismissedSet().add(coupon.getPromoType().getPromoToken());

                    // Resave item.
                    saveItem(pendingPostSaveAction);
                }).subscribeOn(Schedulers.io()).subscribe());
    }

    // scanAnotherItem() method
    public void scanAnotherItem() {
        stopAutoContinueTimer();

        // Saves with the scan-another-item outcome. On success the view receives
        // onScanAnotherItem; on a validation failure it receives onItemValidationFailure instead.
        saveItem(PostSaveAction.SCAN_ANOTHER_ITEM);
    }

    // startAutoContinueTimer() method
    public void startAutoContinueTimer() {
        // Calling stopAutoContinueTimer first clears any earlier callback and unlocks
        // autoContinueLock, so the lock() call below arms exactly one delayed save per start.
        if (deletable) return;

        stopAutoContinueTimer();

        if (!autoContinueLock.lock()) {
            // Blocks the calling thread until the configured delay is available. The value is
            // passed to postDelayed as milliseconds.
            int autoContinueTime = getAutoContinueTimeInteractor.get().blockingFirst();
            autoContinueHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Immediately return if item validation fails.
                    try {
                        // Unlike saveItem, a failed validation here is silent: no failure event is
                        // emitted and no pending action is recorded, so an incomplete item simply
                        // waits for the user.
                        validateItemInfoInteractor.validate(editableItemInfo);
                    } catch (ItemValidationException ex) {
                        return;
                    }

                    saveItem(PostSaveAction.SCAN_ANOTHER_ITEM);
                }
            }, autoContinueTime);
        }
    }

    // stopAutoContinueTimer() method
    public void stopAutoContinueTimer() {
        // When lock() returns true, the timer is taken as armed and every pending callback and
        // message on autoContinueHandler is removed; null matches all tokens. The unlock that
        // follows always runs, so the next startAutoContinueTimer can arm again.
        if (autoContinueLock.lock()) {
            autoContinueHandler.removeCallbacksAndMessages(null);
        }

        autoContinueLock.unlock();
    }

    // finishScanning() method
    public void finishScanning() {
        stopAutoContinueTimer();

        saveItem(PostSaveAction.FINISH_SCANNING);
    }

    // saveItem() method
    private void saveItem(PostSaveAction postSaveAction) {
        // Lets repeated triggers, such as taps, the timer and warning dismissals, overlap without
        // starting a second save. The lock is released on validation failure, on error, and after
        // the hold that follows a success.
        if (saveItemLock.lock()) return;

        // The current versions are passed to the shared interactors before validation, so they are
        // already set whether the save fails or succeeds.
        setCurrentInitialScannedItemInfoInteractor.set(initialItemInfo);
        setCurrentEditableScannedItemInfoInteractor.set(editableItemInfo);

        // Remove all promotion info if there are no promotions!
        if (!editableItemInfo.getPromotion()) {
            // With the promotion flag off, stale promotion types and coupons are removed before
            // validation, so they are neither validated nor stored in the trip.
            editableItemInfo.getPromotionsList().clear();
            editableItemInfo.getCouponData().clear();
        }

        // Immediately return if item validation fails.
        ItemValidationException itemValidationException = null;
        try {
            validateItemInfoInteractor.validate(editableItemInfo);
        } catch (ItemValidationException ex) {
            itemValidationException = ex;
        }

        if (itemValidationException != null) {
            // The failure is stored before it is emitted, so a dismiss*Warning call can repeat the
            // save with the same action and, for coupon warnings, find the coupon involved.
            pendingPostSaveAction = postSaveAction;
            lastItemValidationException = itemValidationException;

            onItemValidationFailureEmitter.onNext(itemValidationException);
            saveItemLock.unlock();
            return;
        }

        // Save the item.
        Trip trip = getActiveTripInteractor.get()
                .map(Optional::get)
                .blockingFirst();

        // Matching uses equals on the saved baseline. Index -1 means this item is not yet in the
        // trip, so the edited copy is appended and counts as a barcode change. Otherwise the
        // edited copy replaces the old entry in place, and the change test is null-safe through
        // StringUtils.equals.
        int initialItemIndex = trip.getScannedItems().indexOf(initialItemInfo);
        final boolean barcodeChanged;

        // Handle logic for adding a new item
        if (initialItemIndex == -1) {
            barcodeChanged = true;
            trip.getScannedItems().add(editableItemInfo);
        } else {
            // Updating an existing item
            trip.getScannedItems().set(initialItemIndex, editableItemInfo);
            barcodeChanged = !StringUtils.equals(initialItemInfo.getBarcode(), editableItemInfo.getBarcode());
        }

        // The trip is written on an io thread. barcodeChanged and trip are captured here for the
        // completion step, which runs only if this first update succeeds.
        updateActiveTripDisposable.set(
                Completable.fromAction(
                        () -> updateActiveTripInteractor.update(trip)
                ).doOnComplete(() -> {
                    // Surveys are looked up only when the barcode is new or changed and built-in
                    // surveys are enabled, using the store code and a one-item list with the saved
                    // item.
                    if (barcodeChanged && getShowBuiltInSurveysInteractor.get()) {
                        List<ScannedItemInfo> scannedItemInfoList = new ArrayList<>();
                        scannedItemInfoList.add(editableItemInfo);
                        List<SurveyTriggerData> surveyTriggerDataList = getTriggerSurveysWithInfoUpcAndComboInteractor.get(surveyTriggerDao,
                                trip.getStore().getNniCode(),
                                scannedItemInfoList,
                                true);
                        for (SurveyTriggerData surveyTriggerData : surveyTriggerDataList) {
                            BuiltInSurvey builtInSurvey = surveyTriggerData.getSurveyJson();

                            if (builtInSurvey != null) {
                                // A survey is skipped only when its cons rule is "TRP" and the
                                // trip has already triggered that survey id. Any other match is
                                // tagged as an item survey and added to the trip, and the second
                                // update below stores those additions.
                                if (!("TRP".equals(surveyTriggerData.getConsRule()) &&
                                        trip.getTriggeredTrpSurveys().contains(surveyTriggerData.getSurveyId()))) {
                                    builtInSurvey.setSurveyId(surveyTriggerData.getSurveyId());
                                    builtInSurvey.setItemSurvey(true);
                                    builtInSurvey.setConsRule(surveyTriggerData.getConsRule());
                                    trip.getTriggeredBuiltInSurveys().add(builtInSurvey);
                                }
                            }
                        }
                        updateActiveTripInteractor.update(trip);
                    }

                    // The saved values become the new baseline, so haveUnsavedChanges returns
                    // false right after a successful save. Editing continues on a fresh copy.
                    initialItemInfo = editableItemInfo.copy();
                    editableItemInfo = initialItemInfo.copy();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    saveItemLock.unlock();
                                    // Hold the lock for 1 second after a successful save.
                                    saveItemLock.lock(1000);

                                    // The outcome event is emitted on the main thread only after
                                    // the trip update and the survey step have both completed. The
                                    // default branch covers no other value of the enum.
                                    switch (postSaveAction) {
                                        case SCAN_ANOTHER_ITEM:
                                            onScanAnotherItemEmitter.onNext(RxEventEmitter.EMPTY);
                                            break;
                                        case FINISH_SCANNING:
                                            onFinishScanningEmitter.onNext(RxEventEmitter.EMPTY);
                                            break;
                                        default:
                                            break;
                                    }
                                },
                                throwable -> saveItemLock.unlock()
                        )
        );
    }

    // updateForm() method
    private void updateForm() {
        // The config is loaded lazily and synchronously on the calling thread. It is captured into
        // a local so that the form built on the io thread uses a fixed value even if the field
        // changes later.
        if (itemDetailsConfig == null) {
            getItemDetailsConfig();
        }
        ItemDetailsConfig mItemDetailsConfig = this.itemDetailsConfig;
        // Because the subscription is held in a SerialDisposable, a quick run of edits may drop
        // the earlier rebuilds. The latest one still runs and emits a form built from the current
        // fields.
        updateFormDisposable.set(
                Completable.fromAction(() ->
                        formSubject.onNext(createItemDetailsFormInteractor.create(
                                editableItemInfo,
                                barcodeInfo,
                                priceInfo,
                                quantityInfo,
                                deletable,
                                mItemDetailsConfig
                        ))
                ).subscribeOn(Schedulers.io()).subscribe());
    }

    // getItemDetailsConfig() method
    public void getItemDetailsConfig() {
        // When lock() returns true, another load is in progress and this call returns without
        // loading. updateForm may then build the form with a null config.
        if (updateItemConfigLock.lock()) return;

        itemDetailsConfig = getItemDetailsConfigInteractor.get();
        updateItemConfigLock.unlock();
    }

    // haveUnsavedChanges() method
    public boolean haveUnsavedChanges() {
        // Depends on ScannedItemInfo.equals. The result is true after any edit made since
        // construction or since the last successful save.
        return !initialItemInfo.equals(editableItemInfo);
    }

    // openHelp() method
    public void openHelp() {
        stopAutoContinueTimer();

        // Stops the timer so the item is not saved on its own while the help screen is open.
        onOpenHelpEmitter.onNext(RxEventEmitter.EMPTY);
    }

}

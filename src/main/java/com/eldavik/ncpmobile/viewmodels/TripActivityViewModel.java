/*
 * Drives the navigation of a shopping-trip screen. Each public method reads the trip and
 * configuration through injected interactors on an io thread, decides the next step, and pushes it
 * as an event on one of the RxEventEmitter channels that the activity observes through the
 * getOn... getters. The usual path runs from startTrip to retailer selection, built-in surveys,
 * code scanning or data entry, then item details, the item cart, shoppers, payment details, an
 * optional receipt scan, and finally submitTrip. Surveys loop back through answerOnSurvey, whose
 * post-survey action reruns startTrip or finishScanning until no uncompleted survey remains. Each
 * asynchronous operation owns one SerialDisposable, so a repeated call replaces its earlier
 * subscription, and onCleared disposes them all.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GS1Interactor;
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.SetLocationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor;
import com.eldavik.ncpmobile.interactors.trip.GenerateScannedItemIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoice;
import com.eldavik.ncpmobile.models.BuiltInSurveyResponse;
import com.eldavik.ncpmobile.models.CodeBookElement;
import com.eldavik.ncpmobile.models.GS1Data;
import com.eldavik.ncpmobile.models.OpenTripShopperListFragmentMode;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.OpenSurveyInfo;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;
import com.eldavik.ncpmobile.models.presentation.TripSubmissionResult;
import com.eldavik.ncpmobile.models.trip.DataEntryChoice;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no trip data of its own: the trip, the items being edited and survey progress sit behind
 * the interactors. This class keeps only the subscriptions, the event channels, the location
 * listener and three UI flags that travel through State.
 */
public class TripActivityViewModel extends ViewModel {
    /**
     * Payload of the item-details event. itemInfo is the item as created or as stored in the trip.
     * editedItemInfo is null for scans, manual entry, new code-book items and editItem; it holds
     * the changed copy only when a code-book element is picked while an item is being edited.
     * deletable is true from editItem and, for code-book edits, mirrors
     * codeBookOpenedForDeletableItem.
     */
    public static class OpenScannedItemInfo {
        private final ScannedItemInfo itemInfo;
        private final ScannedItemInfo editedItemInfo;
        private final boolean deletable;

        public OpenScannedItemInfo(ScannedItemInfo itemInfo, ScannedItemInfo editedItemInfo, boolean deletable) {
            this.itemInfo = itemInfo;
            this.editedItemInfo = editedItemInfo;
            this.deletable = deletable;
        }

        public ScannedItemInfo getItemInfo() {
            return itemInfo;
        }

        public ScannedItemInfo getEditedItemInfo() {
            return editedItemInfo;
        }

        public boolean isDeletable() {
            return deletable;
        }
    }

    /**
     * Bundles the three values every navigation decision needs, so combineLatest can join receipt
     * group, trip and the mobShwRcpt flag into one emission. The trip may be null when it comes
     * from the active-trip Optional through orNull.
     */
    private static class StartScanInfo {
        private final int receiptGroup;
        private final Trip trip;
        private final boolean mobShwRcpt;

        public StartScanInfo(int receiptGroup, Trip trip, boolean mobShwRcpt) {
            this.receiptGroup = receiptGroup;
            this.trip = trip;
            this.mobShwRcpt = mobShwRcpt;
        }

        public int getReceiptGroup() {
            return receiptGroup;
        }

        public Trip getTrip() {
            return trip;
        }

        public boolean isMobShwRcpt() {
            return mobShwRcpt;
        }
    }

    /**
     * Snapshot of the three UI flags that must survive the activity being recreated. Java
     * serialization of this object also serializes the OpenSurveyInfo it holds, so that value must
     * itself be serializable when non-null.
     */
    public static class State implements Serializable {
        private final boolean cancelEditItemChangesWarningDialogShown;
        private final OpenSurveyInfo lastShownButtonBuiltInSurvey;
        private final boolean codeBookOpenedForDeletableItem;

        public State(boolean cancelEditItemChangesWarningDialogShown,
                     OpenSurveyInfo lastShownButtonBuiltInSurvey,
                     boolean codeBookOpenedForDeletableItem) {
            this.cancelEditItemChangesWarningDialogShown = cancelEditItemChangesWarningDialogShown;
            this.lastShownButtonBuiltInSurvey = lastShownButtonBuiltInSurvey;
            this.codeBookOpenedForDeletableItem = codeBookOpenedForDeletableItem;
        }

        public boolean isCancelEditItemChangesWarningDialogShown() {
            return cancelEditItemChangesWarningDialogShown;
        }

        public OpenSurveyInfo getLastShownButtonBuiltInSurvey() {
            return lastShownButtonBuiltInSurvey;
        }

        public boolean isCodeBookOpenedForDeletableItem() {
            return codeBookOpenedForDeletableItem;
        }
    }

    /**
     * Compared only with TripActivity.START_MODE_RESUME, and only on the startTrip(true) call.
     */
    private final int startMode;
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor;
    private final SurveyTriggerDao surveyTriggerDao;
    private final GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor;
    private final TransformCurrentTripToXmlInteractor transformCurrentTripToXmlInteractor;
    private final TransmitPendingTripListInteractor transmitPendingTripListInteractor;
    private final SaveReceiptCaptureResultForTripInteractor saveReceiptCaptureResultForTripInteractor;
    private final ResetTripInteractor resetTripInteractor;
    private final GetCurrentInitialScannedItemInfoInteractor getCurrentInitialScannedItemInfoInteractor;
    private final GetCurrentEditableScannedItemInfoInteractor getCurrentEditableScannedItemInfoInteractor;
    private final SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor;
    private final SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final GenerateScannedItemIdInteractor generateScannedItemIdInteractor;
    private final GetShowShopperScreenInteractor getShowShopperScreenInteractor;
    private final GS1Interactor gs1Interactor;
    private final IsLocationPermissionGrantedInteractor isLocationPermissionGrantedInteractor;
    private final SetLocationInteractor setLocationInteractor;

    /**
     * One channel per navigation or UI event, each read by the activity through the matching
     * getter. Most pipelines here subscribe on Schedulers.io() with no observeOn, so these
     * emitters usually fire from a background thread. Observers must switch threads themselves
     * where the UI needs the main thread.
     */
    private final RxEventEmitter<Object> onSelectRetailerEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onLogoutEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<OpenSurveyInfo> onOpenSurveyEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Boolean> onOpenScanCodeEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenDataEntryEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenCodeBookEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<OpenScannedItemInfo> onOpenItemDetailsEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenItemCartEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Integer> onOpenCodeBookElementEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<OpenTripShopperListFragmentMode> onOpenShoppersEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenPaymentDetailsEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onTripSubmissionStartedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<TripSubmissionResult> onTripSubmissionFinishedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onPromptScanReceiptEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onScanReceiptEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onConfirmGoBackFromItemCartEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Boolean> onConfirmedToGoBackFromItemCartEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenLoginEmitter = new RxEventEmitter<>();

    /**
     * Each SerialDisposable holds the latest subscription of one operation. Setting a new one
     * disposes the previous one, so calling startTrip twice quickly cancels the first run if it
     * has not finished yet.
     */
    private final SerialDisposable startTripDisposable = new SerialDisposable();
    private final SerialDisposable startScanDisposable = new SerialDisposable();
    private final SerialDisposable answerOnSurveyDisposable = new SerialDisposable();
    private final SerialDisposable submitTripDisposable = new SerialDisposable();
    private final SerialDisposable onShoppersEnteredDisposable = new SerialDisposable();
    private final SerialDisposable onPaymentDetailsSavedDisposable = new SerialDisposable();
    private final SerialDisposable saveReceiptCaptureResultDisposable = new SerialDisposable();
    private final SerialDisposable goBackFromItemCartDisposable = new SerialDisposable();
    private final SerialDisposable finishScanningDisposable = new SerialDisposable();
    /**
     * Neither lock is a disposable, and neither is touched in onCleared. openItemCart and
     * restoreState each return early when their lock call reports true.
     */
    private final LogicalLock openItemCartLock = new LogicalLock();
    private final LogicalLock restoreStateLock = new LogicalLock();
    private final SerialDisposable resetCurrentTripDisposable = new SerialDisposable();
    private final SerialDisposable confirmGoBackFromItemCartDisposable = new SerialDisposable();
    private final SerialDisposable openCodeBookElementDisposable = new SerialDisposable();
    private final SerialDisposable enterCodeManuallyDisposable = new SerialDisposable();
    private final SerialDisposable onCodeScannedDisposable = new SerialDisposable();
    private final SerialDisposable locationDisposable = new SerialDisposable();
    /**
     * Kept so that the listener registered by getLocation can be removed on the next getLocation
     * call and in onCleared.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Set by openCodeBook from its forCart argument. openCodeBookElement reads it when an existing
     * item is being edited, to decide whether the details screen opens as deletable.
     */
    private boolean codeBookOpenedForDeletableItem;
    /**
     * Only read and written through its getter and setter here, and carried through State so the
     * value survives recreation.
     */
    private boolean cancelEditItemChangesWarningDialogShown;
    /**
     * Set and read by callers through its accessors and round-tripped through State; no logic in
     * this class acts on it.
     */
    private OpenSurveyInfo lastShownButtonBuiltInSurvey;

    @Inject
    public TripActivityViewModel(@Named("start_mode") int startMode,
                                 @Named("BuiltInSurveyDatabase") SurveyTriggerDao surveyTriggerDao,
                                 GetMobShwRcptInteractor getMobShwRcptInteractor,
                                 UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor,
                                 GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor,
                                 TransformCurrentTripToXmlInteractor transformCurrentTripToXmlInteractor,
                                 TransmitPendingTripListInteractor transmitPendingTripListInteractor,
                                 SaveReceiptCaptureResultForTripInteractor saveReceiptCaptureResultForTripInteractor,
                                 ResetTripInteractor resetTripInteractor,
                                 GetCurrentInitialScannedItemInfoInteractor getCurrentInitialScannedItemInfoInteractor,
                                 GetCurrentEditableScannedItemInfoInteractor getCurrentEditableScannedItemInfoInteractor,
                                 SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor,
                                 SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor,
                                 GetReceiptGroupInteractor getReceiptGroupInteractor,
                                 UpdateActiveTripInteractor updateActiveTripInteractor,
                                 GetActiveTripInteractor getActiveTripInteractor,
                                 GS1Interactor gs1Interactor,
                                 GenerateScannedItemIdInteractor generateScannedItemIdInteractor,
                                 GetShowShopperScreenInteractor getShowShopperScreenInteractor,
                                 IsLocationPermissionGrantedInteractor isLocationPermissionGrantedInteractor,
                                 SetLocationInteractor setLocationInteractor) {
        this.startMode = startMode;
        this.surveyTriggerDao = surveyTriggerDao;
        this.getMobShwRcptInteractor = getMobShwRcptInteractor;
        this.updateTriggerHitCountInteractor = updateTriggerHitCountInteractor;
        this.getCurrentTripOrCreateInteractor = getCurrentTripOrCreateInteractor;
        this.transformCurrentTripToXmlInteractor = transformCurrentTripToXmlInteractor;
        this.transmitPendingTripListInteractor = transmitPendingTripListInteractor;
        this.saveReceiptCaptureResultForTripInteractor = saveReceiptCaptureResultForTripInteractor;
        this.resetTripInteractor = resetTripInteractor;
        this.getCurrentInitialScannedItemInfoInteractor = getCurrentInitialScannedItemInfoInteractor;
        this.getCurrentEditableScannedItemInfoInteractor = getCurrentEditableScannedItemInfoInteractor;
        this.setCurrentInitialScannedItemInfoInteractor = setCurrentInitialScannedItemInfoInteractor;
        this.setCurrentEditableScannedItemInfoInteractor = setCurrentEditableScannedItemInfoInteractor;
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.generateScannedItemIdInteractor = generateScannedItemIdInteractor;
        this.getShowShopperScreenInteractor = getShowShopperScreenInteractor;
        this.gs1Interactor = gs1Interactor;
        this.isLocationPermissionGrantedInteractor = isLocationPermissionGrantedInteractor;
        this.setLocationInteractor = setLocationInteractor;
    }

    /**
     * Disposing every SerialDisposable stops pending io work from emitting events after the view
     * model is cleared. Removing the listener stops LocationManager from calling back into this
     * object.
     */
    @Override
    protected void onCleared() {
        startTripDisposable.dispose();
        startScanDisposable.dispose();
        answerOnSurveyDisposable.dispose();
        submitTripDisposable.dispose();
        onShoppersEnteredDisposable.dispose();
        onPaymentDetailsSavedDisposable.dispose();
        saveReceiptCaptureResultDisposable.dispose();
        goBackFromItemCartDisposable.dispose();
        finishScanningDisposable.dispose();
        resetCurrentTripDisposable.dispose();
        confirmGoBackFromItemCartDisposable.dispose();
        openCodeBookElementDisposable.dispose();
        enterCodeManuallyDisposable.dispose();
        onCodeScannedDisposable.dispose();
        locationDisposable.dispose();
        // The manager and listener exist only after getLocation has run with permission granted,
        // hence the null checks.
        if (locationManager != null && locationListener != null) locationManager.removeUpdates(locationListener);
    }

    /**
     * Builds a fresh snapshot on each call; the returned State is what restoreState reads back.
     */
    public TripActivityViewModel.State getState() {
        return new State(
                cancelEditItemChangesWarningDialogShown,
                lastShownButtonBuiltInSurvey, codeBookOpenedForDeletableItem);
    }

    public void restoreState(TripActivityViewModel.State state) {
        // The lock check comes first. Once restoreStateLock.lock() returns true, later calls
        // return without applying the passed state, even a non-null one.
        if (restoreStateLock.lock()) return;

        // A null state leaves the current flags as they are.
        if (state == null) return;

        cancelEditItemChangesWarningDialogShown = state.isCancelEditItemChangesWarningDialogShown();
        lastShownButtonBuiltInSurvey = state.getLastShownButtonBuiltInSurvey();
        codeBookOpenedForDeletableItem = state.isCodeBookOpenedForDeletableItem();
    }

    /**
     * blockingFirst waits on the calling thread for the first value of the show-shopper setting.
     * When it is true, the shopper list opens with a back stack. When it is false, the shopper
     * step is skipped and onShoppersEntered chooses between payment details and submission.
     */
    public void goToNextScreen() {
        if (getShowShopperScreenInteractor.get().blockingFirst()) {
            continueToShoppers();
        } else {
            onShoppersEntered();
        }
    }

    /**
     * The getters below expose only the observable side of each private emitter, so code outside
     * this class can listen but never emit.
     */
    public Observable<Object> getOnSelectRetailer() {
        return onSelectRetailerEmitter.observe();
    }

    public Observable<OpenSurveyInfo> getOnOpenSurvey() {
        return onOpenSurveyEmitter.observe();
    }

    public Observable<Boolean> getOnOpenScanCode() {
        return onOpenScanCodeEmitter.observe();
    }

    public Observable<Object> getOnOpenDataEntry() {
        return onOpenDataEntryEmitter.observe();
    }

    public Observable<Object> getOnOpenCodeBook() {
        return onOpenCodeBookEmitter.observe();
    }

    public Observable<OpenScannedItemInfo> getOnOpenItemDetails() {
        return onOpenItemDetailsEmitter.observe();
    }

    public Observable<Object> getOnOpenItemCart() {
        return onOpenItemCartEmitter.observe();
    }

    public Observable<Integer> getOnOpenCodeBookElement() {
        return onOpenCodeBookElementEmitter.observe();
    }

    public Observable<OpenTripShopperListFragmentMode> getOnOpenShoppers() {
        return onOpenShoppersEmitter.observe();
    }

    public Observable<Object> getOnOpenPaymentDetails() {
        return onOpenPaymentDetailsEmitter.observe();
    }

    public Observable<Object> getOnTripSubmissionStarted() {
        return onTripSubmissionStartedEmitter.observe();
    }

    public Observable<TripSubmissionResult> getOnTripSubmissionFinished() {
        return onTripSubmissionFinishedEmitter.observe();
    }

    public Observable<Object> getOnPromptScanReceipt() {
        return onPromptScanReceiptEmitter.observe();
    }

    public Observable<Object> getOnScanReceipt() {
        return onScanReceiptEmitter.observe();
    }

    public Observable<Object> getOnConfirmGoBackFromItemCart() {
        return onConfirmGoBackFromItemCartEmitter.observe();
    }

    public Observable<Boolean> getOnConfirmedToGoBackFromItemCart() {
        return onConfirmedToGoBackFromItemCartEmitter.observe();
    }

    public Observable<Object> getOnLogout() {
        return onLogoutEmitter.observe();
    }

    public Observable<Object> getOnOpenLogin() {
        return onOpenLoginEmitter.observe();
    }

    /**
     * Used after a SCAN_CODE survey and by scanCode. Passing false means a resumed trip no longer
     * jumps straight to the cart.
     */
    public void startTrip() {
        startTrip(false);
    }

    /**
     * combineLatest waits for one value from each source. With take(1) on the two configuration
     * streams and a trip source converted by toObservable, it emits at most once, and the checks
     * below then choose exactly one event. If the trip source completes empty, nothing is emitted
     * and no navigation happens.
     */
    public void startTrip(boolean initialStart) {
        startTripDisposable.set(Observable.combineLatest(
                getReceiptGroupInteractor.get().take(1L),
                getCurrentTripOrCreateInteractor.get().toObservable(),
                getMobShwRcptInteractor.get().take(1L),
                StartScanInfo::new)
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // The checks run in a fixed order and the first match wins. The resume
                    // shortcut applies only to the initial start, so later startTrip() calls, such
                    // as the one after a survey, take the normal path.
                    if (initialStart && startMode == TripActivity.START_MODE_RESUME) {
                        onOpenItemCartEmitter.onNext(RxEventEmitter.EMPTY);
                        return;
                    }

                    Trip trip = data.getTrip();
                    int receiptGroup = data.getReceiptGroup();
                    // Example: with mobShwRcpt true and receipt group 1, the shopper list opens
                    // even for a trip without a store, because this check runs before the store
                    // check. With group 2 and choice NONE, the flow falls through to the store and
                    // survey checks.
                    if (data.isMobShwRcpt()
                            && (trip.getDataEntryChoice() == DataEntryChoice.SCAN_MY_RECEIPT || receiptGroup == 1)) {
                        onOpenShoppersEmitter.onNext(OpenTripShopperListFragmentMode.NO_BACK_STACK);
                        return;
                    }

                    // A trip without a store sends the user to pick a retailer first; surveys and
                    // scanning wait until a store is set.
                    if (trip.getStore() == null) {
                        onSelectRetailerEmitter.onNext(RxEventEmitter.EMPTY);
                        return;
                    }

                    // Surveys are handled one at a time. The survey screen returns through
                    // answerOnSurvey, whose SCAN_CODE action calls startTrip again. That call
                    // either opens the next uncompleted survey here or reaches startScan.
                    BuiltInSurvey firstNotCompletedBuiltInSurvey = trip.getFirstNotCompletedBuiltInSurvey();
                    if (firstNotCompletedBuiltInSurvey != null) {
                        onOpenSurveyEmitter.onNext(new OpenSurveyInfo(firstNotCompletedBuiltInSurvey, PostSurveyAction.SCAN_CODE));
                    } else {
                        startScan();
                    }
                }));
    }

    /**
     * Called only from startTrip, after getCurrentTripOrCreateInteractor has supplied a trip, so
     * reading the active trip here finds that trip.
     */
    private void startScan() {
        startScanDisposable.set(Observable.combineLatest(
                getReceiptGroupInteractor.get().take(1L),
                getActiveTripInteractor.get().take(1L),
                getMobShwRcptInteractor.get().take(1L),
                (receiptGroup, trip, mobShwRcpt) -> new StartScanInfo(receiptGroup, trip.orNull(), mobShwRcpt))
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    int receiptGroup = data.getReceiptGroup();
                    Trip trip = data.getTrip();
                    // Data entry opens only when all three conditions hold. Example: mobShwRcpt
                    // true, group 2 and choice NONE opens data entry, while the same trip in group
                    // 1 opens the scanner instead.
                    if (data.isMobShwRcpt()
                            && 2 == receiptGroup
                            && trip.getDataEntryChoice() == DataEntryChoice.NONE) {
                        onOpenDataEntryEmitter.onNext(RxEventEmitter.EMPTY);
                    } else {
                        // The Boolean tells the scan screen whether the trip already has content.
                        // It is true when at least one item was scanned or a data entry choice
                        // other than NONE was made; zero items with choice NONE sends false.
                        onOpenScanCodeEmitter.onNext(trip.getScannedItems().size() > 0 || trip.getDataEntryChoice() != DataEntryChoice.NONE);
                    }
                }));
    }

    /**
     * The hit-count update runs first as a Completable, and only after it completes is the active
     * trip read once. Everything in doOnNext runs on the io thread, including the blocking read of
     * the editable item. ignoreElements turns the stream into a completion signal, and only that
     * completion triggers the post-survey action, so the trip is saved before navigation resumes.
     */
    public void answerOnSurvey(BuiltInSurvey survey, BuiltInSurveyChoice choice, PostSurveyAction postSurveyAction) {
        answerOnSurveyDisposable.set(Completable.fromAction(() -> updateTriggerHitCountInteractor.update(surveyTriggerDao, survey.getSurveyId()))
                .andThen(getActiveTripInteractor.get())
                .take(1L)
                .doOnNext(tripOptional -> {
                    Trip trip = tripOptional.orNull();
                    BuiltInSurveyResponse response = new BuiltInSurveyResponse();
                    response.setSurveyId(survey.getSurveyId());
                    // The choice number becomes the question id as text, so num 3 is stored as
                    // "3". The choice value becomes the response value.
                    response.setQuestionId(Integer.toString(choice.getNum()));
                    response.setResponseValue(choice.getValue());
                    ScannedItemInfo scannedItemInfo = this.getCurrentEditableScannedItemInfoInteractor.get().take(1L).blockingFirst().orNull();
                    // When an item is being edited, the answer goes on that item. The item is
                    // written back to the editable-item store and replaces the trip's entry with
                    // the same id, so both copies agree. With no item in edit, the answer goes on
                    // the trip's store.
                    if (scannedItemInfo != null) {
                        scannedItemInfo.getSurveyResponses().add(response);
                        this.setCurrentEditableScannedItemInfoInteractor.set(scannedItemInfo);

                        for (int i = 0; i < trip.getScannedItems().size(); i++) {
                            if (trip.getScannedItems().get(i).getId() == scannedItemInfo.getId()) {
                                trip.getScannedItems().set(i, scannedItemInfo);

                                break;
                            }
                        }
                    } else {
                        trip.getStore().getSurveyResponses().add(response);
                    }

                    // Looks for the first triggered survey with the same id that is not yet
                    // completed. When one survey id was triggered more than once, each answer
                    // therefore marks the next pending occurrence.
                    int index = 0;
                    for (int i = 0; i < trip.getTriggeredBuiltInSurveys().size(); i++) {
                        BuiltInSurvey builtInSurvey = trip.getTriggeredBuiltInSurveys().get(i);
                        if (StringUtils.equals(builtInSurvey.getSurveyId(), survey.getSurveyId())
                                && !builtInSurvey.getCompleted()) {
                            index = i;

                            break;
                        }
                    }

                    // Marking the survey completed before writing it back is what makes
                    // getFirstNotCompletedBuiltInSurvey skip it on the next startTrip or
                    // finishScanning pass.
                    survey.setCompleted(true);

                    trip.getTriggeredBuiltInSurveys().set(index, survey);

                    // Only a consRule equal to exactly "TRP" also records the survey id in the
                    // trip's TRP list. Calling equals on the literal returns false for a null rule
                    // instead of throwing.
                    if ("TRP".equals(survey.getConsRule())) trip.getTriggeredTrpSurveys().add(survey.getSurveyId());

                    // Saving here, before completion, means the follow-up startTrip or
                    // finishScanning reads the trip with this survey already completed.
                    updateActiveTripInteractor.update(trip);
                })
                .ignoreElements()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // Any PostSurveyAction other than these two ends the flow here with no event.
                    switch (postSurveyAction) {
                        case SCAN_CODE:
                            startTrip();
                            break;
                        case OPEN_ITEM_CART:
                            finishScanning();
                            break;
                    }
                }));
    }

    /**
     * Completable.defer delays the null check until subscription, so a null result skips saving
     * and goes straight to the navigation decision. With mobShwRcpt true and receipt group 4, the
     * trip is submitted whatever wasCaptured says. Otherwise a capture opens the shopper list, and
     * wasCaptured false emits nothing. The empty error handler ends a failed save or read with no
     * event.
     */
    public void saveReceiptCaptureResult(ReceiptCaptureResult receiptCaptureResult, boolean wasCaptured) {
        saveReceiptCaptureResultDisposable.set(Completable.defer(() -> {
            if (receiptCaptureResult != null) {
                return saveReceiptCaptureResultForTripInteractor.save(receiptCaptureResult);
            } else {
                return Completable.complete();
            }
        })
                .andThen(Observable.combineLatest(
                        getReceiptGroupInteractor.get().take(1L),
                        getCurrentTripOrCreateInteractor.get().toObservable(),
                        getMobShwRcptInteractor.get().take(1L),
                        StartScanInfo::new))
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                            int receiptGroup = data.getReceiptGroup();
                            if (data.isMobShwRcpt()
                                    && receiptGroup == 4) {
                                submitTrip();
                            } else if (wasCaptured) {
                                onOpenShoppersEmitter.onNext(OpenTripShopperListFragmentMode.NO_BACK_STACK);
                            }
                        },
                        throwable -> {
                        }));
    }

    /**
     * Builds the item and emits the details event on an io thread. The new item has no edited copy
     * and opens as not deletable.
     */
    public void onCodeScanned(String barCode, boolean invalidGS1) {
        onCodeScannedDisposable.set(Completable.fromAction(() -> openItemDetails(createScannedItemInfo(barCode, invalidGS1), null, false))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Clearing both current-item stores makes the next leaf pick in openCodeBookElement create a
     * new item instead of editing one. Passing false marks the result as not deletable.
     */
    public void openCodeBookFromScanCode() {
        setCurrentInitialScannedItemInfoInteractor.set(null);
        setCurrentEditableScannedItemInfoInteractor.set(null);
        openCodeBook(false);
    }

    /**
     * The flag is stored before the event is emitted, because openCodeBookElement reads it once an
     * element is picked.
     */
    public void openCodeBook(boolean forCart) {
        codeBookOpenedForDeletableItem = forCart;
        onOpenCodeBookEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Follows the same path as a scan, but the item has an empty barcode and no GS1 data.
     */
    public void enterCodeManually() {
        enterCodeManuallyDisposable.set(Completable.fromAction(() -> openItemDetails(createManualItemInfo(), null, false))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Scanning restarts through startTrip, so the retailer, survey and data-entry checks run again
     * before the scanner opens.
     */
    public void scanCode() {
        startTrip();
    }

    /**
     * Counterpart of startTrip for leaving the scanner. Any uncompleted survey is shown first,
     * with OPEN_ITEM_CART as its post action, and answerOnSurvey calls back here. The cart
     * therefore opens only after the last pending survey is answered.
     */
    public void finishScanning() {
        finishScanningDisposable.set(getCurrentTripOrCreateInteractor.get().toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(trip -> {
                    BuiltInSurvey firstNotCompletedBuiltInSurvey = trip.getFirstNotCompletedBuiltInSurvey();
                    if (firstNotCompletedBuiltInSurvey != null) {
                        onOpenSurveyEmitter.onNext(new OpenSurveyInfo(firstNotCompletedBuiltInSurvey, PostSurveyAction.OPEN_ITEM_CART));
                    } else {
                        onOpenItemCartEmitter.onNext(RxEventEmitter.EMPTY);
                    }
                }));
    }

    /**
     * An element with products only drills further down by emitting its product id. A leaf element
     * produces an item-details event. Both current-item stores are read with blocking calls, which
     * run on the io thread chosen by subscribeOn.
     */
    public void openCodeBookElement(CodeBookElement codeBookElement) {
        openCodeBookElementDisposable.set(Completable.fromAction(() -> {
                    if (codeBookElement.getHasProducts()) {
                        onOpenCodeBookElementEmitter.onNext(codeBookElement.getProductId());
                    } else {
                        ScannedItemInfo scannedItemInfo = this.getCurrentInitialScannedItemInfoInteractor.get().take(1L).blockingFirst().orNull();
                        ScannedItemInfo editedScannedItemInfo = this.getCurrentEditableScannedItemInfoInteractor.get().take(1L).blockingFirst().orNull();
                        boolean deletable = false;
                        // No initial item means a new item is wanted, as after
                        // openCodeBookFromScanCode. Otherwise the element's name and code-book
                        // barcode are set on the object returned by copy(), and the initial item
                        // is passed on as the reference without changes.
                        if (scannedItemInfo == null) {
                            scannedItemInfo = createCodeBookItemInfo(codeBookElement);
                        } else {
                            editedScannedItemInfo = editedScannedItemInfo.copy();
                            editedScannedItemInfo.setProductName(codeBookElement.getName());
                            editedScannedItemInfo.setCodeBookBarcode(codeBookElement.getBarCode());
                            editedScannedItemInfo.setFromCodeBook(true);
                            deletable = codeBookOpenedForDeletableItem;
                        }
                        openItemDetails(scannedItemInfo, editedScannedItemInfo, deletable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * The only place that wraps the three values into the details-event payload.
     */
    private void openItemDetails(ScannedItemInfo originalInfo, ScannedItemInfo editedInfo, boolean deletable) {
        onOpenItemDetailsEmitter.onNext(new OpenScannedItemInfo(originalInfo, editedInfo, deletable));
    }

    private ScannedItemInfo createScannedItemInfo(String barCode, boolean invalidGS1) {
        GS1Data gs1Data = gs1Interactor.parse(barCode);

        if (gs1Data != null && gs1Data.isValid()) {
            barCode = gs1Data.getGtin();
        }

        if (invalidGS1) {
            gs1Data = new GS1Data();
            // strip a leading group separator (FNC1) character
            if (barCode.charAt(0) == '\u001d') barCode = barCode.substring(1);
            gs1Data.setRawCode(barCode);
        }

        ScannedItemInfo scannedItemInfo = new ScannedItemInfo();
        scannedItemInfo.setId(generateScannedItemIdInteractor.generate());
        scannedItemInfo.setBarcode(barCode);
        scannedItemInfo.setScanned(true);
        scannedItemInfo.setFromCodeBook(false);
        scannedItemInfo.setPrice(0.0d);
        scannedItemInfo.setQuantity(1);
        scannedItemInfo.setGS1Data(gs1Data);
        return scannedItemInfo;
    }

    /**
     * A manual entry starts with an empty barcode and no GS1 data, and is marked neither scanned
     * nor from the code book.
     */
    private ScannedItemInfo createManualItemInfo() {
        ScannedItemInfo scannedItemInfo = new ScannedItemInfo();
        scannedItemInfo.setId(generateScannedItemIdInteractor.generate());
        scannedItemInfo.setBarcode("");
        scannedItemInfo.setScanned(false);
        scannedItemInfo.setFromCodeBook(false);
        scannedItemInfo.setPrice(0.0d);
        scannedItemInfo.setQuantity(1);
        return scannedItemInfo;
    }

    /**
     * A code-book item takes its barcode and name from the element and is flagged fromCodeBook.
     * Like the other factories, it gets a fresh id from generateScannedItemIdInteractor, price 0.0
     * and quantity 1.
     */
    private ScannedItemInfo createCodeBookItemInfo(CodeBookElement codeBookElement) {
        ScannedItemInfo scannedItemInfo = new ScannedItemInfo();
        scannedItemInfo.setId(generateScannedItemIdInteractor.generate());
        scannedItemInfo.setBarcode(codeBookElement.getBarCode());
        scannedItemInfo.setProductName(codeBookElement.getName());
        scannedItemInfo.setPrice(0.0d);
        scannedItemInfo.setQuantity(1);
        scannedItemInfo.setScanned(false);
        scannedItemInfo.setFromCodeBook(true);
        return scannedItemInfo;
    }

    /**
     * An item already in the trip always opens as deletable, with no separate edited copy.
     */
    public void editItem(ScannedItemInfo itemInfo) {
        openItemDetails(itemInfo, null, true);
    }

    /**
     * Opens the same list as the NO_BACK_STACK mode used by startTrip and
     * saveReceiptCaptureResult, but with WITH_BACK_STACK.
     */
    public void continueToShoppers() {
        onOpenShoppersEmitter.onNext(OpenTripShopperListFragmentMode.WITH_BACK_STACK);
    }

    /**
     * Chooses the step after shoppers from the trip's data entry choice. NONE submits directly
     * only with mobShwRcpt and receipt group 1, and otherwise asks for payment details.
     * SCAN_MY_RECEIPT submits directly, REPORT_INDIVIDUAL_ITEMS asks for payment details, and any
     * other choice emits nothing.
     */
    public void onShoppersEntered() {
        onShoppersEnteredDisposable.set(Observable.combineLatest(
                getReceiptGroupInteractor.get().take(1L),
                getCurrentTripOrCreateInteractor.get().toObservable(),
                getMobShwRcptInteractor.get().take(1L),
                StartScanInfo::new)
                .subscribeOn(Schedulers.io())
                .subscribe(next -> {
                    Trip trip = next.getTrip();
                    int receiptGroup = next.getReceiptGroup();
                    switch (trip.getDataEntryChoice()) {
                        case NONE: {
                            if (next.isMobShwRcpt()
                                    && receiptGroup == 1) {
                                submitTrip();
                            } else {
                                onOpenPaymentDetailsEmitter.onNext(RxEventEmitter.EMPTY);
                            }
                            break;
                        }
                        case SCAN_MY_RECEIPT: {
                            submitTrip();
                            break;
                        }
                        case REPORT_INDIVIDUAL_ITEMS: {
                            onOpenPaymentDetailsEmitter.onNext(RxEventEmitter.EMPTY);
                            break;
                        }
                        default:
                            break;
                    }
                }));
    }

    /**
     * With mobShwRcpt and receipt group 4, the user is prompted to scan a receipt.
     * confirmScanReceipt then emits the scan event, and the capture result returns through
     * saveReceiptCaptureResult, which submits for that same group. Every other case submits here.
     */
    public void onPaymentDetailsSaved() {
        onPaymentDetailsSavedDisposable.set(Observable.combineLatest(
                getReceiptGroupInteractor.get().take(1L),
                getActiveTripInteractor.get().take(1L),
                getMobShwRcptInteractor.get().take(1L),
                (receiptGroup, trip, mobShwRcpt) -> new StartScanInfo(receiptGroup, trip.orNull(), mobShwRcpt))
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    int receiptGroup = data.getReceiptGroup();
                    if (data.isMobShwRcpt()
                            && 4 == receiptGroup) {
                        onPromptScanReceiptEmitter.onNext(RxEventEmitter.EMPTY);
                    } else {
                        submitTrip();
                    }
                }));
    }

    /**
     * Converting the current trip to XML runs first, and transmitting the pending trip list starts
     * only after that completes, so a failed conversion skips transmission. doOnSubscribe fires
     * the started event at subscription on the io thread, and observeOn delivers the finished
     * event on the main thread. A TripSubmissionResult holding null marks success; a failure in
     * either step is passed in as the throwable.
     */
    public void submitTrip() {
        submitTripDisposable.set(transformCurrentTripToXmlInteractor.transform()
                .doOnSubscribe(__ -> onTripSubmissionStartedEmitter.onNext(RxEventEmitter.EMPTY))
                .andThen(transmitPendingTripListInteractor.transmit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onTripSubmissionFinishedEmitter.onNext(new TripSubmissionResult(null)),
                        throwable -> onTripSubmissionFinishedEmitter.onNext(new TripSubmissionResult(throwable))));
    }

    /**
     * An empty cart is cleared and left without asking. A cart with items first emits a
     * confirmation request, and clearing waits for a later confirmGoBackFromItemCart call.
     */
    public void goBackFromItemCart() {
        goBackFromItemCartDisposable.set(getCurrentTripOrCreateInteractor.get()
                .subscribeOn(Schedulers.io())
                .subscribe(trip -> {
                    if (trip.getScannedItems().isEmpty()) {
                        confirmGoBackFromItemCart();
                    } else {
                        onConfirmGoBackFromItemCartEmitter.onNext(RxEventEmitter.EMPTY);
                    }
                }));
    }

    /**
     * Wipes the scanned items, triggered surveys, TRP survey ids and the store's survey responses,
     * then saves the trip before emitting. The emitted Boolean is true when the trip's data entry
     * choice is NONE.
     */
    public void confirmGoBackFromItemCart() {
        confirmGoBackFromItemCartDisposable.set(Completable.fromAction(() -> {
            Trip trip = getActiveTripInteractor.get().blockingFirst().orNull();
            trip.getScannedItems().clear();
            trip.getTriggeredBuiltInSurveys().clear();
            trip.getTriggeredTrpSurveys().clear();
            trip.getStore().getSurveyResponses().clear();
            updateActiveTripInteractor.update(trip);
            onConfirmedToGoBackFromItemCartEmitter.onNext(trip.getDataEntryChoice() == DataEntryChoice.NONE);
        })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Turns the prompt raised by onPaymentDetailsSaved into the actual scan event; the capture
     * result comes back through saveReceiptCaptureResult.
     */
    public void confirmScanReceipt() {
        onScanReceiptEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public boolean isCancelEditItemChangesWarningDialogShown() {
        return cancelEditItemChangesWarningDialogShown;
    }

    public void setCancelEditItemChangesWarningDialogShown(boolean cancelEditItemChangesWarningDialogShown) {
        this.cancelEditItemChangesWarningDialogShown = cancelEditItemChangesWarningDialogShown;
    }

    public OpenSurveyInfo getLastShownButtonBuiltInSurvey() {
        return lastShownButtonBuiltInSurvey;
    }

    public void setLastShownButtonBuiltInSurvey(OpenSurveyInfo lastShownButtonBuiltInSurvey) {
        this.lastShownButtonBuiltInSurvey = lastShownButtonBuiltInSurvey;
    }

    /**
     * Returns without emitting whenever openItemCartLock.lock(1000L) reports true, so calls the
     * lock rejects do not open the cart again.
     */
    public void openItemCart() {
        if (openItemCartLock.lock(1000L)) return;

        onOpenItemCartEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Runs the reset on an io thread and emits nothing, so callers get no signal when it finishes.
     */
    public void resetCurrentTrip() {
        resetCurrentTripDisposable.set(Completable.fromAction(resetTripInteractor::reset)
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void openLogin() {
        onOpenLoginEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void confirmLogout() {
        onLogoutEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Permission is checked again for every fix, not only when listening starts. Through the
     * SerialDisposable, a newer location cancels an earlier save that is still in flight.
     */
    private void updateLocation(Location location) {
        if (isLocationPermissionGrantedInteractor.get()) {
            locationDisposable.set(setLocationInteractor.set(location)
                    .subscribeOn(Schedulers.io())
                    .subscribe());
        }
    }

    /**
     * Removing the old listener first keeps at most one registration alive across repeated calls.
     * The manager comes from the application context, so the stored reference does not keep the
     * passed context. The last known network fix, if any, is stored at once. Later network fixes
     * follow with minimum time and distance of 0, so every update the provider reports reaches
     * updateLocation.
     */
    public void getLocation(Context context) {
        if (isLocationPermissionGrantedInteractor.get()) {
            if (locationManager != null && locationListener != null) locationManager.removeUpdates(locationListener);
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null)
                updateLocation(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0,
                    0,
                    locationListener = new LocationListener() {
                        public void onLocationChanged(Location location) {
                            // Called when a new location is found by the network location provider.
                            updateLocation(location);
                        }

                        // The other three callbacks are empty, so status and provider changes do
                        // not affect what is stored.
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        public void onProviderEnabled(String provider) {
                        }

                        public void onProviderDisabled(String provider) {
                        }
                    });
        }
    }
}

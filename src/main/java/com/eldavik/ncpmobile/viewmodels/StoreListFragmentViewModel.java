/*
 * Supplies a store list screen with a store list that depends on the injected mode and is narrowed
 * by a search term, and runs store selection, favorite toggling and built-in survey answers as
 * background work that reports back through event streams. Selecting a store can reset the trip,
 * then assigns the store and reads the active trip once: an unfinished "BUTN" survey triggers an
 * open-survey event, and otherwise a start-trip event fires. Answering that survey records the
 * response on the active trip and repeats the same check. Each action keeps its subscription in
 * its own SerialDisposable, so a new call replaces the previous one. Only
 * lastShownButtonBuiltInSurvey is carried through State.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoice;
import com.eldavik.ncpmobile.models.BuiltInSurveyResponse;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.OpenSurveyInfo;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;
import com.eldavik.ncpmobile.sharedpreferences.PrefHelper;
import com.urbanairship.UAirship;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;

public class StoreListFragmentViewModel extends ViewModel {
    private final SurveyTriggerDao surveyTriggerDao;
    private final GetStoreListInteractor getStoreListInteractor;
    private final GetFavoriteStoreList2Interactor getFavoriteStoreList2Interactor;
    private final SelectStoreForTripInteractor selectStoreForTripInteractor;
    private final ChangeStoreFavoriteStatusInteractor changeStoreFavoriteStatusInteractor;
    private final ResetTripInteractor resetTripInteractor;
    private final UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    /**
     * Picks the source in getStoreListRaw; a value matching neither mode constant makes the list
     * stream fail with IllegalStateException.
     */
    private final int mode;
    /**
     * When true, selectStore resets the trip before assigning the new store.
     */
    private final boolean tripInitialScreen;
    /**
     * Latest search term, combined with each store list emission in getStoreInfoList; serialized
     * so filter calls from different threads do not overlap.
     */
    private final Subject<String> searchTermSubject;
    private final RxEventEmitter<Object> onStartTripSubject;
    private final RxEventEmitter<Object> onCannotAddStoreToFavoritesSubject;
    private final RxEventEmitter<OpenSurveyInfo> onOpenSurveyEmitter;
    /**
     * SerialDisposable.set disposes the previous subscription, so a second selectStore call
     * cancels an unfinished first one.
     */
    private final SerialDisposable selectStoreDisposable;
    private final SerialDisposable changeStoreFavoriteStatusDisposable;
    private final SerialDisposable answerOnSurveyDisposable;
    /**
     * restoreState applies a saved State only when lock() returns false.
     */
    private final LogicalLock restoreStateLock;

    /**
     * Survey the screen last opened; written through the setter, saved by getState and read back
     * by restoreState.
     */
    private OpenSurveyInfo lastShownButtonBuiltInSurvey;

    @Inject
    public StoreListFragmentViewModel(@Named("BuiltInSurveyDatabase") SurveyTriggerDao surveyTriggerDao,
                                      GetStoreListInteractor getStoreListInteractor,
                                      GetFavoriteStoreList2Interactor getFavoriteStoreList2Interactor,
                                      SelectStoreForTripInteractor selectStoreForTripInteractor,
                                      ChangeStoreFavoriteStatusInteractor changeStoreFavoriteStatusInteractor,
                                      ResetTripInteractor resetTripInteractor,
                                      UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor,
                                      GetActiveTripInteractor getActiveTripInteractor,
                                      UpdateActiveTripInteractor updateActiveTripInteractor,
                                      @Named("com.eldavik.ncpmobile.fragments.StoreListFragment_mode") int mode,
                                      @Named("com.eldavik.ncpmobile.fragments.StoreListFragment_trip_initial_screen") boolean tripInitialScreen) {
        this.surveyTriggerDao = surveyTriggerDao;
        this.getStoreListInteractor = getStoreListInteractor;
        this.getFavoriteStoreList2Interactor = getFavoriteStoreList2Interactor;
        this.selectStoreForTripInteractor = selectStoreForTripInteractor;
        this.changeStoreFavoriteStatusInteractor = changeStoreFavoriteStatusInteractor;
        this.resetTripInteractor = resetTripInteractor;
        this.updateTriggerHitCountInteractor = updateTriggerHitCountInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.mode = mode;
        this.tripInitialScreen = tripInitialScreen;
        // The "" default lets combineLatest emit as soon as the first list arrives, and
        // startsWith("") matches every store, so the list starts unfiltered.
        searchTermSubject = BehaviorSubject.createDefault("").toSerialized();
        onStartTripSubject = new RxEventEmitter<>();
        onCannotAddStoreToFavoritesSubject = new RxEventEmitter<>();
        onOpenSurveyEmitter = new RxEventEmitter<>();
        selectStoreDisposable = new SerialDisposable();
        changeStoreFavoriteStatusDisposable = new SerialDisposable();
        answerOnSurveyDisposable = new SerialDisposable();
        restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        // Disposing cancels any selection, favorite change or survey answer still running.
        selectStoreDisposable.dispose();
        changeStoreFavoriteStatusDisposable.dispose();
        answerOnSurveyDisposable.dispose();
    }

    public State getState() {
        return new State(lastShownButtonBuiltInSurvey);
    }

    public void restoreState(State state) {
        if (restoreStateLock.lock()) {
            return;
        }
        // A null state leaves the current field value as it is.
        if (state == null) {
            return;
        }
        lastShownButtonBuiltInSurvey = state.getLastShownButtonBuiltInSurvey();
    }

    public Observable<List<StoreInfo>> getStoreInfoList() {
        // Filtering runs again whenever a new list or a new term arrives; both sides are trimmed
        // and lower-cased, and only a name prefix counts, so " ma " matches "Main Street Market"
        // but not "Old Mill".
        return Observable
                .combineLatest(getStoreListRaw(), searchTermSubject, Pair::new)
                .flatMapSingle(p -> {
                    String searchTerm = p.getSecond().trim().toLowerCase();
                    return Observable
                            .fromIterable(p.getFirst())
                            .filter(i -> i.getStoreName().trim().toLowerCase().startsWith(searchTerm))
                            .toList();
                });
    }

    private Observable<List<StoreInfo>> getStoreListRaw() {
        // defer moves the mode check to subscription time, so an unknown mode arrives as onError
        // instead of being thrown by getStoreInfoList.
        return Observable.defer(() -> {
            switch (mode) {
                case StoreListFragment.MODE_ALL_STORES:
                    return getStoreListInteractor.get();
                case StoreListFragment.MODE_FAVORITE_STORES:
                    return getFavoriteStoreList2Interactor.get();
                default:
                    throw new IllegalStateException("Unknown store list mode: " + mode);
            }
        });
    }

    public Observable<Boolean> isStoreListFilterable() {
        // Only the all-stores mode offers filtering; in favorites mode the term stays "" unless
        // filter is called anyway.
        return Observable.just(mode == StoreListFragment.MODE_ALL_STORES);
    }

    public Observable<Object> getOnStartTrip() {
        return onStartTripSubject.observe();
    }

    public Observable<Object> getOnCannotAddStoreToFavorites() {
        return onCannotAddStoreToFavoritesSubject.observe();
    }

    public Observable<OpenSurveyInfo> getOnOpenSurvey() {
        return onOpenSurveyEmitter.observe();
    }

    public void filter(String searchTerm) {
        searchTermSubject.onNext(searchTerm);
    }

    public void selectStore(StoreInfo store) {
        // Runs synchronously on the caller's thread, before any of the background steps below.
        PrefHelper.getInstance(UAirship.getApplicationContext()).saveBool(PrefHelper.isPriceRequired, store.isPriceRequired());
        // Steps run in order: optional reset, store assignment, then startTrip; subscribeOn puts
        // the first two on the io scheduler, and onErrorComplete drops any failure, so a failed
        // step sends no event.
        selectStoreDisposable.set(Completable
                .fromAction(() -> {
                    if (tripInitialScreen) {
                        resetTripInteractor.reset();
                    }
                })
                .andThen(selectStoreForTripInteractor.select(store))
                .subscribeOn(Schedulers.io())
                .andThen(startTrip())
                .onErrorComplete()
                .subscribe());
    }

    private Completable startTrip() {
        // Takes only the current active trip, not later updates; a stream that completes empty
        // becomes an error, which both callers drop.
        return getActiveTripInteractor
                .get()
                .firstOrError()
                .doOnSuccess(trip -> {
                    // A "BUTN" survey that is still open is shown first, with SCAN_CODE as the
                    // step after it; any other case starts the trip.
                    BuiltInSurvey storeSurvey = trip.orNull().getFirstNotCompletedBuiltInSurvey();
                    if (storeSurvey != null && "BUTN".equals(storeSurvey.getType())) {
                        onOpenSurveyEmitter.onNext(new OpenSurveyInfo(storeSurvey, PostSurveyAction.SCAN_CODE));
                    } else {
                        onStartTripSubject.onNext(RxEventEmitter.EMPTY);
                    }
                })
                .ignoreElement();
    }

    public void changeStoreFavoriteStatus(StoreInfo store) {
        // Success is silent; of all errors, only the favorites-limit exception reaches the screen,
        // through onCannotAddStoreToFavoritesSubject.
        changeStoreFavoriteStatusDisposable.set(changeStoreFavoriteStatusInteractor
                .change(store)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {
                        },
                        e -> {
                            if (e instanceof ChangeStoreFavoriteStatusInteractor.FavoriteStoreLimitReachedException) {
                                onCannotAddStoreToFavoritesSubject.onNext(RxEventEmitter.EMPTY);
                            }
                        }
                ));
    }

    public OpenSurveyInfo getLastShownButtonBuiltInSurvey() {
        return lastShownButtonBuiltInSurvey;
    }

    public void setLastShownButtonBuiltInSurvey(OpenSurveyInfo lastShownButtonBuiltInSurvey) {
        this.lastShownButtonBuiltInSurvey = lastShownButtonBuiltInSurvey;
    }

    /**
     * Bumps the survey's trigger hit count first, then works on one snapshot of the active trip,
     * and finally reruns startTrip, which either opens the next open "BUTN" survey or starts the
     * trip.
     */
    public void answerOnSurvey(BuiltInSurvey btnSurvey, BuiltInSurveyChoice killAppButtonChoice) {
        answerOnSurveyDisposable.set(Completable
                .fromAction(() -> updateTriggerHitCountInteractor.update(surveyTriggerDao, btnSurvey.getSurveyId()))
                .andThen(getActiveTripInteractor.get())
                .take(1)
                .doOnNext(trip -> {
                    Trip t = trip.orNull();
                    BuiltInSurveyResponse sr = new BuiltInSurveyResponse();
                    sr.setSurveyId(btnSurvey.getSurveyId());
                    // The choice number becomes the question id as text, e.g. num 2 gives "2".
                    sr.setQuestionId(Integer.toString(killAppButtonChoice.getNum()));
                    sr.setResponseValue(killAppButtonChoice.getValue());
                    t.getStore().getSurveyResponses().add(sr);
                    // indexOf finds the entry through equals; if no entry matches, it returns -1,
                    // set throws, and onErrorComplete ends the chain without an event.
                    int surveyIndex = t.getTriggeredBuiltInSurveys().indexOf(btnSurvey);
                    btnSurvey.setCompleted(true);
                    t.getTriggeredBuiltInSurveys().set(surveyIndex, btnSurvey);
                    // Surveys whose consRule is "TRP" also add their id to the trip's list of
                    // triggered TRP surveys.
                    if ("TRP".equals(btnSurvey.getConsRule())) {
                        t.getTriggeredTrpSurveys().add(btnSurvey.getSurveyId());
                    }
                    // Stores the changed trip, so the startTrip read that follows sees this survey
                    // as completed.
                    updateActiveTripInteractor.update(t);
                })
                .ignoreElements()
                .andThen(startTrip())
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe());
    }

    /**
     * Serializable so the screen state can be written out; this succeeds only if the held
     * OpenSurveyInfo is serializable too.
     */
    public static class State implements Serializable {
        private final OpenSurveyInfo lastShownButtonBuiltInSurvey;

        public State(OpenSurveyInfo lastShownButtonBuiltInSurvey) {
            this.lastShownButtonBuiltInSurvey = lastShownButtonBuiltInSurvey;
        }

        public OpenSurveyInfo getLastShownButtonBuiltInSurvey() {
            return lastShownButtonBuiltInSurvey;
        }
    }
}

/*
 * Backs the trip's initial screen with two asynchronous checks. selectInitialScreen loads a
 * TripInitialScreen on the io scheduler and publishes it through an event emitter. tryToResumeTrip
 * inspects the active trip once and publishes a resume event when that trip already holds scanned
 * items. The view listens through the two getOn methods, and onCleared disposes the pending
 * subscriptions.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripInitialScreenInteractor;
import com.eldavik.ncpmobile.models.trip.TripInitialScreen;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class TripInitialFragmentViewModel extends ViewModel {

  private final GetTripInitialScreenInteractor getTripInitialScreenInteractor;
  private final GetActiveTripInteractor getActiveTripInteractor;

  private final RxEventEmitter<TripInitialScreen> onOpenTripInitialScreenEmitter = new RxEventEmitter<>();
  private final RxEventEmitter<Object> onResumeTripEmitter = new RxEventEmitter<>();

  private final LogicalLock selectInitialScreenLock = new LogicalLock();
  /**
   * A SerialDisposable keeps only its latest subscription; setting a new one disposes the previous
   * one, so a repeated request cancels the earlier request.
   */
  private final SerialDisposable selectInitialScreenDisposable = new SerialDisposable();
  private final SerialDisposable tryToResumeTripDisposable = new SerialDisposable();

  private final LogicalLock restoreStateLock = new LogicalLock();

  @Inject
  public TripInitialFragmentViewModel(
      GetTripInitialScreenInteractor getTripInitialScreenInteractor,
      GetActiveTripInteractor getActiveTripInteractor
  ) {
    this.getTripInitialScreenInteractor = getTripInitialScreenInteractor;
    this.getActiveTripInteractor = getActiveTripInteractor;
  }

  @Override
  protected void onCleared() {
    selectInitialScreenDisposable.dispose();
    tryToResumeTripDisposable.dispose();
  }

  public State getState() {
    return new State();
  }

  public void restoreState(State state) {
    restoreStateLock.lock();
  }

  //region Observe
  public Observable<TripInitialScreen> getOnOpenTripInitialScreen() {
    return onOpenTripInitialScreenEmitter.observe();
  }

  public Observable<Object> getOnResumeTrip() {
    return onResumeTripEmitter.observe();
  }
  //endregion

  public void selectInitialScreen() {
    // When lock returns true the call returns at once, so no new load starts and the emitter
    // receives no screen.
    if (selectInitialScreenLock.lock()) return;

    selectInitialScreenDisposable.set(
        getTripInitialScreenInteractor.get()
            .subscribeOn(Schedulers.io())
            .subscribe(onOpenTripInitialScreenEmitter::onNext)
    );
  }

  public void tryToResumeTrip() {
    // take(1) reacts only to the first active-trip value and then completes, so later trip changes
    // never trigger a resume.
    tryToResumeTripDisposable.set(
        getActiveTripInteractor.get()
            .take(1)
            .subscribeOn(Schedulers.io())
            .subscribe(optional -> {
              // A resume is emitted only when a trip exists and holds at least one scanned item;
              // an absent trip or an empty item list emits nothing.
              if (optional.isPresent() && !optional.get().getScannedItems().isEmpty())
                onResumeTripEmitter.onNext(RxEventEmitter.EMPTY);
            })
    );
  }

  public static class State implements Serializable {

  }
}

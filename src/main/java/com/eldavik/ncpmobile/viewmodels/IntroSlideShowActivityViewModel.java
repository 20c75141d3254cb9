/*
 * Drives the intro slide show screen. It records that the slide show has been seen and, when the
 * last slide is reached, emits where to go next on an observable that the screen subscribes to.
 * The destination depends on whether first-time setup is complete, and a LogicalLock guards the
 * last-slide step.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetNeedSlideShowInteractor;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

public class IntroSlideShowActivityViewModel extends ViewModel {
    /**
     * The next screen after the slides is INITIAL_DOWNLOAD while first-time setup is not complete,
     * and HOME once it is.
     */
    public enum Destination {
        INITIAL_DOWNLOAD,
        HOME
    }

    /**
     * State carries no fields, so saving and restoring state keeps nothing beyond the lock call in
     * restoreState.
     */
    public static class State implements Serializable {
    }

    private final SetNeedSlideShowInteractor setNeedSlideShowInteractor;
    private final IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor;
    private final RxEventEmitter<Destination> onOpenDestinationEmitter;
    private final LogicalLock onLastSlideShownLock;
    private final LogicalLock restoreStateLock;

    @Inject
    public IntroSlideShowActivityViewModel(
            SetNeedSlideShowInteractor setNeedSlideShowInteractor,
            IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor)
    {
        this.setNeedSlideShowInteractor = setNeedSlideShowInteractor;
        this.isFirstTimeCompleteInteractor = isFirstTimeCompleteInteractor;
        this.onOpenDestinationEmitter = new RxEventEmitter<>();
        this.onLastSlideShownLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public Observable<Destination> getOnOpenDestination() {
        return onOpenDestinationEmitter.observe();
    }

    public void introSlideShowShown() {
        // Passing false clears the need-slide-show setting.
        this.setNeedSlideShowInteractor.set(false);
    }

    public void onLastSlideShown() {
        // When lock() returns true, the method returns before reading the setup flag, so no
        // destination is emitted.
        if (onLastSlideShownLock.lock()) {
            return;
        }

        // If get() returns false, the result is INITIAL_DOWNLOAD; if it returns true, the result
        // is HOME.
        Destination destination = !isFirstTimeCompleteInteractor.get()
                ? Destination.INITIAL_DOWNLOAD
                : Destination.HOME;

        onOpenDestinationEmitter.onNext(destination);
    }
}

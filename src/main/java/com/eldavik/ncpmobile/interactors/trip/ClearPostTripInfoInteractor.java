/*
 * Clears the stored post-trip information by setting it to null through SetPostTripInfoInteractor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import io.reactivex.Completable;

import javax.inject.Inject;

public class ClearPostTripInfoInteractor {
    private final SetPostTripInfoInteractor setPostTripInfoInteractor;

    @Inject
    public ClearPostTripInfoInteractor(SetPostTripInfoInteractor setPostTripInfoInteractor) {
        this.setPostTripInfoInteractor = setPostTripInfoInteractor;
    }

    public Completable clear() {
        // fromAction delays the set(null) call until subscription and runs it again on each
        // subscription.
        return Completable.fromAction(() -> setPostTripInfoInteractor.set(null));
    }
}

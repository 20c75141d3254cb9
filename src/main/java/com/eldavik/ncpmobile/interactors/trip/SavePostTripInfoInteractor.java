/*
 * Turns a trip submission response into a PostTripInfo and stores it through
 * SetPostTripInfoInteractor. Completable.fromAction defers this work until subscription and runs
 * it again for each subscriber.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.models.trip.PostTripInfo;
import com.eldavik.ncpmobile.models.trip.TripSubmissionResponse;

import io.reactivex.Completable;

import java.util.ArrayList;

import javax.inject.Inject;

public class SavePostTripInfoInteractor {

    private final SetPostTripInfoInteractor setPostTripInfoInteractor;

    @Inject
    public SavePostTripInfoInteractor(
            SetPostTripInfoInteractor setPostTripInfoInteractor
    ) {
        this.setPostTripInfoInteractor = setPostTripInfoInteractor;
    }

    public Completable save(TripSubmissionResponse tripSubmissionResponse) {
        return Completable.fromAction(() -> {
            // The messages are copied into a new ArrayList, so later changes to the response's
            // list do not reach the stored info. If the messages list is null, the ArrayList
            // constructor throws and the Completable fails with that error.
            final PostTripInfo postTripInfo = new PostTripInfo(
                    tripSubmissionResponse.getDroidDoReview(),
                    new ArrayList<>(tripSubmissionResponse.getMessages())
            );
            setPostTripInfoInteractor.set(postTripInfo);
        });
    }
}

/*
 * Pops the first pending post-trip message. A deferred Single loads the stored post-trip info,
 * removes the head message and saves the rest back with the review flag unchanged.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.models.Message;
import com.eldavik.ncpmobile.models.trip.PostTripInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TakeNextPostTripMessageInteractor {

    private final GetPostTripInfoInteractor getPostTripInfoInteractor;
    private final SetPostTripInfoInteractor setPostTripInfoInteractor;

    @Inject
    public TakeNextPostTripMessageInteractor(
            GetPostTripInfoInteractor getPostTripInfoInteractor,
            SetPostTripInfoInteractor setPostTripInfoInteractor
    ) {
        this.getPostTripInfoInteractor = getPostTripInfoInteractor;
        this.setPostTripInfoInteractor = setPostTripInfoInteractor;
    }

    public Single<Message> take() {
        // The work runs only on subscription. With messages A, B, C it emits A and saves B, C. An
        // empty list makes remove(0) throw, so the Single errors and nothing is saved.
        return Single.fromCallable(() -> {
            PostTripInfo postTripInfo = this.getPostTripInfoInteractor.get();
            // The list is copied so that the removal does not change the list held by the loaded
            // object.
            List<Message> postTripMessages = new ArrayList<>(postTripInfo.getMessages());
            Message message = postTripMessages.remove(0);
            this.setPostTripInfoInteractor.set(new PostTripInfo(postTripInfo.isDoReview(), postTripMessages));
            return message;
        });
    }
}

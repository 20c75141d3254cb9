/*
 * Decides the single step the app takes after a trip ends, reading stored post-trip info only when
 * the returned Single is subscribed. Pending messages take priority over a review prompt. The
 * review prompt is chosen only when the info asks for a review and the review-gating check passes;
 * every other case yields NONE.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.ShouldPromptUserToReviewInteractor;
import com.eldavik.ncpmobile.models.trip.PostTripAction;
import com.eldavik.ncpmobile.models.trip.PostTripInfo;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetNextPostTripActionInteractor {
    private final GetPostTripInfoInteractor getPostTripInfoInteractor;
    private final ShouldPromptUserToReviewInteractor shouldPromptUserToReviewInteractor;

    @Inject
    public GetNextPostTripActionInteractor(GetPostTripInfoInteractor getPostTripInfoInteractor, ShouldPromptUserToReviewInteractor shouldPromptUserToReviewInteractor) {
        this.getPostTripInfoInteractor = getPostTripInfoInteractor;
        this.shouldPromptUserToReviewInteractor = shouldPromptUserToReviewInteractor;
    }

    public Single<PostTripAction> get() {
        // fromCallable defers the read until subscription, so each subscriber sees the info stored
        // at that moment. An exception thrown inside, such as from parsing the stored info,
        // reaches the subscriber as an error rather than being thrown to the caller.
        return Single.fromCallable(() -> {
            PostTripInfo postTripInfo = getPostTripInfoInteractor.get();
            PostTripAction result = PostTripAction.NONE;

            if (postTripInfo != null) {
                if (postTripInfo.getMessages().size() > 0) {
                    result = PostTripAction.SHOW_NEXT_POST_TRIP_MESSAGE;
                } else if (postTripInfo.isDoReview()) {
                    if (shouldPromptUserToReviewInteractor.get(true)) {
                        result = PostTripAction.SHOW_RATE_APP_DIALOG;
                    }
                }
            }

            return result;
        });
    }
}

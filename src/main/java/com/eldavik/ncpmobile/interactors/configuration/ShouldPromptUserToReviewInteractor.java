/*
 * Decides whether to ask the user for a review. It combines the stored did-review flag, the review
 * interval in days and the last prompt time in milliseconds, and can record the current time as
 * the new prompt time.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import javax.inject.Inject;

public class ShouldPromptUserToReviewInteractor {

    private final GetLastPromptDateInteractor getLastPromptDateInteractor;
    private final SetLastPromptDateInteractor setLastPromptDateInteractor;
    private final IsDidReviewInteractor isDidReviewInteractor;
    private final GetReviewIntervalInteractor getReviewIntervalInteractor;

    @Inject
    public ShouldPromptUserToReviewInteractor(final GetLastPromptDateInteractor getLastPromptDateInteractor,
                                              final SetLastPromptDateInteractor setLastPromptDateInteractor,
                                              final IsDidReviewInteractor isDidReviewInteractor,
                                              final GetReviewIntervalInteractor getReviewIntervalInteractor)
    {
        this.getLastPromptDateInteractor = getLastPromptDateInteractor;
        this.setLastPromptDateInteractor = setLastPromptDateInteractor;
        this.isDidReviewInteractor = isDidReviewInteractor;
        this.getReviewIntervalInteractor = getReviewIntervalInteractor;
    }

    // True when the user has not reviewed yet and the review interval (in days) has passed since the last prompt.
    public boolean get(final boolean andSetLastPromptDate)
    {
        if (!isDidReviewInteractor.get()) // Prompt if user has not reviewed
        {
            final long millis = System.currentTimeMillis();
            // Converts days to milliseconds: an interval of 7 gives 7 times 86,400,000 =
            // 604,800,000 ms.
            final long intervalMillis = getReviewIntervalInteractor.get() * 24 * 60 * 60 * 1000;
            // A stored value of 0, as written when the installed version changes, makes the
            // elapsed time equal to the current time since the epoch, so the check passes unless
            // the interval spans decades.
            final long lastPromptDate = getLastPromptDateInteractor.get();
            // The comparison is strictly greater, so exactly one interval after the last prompt is
            // not yet enough.
            if (millis - lastPromptDate > intervalMillis)
            {
                // Passing false lets a caller ask without restarting the interval. Passing true
                // stamps the current time, so the next true answer waits a full interval.
                if (andSetLastPromptDate)
                {
                    setLastPromptDateInteractor.set(millis);
                }

                return true;
            }
        }

        return false;
    }
}

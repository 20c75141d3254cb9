/*
 * Decides whether the slide show is needed: it is only for users who are not candidates and whose
 * showvideo preference is true or unset.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class IsNeedSlideShowInteractor {
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public IsNeedSlideShowInteractor(IsUserCandidateInteractor isUserCandidateInteractor, @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public boolean get() {
        // blockingFirst blocks the calling thread until the candidate stream emits; because the
        // candidate check runs first, the preferences are read only for non-candidates.
        return !isUserCandidateInteractor.get().blockingFirst() && ncpMobileDataPreferences.getBoolean("showvideo", true);
    }
}

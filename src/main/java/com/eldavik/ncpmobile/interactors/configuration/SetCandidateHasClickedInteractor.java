/*
 * Stores the candidate_has_clicked flag in the JoinPreferences-qualified preferences rather than
 * NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetCandidateHasClickedInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetCandidateHasClickedInteractor(@Named("JoinPreferences") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * commit() writes synchronously on the calling thread, and its success result is discarded.
     */
    public void set(final boolean hasClicked) {
        sharedPreferences.edit().putBoolean("candidate_has_clicked", hasClicked).commit();
    }

}

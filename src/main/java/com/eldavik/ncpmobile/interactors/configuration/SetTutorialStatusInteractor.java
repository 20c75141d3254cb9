/*
 * Saves a tutorial status in the NCPMobileData preferences as its integer id under
 * tutorial_status.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.models.TutorialStatus;

import javax.inject.Inject;
import javax.inject.Named;

public class SetTutorialStatusInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetTutorialStatusInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Only the numeric id is stored, not the object. A null status throws NullPointerException
     * when getId() is called, before anything is written.
     */
    public void set(TutorialStatus tutorialStatus) {
        this.sharedPreferences.edit()
                .putInt(
                        "tutorial_status",
                        tutorialStatus.getId()
                )
                .apply();
    }
}

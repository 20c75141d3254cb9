/*
 * Stores the slide-show flag as a boolean under the showvideo key in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetNeedSlideShowInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public SetNeedSlideShowInteractor(
            @Named("NCPMobileData")
                    SharedPreferences ncpMobileDataPreferences)
    {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background,
     * replacing any earlier flag.
     */
    public void set(boolean needSlideShow) {
        this.ncpMobileDataPreferences.edit()
                .putBoolean(
                        "showvideo",
                        needSlideShow
                )
                .apply();
    }
}

/*
 * Saves a FAQ URL string under key "FaqURL" in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetFaqUrlInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetFaqUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String faqUrl) {
        // Preference keys are case-sensitive, so this entry stays separate from the "faqurl"
        // entry.
        sharedPreferences.edit().putString("FaqURL", faqUrl).apply();
    }
}

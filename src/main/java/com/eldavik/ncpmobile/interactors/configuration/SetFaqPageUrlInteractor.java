/*
 * Saves a FAQ page URL string under key "faqurl" in the NCPMobileData preferences, replacing any
 * stored value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetFaqPageUrlInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetFaqPageUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String faqPageUrl) {
        // This key is distinct from the "FaqURL" key that SetFaqUrlInteractor writes, so both
        // values coexist.
        sharedPreferences.edit().putString("faqurl", faqPageUrl).apply();
    }
}

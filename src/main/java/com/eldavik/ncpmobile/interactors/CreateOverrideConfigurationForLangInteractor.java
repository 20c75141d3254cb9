/*
 * Builds an Android Configuration whose locale is the language stored in the "NCPMobileData"
 * preferences, or returns null when no language is stored.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class CreateOverrideConfigurationForLangInteractor {
    /**
     * Opens the preferences from the given Context instead of taking them by injection. A blank
     * setting returns null, which callers must handle. Otherwise the current configuration is
     * copied before the locale is set, so the Context's own configuration is left unchanged.
     */
    public Configuration create(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE);
        String lang = new GetLanguageSettingFromPreferencesInteractor(sharedPreferences).get();
        Configuration overrideConfiguration = null;
        if (StringUtils.isNotBlank(lang)) {
            Locale locale = new Locale(lang);
            overrideConfiguration = new Configuration(context.getResources().getConfiguration());
            overrideConfiguration.setLocale(locale);
        }
        return overrideConfiguration;
    }
}

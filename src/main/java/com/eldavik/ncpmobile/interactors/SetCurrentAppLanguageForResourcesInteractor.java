/*
 * Applies the app's language to a Resources object. It uses the language saved in preferences, or
 * the system locale held by ApplicationSession when no language is saved, and passes the chosen
 * value to SetLanguageForResourcesInteractor.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.res.Resources;

import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SetCurrentAppLanguageForResourcesInteractor {
    private final ApplicationSession applicationSession;
    private final GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor;
    private final SetLanguageForResourcesInteractor setLanguageForResourcesInteractor;

    @Inject
    public SetCurrentAppLanguageForResourcesInteractor(
        ApplicationSession applicationSession,
        GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor,
        SetLanguageForResourcesInteractor setLanguageForResourcesInteractor
    ) {
        this.applicationSession = applicationSession;
        this.getLanguageSettingFromPreferencesInteractor = getLanguageSettingFromPreferencesInteractor;
        this.setLanguageForResourcesInteractor = setLanguageForResourcesInteractor;
    }


    public void set(Resources resources) {
        // Read on every call, so a change to the saved preference takes effect the next time set
        // runs.
        String locale = getLanguageSettingFromPreferencesInteractor.get();

        // isBlank is true for null, "" and whitespace-only text such as "  ", and each of these
        // falls back to the session's system locale.
        if (StringUtils.isBlank(locale)) {
            setLanguageForResourcesInteractor.set(resources, applicationSession.getSystemLocale());
        } else {
            // A non-blank saved value, for example "fr", is passed on unchanged, with no trimming
            // or validation here.
            setLanguageForResourcesInteractor.set(resources, locale);
        }
    }
}

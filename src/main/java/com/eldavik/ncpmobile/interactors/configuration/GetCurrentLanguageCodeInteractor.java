/*
 * Returns the current language code by delegating to GetLanguageSettingFromPreferencesInteractor.
 * get adds no logic of its own, so its result, including an empty or missing value, is whatever
 * that interactor returns.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import javax.inject.Inject;

public class GetCurrentLanguageCodeInteractor {

    private final GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor;

    @Inject
    public GetCurrentLanguageCodeInteractor(
            GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor) {
        this.getLanguageSettingFromPreferencesInteractor = getLanguageSettingFromPreferencesInteractor;
    }

    public String get() {
        return getLanguageSettingFromPreferencesInteractor.get();
    }
}

/*
 * Downloads the unsecured configuration for the current language-country value and stores each
 * item received, reporting only completion or error.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchUnsecureConfigurationInteractor {
    private final GetLanguageCountryInteractor getLanguageCountryInteractor;
    private final SetUnsecuredConfigurationDataInteractor setUnsecuredConfigurationDataInteractor;
    private final GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor;

    @Inject
    public FetchUnsecureConfigurationInteractor(
            GetLanguageCountryInteractor getLanguageCountryInteractor,
            SetUnsecuredConfigurationDataInteractor setUnsecuredConfigurationDataInteractor,
            GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor) {
        this.getLanguageCountryInteractor = getLanguageCountryInteractor;
        this.setUnsecuredConfigurationDataInteractor = setUnsecuredConfigurationDataInteractor;
        this.getUnsecuredConfigurationRawInteractor = getUnsecuredConfigurationRawInteractor;
    }

    /**
     * The language-country value is read when fetch() builds the chain, not at subscription, so a
     * later subscription still uses the value captured here. There is no retry, so any error
     * reaches the caller directly.
     */
    public Completable fetch(){
        return getUnsecuredConfigurationRawInteractor
                .get(getLanguageCountryInteractor.get())
                .doOnNext(setUnsecuredConfigurationDataInteractor::set)
                .ignoreElements();
    }
}

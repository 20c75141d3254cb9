/*
 * Streams the surveyBaseURL preference as an Optional, with null as the default so an unset value
 * can come through as absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetSurveyBaseUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetSurveyBaseUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Optional<String>> get() {
        // The Optional wrapper is needed because RxJava 2 operators may not emit null; a null
        // value becomes Optional.absent() instead.
        return RxSharedPreferences
                .getString(sharedPreferences, "surveyBaseURL", null)
                .map(sharedPreferencesStringValueChangedEvent ->
                        Optional.fromNullable(sharedPreferencesStringValueChangedEvent.getValue())
                );
    }
}

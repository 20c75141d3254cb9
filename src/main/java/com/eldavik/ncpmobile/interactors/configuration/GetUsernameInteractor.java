/*
 * Streams the username preference as an Optional. The default passed in is an empty string, not
 * null, so an unset entry may arrive as a present empty value. Optional.fromNullable still guards
 * against a null value, which RxJava 2 map could not emit.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetUsernameInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetUsernameInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Observable<Optional<String>> get() {
        return RxSharedPreferences.getString(ncpMobileDataPreferences, "username", "")
                .map(sharedPreferencesStringValueChangedEvent ->
                        Optional.fromNullable(sharedPreferencesStringValueChangedEvent.getValue())
                );
    }
}

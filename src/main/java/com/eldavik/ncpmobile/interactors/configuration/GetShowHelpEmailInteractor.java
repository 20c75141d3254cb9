/*
 * Exposes the stored help-email flag as an Observable stream, reading from the preferences
 * injected under the name NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowHelpEmailInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowHelpEmailInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Exposes the "showHelpEmail" flag, which SaveUserConfiguationInteractor writes or removes, with false
     * when it is not stored.
     */
    public Observable<Boolean> get() {
        // The key and the default must match what the writer uses, because a different spelling
        // here would always read false.
        return RxSharedPreferences
                .getBooleanValue(sharedPreferences,
                        "showHelpEmail", false);
    }
}

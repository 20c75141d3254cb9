/*
 * Exposes the showTutorial flag from the NCPMobileData SharedPreferences as an RxJava Observable
 * of Boolean.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowTutorialInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowTutorialInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        // Passes true as the default value, like GetShowReferAFriendInteractor and unlike readers
        // such as GetShowShopTrackerInteractor, which pass false.
        return RxSharedPreferences.getBooleanValue(this.sharedPreferences, "showTutorial", true);
    }

}

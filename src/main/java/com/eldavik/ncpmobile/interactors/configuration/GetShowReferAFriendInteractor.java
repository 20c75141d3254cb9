/*
 * Exposes the showReferAFriend flag from the NCPMobileData SharedPreferences as an RxJava
 * Observable of Boolean.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowReferAFriendInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowReferAFriendInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        // Passes true as the default value, whereas readers such as GetShowShopTrackerInteractor
        // pass false; the store and key go to RxSharedPreferences.getBooleanValue unchanged.
        return RxSharedPreferences.getBooleanValue(this.sharedPreferences, "showReferAFriend", true);
    }
}

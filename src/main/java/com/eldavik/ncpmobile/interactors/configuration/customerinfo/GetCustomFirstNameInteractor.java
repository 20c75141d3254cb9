/*
 * Reads the user-chosen first name from the "NCPMobileData" preferences as an Observable of
 * strings.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetCustomFirstNameInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetCustomFirstNameInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Observable<String> get() {
        // Passes an empty string as the default, which GetFirstNameInteractor treats as "no custom
        // name" and replaces with the original first name.
        return RxSharedPreferences.getStringValue(ncpMobileDataPreferences, "custom_first_name", "");
    }
}

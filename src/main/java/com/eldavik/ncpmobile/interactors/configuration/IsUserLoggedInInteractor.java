/*
 * Answers once whether a non-blank "token" is stored in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class IsUserLoggedInInteractor {
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public IsUserLoggedInInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Single<Boolean> get() {

        // firstOrError keeps only the current value as a Single. The empty default maps to false,
        // and a stream that ends with no value makes the Single fail.
        return RxSharedPreferences
                .getStringValue(ncpMobileDataPreferences, "token", StringUtils.EMPTY)
                .firstOrError()
                .map(StringUtils::isNotBlank);
    }
}

/*
 * Produces the support phone as an Observable: the "ConfigPanelistSupportCenterPhone" preference
 * when it holds text, otherwise the variant-based default from
 * GetPanelistSupportPhoneDefaultInteractor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GetPanelistSupportPhoneInteractor {

    private final SharedPreferences ncpMobileDataPreferences;
    private final GetPanelistSupportPhoneDefaultInteractor getPanelistSupportPhoneDefaultInteractor;

    @Inject
    public GetPanelistSupportPhoneInteractor(
            @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
            GetPanelistSupportPhoneDefaultInteractor getPanelistSupportPhoneDefaultInteractor) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.getPanelistSupportPhoneDefaultInteractor = getPanelistSupportPhoneDefaultInteractor;
    }

    public Observable<String> get() {
        // StringUtils.isBlank treats null, "" and whitespace-only values alike, so "  " maps to
        // the default. The default is computed again for each blank emission, and if it throws for
        // an unknown variant, RxJava delivers that exception as onError.
        return RxSharedPreferences.getStringValue(ncpMobileDataPreferences, "ConfigPanelistSupportCenterPhone", "")
                .map(s -> StringUtils.isBlank(s) ? getPanelistSupportPhoneDefaultInteractor.get() : s);
    }
}

/*
 * Wraps the stored "shopTrackerGuid" string from the @Named NCPMobileData preferences in an
 * Observable. Reading it needs no ordering with the writer beyond both using that same store.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShopTrackerGuidInteractor {

    /**
     * Only held; each get() asks RxSharedPreferences for a new stream over it.
     */
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetShopTrackerGuidInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    /**
     * Reads "shopTrackerGuid", written by FetchCustomerInfoInteractor. Emits "" until a fetch has
     * stored it.
     */
    public Observable<String> get() {
        return RxSharedPreferences.getStringValue(ncpMobileDataPreferences, "shopTrackerGuid", "");
    }
}

package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetReceiptGroupInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetReceiptGroupInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    /**
     * Reads "groupId", the receipt group written by FetchCustomerInfoInteractor (1 scans receipts).
     * Emits 0 until a fetch has stored it, and again on each change.
     */
    public Observable<Integer> get() {
        return RxSharedPreferences.getIntValue(ncpMobileDataPreferences, "groupId", 0);
    }
}

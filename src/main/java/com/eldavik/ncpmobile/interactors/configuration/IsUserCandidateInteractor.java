/*
 * Emits whether the saved username marks a candidate: the NCPMobileData "username" value, empty
 * when missing, maps to true only if it is non-blank and contains CID.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class IsUserCandidateInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public IsUserCandidateInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Observable<Boolean> get() {
        // contains is case-sensitive, so a lowercase cid yields false, and a blank value stops
        // before contains runs.
        return RxSharedPreferences.getStringValue(ncpMobileDataPreferences, "username", StringUtils.EMPTY)
                .map(username -> StringUtils.isNotBlank(username) && username.contains("CID"));
    }
}

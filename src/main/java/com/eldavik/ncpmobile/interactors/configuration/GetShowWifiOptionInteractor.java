/*
 * Decides whether the Wi-Fi option should be shown by combining the build variant with the
 * showWiFiOption flag from the NCPMobileData preferences. The flag defaults to false, and the
 * CANADA_HOMESCAN variant turns the option off whatever the flag says.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowWifiOptionInteractor {

    private final GetBuildVariantInteractor getBuildVariantInteractor;
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowWifiOptionInteractor(GetBuildVariantInteractor getBuildVariantInteractor, @Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.getBuildVariantInteractor = getBuildVariantInteractor;
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        // combineLatest emits nothing until both sources have emitted once, and fromCallable reads
        // the build variant again on each subscription. Example: flag true with CANADA_HOMESCAN
        // gives false; flag true with any other variant gives true.
        return Observable.combineLatest(
                Observable.fromCallable(getBuildVariantInteractor::get), RxSharedPreferences.getBooleanValue(sharedPreferences, "showWiFiOption", false),
                (buildVariant, wifiShowPref) -> wifiShowPref && buildVariant != BuildVariant.CANADA_HOMESCAN);
    }
}

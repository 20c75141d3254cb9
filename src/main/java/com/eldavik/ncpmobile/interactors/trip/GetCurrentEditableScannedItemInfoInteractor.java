/*
 * Reads the scanned item being edited from shared preferences, where it is stored as JSON under
 * one key. It maps each string the stream emits to an Optional ScannedItemInfo.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.apache.commons.lang3.StringUtils;

public class GetCurrentEditableScannedItemInfoInteractor {
    private final SharedPreferences sharedPreferences;
    private final Provider<Gson> gsonProvider;

    @Inject
    public GetCurrentEditableScannedItemInfoInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
        this.sharedPreferences = sharedPreferences;
        this.gsonProvider = gsonProvider;
    }

    public Observable<Optional<ScannedItemInfo>> get() {
        // An empty string is the default when the key is missing, so a missing key takes the same
        // path as a blank value.
        return RxSharedPreferences.getStringValue(sharedPreferences, "currentEditableScannedItemInfo", "").map(scannedItemInfoJson -> {
            Optional<ScannedItemInfo> scannedItemInfo = Optional.absent();
            // Blank values such as an empty string or spaces give absent without calling Gson.
            // Otherwise, a JSON null gives absent through fromNullable.
            if (StringUtils.isNotBlank(scannedItemInfoJson)) {
                // Gson is taken from the provider for each non-blank value, not once per
                // interactor.
                scannedItemInfo = Optional.fromNullable(gsonProvider.get()
                                                                    .fromJson(scannedItemInfoJson, ScannedItemInfo.class));
            }
            return scannedItemInfo;
        });
    }
}

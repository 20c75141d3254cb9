/*
 * Reads the scanned item's initial state from shared preferences, stored as JSON under its own key
 * and separate from the editable copy. It maps each emitted string to an Optional ScannedItemInfo.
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

public class GetCurrentInitialScannedItemInfoInteractor {
    private final SharedPreferences sharedPreferences;
    private final Provider<Gson>    gsonProvider;

    @Inject
    public GetCurrentInitialScannedItemInfoInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences,
            Provider<Gson> gsonProvider) {
        this.sharedPreferences = sharedPreferences;
        this.gsonProvider = gsonProvider;
    }

    public Observable<Optional<ScannedItemInfo>> get() {
        // A missing key falls back to an empty string, which the blank check below turns into
        // absent.
        return RxSharedPreferences.getStringValue(sharedPreferences, "currentInitialScannedItemInfo", "").map(scannedItemInfoJson -> {
            Optional<ScannedItemInfo> scannedItemInfo = Optional.absent();
            // Whitespace-only strings also give absent, and a JSON null parses to null, which
            // fromNullable makes absent.
            if (StringUtils.isNotBlank(scannedItemInfoJson)) {
                scannedItemInfo = Optional.fromNullable(gsonProvider.get().fromJson(scannedItemInfoJson, ScannedItemInfo.class));
            }
            return scannedItemInfo;
        });
    }
}

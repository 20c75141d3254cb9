/*
 * Persists post-trip info in shared preferences as a Gson JSON string under one fixed key, and
 * removes the key on null so that nothing stays stored.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.trip.PostTripInfo;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class SetPostTripInfoInteractor {

    private final SharedPreferences sharedPreferences;

    private final Provider<Gson> gsonProvider;

    @Inject
    public SetPostTripInfoInteractor(
            @Named("NCPMobileData") SharedPreferences sharedPreferences,
            Provider<Gson> gsonProvider
    ) {
        this.sharedPreferences = sharedPreferences;
        this.gsonProvider = gsonProvider;
    }

    public void set(PostTripInfo postTripInfo) {
        if (postTripInfo != null) {
            // Gson is fetched from its provider on every non-null save. commit writes
            // synchronously, and its boolean result is discarded.
            this.sharedPreferences.edit().putString("postTripInfo", this.gsonProvider.get().toJson(postTripInfo)).commit();
        } else {
            this.sharedPreferences.edit().remove("postTripInfo").commit();
        }
    }
}

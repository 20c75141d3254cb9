/*
 * Loads the post-trip info stored as JSON under the postTripInfo key in the NCPMobileData
 * preferences, and returns null when nothing usable is stored.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.trip.PostTripInfo;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.apache.commons.lang3.StringUtils;

public class GetPostTripInfoInteractor {

    private final SharedPreferences sharedPreferences;
    private final Provider<Gson> gsonProvider;

    @Inject
    public GetPostTripInfoInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
        this.sharedPreferences = sharedPreferences;
        this.gsonProvider = gsonProvider;
    }

    public PostTripInfo get() {
        // An absent key yields the empty-string default, and the blank check below turns it into a
        // null result, as it does for a whitespace-only value such as "   ".
        String json = sharedPreferences.getString("postTripInfo", "");
        PostTripInfo result = null;

        if (StringUtils.isNotBlank(json)) {
            // The Gson instance is taken from its provider only here, so none is obtained when the
            // stored string is blank. Malformed JSON makes fromJson throw.
            result = gsonProvider.get().fromJson(json, PostTripInfo.class);
        }

        return result;
    }
}

/*
 * Loads the favorite store list kept as a JSON array under the "favoriteStore" key of the
 * preferences injected as PrefsBackupFile, parsing it with Gson into StoreInfo objects.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldavik.ncpmobile.models.StoreInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

/**
 * Returns the list of favorite stores from the prefs backup file.
 */
public class GetFavoriteStoresFromPrefsBackupFileInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetFavoriteStoresFromPrefsBackupFileInteractor(@Named("PrefsBackupFile") final SharedPreferences
                                                               sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public List<StoreInfo> get() {
        final String storeInfoListString = sharedPreferences.getString("favoriteStore", "");
        // A missing, empty or whitespace-only value yields a new empty list without calling Gson;
        // the anonymous TypeToken keeps the List<StoreInfo> element type that erasure would
        // otherwise drop, and malformed JSON makes Gson throw.
        return StringUtils.isNotBlank(storeInfoListString) ?
                new Gson().fromJson(storeInfoListString, new TypeToken<List<StoreInfo>>(){}.getType()) :
                new ArrayList<>();
    }
}

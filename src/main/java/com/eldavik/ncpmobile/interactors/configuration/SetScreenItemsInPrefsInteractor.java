/*
 * Serializes a screen's item array to JSON with Gson and stores it in the NCPMobileData
 * preferences. The key is derived from the screen type through ScreenType's toDataContract.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldavik.ncpmobile.models.ScreenItem;
import com.eldavik.ncpmobile.models.ScreenType;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SetScreenItemsInPrefsInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetScreenItemsInPrefsInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(
            ScreenItem[] screenItems,
            ScreenType screenType)
    {
        // A null array becomes an empty one, so the stored text is [] rather than null.
        if (screenItems == null) screenItems = new ScreenItem[0];

        // The TypeToken hands Gson the List<ScreenItem> type, which is otherwise erased at
        // runtime.
        String json = new Gson().toJson(
                Arrays.asList(screenItems),
                new TypeToken<List<ScreenItem>>()
                {
                }.getType()
        );

        // Each call replaces the whole stored list under that key; items are not merged with
        // earlier ones.
        this.sharedPreferences.edit()
                .putString(
                        ScreenType.Companion.toDataContract(screenType),
                        json
                )
                .apply();
    }
}

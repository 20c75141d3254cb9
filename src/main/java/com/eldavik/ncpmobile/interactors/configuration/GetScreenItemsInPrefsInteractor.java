/*
 * Reads a list of screen items stored as JSON under a preference key chosen per ScreenType. It
 * turns each event from RxSharedPreferences into a list of ScreenItem.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.models.ScreenItem;
import com.eldavik.ncpmobile.models.ScreenType;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetScreenItemsInPrefsInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetScreenItemsInPrefsInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    public Observable<List<ScreenItem>> get(ScreenType screenType) {
        // The key is the data-contract string of screenType, so two screen types that map to the
        // same string share one stored list.
        return RxSharedPreferences
                .getString(sharedPreferences, ScreenType.Companion.toDataContract(screenType), "")
                .flatMap(sharedPreferencesValueChangedEvent -> {
                    // A missing value yields an empty list instead of an attempt to parse the
                    // empty default.
                    if(sharedPreferencesValueChangedEvent.isValueMissing()) {
                        return Observable.just(new ArrayList<ScreenItem>());
                    }
                    else {
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // ScreenItem objects rather than generic maps.
                        Type listType = new TypeToken<List<ScreenItem>>(){}.getType();
                        return Observable.just(new Gson().fromJson(sharedPreferencesValueChangedEvent.getValue(), listType));
                    }
                });
    }
}

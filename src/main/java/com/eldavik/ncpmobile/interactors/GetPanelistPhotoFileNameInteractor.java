/*
 * Reads the saved panelist photo file name from the "NCPMobileData" preferences as an Observable.
 * The key "panelist_photo_file_name" is read through RxSharedPreferences.getStringValue, with an
 * empty string passed as the default.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPanelistPhotoFileNameInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetPanelistPhotoFileNameInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> get() {
        return RxSharedPreferences.getStringValue(sharedPreferences, "panelist_photo_file_name", "");
    }
}

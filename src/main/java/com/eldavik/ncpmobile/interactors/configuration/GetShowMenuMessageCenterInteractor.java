/*
 * Exposes the stored "showMenuMessageCenter" boolean as an Observable. The flag is read from the
 * @Named NCPMobileData preferences, which must be the same store the writing side uses, or changes
 * would not reach this reader.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowMenuMessageCenterInteractor {

    /**
     * The interactor's only state; every get() hands it to RxSharedPreferences again.
     */
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowMenuMessageCenterInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Exposes the "showMenuMessageCenter" flag, which SaveUserConfiguationInteractor writes or removes, with true
     * when it is not stored.
     */
    public Observable<Boolean> get() {
        return RxSharedPreferences
                .getBooleanValue(sharedPreferences,
                        "showMenuMessageCenter", true);
    }
}

/*
 * Exposes the stored current trip XML id as an observable Optional. It reads the id under the key
 * currentTripXmlId from the preferences injected under the name NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetCurrentTripXmlIdInteractor {

    @Inject
    public GetCurrentTripXmlIdInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Optional<Long>> get() {
        return RxSharedPreferences.getLong(sharedPreferences, "currentTripXmlId", -1L).map(preference -> {
            Optional<Long> tripXmlId = Optional.absent();

            // When the preference reports its value missing, the result stays absent. Otherwise
            // getValue is wrapped, and a null from it also yields absent.
            if (!preference.isValueMissing()) {
                tripXmlId = Optional.fromNullable(preference.getValue());
            }

            return tripXmlId;
        });
    }

    private final SharedPreferences sharedPreferences;
}

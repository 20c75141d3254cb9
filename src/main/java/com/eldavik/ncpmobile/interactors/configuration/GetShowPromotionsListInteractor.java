/*
 * Reads the showPromotionsList flag from the SharedPreferences store qualified as NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowPromotionsListInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowPromotionsListInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean get() {
        // Returns false when the key is absent; a non-boolean value stored under this key makes
        // getBoolean throw ClassCastException.
        return sharedPreferences.getBoolean("showPromotionsList", false);
    }
}

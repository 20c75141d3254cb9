/*
 * Ensures a random identifier is stored under "uuid" in the NCPMobileData preferences, writing one
 * only when none is present.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GenerateUuidInteractor {
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GenerateUuidInteractor(@Named("NCPMobileData") final SharedPreferences ncpMobileDataPreferences){
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public void generate(){
        // isBlank treats a missing key, an empty string and whitespace alike as absent, so an
        // existing identifier is never replaced.
        if(StringUtils.isBlank(ncpMobileDataPreferences.getString("uuid", null))){
            // Removing the four hyphens leaves 32 hex characters.
            final String uuid = UUID.randomUUID().toString().replaceAll("-", "");

            ncpMobileDataPreferences
                    .edit()
                    .putString("uuid", uuid)
                    .commit();
        }
    }
}

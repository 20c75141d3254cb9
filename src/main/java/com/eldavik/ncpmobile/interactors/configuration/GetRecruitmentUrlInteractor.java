/*
 * Reads the RecruitmentURL key of the NCPMobileData preferences, returning an empty string rather
 * than null when it is unset.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetRecruitmentUrlInteractor {

    private final SharedPreferences sharedPreferences;


    @Inject
    public GetRecruitmentUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public String get()
    {
        return sharedPreferences.getString("RecruitmentURL", "");
    }
}

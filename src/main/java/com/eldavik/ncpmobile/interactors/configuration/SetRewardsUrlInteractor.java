/*
 * Stores the rewards URL as a string under aztecRewardURL in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetRewardsUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetRewardsUrlInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The URL is stored unchanged. A null value removes the key, since Android's editor treats a
     * null string that way.
     */
    public void set(String rewardsUrl) {
        this.sharedPreferences.edit()
                .putString(
                        "aztecRewardURL",
                        rewardsUrl
                )
                .apply();
    }
}

/*
 * Supplies reward URLs as RxJava Observables. get chooses between GetCandidateRewardUrlInteractor
 * and GetDfRewardUrlInteractor based on the candidate check, and getAztec reads aztecRewardURL
 * from the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetRewardsUrlInteractor {

    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final GetCandidateRewardUrlInteractor getCandidateRewardUrlInteractor;
    private final GetDfRewardUrlInteractor getDfRewardUrlInteractor;
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetRewardsUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences,
                                   IsUserCandidateInteractor isUserCandidateInteractor,
                                   GetCandidateRewardUrlInteractor getCandidateRewardUrlInteractor,
                                   GetDfRewardUrlInteractor getDfRewardUrlInteractor)
    {
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.getCandidateRewardUrlInteractor = getCandidateRewardUrlInteractor;
        this.getDfRewardUrlInteractor = getDfRewardUrlInteractor;
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> get()
    {
        // flatMap maps each emitted flag to an inner Observable: true subscribes to the candidate
        // URL source, false to GetDfRewardUrlInteractor. If the flag emits more than once, each
        // emission starts another inner stream and their URLs are merged into one output.
        return isUserCandidateInteractor.get()
                .flatMap(b -> { return b ? getCandidateRewardUrlInteractor.get() : getDfRewardUrlInteractor.get(); });
    }

    public Observable<String> getAztec()
    {
        // An empty string is passed as the default for a missing key.
        return RxSharedPreferences.getStringValue(sharedPreferences, "aztecRewardURL", "");
    }
}

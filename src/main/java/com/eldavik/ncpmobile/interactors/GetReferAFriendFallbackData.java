/*
 * Builds the default refer-a-friend content from app resources. get() returns a LandingScreenItem
 * whose description holds the referral_default_text string and whose fallback is the
 * refer_a_friend_default drawable id. No title or image is set. The string is resolved with the
 * Context passed to each call, so the locale current at that moment applies.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.models.LandingScreenItem;
import com.eldavik.ncpmobile.models.ScreenItem;

import javax.inject.Inject;

public class GetReferAFriendFallbackData {
    private final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor;

    @Inject
    public GetReferAFriendFallbackData(GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
        this.getCurrentLanguageCodeInteractor = getCurrentLanguageCodeInteractor;
    }

    public LandingScreenItem get(Context ctx) {
        ScreenItem desc = new ScreenItem();
        desc.setScreen_value(ctx.getString(R.string.referral_default_text));

        LandingScreenItem data = new LandingScreenItem();
        data.setDesc(desc);
        data.setFallback(R.drawable.refer_a_friend_default);

        return data;
    }
}

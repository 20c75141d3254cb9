/*
 * Backs a refer-a-friend screen. getReferralInfo turns the referral screens from
 * GetMatchingScreensInteractor into a ReferralInfo that carries only the first screen.
 * getReferralFallBack gets a fallback screen item through a Context, and referFriend hands an
 * email to EmailsToReferInteractor. The view model holds no subscriptions of its own, so onCleared
 * has nothing to release.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.GetReferAFriendFallbackData;
import com.eldavik.ncpmobile.interactors.configuration.GetMatchingScreensInteractor;
import com.eldavik.ncpmobile.models.LandingScreenItem;
import com.eldavik.ncpmobile.models.ReferralInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReferAFriendFragmentViewModel extends ViewModel {
	private final GetMatchingScreensInteractor getMatchingScreensInteractor;
	private final EmailsToReferInteractor emailsToReferInteractor;

	private final LogicalLock restoreStateLock = new LogicalLock();
	private final GetReferAFriendFallbackData getReferAFriendFallbackData;

	@Inject
	public ReferAFriendFragmentViewModel(
			GetMatchingScreensInteractor getMatchingScreensInteractor, GetReferAFriendFallbackData getReferAFriendFallbackData,
			EmailsToReferInteractor emailsToReferInteractor) {
		this.getMatchingScreensInteractor = getMatchingScreensInteractor;
		this.getReferAFriendFallbackData = getReferAFriendFallbackData;
		this.emailsToReferInteractor = emailsToReferInteractor;
	}

	@Override
	protected void onCleared() {
		//no-op
	}

	public Observable<ReferralInfo> getReferralInfo() {
		return getMatchingScreensInteractor.getReferralScreens()
										   .map(refferalScreen -> {
											   ReferralInfo referralInfo = new ReferralInfo();

											   LandingScreenItem landingScreenItem = null;
											   // With an empty list, the new ReferralInfo is
											   // returned with no referral screen set. Otherwise
											   // only the first item is used and the rest are
											   // ignored.
											   if (refferalScreen.size() > 0) {
												   landingScreenItem = refferalScreen.get(0);
											   }

											   if (landingScreenItem != null) {
												   referralInfo.setReferralScreen(landingScreenItem);
											   }

											   return referralInfo;
										   });
	}

	/**
	 * The Context goes straight to the interactor; this view model keeps no reference to it.
	 */
	public LandingScreenItem getReferralFallBack(Context context) {
		return getReferAFriendFallbackData.get(context);
	}

	public void referFriend(String email) {
		emailsToReferInteractor.addEmailToRefer(email);
	}
}

/*
 * Tab group rooted at RewardsScreen. A DEEP_LINK broadcast clears the children above the root and
 * opens the refer-a-friend screen when the extra asks for it.
 */
package com.eldavik.ncpmobile.activtygroups;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldavik.ncpmobile.activities.ReferAFriendScreen;
import com.eldavik.ncpmobile.activities.RewardsScreen;

public class RewardGroup extends ExtendedActivityGroup{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				resetStack();
				String deepLink = intent.getStringExtra("DEEP_LINK");

				// Any other or missing extra leaves only the rewards root showing.
				if ("referafriend".equals(deepLink)) {
					startChildActivity("ReferAFriend", new Intent(RewardGroup.this,ReferAFriendScreen.class));
				}
			}
		};

		startChildActivity("RewardsScreen", new Intent(this,RewardsScreen.class));

	}
}

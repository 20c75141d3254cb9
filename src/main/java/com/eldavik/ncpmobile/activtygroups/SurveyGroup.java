package com.eldavik.ncpmobile.activtygroups;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.activities.MainActivity;

/**
 * Surveys tab of the tab screen. Its root is the survey list, which the current main screen shows
 * for the take-surveys menu item.
 */
public class SurveyGroup extends ExtendedActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A DEEP_LINK broadcast only unwinds this group to its root survey list.
		broadcastReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				resetStack();
			}
		};
		startChildActivity("Surveys", new Intent(this, MainActivity.class)
				.putExtra(MainActivity.EXTRA_MENU_ITEM, GetMainActivityNavigationLocationAction.TAKE_SURVEYS));
	}

}

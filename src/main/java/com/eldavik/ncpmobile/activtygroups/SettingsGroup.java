/*
 * Settings tab group rooted at SettingsScreen. It has no deep-link receiver, so broadcasts never
 * reset its stack.
 */
package com.eldavik.ncpmobile.activtygroups;

import android.content.Intent;
import android.os.Bundle;

import com.eldavik.ncpmobile.activities.SettingsScreen;

public class SettingsGroup extends ExtendedActivityGroup{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		startChildActivity("SettingsMain", new Intent().setClass(this, SettingsScreen.class));
	}

	@Override
	public void onResume() {
		super.onResume();

	}


}

/*
 * Tab group rooted at MessageCenter. Any DEEP_LINK broadcast received while the group is visible
 * finishes every child above that root, whatever extras it carries.
 */
package com.eldavik.ncpmobile.activtygroups;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldavik.ncpmobile.activities.MessageCenter;

public class MessageCenterGroup extends ExtendedActivityGroup{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		broadcastReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				resetStack();
			}
		};
		startChildActivity("MessageCenter", new Intent(this,MessageCenter.class));
	}

}

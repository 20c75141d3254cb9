/*
 * Tab group rooted at NewPurchasesScreen that publishes itself in a static field on NCPMobileApp.
 * A DEEP_LINK broadcast first clears the children above the root, then opens the channel-select or
 * information screen named by its extra. startOver rebuilds the stack from a new root.
 */
package com.eldavik.ncpmobile.activtygroups;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldavik.ncpmobile.activities.InformationScreen;
import com.eldavik.ncpmobile.activities.MainScreenTabHolder;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.activities.NewPurchasesScreen;
import com.eldavik.ncpmobile.activities.NewPurchasesSelectChannel;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.util.ArrayList;

public class NewPurchasesGroup extends ExtendedActivityGroup{

    /**
     * Flag for whether an activity capture is being opened; only its getter and setter touch it
     * here.
     */
    private boolean mOpeningActivityCapture;

    /**
     * This is called when the Activity is created.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // reference to this activity group
        NCPMobileApp.newPurchaseGroup = this;

        broadcastReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				resetStack();
				String deepLink = intent.getStringExtra("DEEP_LINK");

				// Comparing from the constant side means a missing extra matches neither branch,
				// which leaves only the root.
				if ("storeselect".equals(deepLink)) {
					startChildActivity("NPSelectChannel", new Intent(NewPurchasesGroup.this,NewPurchasesSelectChannel.class));
				}
				else if ("information".equals(deepLink)) {
					// Marks a trip as started before showing the information screen.
					TripManager.tripStarted = true;
					startChildActivity("Information", new Intent(NewPurchasesGroup.this,InformationScreen.class));
				}
			}
		};
        
        startChildActivity("NewPurchasesScreen", new Intent(this,NewPurchasesScreen.class));
    }

    /**
     * startOver first pushes a fresh NewPurchasesScreen. The list is then emptied again, and
     * MainScreenTabHolder is started with CHECK_CONFIG set.
     */
    public void startOverWithUpdateCheck() {
        startOver();
        mIdList = new ArrayList<String>();
        Intent i = new Intent(this,MainScreenTabHolder.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("CHECK_CONFIG", true); // force a config check
        NewPurchasesGroup.this.startActivity(i);
    }

    public void startOver() {
        // Replacing the list forgets the old ids without destroying their activities.
        mIdList = new ArrayList<String>();
        Intent i = new Intent(this,NewPurchasesScreen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startChildActivity("NewPurchasesScreen", i);
    }

    public boolean isOpeningActivityCapture() {
        return mOpeningActivityCapture;
    }

    public void setOpeningActivityCapture(boolean mOpeningActivityCapture) {
        this.mOpeningActivityCapture = mOpeningActivityCapture;
    }

}

/*
 * Receives deep-link intents, reads the menuItem query parameter and decides where to send the
 * user before closing itself. Users who are not logged in, have not accepted the disclaimer or
 * have not finished first-time setup are redirected to login. While a trip with scanned items is
 * running, any item other than 1 is handed to the session, and item 1 opens after a launch-state
 * check. Otherwise the item opens directly. The activity also records in the session whether the
 * app was started by the link.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.actions.OpenDeepLinkAction;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserLoggedInInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.MainActivityNavigationLocation;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * This Activity is intended to check Trip first before directing to specific Menu Item from Deep link.
 */
public class ParseDeepLinkActivity extends DaggerAppCompatActivity {

    @Inject
    OpenDeepLinkAction openDeepLinkAction;

    @Inject
    ApplicationSession applicationSession;

    @Inject
    GetActiveTripInteractor getActiveTripInteractor;

    @Inject
    GetMainActivityNavigationLocationAction getMainActivityNavigationLocationAction;

    @Inject
    IsUserLoggedInInteractor isUserLoggedInInteractor;

    @Inject
    IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor;

    @Inject
    IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor;

    /**
     * The position of HOME in its enum, used as the menu item when the link carries no menuItem
     * parameter.
     */
    final int DEFAULT_HOME = MainActivityNavigationLocation.HOME.ordinal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            try {
                // For a URI ending in ?menuItem=3 this yields "3" and menuItem becomes 3. A value
                // such as "abc" throws NumberFormatException, which skips all routing but still
                // reaches finish.
                String menuItemNumberString = intent.getData().getQueryParameter("menuItem");
                int menuItem = DEFAULT_HOME;
                if (menuItemNumberString != null) {
                    menuItem = Integer.parseInt(menuItemNumberString);
                }

                // Each check blocks until its answer is ready. The early return finishes without
                // touching the deep-link flag below.
                if (!isUserLoggedInInteractor.get().blockingGet()
                        || !isDisclaimerAcceptedInteractor.get()
                        || !isFirstTimeCompleteInteractor.get()) {
                    this.openDeepLinkAction.loginRedirect(this);
                    finish();
                    return;
                }

                // Waits for the first emitted value; an empty Optional becomes null, which sends
                // control to the plain open branch.
                Optional<Trip> tripOptional = getActiveTripInteractor.get().blockingFirst();
                Trip activeTrip = tripOptional.orNull();

                // A trip counts as in progress only when TripActivity's static flag is set and the
                // trip has at least one scanned item or a nonzero last scanned id.
                if(TripActivity.TRIP_IN_PROGRESS &&
                    activeTrip != null &&
                        ( (activeTrip.getScannedItems() != null && activeTrip.getScannedItems().size() > 0) ||
                                activeTrip.getLastScannedItemId() != 0)) {
                    if (menuItem != 1) {
                        applicationSession.deepLinkReceived(menuItem);
                    } else {
                        // This runs before the deep-link flag below is set, so on the first
                        // cold-start link continueWithTrip still sees that flag as false.
                        continueWithTrip(menuItem, activeTrip);
                    }

                } else {
                    openDeepLinkAction.open(this, menuItem);
                }


            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // app was just opened via deep link
            if (!LauncherActivity.didLaunch && !applicationSession.wasAppOpenedWithDeepLink()) {
                applicationSession.setOpenedWithDeepLink(true);
            }

            finish();
        }

    }

    private void continueWithTrip(int menuItem, Trip activeTrip) {
        // fall back to the home screen when the app has not been launched yet
        // and was not already opened via a deep link
        int itemNumber;
        if (!applicationSession.wasAppOpenedWithDeepLink() && !LauncherActivity.didLaunch) {
            itemNumber = DEFAULT_HOME;
        } else {
            itemNumber = menuItem;
        }

        // Example: for item 1, with no launcher run and no earlier deep link, this opens HOME's
        // position instead of 1.
        openDeepLinkAction.open(this, itemNumber);
    }
}

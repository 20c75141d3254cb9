/*
 * Puts Airship into a logged-out state, but only while Airship is running or starting. In that
 * case it also resets the contact, and otherwise it changes nothing.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.urbanairship.UAirship;

import javax.inject.Inject;

public class ConfigureUrbanAirshipForLoggedOutUserInteractor {

    @Inject
    public ConfigureUrbanAirshipForLoggedOutUserInteractor() {
    }

    public void configure() {
        if (UAirship.isFlying() || UAirship.isTakingOff()) {
            // Clears the channel tags and stops the user getting push notifications
            UAirship.shared().getChannel().editTags().clear().apply();
            UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
            UAirship.shared().getContact().reset();
        }
    }
}

/*
 * Builds the logged-in and logged-out configuration interactors by hand over one settings file and
 * reads UAirship.shared() after each configure call: the channel tags, the named user and the
 * user-notification flag. The candidate and panelist steps differ only in the "username" value
 * written just before configure(), which is read through GetUsernameInteractor and
 * IsUserCandidateInteractor from the same preferences. The steps depend on each other and must
 * stay in this order.
 */
package com.eldavik.ncpmobile.interactors.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.AirshipTaggingInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The push channel's tags, contact and notification opt-in follow the user through login as a
 * candidate, login as a panelist and logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigureUrbanAirshipForUserInteractorTest {

    @Test
    public void tagsFollowLoginAndLogout() {
        Application application = RuntimeEnvironment.getApplication();
        // automaticTakeOff starts Airship, and idling the main looper lets the take-off finish
        // before UAirship.shared() is read.
        Autopilot.automaticTakeOff(application);
        shadowOf(Looper.getMainLooper()).idle();
        UAirship airship = UAirship.shared();

        SharedPreferences preferences = application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE);
        // The same isUserCandidate instance serves both the tagging interactor and the logged-in
        // interactor.
        IsUserCandidateInteractor isUserCandidate = new IsUserCandidateInteractor(preferences);
        AirshipTaggingInteractor tagging = new AirshipTaggingInteractor(isUserCandidate);
        ConfigureUrbanAirshipForLoggedInUserInteractor loggedIn = new ConfigureUrbanAirshipForLoggedInUserInteractor(
                application, isUserCandidate, new GetUsernameInteractor(preferences),
                new GetLanguageSettingFromPreferencesInteractor(preferences), tagging);

        // "CID4711" is expected to count as a candidate: only the candidate tag, no named user,
        // and notifications on.
        preferences.edit().putString("username", "CID4711").commit();
        loggedIn.configure();
        assertEquals(Collections.singleton("candidate"), airship.getChannel().getTags());
        assertNull(airship.getContact().getNamedUserId());
        assertTrue(airship.getPushManager().getUserNotificationsEnabled());

        // The candidate becomes a panelist; a blocked tag left on the channel is removed.
        tagging.tagBlockedPanelist();
        // The next configure call must replace both the candidate tag and the blocked tag with one
        // panelist tag, and must name the user after the stored username.
        preferences.edit().putString("username", "P1234").commit();
        loggedIn.configure();
        assertEquals(Collections.singleton("panelist"), airship.getChannel().getTags());
        assertEquals("P1234", airship.getContact().getNamedUserId());

        // Logging out must clear every tag and the named user and turn user notifications off.
        new ConfigureUrbanAirshipForLoggedOutUserInteractor().configure();
        assertTrue(airship.getChannel().getTags().isEmpty());
        assertNull(airship.getContact().getNamedUserId());
        assertFalse(airship.getPushManager().getUserNotificationsEnabled());
    }
}

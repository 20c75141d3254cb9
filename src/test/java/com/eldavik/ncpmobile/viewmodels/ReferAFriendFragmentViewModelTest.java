package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Refer a friend: the friend's e-mail goes to the backend with the panelist's next trip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferAFriendFragmentViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist();
        panelist.server.addStore("Corner Market", "NNI100", "GROC", "Grocery");
        panelist.logIn();
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void referredEmailIsSentWithTheNextTrip() throws Exception {
        ReferAFriendFragmentViewModel referAFriend = panelist.graph.get(ReferAFriendFragmentViewModel.class);
        referAFriend.referFriend("sam@friends.invalid");
        assertTrue(panelist.server.receivedTransactions().isEmpty());

        panelist.recordTrip();
        panelist.run(() -> {
            panelist.graph.get(TransmitPendingTripListInteractor.class).transmit().blockingAwait();
            return null;
        });
        // Drains any tasks the transmission posted to the main looper before the received
        // transactions are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one transaction, the recorded trip, and its XML must carry the referred address.
        assertEquals(1, panelist.server.receivedTransactions().size());
        String xml = panelist.server.receivedTransactions().get(0).xml;
        assertTrue(xml, xml.contains("sam@friends.invalid"));
    }
}

package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's background job: pending trips go out on every start of the screen, also
 * after it was stopped once, and are then no longer kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist();
        panelist.server.addStore("Corner Market", "NNI100", "GROC", "Grocery");
        panelist.logIn();
        panelist.graph.get(ApplicationSession.class).setAnyNetworkConnected(true);
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void pendingTripIsUploadedWhenTheScreenStartsAgainAfterAStop() throws Exception {
        MainActivityViewModel main = panelist.graph.get(MainActivityViewModel.class);
        // First start and stop of the screen, with nothing to send yet.
        main.startUploadPendingTrips();
        main.stopUploadPendingTrips();

        panelist.recordTrip();
        main.startUploadPendingTrips();

        // Sent, the trip is no longer kept as pending.
        GetTripsInteractor trips = panelist.graph.get(GetTripsInteractor.class);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !panelist.run(() -> trips.get().blockingFirst()).isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(panelist.run(() -> trips.get().blockingFirst()).isEmpty());
        assertEquals(1, panelist.server.receivedTransactions().size());
        assertEquals("NNI100", panelist.server.receivedTransactions().get(0).storeNni);
    }
}

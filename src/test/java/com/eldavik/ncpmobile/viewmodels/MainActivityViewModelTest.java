package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.sessions.ApplicationSession;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's background job B1: pending trips go out on every start of the screen, also
 * after it was stopped once.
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

        recordTrip();
        main.startUploadPendingTrips();

        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && panelist.server.receivedTransactions().isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, panelist.server.receivedTransactions().size());
        assertEquals("NNI100", panelist.server.receivedTransactions().get(0).storeNni);
    }

    private void recordTrip() throws Exception {
        panelist.run(() -> {
            StoreInfo store = new StoreInfo();
            store.setStoreName("Corner Market");
            store.setNniCode("NNI100");
            panelist.graph.get(SelectStoreForTripInteractor.class).select(store).blockingAwait();

            Trip trip = panelist.graph.get(GetCurrentTripOrCreateInteractor.class).get().blockingGet();
            ScannedItemInfo item = new ScannedItemInfo();
            item.setBarcode("036000291452");
            item.setScanned(true);
            item.setPrice(2.49);
            trip.getScannedItems().add(item);
            trip.setPaymentMethod(new MethodOfPaymentData(false, "Cash", "CASH"));
            trip.setTotalSpent(2.49);
            panelist.graph.get(UpdateActiveTripInteractor.class).update(trip);

            panelist.graph.get(TransformCurrentTripToXmlInteractor.class).transform().blockingAwait();
            return null;
        });
    }
}

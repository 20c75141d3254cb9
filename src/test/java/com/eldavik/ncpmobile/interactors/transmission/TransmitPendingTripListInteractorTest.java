package com.eldavik.ncpmobile.interactors.transmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.TripSubmitNotSuccessException;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Sending trips: a transmission the backend (stand-in) refuses keeps the trips, sends no fired
 * survey triggers and asks for a relogin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransmitPendingTripListInteractorTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        server.addAccount("100200", "pat@panel.invalid", "secret1");
        server.addStore("Corner Market", "NNI100", "GROC", "Grocery");
        // S7 matches store NNI100 and S8 the UPC 036000291452, and the recorded trip uses both.
        server.addTrigger("S7", Collections.singletonList("NNI100"), Collections.emptyList(),
                BackendStandIn.builtInSurvey("S7", "Your visit", "How was the store?", "Good", "Bad"));
        server.addTrigger("S8", Collections.emptyList(), Collections.singletonList("036000291452"),
                BackendStandIn.builtInSurvey("S8", "Your purchase", "Who will use it?", "Me", "Family"));

        Application application = RuntimeEnvironment.getApplication();
        // Airship takes off with no options before the graph is built, and idling the main looper
        // runs the work takeoff posted there.
        UAirship.takeOff(application, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        graph = new AppGraph(application);
        // Login, configuration and trigger fetch run in this order on the worker, and
        // blockingAwait rethrows any failure so setup stops early.
        run(() -> {
            graph.get(LoginInteractor.class).login("100200", "secret1", false).blockingAwait();
            graph.get(FetchConfigurationInteractor.class).fetch().blockingAwait();
            graph.get(FetchSurveyTriggersInteractor.class).fetch().blockingAwait();
            return null;
        });
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void refusedTransmissionKeepsTheTripsAndAsksForRelogin() throws Exception {
        recordTrip();
        // The server no longer knows the app's token, so it answers success=false.
        server.account("100200").token = "replaced-on-another-device";

        // The transmit result carries the failure as its value, read with blockingGet, rather than
        // signalling it as an error.
        Throwable error = run(() -> graph.get(TransmitPendingTripListInteractor.class).transmit().blockingGet());

        assertTrue(String.valueOf(error), error instanceof TripSubmitNotSuccessException);
        assertEquals("100200", graph.get(ApplicationSession.class).getReloginPanelistId());
        // Exactly the one recorded trip must still be stored after the refusal.
        assertEquals(1, run(() -> graph.get(GetTripsInteractor.class).get().blockingFirst()).size());
        assertTrue(server.receivedFiredTriggers().isEmpty());
    }

    private void recordTrip() throws Exception {
        run(() -> {
            StoreInfo store = new StoreInfo();
            store.setStoreName("Corner Market");
            store.setNniCode("NNI100");
            graph.get(SelectStoreForTripInteractor.class).select(store).blockingAwait();

            Trip trip = graph.get(GetCurrentTripOrCreateInteractor.class).get().blockingGet();
            trip.getScannedItems().add(item("036000291452", 2.49));
            trip.getScannedItems().add(item("04963406", 1.0));
            trip.setPaymentMethod(new MethodOfPaymentData(false, "Cash", "CASH"));
            // 3.49 is 2.49 plus 1.0, the prices of the two items.
            trip.setTotalSpent(3.49);
            graph.get(UpdateActiveTripInteractor.class).update(trip);

            // Stores the trip, so the count of 1 checked after the refused transmission comes from
            // this step.
            graph.get(TransformCurrentTripToXmlInteractor.class).transform().blockingAwait();
            return null;
        });
    }

    private static ScannedItemInfo item(String barcode, double price) {
        ScannedItemInfo item = new ScannedItemInfo();
        item.setBarcode(barcode);
        item.setScanned(true);
        item.setPrice(price);
        return item;
    }

    private <T> T run(Callable<T> callable) throws Exception {
        return worker.submit(callable).get(60, TimeUnit.SECONDS);
    }
}

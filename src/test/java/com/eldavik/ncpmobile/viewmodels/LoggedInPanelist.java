package com.eldavik.ncpmobile.viewmodels;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.Autopilot;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Test set-up shared by the main screens' tests: the backend stand-in with panelist 100200, and
 * the app state after that panelist logged in and the first content download ran, as
 * when the main screen opens.
 */
final class LoggedInPanelist {

    static final String PANELIST_ID = "100200";

    final BackendStandIn server;
    final AppGraph graph;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final boolean ownServer;

    /** Starts the stand-in; seed it with {@link #server} before {@link #logIn()}. */
    LoggedInPanelist() {
        this(BackendStandIn.start(), true);
        System.setProperty("ncp.backend.url", server.url());
    }

    /** Uses a stand-in already started (and set as the app's backend) before the application. */
    LoggedInPanelist(BackendStandIn server, boolean ownServer) {
        this.server = server;
        this.ownServer = ownServer;
        server.addAccount(PANELIST_ID, "pat@panel.invalid", "secret1");
        graph = new AppGraph(RuntimeEnvironment.getApplication());
    }

    LoggedInPanelist logIn() throws Exception {
        return logIn(PANELIST_ID, "secret1");
    }

    /** Logs in as another account of {@link #server} (e.g. a candidate by e-mail). */
    LoggedInPanelist logIn(String username, String password) throws Exception {
        Autopilot.automaticTakeOff(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        LoginInteractor login = graph.get(LoginInteractor.class);
        LoadInitialDataInteractor initialData = graph.get(LoadInitialDataInteractor.class);
        run(() -> {
            login.login(username, password, false).blockingAwait();
            initialData.load().blockingAwait();
            return null;
        });
        return this;
    }

    /**
     * Records a trip as the trip screen does (Corner Market, one scanned item, paid cash) and
     * turns it into a pending transmission.
     */
    void recordTrip() throws Exception {
        run(() -> {
            StoreInfo store = new StoreInfo();
            store.setStoreName("Corner Market");
            store.setNniCode("NNI100");
            graph.get(SelectStoreForTripInteractor.class).select(store).blockingAwait();

            Trip trip = graph.get(GetCurrentTripOrCreateInteractor.class).get().blockingGet();
            ScannedItemInfo item = new ScannedItemInfo();
            item.setBarcode("036000291452");
            item.setScanned(true);
            item.setPrice(2.49);
            trip.getScannedItems().add(item);
            trip.setPaymentMethod(new MethodOfPaymentData(false, "Cash", "CASH"));
            trip.setTotalSpent(2.49);
            graph.get(UpdateActiveTripInteractor.class).update(trip);

            graph.get(TransformCurrentTripToXmlInteractor.class).transform().blockingAwait();
            return null;
        });
    }

    /** Runs off the main thread, as the app's io work does (Room refuses the main thread). */
    <T> T run(Callable<T> callable) throws Exception {
        return worker.submit(callable).get(60, TimeUnit.SECONDS);
    }

    void close() {
        worker.shutdownNow();
        if (ownServer) {
            server.stop();
            System.clearProperty("ncp.backend.url");
        }
    }
}

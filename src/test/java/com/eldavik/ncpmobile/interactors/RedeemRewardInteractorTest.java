package com.eldavik.ncpmobile.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.auth.Send2FactorAuthInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.models.OrderStatus;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Gift-card redemption: the order goes to the backend (stand-in) with the e-mailed 2FA code; the
 * card is delivered and its points are taken, and a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedeemRewardInteractorTest {

    /**
     * A single thread, so the graph's objects are built and used one call at a time, in submission
     * order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        // The starting balance is 3000, and after the card's 2500 points are taken the first test
        // expects 500.
        server.addAccount("100200", "pat@panel.invalid", "secret1").points = 3000;
        server.addBrand("B1", "Book Store [US].com", 7);
        // 2500 is the card's point cost, as the drop from 3000 to 500 in the first test shows.
        server.addGiftCard("B1", "P25", 2500, 25);

        Application application = RuntimeEnvironment.getApplication();
        // Airship is taken off before the graph is built, and the main looper is idled so that
        // Airship's queued start-up work runs first.
        UAirship.takeOff(application, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        graph = new AppGraph(application);
        // The login has to complete first because the code request passes the auth token that
        // GetAuthTokenInteractor returns.
        run(() -> {
            graph.get(LoginInteractor.class).login("100200", "secret1", false).blockingAwait();
            // As the reward details screen asks for the code before the order.
            return graph.get(Send2FactorAuthInteractor.class).send("100200",
                    graph.get(GetAuthTokenInteractor.class).get(),
                    graph.get(GetCurrentLanguageCodeInteractor.class).get()).blockingFirst();
        });
    }

    @After
    public void tearDown() {
        // shutdownNow interrupts a call that is still running after a run timed out.
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void redeemWithTheEmailedCodeDeliversTheCard() throws Exception {
        String code = server.last2faCode("100200");

        OrderStatus status = run(() -> graph.get(RedeemRewardInteractor.class)
                .redeem("B1", "P25", "Book Store [US].com", code).blockingFirst());

        assertEquals("Success", status.getStatus());
        // The expected brand name differs from the name sent with the order, so it is taken from
        // the order result rather than echoed from the request.
        assertEquals("BookStore", status.getBrandName());
        assertEquals(500, server.account("100200").points);
        assertEquals(1, server.account("100200").orders.size());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        // ignoreElements().blockingGet() returns the error instead of throwing it, or null on
        // success, and the assertTrue message would then show "null".
        Throwable error = run(() -> graph.get(RedeemRewardInteractor.class)
                .redeem("B1", "P25", "Book Store [US].com", "000000x").ignoreElements().blockingGet());

        assertTrue(String.valueOf(error), error instanceof HttpException);
        assertEquals(401, ((HttpException) error).code());
        // The balance stays at 3000, so a refused order takes no points.
        assertEquals(3000, server.account("100200").points);
    }

    private <T> T run(Callable<T> callable) throws Exception {
        // get rethrows a failure of the callable as ExecutionException and throws TimeoutException
        // after 60 seconds.
        return worker.submit(callable).get(60, TimeUnit.SECONDS);
    }
}

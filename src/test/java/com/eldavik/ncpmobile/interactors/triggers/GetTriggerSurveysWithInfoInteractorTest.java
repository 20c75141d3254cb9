package com.eldavik.ncpmobile.interactors.triggers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.SurveyTriggerData;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Survey triggers: triggers downloaded from the backend (stand-in) fire for the trip's store and
 * scanned UPCs only, and a trigger that reached its maximum occurrences fires no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetTriggerSurveysWithInfoInteractorTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void storeAndUpcTriggersFireForTheirTripUntilTheirMaximum() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        server.addAccount("100200", "pat@panel.invalid", "secret1");
        // Each trigger may fire once (maxOcc 1).
        server.addTrigger("S7", Collections.singletonList("NNI100"), Collections.emptyList(),
                BackendStandIn.builtInSurvey("S7", "Your visit", "How was the store?", "Good", "Bad"));
        server.addTrigger("S8", Collections.emptyList(), Collections.singletonList("036000291452"),
                BackendStandIn.builtInSurvey("S8", "Your purchase", "Who will use it?", "Me", "Family"));
        // S9 lists store NNI999 and UPC 04963406, neither of which the trip has, so it fires for
        // neither reason.
        server.addTrigger("S9", Collections.singletonList("NNI999"), Collections.singletonList("04963406"),
                BackendStandIn.builtInSurvey("S9", "Elsewhere", "Why there?", "Price", "Place"));

        Application application = RuntimeEnvironment.getApplication();
        UAirship.takeOff(application, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        AppGraph graph = new AppGraph(application);
        // The lookups and the hit-count updates all get this same DAO, so the second lookup sees
        // the updated counts.
        SurveyTriggerDao dao = graph.get(SurveyTriggerDao.class, "RegSurveyDatabase");
        GetTriggerSurveysWithInfoInteractor triggers = graph.get(GetTriggerSurveysWithInfoInteractor.class);
        List<ScannedItemInfo> items = Collections.singletonList(item("036000291452"));

        List<String> fired = run(() -> {
            graph.get(LoginInteractor.class).login("100200", "secret1", false).blockingAwait();
            graph.get(FetchSurveyTriggersInteractor.class).fetch().blockingAwait();
            return surveyIds(triggers.get(dao, "NNI100", items, false));
        });
        assertEquals(Arrays.asList("S7", "S8"), fired);

        run(() -> {
            for (String surveyId : fired) {
                // One update per fired survey brings each to its maximum of one.
                graph.get(UpdateTriggerHitCountInteractor.class).update(dao, surveyId);
            }
            return null;
        });
        // The same store and items now give no triggers, since both have reached their maximum.
        assertTrue(run(() -> triggers.get(dao, "NNI100", items, false)).isEmpty());
    }

    private static ScannedItemInfo item(String barcode) {
        ScannedItemInfo item = new ScannedItemInfo();
        item.setBarcode(barcode);
        item.setScanned(true);
        return item;
    }

    /**
     * Sorting the ids makes the comparison independent of the order the interactor returns the
     * triggers in.
     */
    private static List<String> surveyIds(List<SurveyTriggerData> triggers) {
        List<String> ids = new ArrayList<>();
        for (SurveyTriggerData trigger : triggers) {
            ids.add(trigger.getSurveyId());
        }
        Collections.sort(ids);
        return ids;
    }

    private <T> T run(Callable<T> callable) throws Exception {
        return worker.submit(callable).get(60, TimeUnit.SECONDS);
    }
}

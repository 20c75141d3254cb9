/*
 * Saves one survey, S1, with a store trigger for NNI "1234" and a UPC trigger through the
 * SurveyTriggerDao of the database from provideRegSurveyDatabase. It checks that both lookups find
 * the survey. It then records a hit at the store, sets the survey's hit count to 1 and saves the
 * same triggers again. After that, the store lookup must come back empty, the hit count must still
 * read 1 and the UPC lookup must still match. All DAO calls run on a worker thread through io().
 */
package com.eldavik.ncpmobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.models.SurveyTriggerDataRaw;
import com.eldavik.ncpmobile.models.database.SurveyTriggerEntityCollection;
import com.eldavik.ncpmobile.models.database.entities.AllTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreTriggerEntity;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The survey trigger tables (RegSurveyDatabase, as DatabaseModule builds it): triggers saved from
 * the service, the store and UPC lookups a trip runs, and hit counts that survive a re-download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyTriggerDaoTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BuiltInSurveyDatabase database;

    @After
    public void close() {
        database.close();
        worker.shutdownNow();
    }

    private <T> T io(Callable<T> work) throws Exception {
        return worker.submit(work).get(10, TimeUnit.SECONDS);
    }

    /**
     * The active window runs from yesterday to tomorrow, so today is always inside it. The survey
     * has maxOcc 3 and isNpa 1.
     */
    private static SurveyTriggerEntityCollection triggers() {
        AllTriggerEntity survey = new AllTriggerEntity();
        survey.setSurveyId("S1");
        survey.setAdt(LocalDate.now().minusDays(1).toString());
        survey.setEdt(LocalDate.now().plusDays(1).toString());
        survey.setMaxOcc(3);
        survey.setIsNpa(1);
        survey.setSurveyJson("{}");
        StoreTriggerEntity store = new StoreTriggerEntity();
        store.setSurveyId("S1");
        store.setNni("1234");
        BarcodeTriggerEntity barcode = new BarcodeTriggerEntity();
        barcode.setSurveyId("S1");
        barcode.setUpc("012345678905");
        // Only the survey, store and barcode lists are filled. The two empty lists add no other
        // trigger kinds.
        return new SurveyTriggerEntityCollection(new ArrayList<>(Arrays.asList(survey)), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(Arrays.asList(store)), new ArrayList<>(Arrays.asList(barcode)));
    }

    @Test
    public void storeAndUpcTriggersFireOnceAndKeepTheirHitsAcrossDownloads() throws Exception {
        DatabaseModule module = new DatabaseModule();
        database = module.provideRegSurveyDatabase(RuntimeEnvironment.getApplication());
        SurveyTriggerDao dao = module.provideRegSurveyDatabaseSurveyTriggerDao(database);

        // saveTriggers returns nothing, so the lambda returns null to fit the Callable form of io.
        io(() -> { dao.saveTriggers(triggers()); return null; });
        List<SurveyTriggerDataRaw> storeSurveys = io(() -> dao.getStoreSurveys("1234"));
        assertEquals(1, storeSurveys.size());
        assertEquals("S1", storeSurveys.get(0).getSurveyId());
        String upc = "012345678905";
        // The UPC is passed in three forms. For "012345678905" they are the full code,
        // "12345678905" without the leading digit, and "0012345678905" with an extra leading zero.
        // One survey must match.
        assertEquals(1, io(() -> dao.getUpcSurveys(upc, upc.substring(1), "0".concat(upc))).size());

        // Shown once at this store: a survey marked "not per answer" (IsNPA) does not fire there again,
        // even after the triggers are downloaded anew.
        io(() -> { dao.updateTriggerHitCountInStoreTriggers("S1", "1234"); return null; });
        // The hit is recorded both on the store trigger and as a survey hit count of 1 before the
        // triggers are saved again.
        io(() -> { dao.updateTriggerHitCount("S1", 1); return null; });
        io(() -> { dao.saveTriggers(triggers()); return null; });
        assertTrue(io(() -> dao.getStoreSurveys("1234")).isEmpty());
        assertEquals(Arrays.asList(1), io(() -> dao.getTriggerHitData("S1")));
        // The store hit does not block the UPC trigger, which still finds S1 after the second
        // save.
        assertEquals(1, io(() -> dao.getUpcSurveys(upc, upc.substring(1), "0".concat(upc))).size());
    }
}

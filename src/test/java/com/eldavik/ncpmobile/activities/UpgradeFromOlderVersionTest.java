/*
 * Checks that shoppers, a favourite store and login preferences written by the older app's
 * DatabaseAccess end up in the Room database after the first start. A Robolectric shadow takes
 * over the application's onCreate. It writes the older data first and then calls the real onCreate
 * through a reflector, so the app starts with the older files already on disk. Class setup starts
 * a backend holding the same account, token and store, and points the app at it through a system
 * property. The test then moves from the launcher to login to the main screen, and waits for the
 * restore before reading the new tables.
 */
package com.eldavik.ncpmobile.activities;

import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.eldavik.ncpmobile.NcpMobileApplication;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.database.DatabaseAccess;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.stubs.backend.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.stream.Collectors;

/**
 * The first start after an upgrade from the older version: its database and preferences are
 * on the device when the app starts, and the launcher leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpgradeFromOlderVersionTest.OlderVersionOnDevice.class)
public class UpgradeFromOlderVersionTest {

    private static BackendStandIn backend;

    /** Robolectric starts the app before the test runs: this puts the older version's files in place first. */
    @Implements(NcpMobileApplication.class)
    public static class OlderVersionOnDevice extends ShadowApplication {
        /**
         * Robolectric injects the application instance this shadow is attached to, so the older
         * files are written into that application's own storage.
         */
        @RealObject
        private NcpMobileApplication application;

        /**
         * Runs in place of NcpMobileApplication.onCreate. The real startup only happens through
         * the reflector call at the end, so dropping that call leaves the app uninitialised.
         */
        @Implementation
        public void onCreate() {
            // Written through the older version's own database class and preference keys.
            DatabaseAccess olderDatabase = new DatabaseAccess(application);
            // Exactly two shoppers, because the test later waits for a shopper count of 2 and
            // compares the sorted names to "[Ola, Per]".
            for (String name : new String[]{"Ola", "Per"}) {
                ShopperInfo shopper = new ShopperInfo();
                shopper.name = name;
                shopper.yearOfBirth = 1980;
                olderDatabase.addShopper(shopper);
            }
            StoreInfo harbour = new StoreInfo();
            harbour.storeName = "Harbour Grocer";
            // The name "Harbour Grocer" and code "2001" match the store that startBackend
            // registers with addStore.
            harbour.nniCode = "2001";
            olderDatabase.addFavoriteStore(harbour);
            // commit() writes synchronously, so the preferences are saved before the real onCreate
            // runs. The username and token match the account added in startBackend.
            application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE).edit()
                    .putString("username", "500600").putString("token", "OLD500600")
                    .putBoolean("loggedinsuccessfully", true).putBoolean("disclaimeraccpeted", true)
                    .putBoolean("firsttimecomplete", true).commit();
            // The @Direct method on Start reaches the application's own onCreate and skips this
            // shadow. Calling onCreate the ordinary way would enter this method again.
            reflector(Start.class, application).onCreate();
        }
    }

    @ForType(NcpMobileApplication.class)
    interface Start {
        @Direct
        void onCreate();
    }

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        backend.seedDemoData();
        backend.addStore("Harbour Grocer", "2001", "GRO", "Grocery");
        // Registers account "500600" with the token "OLD500600", the same values the shadow stores
        // in preferences. This lets the saved login match an account the backend knows.
        backend.addAccount("500600", "old@panel.invalid", "secret1").token = "OLD500600";
        // Points the app at this backend through the ncp.backend.url system property.
        System.setProperty("ncp.backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps later test classes in the same JVM from picking up the
        // stopped backend's URL.
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void oldShoppersAndFavouriteStoreAreRestoredOnce() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Storage and coarse location are granted up front. Without this, Robolectric's
        // checkSelfPermission would report them as denied.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Login is built from the intent the launcher started, so it receives whatever extras the
        // launcher put on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Login finishes asynchronously, so waitUntil polls until isFinishing is true before the
        // next started activity is read.
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();

        // The main screen's reload ends by restoring the old data and clearing the redownload flag.
        NcpMobileDatabase database = Room.databaseBuilder(application, NcpMobileDatabase.class, "NCPMobileDatabase")
                .allowMainThreadQueries().build();
        NcpMobileDao dao = database.ncpMobileDao();
        // Both the cleared flag and the two restored rows are awaited. Because the default is
        // true, a missing "needsredownload" key counts as not yet done.
        waitUntil(() -> !application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE).getBoolean("needsredownload", true)
                && dao.getAllShoppers().blockingFirst().size() == 2);
        // The names are sorted before comparing, because the query's row order is not part of the
        // check.
        assertEquals("[Ola, Per]", dao.getAllShoppers().blockingFirst().stream().map(s -> s.getName()).sorted().collect(Collectors.toList()).toString());
        assertEquals("[Harbour Grocer]", dao.getAllFavoriteStores2().blockingFirst().stream().map(s -> s.getStoreName()).collect(Collectors.toList()).toString());
        // Closes the separate Room instance this test opened on the same "NCPMobileDatabase" file.
        database.close();
    }
}

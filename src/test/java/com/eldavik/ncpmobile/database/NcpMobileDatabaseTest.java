/*
 * Exercises NcpMobileDao and InvalidBarcodesDao on a database built by DatabaseModule's provider
 * methods, with a fresh module per test. Writes go through io(), which hands work to one worker
 * thread and waits up to ten seconds for it. Reads mostly use blockingFirst on the DAO's
 * flowables. The shopper test also subscribes before writing, to check that the query emits again
 * after a change.
 */
package com.eldavik.ncpmobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.models.database.StoreKey;
import com.eldavik.ncpmobile.models.database.entities.ActiveTripEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeEntity;
import com.eldavik.ncpmobile.models.database.entities.FavoriteStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.MessageEntity;
import com.eldavik.ncpmobile.models.database.entities.ShopperEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreEntity;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The app database opened as DatabaseModule builds it, and the DAO queries the shopper, store,
 * trip, message and invalid-barcode jobs run. Room refuses the main thread, so writes go through
 * a worker thread as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NcpMobileDatabaseTest {

    /**
     * A single thread, so writes submitted by one test run one after another in submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private NcpMobileDatabase database;
    private NcpMobileDao dao;

    @Before
    public void openDatabase() {
        DatabaseModule module = new DatabaseModule();
        database = module.provideNcpMobileDatabase(RuntimeEnvironment.getApplication());
        dao = module.provideNcpMobileDao(database);
    }

    @After
    public void closeDatabase() {
        // Closed after each test. shutdownNow then interrupts any write still stuck on the worker.
        database.close();
        worker.shutdownNow();
    }

    private <T> T io(Callable<T> work) throws Exception {
        // A write that hangs fails with TimeoutException after ten seconds. An exception thrown
        // inside the work is rethrown as ExecutionException.
        return worker.submit(work).get(10, TimeUnit.SECONDS);
    }

    /**
     * Overload for DAO calls that return nothing, so they can be submitted the same way.
     */
    private void io(Runnable work) throws Exception {
        worker.submit(work).get(10, TimeUnit.SECONDS);
    }

    private static ShopperEntity shopper(String name, int yearOfBirth, String gender) {
        ShopperEntity shopper = new ShopperEntity();
        shopper.setName(name);
        shopper.setDateOfBirthYear(yearOfBirth);
        shopper.setGender(gender);
        return shopper;
    }

    @Test
    public void shoppersAreAddedEditedReplacedAndDeleted() throws Exception {
        TestSubscriber<List<ShopperEntity>> observer = dao.getAllShoppers().test();
        // Waits for the first emission, the empty table, before writing. That way the second
        // emission can only come from the write.
        observer.awaitCount(1);

        // addShopper returns the new row id, which later steps use to edit the same shopper.
        long id = io(() -> dao.addShopper(shopper("Ann", 1980, "F")));
        // The shopper list screens observe the table: a write makes the query run again.
        observer.awaitCount(2);
        assertEquals("Ann", observer.values().get(1).get(0).getName());
        observer.dispose();

        // The update matches by id, and the asserts check that the id is unchanged while the name
        // and year of birth take the new values.
        io(() -> dao.updateShopper(id, "Anna", 1981, "F"));
        ShopperEntity edited = dao.getAllShoppers().blockingFirst().get(0);
        assertEquals(id, edited.getId());
        assertEquals("Anna", edited.getName());
        assertEquals(1981, edited.getDateOfBirthYear());

        // Afterwards only the two new shoppers remain, and Bob, listed first, is expected first in
        // the result.
        io(() -> dao.replaceShoppers(Arrays.asList(shopper("Bob", 1970, "M"), shopper("Cy", 1990, "M"))));
        List<ShopperEntity> replaced = dao.getAllShoppers().blockingFirst();
        assertEquals(2, replaced.size());
        assertEquals("Bob", replaced.get(0).getName());

        // Deleting by Bob's id leaves only Cy.
        io(() -> dao.deleteShopper(replaced.get(0).getId()));
        List<ShopperEntity> left = dao.getAllShoppers().blockingFirst();
        assertEquals(1, left.size());
        assertEquals("Cy", left.get(0).getName());
    }

    @Test
    public void storesFavouritesTripsAndTheActiveTripAreKept() throws Exception {
        StoreEntity store = new StoreEntity();
        store.setStoreName("Corner Shop");
        store.setNniCode("1234");
        store.setStoreNum("7");
        // The store is read back by name and NNI code to get its generated id, which
        // updateFavoriteStore then uses to set the favourite flag to 1.
        io(() -> dao.insertStore(store));
        StoreEntity stored = io(() -> dao.getStore("Corner Shop", "1234"));
        assertEquals("7", stored.getStoreNum());
        io(() -> dao.updateFavoriteStore(stored.getId(), 1));
        assertEquals(1, dao.getAllFavoriteStores2().blockingFirst().size());

        FavoriteStoreEntity favorite = new FavoriteStoreEntity();
        favorite.setStoreName("Corner Shop");
        favorite.setNniCode("1234");
        // The separate favourite table is keyed by name and NNI code. The key list compares equal
        // to a StoreKey of "Corner Shop", "1234", and deleting by the same pair empties it.
        io(() -> dao.addFavoriteStore(favorite));
        assertEquals(Arrays.asList(new StoreKey("Corner Shop", "1234")), io(() -> dao.getAllFavoriteStoreKeys()));
        io(() -> dao.deleteFavoriteStore("Corner Shop", "1234"));
        assertTrue(dao.getAllFavoriteStores().blockingFirst().isEmpty());

        // Pending trips: clearTrips keeps only trips still waiting for a receipt image upload.
        TripEntity sent = new TripEntity();
        sent.setTripString("<trip/>");
        TripEntity waiting = new TripEntity();
        waiting.setTripString("<trip><image localURL=\"/data/r.jpg\"/></trip>");
        // The first trip has no image element. The second has an image with a localURL, which is
        // the one clearTrips must keep.
        io(() -> dao.addTripList(Arrays.asList(sent, waiting)));
        io(() -> dao.clearTrips());
        List<TripEntity> trips = dao.getAllTrips().blockingFirst();
        assertEquals(1, trips.size());
        assertTrue(trips.get(0).getTripString().contains("localURL"));

        // The id is set to 1 by hand, so updateActiveTrip finds the same row and total spent reads
        // back as 12.5.
        ActiveTripEntity activeTrip = new ActiveTripEntity();
        activeTrip.setId(1);
        activeTrip.setStoreName("Corner Shop");
        io(() -> dao.addActiveTrip(activeTrip));
        activeTrip.setTotalSpent(12.5);
        io(() -> dao.updateActiveTrip(activeTrip));
        List<ActiveTripEntity> active = dao.getActiveTrip().blockingFirst();
        assertEquals(12.5, active.get(0).getTotalSpent(), 0.001);
        io(() -> dao.deleteAllActiveTrips());
        assertTrue(dao.getActiveTrip().blockingFirst().isEmpty());
    }

    @Test
    public void messagesAreSavedAndMarkedRead() throws Exception {
        MessageEntity first = new MessageEntity();
        first.setMessageId(101);
        first.setTitle("Welcome");
        MessageEntity second = new MessageEntity();
        second.setMessageId(102);
        second.setTitle("New survey");
        io(() -> dao.addMessages(Arrays.asList(first, second)));
        // Only message 102 is marked read. The loop expects 1 for it and 0 for message 101.
        io(() -> dao.setMessageRead(102, 1));

        List<MessageEntity> messages = dao.getAllMessages().blockingFirst();
        assertEquals(2, messages.size());
        for (MessageEntity message : messages) {
            assertEquals(message.getMessageId() == 102 ? 1 : 0, message.isRead());
        }
        io(() -> dao.deleteAllMessages());
        assertTrue(dao.getAllMessages().blockingFirst().isEmpty());
    }

    @Test
    public void invalidBarcodesAreStoredOnce() throws Exception {
        InvalidBarcodesDao invalidBarcodesDao = database.invalidBarcodesDao();
        // "0001" appears twice in one batch, and the save still completes. get returns the stored
        // row for "0002" and null for "0003", which was never saved.
        io(() -> invalidBarcodesDao.saveInvalidBarcodes(Arrays.asList(
                new BarcodeEntity("0001"), new BarcodeEntity("0002"), new BarcodeEntity("0001"))));

        assertEquals("0002", io(() -> invalidBarcodesDao.get("0002")).getBarcode());
        assertNull(io(() -> invalidBarcodesDao.get("0003")));
    }
}

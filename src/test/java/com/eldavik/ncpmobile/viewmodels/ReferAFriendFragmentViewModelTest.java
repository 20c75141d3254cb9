package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J14 refer a friend: the friend's e-mail goes to the backend with the panelist's next trip.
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
            panelist.graph.get(TransmitPendingTripListInteractor.class).transmit().blockingAwait();
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, panelist.server.receivedTransactions().size());
        String xml = panelist.server.receivedTransactions().get(0).xml;
        assertTrue(xml, xml.contains("sam@friends.invalid"));
    }
}

package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.models.presentation.MyAccountFragmentInfo;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My account: the panelist's account details from the backend, the Wi-Fi-only setting kept
 * on the device, and the links to the account's other pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAccountFragmentViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist();
        // Seeded before logIn, as the helper's constructor requires, so that the account details
        // read later carry these values.
        panelist.server.account(LoggedInPanelist.PANELIST_ID).firstName = "Pat";
        panelist.server.account(LoggedInPanelist.PANELIST_ID).points = 480;
        panelist.logIn();
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void accountShowsThePanelistsDetailsAndKeepsTheWifiSetting() throws Exception {
        // Built through run, like the reads after it, so the construction and each blockingFirst
        // happen off the main thread.
        MyAccountFragmentViewModel account = panelist.run(() -> panelist.graph.get(MyAccountFragmentViewModel.class));
        MyAccountFragmentInfo info = panelist.run(() -> account.getMyAccountFragmentInfo().blockingFirst());
        assertEquals("Pat", info.getFirstName());
        assertEquals("pat@panel.invalid", info.getEmail());
        assertEquals(LoggedInPanelist.PANELIST_ID, info.getPanelistId());
        assertEquals(480, info.getRewardPoints());
        assertFalse(info.isUserCandidate());
        // Off by default; the setter below turns it on, and the second read shows the new value
        // was kept.
        assertFalse(info.getOnlyTransmitViaWifi());

        account.setOnlyTransmitViaWifi(true);
        assertTrue(panelist.run(() -> account.getMyAccountFragmentInfo().blockingFirst()).getOnlyTransmitViaWifi());

        // Subscribed before openShopperList so the event is not missed; awaitCount polls every 10
        // ms for up to 60 seconds.
        TestObserver<Object> shoppers = account.getOnOpenShopperList().test();
        account.openShopperList();
        shoppers.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        shoppers.assertValueCount(1);
    }
}

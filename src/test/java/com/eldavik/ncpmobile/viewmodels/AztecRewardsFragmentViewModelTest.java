package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.stubs.backend.BackendStandIn;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rewards: the rewards page opens at the rewards address of the panelist's configuration, with
 * the panelist's e-mail and encrypted e-mail filled in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AztecRewardsFragmentViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist().logIn();
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void rewardsPageIsTheConfiguredOne() throws Exception {
        AztecRewardsFragmentViewModel rewards = panelist.graph.get(AztecRewardsFragmentViewModel.class);
        TestObserver<String> url = panelist.run(() -> rewards.getRewardsUrl().take(1).test());
        url.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        String prefix = panelist.server.url() + "pages/rewards?email=";
        String page = url.values().get(0);
        assertTrue(page, page.startsWith(prefix));
        // The values as the server reads them from the query.
        Uri uri = Uri.parse(page);
        assertEquals("pat@panel.invalid", uri.getQueryParameter("email"));
        // The server's encrypted e-mail (CustomerInfo), opened with the secret both sides hold.
        assertEquals("pat@panel.invalid",
                new DecryptAesStringAction().decrypt(uri.getQueryParameter("passwd"), BackendStandIn.SHARED_SECRET));
    }
}

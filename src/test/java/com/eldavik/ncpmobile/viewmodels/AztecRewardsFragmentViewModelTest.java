package com.eldavik.ncpmobile.viewmodels;

import android.app.Application;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J9 rewards: the rewards page opens at the rewards address of the panelist's configuration.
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
        url.assertValue(panelist.server.url() + "pages/rewards");
    }
}

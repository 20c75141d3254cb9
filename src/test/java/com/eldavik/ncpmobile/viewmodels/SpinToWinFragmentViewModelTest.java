package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.eldavik.ncpmobile.models.presentation.SpinToWinFragmentUiState;
import com.eldavik.ncpmobile.models.presentation.SpinToWinInfo;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Spin to win: the game status and wheel come from the backend, a spin is sent to it, and
 * with no spin left the wheel refuses to turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpinToWinFragmentViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist();
        // One token means only the first spin can succeed; the second onSpinStarted relies on the
        // unused count then being zero.
        panelist.server.account(LoggedInPanelist.PANELIST_ID).gameTokensUnused = 1;
        panelist.server.addGameSlice(1, "1x", 1f);
        panelist.server.addGameSlice(2, "2x", 2f);
        panelist.server.addGameSlice(3, "3x", 3f);
        panelist.logIn();
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void gameLoadsAndASpinIsSentOnlyWhileSpinsRemain() throws Exception {
        SpinToWinFragmentViewModel game = panelist.graph.get(SpinToWinFragmentViewModel.class);
        TestObserver<SpinToWinFragmentUiState> states = game.getOnSpinToWinFragmentUiStateChanged()
                .filter(state -> state != SpinToWinFragmentUiState.LOADING).test();
        game.loadGame();
        states.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        states.assertValue(SpinToWinFragmentUiState.GAME);

        SpinToWinInfo info = game.getSpinToWinInfo().blockingFirst();
        assertEquals(3, info.getGameData().getSlices().size());
        // The one seeded token shows up in the loaded status, alongside the three seeded slices.
        assertEquals(Integer.valueOf(1), info.getGameStatus().getGameTokensUnused());

        TestObserver<Object> spins = game.getOnStartSpinAnimation().cast(Object.class).test();
        game.onSpinStarted(2.5f, 1, 0f);
        spins.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        assertNotNull(spins.values().get(0));
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && panelist.server.account(LoggedInPanelist.PANELIST_ID).gameTokensUsed == 0; ) {
            Thread.sleep(50);
        }
        assertEquals(1, panelist.server.account(LoggedInPanelist.PANELIST_ID).gameTokensUsed);
        assertEquals(0, panelist.server.account(LoggedInPanelist.PANELIST_ID).gameTokensUnused);
        // Ends the first spin so the view model accepts a new onSpinStarted below.
        game.onSpinFinished(false);

        TestObserver<Object> noSpins = game.getOnNoSpinsAvailable().test();
        game.onSpinStarted(2.5f, 1, 0f);
        noSpins.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        noSpins.assertValueCount(1);
        spins.assertValueCount(1);
        assertEquals(1, panelist.server.account(LoggedInPanelist.PANELIST_ID).gameTokensUsed);
    }
}

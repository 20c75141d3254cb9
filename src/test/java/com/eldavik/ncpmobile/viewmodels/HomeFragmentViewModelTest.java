package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.presentation.HomeFragmentInfo;
import com.google.common.base.Optional;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Home: the panelist's welcome message from the backend, name and reward points, the
 * name the panelist edits from home, and the redownload after an upgrade from the older version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist();
        panelist.server.account(LoggedInPanelist.PANELIST_ID).firstName = "Pat";
        panelist.server.account(LoggedInPanelist.PANELIST_ID).points = 1250;
        panelist.server.addWelcomeMessage("Welcome", "Thanks for scanning your purchases with us!");
        panelist.logIn();
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void homeShowsWelcomeMessagePointsAndTheEditedName() throws Exception {
        HomeFragmentViewModel home = panelist.run(() -> panelist.graph.get(HomeFragmentViewModel.class));
        home.loadWelcomeMessage();
        // The screen first shows the empty default message; the backend's one follows from io.
        HomeFragmentInfo info = panelist.run(() -> home.getHomeFragmentInfo()
                .filter(i -> !i.getWelcomeMessage().getText().isEmpty())
                .timeout(60, TimeUnit.SECONDS).blockingFirst());
        assertEquals("Pat", info.getFirstName());
        assertEquals("Thanks for scanning your purchases with us!", info.getWelcomeMessage().getText());
        assertEquals(Integer.valueOf(1250), info.getRewardPoints());

        TestObserver<Object> editName = home.getOnEditName().test();
        home.editName();
        editName.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        editName.assertValueCount(1);

        EditCustomerNameDialogFragmentViewModel dialog =
                panelist.run(() -> panelist.graph.get(EditCustomerNameDialogFragmentViewModel.class));
        dialog.loadName();
        // The dialog opens with the current name, which the panelist then types over.
        assertEquals("Pat", panelist.run(() -> dialog.getName().filter(Optional::isPresent).blockingFirst()).get().getText());
        dialog.editName(StringWithSelection.create("Patricia"));
        // The loaded name may still be on its way through the serialized subject; the typed one
        // follows it, and save reads the name that is current.
        panelist.run(() -> dialog.getName().filter(n -> n.isPresent() && n.get().getText().equals("Patricia"))
                .timeout(60, TimeUnit.SECONDS).blockingFirst());
        TestObserver<Object> dismissed = dialog.getOnDismiss().test();
        dialog.save();
        dismissed.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        dismissed.assertValueCount(1);

        assertEquals("Patricia", panelist.run(() -> home.getHomeFragmentInfo().blockingFirst()).getFirstName());
    }

    @Test
    public void redownloadAfterAnUpgradeReportsSuccessOnlyWithTheOldShoppersBack() throws Exception {
        // The older version's shoppers, kept for the redownload the upgrade asks for.
        SharedPreferences data = panelist.graph.get(SharedPreferences.class, "NCPMobileData");
        data.edit().putBoolean("needsredownload", true)
                .putString("old_shopper_info", "[{\"name\":\"Sam\",\"gender\":\"M\",\"yearOfBirth\":1990}]").commit();
        NcpMobileDao dao = panelist.graph.get(NcpMobileDao.class);
        // One io thread, held until the test listens: work left running after the report queues
        // behind it, and the shoppers are read as the success is reported.
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch listening = new CountDownLatch(1);
        io.execute(() -> {
            try {
                listening.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        try {
            HomeFragmentViewModel home = panelist.run(() -> panelist.graph.get(HomeFragmentViewModel.class));
            TestObserver<Integer> shoppersAtSuccess = home.getOnRedownloadState()
                    .filter(state -> state.getType() == OperationState.Type.SUCCESS)
                    .map(state -> dao.getAllShoppers().blockingFirst().size())
                    .test();
            listening.countDown();
            shoppersAtSuccess.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
            shoppersAtSuccess.assertValue(1);
            assertFalse(data.getBoolean("needsredownload", true));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            io.shutdownNow();
        }
    }
}

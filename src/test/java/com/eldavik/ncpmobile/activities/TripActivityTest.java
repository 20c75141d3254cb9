package com.eldavik.ncpmobile.activities;

import static com.eldavik.ncpmobile.AppStartTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.StandInLens;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.NcpMobileApplication;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.stubs.backend.BackendStandIn;
import com.google.android.material.navigation.NavigationView;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * A logged-in panelist records a trip through TripActivity (the camera sees a printed barcode,
 * StandInLens), answering the built-in surveys its store and UPC trigger, and the backend stand-in
 * receives it with the answers and the UPC survey trigger it fired; a
 * trip kept while the server could not be reached is sent when the main screen starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class TripActivityTest {

    private static BackendStandIn server;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AppGraph graph;
    /** The activity whose screens the helpers look at. */
    private AppCompatActivity activity;

    @BeforeClass
    public static void startServer() {
        server = seeded(BackendStandIn.start());
        System.setProperty("ncp.backend.url", server.url());
    }

    private static BackendStandIn seeded(BackendStandIn server) {
        server.seedDemoData();
        server.addAccount("100200", "pat@panel.invalid", "secret1");
        server.addStore("Fresh Foods", "2001", "GRO", "Grocery").addProperty("isPriceRequired", true);
        server.addTrigger("601", Collections.emptyList(), Collections.singletonList("036000291452"),
                BackendStandIn.builtInSurvey("601", "Your purchase", "Who will use it?", "Me", "Family"));
        return server;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Android creates the providers the manifest names; Robolectric leaves that to the test.
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYetCreated) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "com.eldavik.ncpmobile.mlkitinitprovider");
        }
        RxJavaPlugins.setIoSchedulerHandler(CountingIo::new);
        graph = new AppGraph(app);
        run(() -> {
            graph.get(LoginInteractor.class).login("100200", "secret1", false).blockingAwait();
            graph.get(LoadInitialDataInteractor.class).load().blockingAwait();
            graph.get(FetchSurveyTriggersInteractor.class).fetch().blockingAwait();
            graph.get(SaveShopperInteractor.class).save(null, "Pat", "M", 1980).blockingAwait();
            return null;
        });
        // The login ran outside the app's component, whose session cached the token (none) at
        // start-up: drop that cache so the app reads the saved token, as after a restart.
        ((NcpMobileApplication) app).getApplicationSession().setCachedAuthToken(null);
    }

    private TripActivity startTrip(Intent intent) {
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, intent).setup().get();
        activity = trip;
        return trip;
    }

    @After
    public void tearDown() {
        StandInLens.pointAt(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
        worker.shutdownNow();
    }

    @Test
    public void scannedAndTypedItemsAreSubmittedAsTheTripTransmission() throws Exception {
        int before = server.receivedTransactions().size();
        server.addTrigger("602", Collections.singletonList("2001"), Collections.emptyList(),
                BackendStandIn.builtInSurvey("602", "Your visit", "Why this store?", "Price", "Near"));
        // From the main screen's "Scan new purchases": the store picked there starts the trip.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity = main;
        settle();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        waitFor(() -> menu.findItem(R.id.nav_scan_new_purchases).isVisible());
        menu.performIdentifierAction(R.id.nav_scan_new_purchases, 0);
        pickStore("Fresh Foods");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent() != null
                && TripActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        TripActivity trip = startTrip(started[0].intent);
        // The store's built-in survey opens first; after the scanned UPC, the UPC's.
        answer("Why this store?", "Near");

        // Scan: the camera sees a printed UPC-A (then nothing, so the next scan screen finds no code).
        StandInLens.pointAt(ScanCodeActivityTest.barcode("03600029145", BarcodeFormat.UPC_A));
        ItemDetailsFragment first = await(ItemDetailsFragment.class);
        StandInLens.pointAt(null);
        assertEquals("036000291452", text(first, R.id.item_barcode_edit_text));
        type(first, R.id.item_price_text_edit_text, "2.49");
        type(first, R.id.quantity_edit_text, "3");
        click(first, R.id.scan_another_item_button);
        answer("Who will use it?", "Family");

        // Type a UPC: first with a wrong check digit, which is refused, then the right one.
        click(await(TripScanCodeFragment.class), R.id.enter_code_button);
        ItemDetailsFragment typed = await(ItemDetailsFragment.class);
        type(typed, R.id.item_barcode_edit_text, "012345678906");
        type(typed, R.id.item_price_text_edit_text, "1.00");
        click(typed, R.id.finished_scanning_button);
        String refusal = trip.getString(R.string.invalid_barcode);
        waitFor(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        type(typed, R.id.item_barcode_edit_text, "012345678905");
        click(typed, R.id.finished_scanning_button);

        PaymentDetailsFragment payment = payInCashFromTheCart();
        // The first download brought the loyalty card.
        click(payment, R.id.frequent_shopper_card_switch);
        select(payment, R.id.frequent_shopper_card_spinner, "Corner Market Club");
        type(payment, R.id.total_spent_edit_text, "8.47");
        click(payment, R.id.submit_trip_button);

        waitFor(() -> server.receivedTransactions().size() > before);
        BackendStandIn.Transaction sent = server.receivedTransactions().get(before);
        assertEquals("2001", sent.storeNni);
        assertEquals(2, sent.itemCount);
        assertTrue(sent.xml.contains("036000291452"));
        assertTrue(sent.xml.contains("012345678905"));
        assertTrue(sent.xml, sent.xml.contains("<Amt>249</Amt>") && sent.xml.contains("<Qty>3</Qty>"));
        assertTrue(sent.xml, sent.xml.contains("Lty=\"CM\""));
        assertTrue(sent.xml, sent.xml.contains("<STx s_nm=\"602\"><SAn Q=\"2\">2</SAn></STx>")
                && sent.xml.contains("<STx s_nm=\"601\"><SAn Q=\"2\">2</SAn></STx>"));
        waitFor(() -> server.receivedFiredTriggers().stream().anyMatch(t -> "601".equals(t.get("surveyId").getAsString())));
    }

    @Test
    public void tripKeptWhileTheServerIsUnreachableIsSentWhenTheMainScreenStartsAgain() throws Exception {
        // A trip with one scanned item, resumed at its cart.
        run(() -> {
            StoreInfo store = new StoreInfo();
            store.setStoreName("Value Mart");
            store.setNniCode("1003");
            graph.get(SelectStoreForTripInteractor.class).select(store).blockingAwait();
            Trip trip = graph.get(GetCurrentTripOrCreateInteractor.class).get().blockingGet();
            ScannedItemInfo item = new ScannedItemInfo();
            item.setBarcode("036000291452");
            item.setScanned(true);
            trip.getScannedItems().add(item);
            graph.get(UpdateActiveTripInteractor.class).update(trip);
            return null;
        });
        TripActivity trip = startTrip(TripActivity.createIntent(RuntimeEnvironment.getApplication(), TripActivity.START_MODE_RESUME));
        PaymentDetailsFragment payment = payInCashFromTheCart();
        type(payment, R.id.total_spent_edit_text, "2.49");

        // The server cannot be reached: the trip is kept to be transmitted later.
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/?$", "$1"));
        String token = server.account("100200").token;
        server.stop();
        try {
            click(payment, R.id.submit_trip_button);
            waitFor(() -> trip.getSupportFragmentManager().findFragmentByTag("submission_failure_dialog") != null);
            AlertDialog dialog = (AlertDialog) ((DialogFragment) trip.getSupportFragmentManager()
                    .findFragmentByTag("submission_failure_dialog")).getDialog();
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor(trip::isFinishing);
            assertFalse(shadowOf(trip).getResultIntent().getBooleanExtra(TripActivity.RESULT_EXTRA_TRIP_SUBMITTED, true));
        } finally {
            // Back on line (also for the next test), the main screen sends it when it starts.
            server = seeded(BackendStandIn.start(port));
            server.account("100200").token = token;
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> server.receivedTransactions().size() == 1);
        assertEquals("1003", server.receivedTransactions().get(0).storeNni);
    }

    // ---- helpers

    private void pickStore(String name) throws Exception {
        StoreListFragment stores = await(StoreListFragment.class);
        rowShowing(stores.getView().findViewById(R.id.stores_recycler_view), R.id.shop_name_text_view, name).performClick();
        settle();
    }

    /** From the cart: the main shopper, then the payment form with household use and cash chosen. */
    private PaymentDetailsFragment payInCashFromTheCart() throws Exception {
        click(await(ItemCartFragment.class), R.id.continue_to_shoppers_button);
        TripShopperListFragment shoppers = await(TripShopperListFragment.class);
        click(shoppers, R.id.main_shopper_image_view);
        click(shoppers, R.id.continue_to_payment_details_button);
        PaymentDetailsFragment payment = await(PaymentDetailsFragment.class);
        // The choices come with the form, whose total field takes edits from then on.
        select(payment, R.id.primary_usage_spinner, "Household");
        select(payment, R.id.payment_method_spinner, "Cash");
        return payment;
    }

    /** Answers the built-in survey screen showing the question with the choice. */
    private void answer(String question, String choice) throws Exception {
        BuiltInSurveyFragment survey = await(BuiltInSurveyFragment.class);
        settle();
        assertEquals(question, text(survey, R.id.question_text_view));
        rowShowing(survey.getView().findViewById(R.id.answers_recycler_view), View.NO_ID, choice).performClick();
        settle();
        click(survey, R.id.continue_button);
    }

    /** The row of the list whose text view (labelId, or the row itself for NO_ID) shows the text, once laid out. */
    private View rowShowing(RecyclerView list, int labelId, String text) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            layOut(list);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                View child = list.getChildAt(i);
                TextView label = labelId == View.NO_ID ? (TextView) child : child.findViewById(labelId);
                row[0] = text.equals(label.getText().toString()) ? child : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    private <T extends Fragment> T await(Class<T> type) throws Exception {
        return type.cast(awaitFragment(type::isInstance));
    }

    private Fragment awaitFragment(Predicate<Fragment> wanted) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
            found[0] = fragment != null ? find(fragment, wanted) : null;
            return found[0] != null && found[0].isResumed() && found[0].getView() != null;
        });
        return found[0];
    }

    private static Fragment find(Fragment fragment, Predicate<Fragment> wanted) {
        if (wanted.test(fragment)) {
            return fragment;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            Fragment match = find(child, wanted);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /** Types the text, again if the redrawn screen shows that its view model missed it. */
    private void type(Fragment fragment, int id, String text) throws Exception {
        EditText editText = (EditText) view(fragment, id);
        editText.requestFocus();
        editText.setText(text);
        settle();
        if (!((EditText) view(fragment, id)).getText().toString().contains(text)) {
            type(fragment, id, text);
        }
    }

    /** Selects the item once the spinner offers it, again if a redrawn form put back the old choice. */
    private void select(Fragment fragment, int id, String item) throws Exception {
        Spinner spinner = (Spinner) view(fragment, id);
        waitFor(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                    spinner.setSelection(i);
                    layOut(fragment.getView());
                    return true;
                }
            }
            return false;
        });
        settle();
        if (!item.equals(String.valueOf(spinner.getSelectedItem()))) {
            select(fragment, id, item);
        }
    }

    private void click(Fragment fragment, int id) throws Exception {
        view(fragment, id).performClick();
        settle();
    }

    private String text(Fragment fragment, int id) throws Exception {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    private View view(Fragment fragment, int id) throws Exception {
        View[] found = new View[1];
        waitFor(() -> {
            View root = fragment.getView();
            if (root != null) {
                layOut(root);
                found[0] = root.findViewById(id);
            }
            return found[0] != null && found[0].isShown();
        });
        return found[0];
    }

    /**
     * Waits until the screen has taken in what was done: the screens hand each edit to their view
     * model on an io thread, which then redraws them on the main thread. Acting before that races it.
     */
    private static void settle() throws InterruptedException {
        waitFor(() -> CountingIo.PENDING.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The app's io scheduler, counting the work handed to it that is running or has neither run nor been dropped. */
    private static final class CountingIo extends Scheduler {
        static final AtomicInteger PENDING = new AtomicInteger();
        private final Scheduler io;

        CountingIo(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker inner = io.createWorker();
            Set<Task> tasks = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    Task task = new Task(run, tasks);
                    task.inner = inner.schedule(task, delay, unit);
                    if (inner.isDisposed()) {
                        task.dispose();
                    }
                    return task;
                }

                @Override
                public void dispose() {
                    inner.dispose();
                    tasks.forEach(Task::dispose);
                }

                @Override
                public boolean isDisposed() {
                    return inner.isDisposed();
                }
            };
        }

        private static final class Task implements Runnable, Disposable {
            private final Runnable run;
            private final Set<Task> tasks;
            private final AtomicBoolean over = new AtomicBoolean();
            volatile Disposable inner;

            Task(Runnable run, Set<Task> tasks) {
                this.run = run;
                this.tasks = tasks;
                tasks.add(this);
                PENDING.incrementAndGet();
            }

            @Override
            public void run() {
                // Counted while it runs, even once disposed (a disposed task may be mid-way).
                PENDING.incrementAndGet();
                try {
                    run.run();
                } finally {
                    PENDING.decrementAndGet();
                    end();
                }
            }

            @Override
            public void dispose() {
                if (inner != null) {
                    inner.dispose();
                }
                end();
            }

            @Override
            public boolean isDisposed() {
                return over.get();
            }

            private void end() {
                if (over.compareAndSet(false, true)) {
                    tasks.remove(this);
                    PENDING.decrementAndGet();
                }
            }
        }
    }

    /** Runs the main looper (100 ms of clock a step, which also runs the camera) until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    private <T> T run(Callable<T> work) throws Exception {
        return worker.submit(work).get(60, TimeUnit.SECONDS);
    }
}

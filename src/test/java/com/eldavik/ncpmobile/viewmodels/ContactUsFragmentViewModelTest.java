/*
 * Runs the Contact us and FAQ flows against a BackendStandIn started once for the class, published
 * through the ncp.backend.url system property and serving two feedback categories. Each test gets
 * a fresh logged-in panelist for screens. One test drives MainActivity's navigation drawer and the
 * form's views. The others call the view models directly and watch their streams with test
 * observers. Because the backend and its received-feedback list live across all tests in the
 * class, each test counts the feedback already received before sending its own.
 */
package com.eldavik.ncpmobile.viewmodels;

import static com.eldavik.ncpmobile.AppStartTest.layOut;
import static com.eldavik.ncpmobile.AppStartTest.shownFragment;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.models.presentation.ContactUsInfo;
import com.eldavik.stubs.backend.BackendStandIn;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Contact us and FAQ: feedback with the category picked on the Contact us screen reaches the
 * backend, an incomplete form is refused before any request, and the FAQ page is the one the
 * configuration names, asked for again after a failed request.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentViewModelTest {

    /**
     * Shared by every test in the class; feedback from earlier tests stays in its list.
     */
    private static BackendStandIn backend;
    private LoggedInPanelistForScreens panelist;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        // Set before any panelist or graph is built, so the app reaches this server.
        System.setProperty("ncp.backend.url", backend.url());
        // The first download brings the categories that Contact us offers.
        backend.addFeedbackCategory(1, "App problem");
        backend.addFeedbackCategory(2, "Points question");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared so that later test classes do not inherit this address.
        System.clearProperty("ncp.backend.url");
    }

    @Before
    public void setUp() throws Exception {
        // Rebuilt for each test and closed in tearDown.
        panelist = new LoggedInPanelistForScreens(backend, "Pat", "Welcome back");
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void feedbackWithItsCategoryIsSent() throws Exception {
        // The index at which this test's first feedback will appear.
        int sentBefore = backend.receivedFeedback().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // The Contact us item becomes visible asynchronously; the action is performed only after
        // it shows.
        waitUntil(() -> menu.findItem(R.id.nav_contact_us).isVisible());
        menu.performIdentifierAction(R.id.nav_contact_us, 0);
        // Waiting until the fragment is resumed means requireView below has a view to return.
        waitUntil(() -> shownFragment(main) instanceof ContactUsFragment && shownFragment(main).isResumed());
        View form = shownFragment(main).requireView();
        Spinner categories = form.findViewById(R.id.feedback_category_spinner);
        // The placeholder row, then the downloaded categories.
        waitUntil(() -> categories.getCount() == 3);
        // Position 0 is the placeholder, so position 2 is the second downloaded category.
        assertEquals("Points question", String.valueOf(categories.getItemAtPosition(2)));

        categories.setSelection(2);
        // A Spinner reports a new selection during layout, so the form is laid out before waiting
        // for the selected item.
        layOut(form);
        waitUntil(() -> "Points question".equals(String.valueOf(categories.getSelectedItem())));
        ((EditText) form.findViewById(R.id.message_edit_text)).setText("The points from my last trip are missing.");
        form.findViewById(R.id.submit_my_feedback_button).performClick();
        // The submit request is asynchronous; the test waits until the backend's list grows.
        waitUntil(() -> backend.receivedFeedback().size() > sentBefore);

        // Index sentBefore is the first entry this test added, whatever earlier tests sent.
        JsonObject feedback = backend.receivedFeedback().get(sentBefore);
        assertEquals("The points from my last trip are missing.", feedback.get("comment").getAsString());
        assertEquals("Points question", feedback.get("feedback").getAsString());
        assertEquals("100200", feedback.get("username").getAsString());
        // The form is emptied for the next message.
        waitUntil(() -> ((EditText) form.findViewById(R.id.message_edit_text)).getText().length() == 0);
    }

    @Test
    public void formWithoutCategoryOrMessageIsNotSent() throws Exception {
        ContactUsFragmentViewModel contactUs = panelist.get(ContactUsFragmentViewModel.class);
        int sentBefore = backend.receivedFeedback().size();
        contactUs.setMessage(StringWithSelection.create("No category chosen"));
        // Observers are attached before submitFeedback so that the emissions it causes are
        // recorded.
        TestObserver<Object> missing = contactUs.getOnCategoryOrMessageMissing().test();
        TestObserver<Boolean> progress = contactUs.getOnSubmitProgressVisible().test();
        contactUs.submitFeedback();
        missing.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        missing.assertValueCount(1);
        // A submit made while the first one still holds its lock is dropped: wait for it to end.
        progress.awaitCount(3, TestWaitStrategy.SLEEP_10MS, 60_000);
        progress.assertValues(false, true, false);

        contactUs.selectFeedbackCategory(info(contactUs).getFeedbackCategoryList().get(0));
        // A category is now chosen, but a message of only spaces still counts as missing.
        contactUs.setMessage(StringWithSelection.create("   "));
        contactUs.submitFeedback();
        missing.awaitCount(2, TestWaitStrategy.SLEEP_10MS, 60_000);
        missing.assertValueCount(2);
        // An unchanged count shows that neither refused form sent a request.
        assertEquals(sentBefore, backend.receivedFeedback().size());
    }

    @Test
    public void faqShowsTheConfiguredPage() {
        FaqFragmentViewModel faq = panelist.get(FaqFragmentViewModel.class);
        TestObserver<String> url = faq.getFaqUrl().test();
        faq.loadFaqUrl();
        url.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        // The FAQ address is the backend address followed by pages/faq.
        url.assertValue(backend.url() + "pages/faq");
    }

    @Test
    public void faqIsAskedForAgainAfterAFailedRequest() {
        // A server not yet up: the first request finds no connection.
        try (BackendNotYetUp later = new BackendNotYetUp(backend)) {
            // A fresh graph, built inside the try after BackendNotYetUp has pointed the property
            // at the unstarted address and made io work run on this thread.
            FaqFragmentViewModel faq = new AppGraph(RuntimeEnvironment.getApplication()).get(FaqFragmentViewModel.class);
            TestObserver<String> url = faq.getFaqUrl().test();
            // This load finds no connection and emits no address.
            faq.loadFaqUrl();
            later.start();
            // The screen made again (same view model) loads again, now with the server up.
            faq.loadFaqUrl();
            // assertValue needs exactly one value, so the failed first load must have emitted
            // nothing.
            url.assertValue(later.url() + "pages/faq");
        }
    }

    private ContactUsInfo info(ContactUsFragmentViewModel contactUs) throws Exception {
        // Blocks for the first ContactUsInfo, going through panelist.run like the other blocking
        // reads in these tests.
        return panelist.run(() -> contactUs.getContactUsInfo().blockingFirst());
    }
}

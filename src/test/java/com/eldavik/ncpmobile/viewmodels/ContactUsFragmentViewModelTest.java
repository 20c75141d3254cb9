package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.FeedbackCategory;
import com.eldavik.ncpmobile.models.presentation.ContactUsInfo;
import com.google.gson.JsonObject;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J16 contact us and FAQ: feedback with its category reaches the backend, an incomplete form is
 * refused before any request, and the FAQ page is the one the configuration names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactUsFragmentViewModelTest {

    private LoggedInPanelist panelist;

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelist();
        panelist.server.addFeedbackCategory("APP", "App problem");
        panelist.server.addFeedbackCategory("PTS", "Points question");
        // The first download brings the categories that Contact us offers.
        panelist.logIn();
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void feedbackWithItsCategoryIsSent() throws Exception {
        ContactUsFragmentViewModel contactUs = panelist.graph.get(ContactUsFragmentViewModel.class);
        ContactUsInfo info = info(contactUs);
        assertEquals(2, info.getFeedbackCategoryList().size());
        FeedbackCategory points = null;
        for (FeedbackCategory category : info.getFeedbackCategoryList()) {
            if ("Points question".equals(category.getDescription())) {
                points = category;
            }
        }

        contactUs.selectFeedbackCategory(points);
        contactUs.setMessage(StringWithSelection.create("My points did not arrive"));
        TestObserver<Object> sent = contactUs.getOnSubmitFeedbackSuccess().test();
        contactUs.submitFeedback();
        sent.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        sent.assertValueCount(1);

        assertEquals(1, panelist.server.receivedFeedback().size());
        JsonObject feedback = panelist.server.receivedFeedback().get(0);
        assertEquals("My points did not arrive", feedback.get("comment").getAsString());
        assertEquals("Points question", feedback.get("feedback").getAsString());
        assertEquals("100200", feedback.get("username").getAsString());
        // The form is emptied for the next message.
        assertTrue(info(contactUs).getMessage().getText().isEmpty());
    }

    @Test
    public void formWithoutCategoryOrMessageIsNotSent() throws Exception {
        ContactUsFragmentViewModel contactUs = panelist.graph.get(ContactUsFragmentViewModel.class);
        contactUs.setMessage(StringWithSelection.create("No category chosen"));
        TestObserver<Object> missing = contactUs.getOnCategoryOrMessageMissing().test();
        contactUs.submitFeedback();
        missing.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        missing.assertValueCount(1);

        contactUs.selectFeedbackCategory(info(contactUs).getFeedbackCategoryList().get(0));
        contactUs.setMessage(StringWithSelection.create("   "));
        contactUs.submitFeedback();
        missing.awaitCount(2, TestWaitStrategy.SLEEP_10MS, 60_000);
        missing.assertValueCount(2);
        assertTrue(panelist.server.receivedFeedback().isEmpty());
    }

    @Test
    public void faqShowsTheConfiguredPage() {
        FaqFragmentViewModel faq = panelist.graph.get(FaqFragmentViewModel.class);
        TestObserver<String> url = faq.getFaqUrl().test();
        faq.loadFaqUrl();
        url.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        url.assertValue(panelist.server.url() + "pages/faq");
    }

    private ContactUsInfo info(ContactUsFragmentViewModel contactUs) throws Exception {
        return panelist.run(() -> contactUs.getContactUsInfo().blockingFirst());
    }
}

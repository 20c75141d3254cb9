package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSurveysInAppInteractor;
import com.eldavik.ncpmobile.interactors.survey.DetermineContentPageTypeInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementCustomPropertiesObservableInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetEssaySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ContentPageType;
import com.eldavik.ncpmobile.models.survey.local.SurveyState;
import com.eldavik.ncpmobile.network.SurveyService;
import com.eldavik.stubs.backend.BackendStandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Taking a survey: the survey list, a native survey answered page by page (a choose-one
 * page, then an essay page the engine refuses while its required answer is empty) up to its end
 * page with the answers recorded by the survey engine, a web survey opened in the app, and a
 * photo page whose answer stays as it was when the camera brings back no photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandaloneSurveyTest {

    /**
     * A single worker thread, so the login and the configuration fetch run one after the other and
     * off the main thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        server.addAccount("100200", "pat@panel.invalid", "secret1");
        BackendStandIn.Survey shopping = server.addSurvey("Shopping habits", 1);
        BackendStandIn.addSurveyPage(shopping, BackendStandIn.chooseOne("Q1", "How often do you shop?", "Weekly", "Monthly"));
        // The essay page is wrapped as required, which is why the empty submission in the first
        // test comes back refused.
        BackendStandIn.addSurveyPage(shopping, BackendStandIn.required(BackendStandIn.essay("Q2", "What would you improve?")));
        BackendStandIn.Survey web = server.addSurvey("Store visit", 2);
        // With native rendering off, this survey takes the web-view path at the end of the first
        // test.
        web.nativeRendering = false;
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        // Push (the Airship stand-in) is up, as the app's start leaves it.
        UAirship.takeOff(RuntimeEnvironment.getApplication(), null, null);
        LoginInteractor login = graph.get(LoginInteractor.class);
        // The login must finish before the configuration fetch is submitted; each get blocks for
        // up to 60 seconds and fails the set-up on a timeout.
        worker.submit(() -> login.login("100200", "secret1", false).blockingAwait()).get(60, TimeUnit.SECONDS);
        // The first content download saves the configuration (it shows surveys in the app).
        FetchConfigurationInteractor configuration = graph.get(FetchConfigurationInteractor.class);
        worker.submit(() -> configuration.fetch().blockingAwait()).get(60, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void nativeSurveyIsAnsweredPageByPageAndWebSurveyOpensInTheApp() throws Exception {
        StandaloneSurveyListFragmentViewModel list = graph.get(StandaloneSurveyListFragmentViewModel.class);
        list.fetchSurveys();
        // The list can emit before both seeded surveys have arrived; filtering on a size of 2
        // waits for the full list and fails after 60 seconds.
        List<SurveyInfo> surveys = list.getSurveys().filter(s -> s.size() == 2).timeout(60, TimeUnit.SECONDS).blockingFirst();
        SurveyInfo shopping = named(surveys, "Shopping habits");
        SurveyInfo web = named(surveys, "Store visit");

        StandaloneSurveyNativeFragmentViewModel survey = open(shopping);
        // Waits for the state whose current page id is P1, skipping any earlier state that has no
        // page.
        SurveyState first = page(survey, "P1");
        assertEquals(ContentPageType.CHOOSE_ONE, first.getContentPageType());

        SurveyContentPageChooseOneFragmentViewModel chooseOne = new SurveyContentPageChooseOneFragmentViewModel(
                graph.get(GetChooseOneSurveyPageContentInteractor.class), graph.get(GetPageActionDataInteractor.class),
                graph.get(GetQuestionElementInteractor.class), shopping, first.getSurveyPage());
        chooseOne.loadQuestion();
        Choice monthly = chooseOne.getPageContent().blockingFirst().getQuestion().getChoiceList().get(1);
        chooseOne.onChoiceSelectedStateChanged(new ChoiceSelectedState(monthly, true));
        // The action data carries the selected choice; openNext posts it to the engine, and the
        // state stream then moves to P2.
        survey.openNext(chooseOne.getActionData().blockingFirst());

        SurveyState second = page(survey, "P2");
        assertEquals(ContentPageType.ESSAY, second.getContentPageType());
        // One page of two answered: the engine's progress reaches the survey screen.
        assertEquals(50, second.getProgress());
        SurveyContentPageEssayFragmentViewModel essay = essayPage(shopping, second.getSurveyPage());
        // Submitted empty, the required answer is refused: the engine sends the page back, failed.
        survey.openNext(essay.getActionData().blockingFirst());
        // The page id is again P2, so the extra predicate waits for the copy whose first element
        // carries validations, which is the refused page.
        SurveyState refused = page(survey, "P2", s -> s.getSurveyPage().getElements().get(0).getValidations() != null);
        // A fresh essay view model is built on the refused page so that it reports that page's
        // validation errors.
        SurveyContentPageEssayFragmentViewModel again = new SurveyContentPageEssayFragmentViewModel(
                graph.get(GetEssaySurveyPageContentInteractor.class), graph.get(GetPageActionDataInteractor.class),
                shopping, refused.getSurveyPage());
        // Subscribed before loadQuestion so that the error emitted during loading is caught.
        TestObserver<List<String>> errors = again.getOnValidationError().test();
        again.loadQuestion();
        errors.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 60_000);
        assertFalse(errors.values().get(0).isEmpty());
        // Only the choose-one answer is recorded so far; the refused essay added none, since the
        // final count below is 2 with Q1 first.
        assertEquals(1, server.receivedSurveyAnswers().size());

        // A non-empty answer meets the required rule, so this submission leads past the essay
        // page.
        again.onEssayChanged(StringWithSelection.create("Shorter queues"));
        survey.openNext(again.getActionData().blockingFirst());
        SurveyState end = survey.getOnUpdateSurveyState()
                .filter(s -> s.getSurveyPage() != null && "EndPage".equals(s.getSurveyPage().getType()))
                .timeout(60, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Thank you for completing this survey.", end.getSurveyPage().getBody());
        // Progress goes from 50 after one of two pages to 100 at the end page.
        assertEquals(100, end.getProgress());
        List<JsonObject> answers = server.receivedSurveyAnswers();
        assertEquals(2, answers.size());
        // The stored Q1 is the chosen choice's value as a string, taken from the first answer
        // post; Q2 comes from the second post.
        assertEquals(String.valueOf(monthly.getValue()), answers.get(0).getAsJsonObject("data").get("Q1").getAsString());
        assertEquals("Shorter queues", answers.get(1).getAsJsonObject("data").get("Q2").getAsString());

        // A survey the engine does not render natively opens in the app's web view (the
        // configuration shows surveys in the app).
        StandaloneSurveyActivityViewModel opener = new StandaloneSurveyActivityViewModel(
                graph.get(GetShowSurveysInAppInteractor.class), web, false);
        // Subscribed before openSurvey so that the event carrying the survey's address is not
        // missed.
        TestObserver<String> inApp = opener.getOnOpenSurveyUrlInternally().test();
        opener.openSurvey();
        inApp.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 60_000);
        inApp.assertValue(web.getUrl());
        // The web view model needs only the address; loadSurvey hands it back on its own stream.
        StandaloneSurveyInWebViewFragmentViewModel webView = new StandaloneSurveyInWebViewFragmentViewModel(web.getUrl());
        TestObserver<String> loaded = webView.getOnOpenSurveyUrl().test();
        webView.loadSurvey();
        loaded.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 60_000);
        loaded.assertValue(web.getUrl());
    }

    @Test
    public void photoPageKeepsItsAnswerWhenTheCameraBringsNoPhoto() throws Exception {
        // Added after set-up, so the list now holds three surveys, which addedSurvey waits for.
        BackendStandIn.Survey receipt = server.addSurvey("Receipt photo", 3);
        // Builds the page element by hand as JSON, typed ImageUpload, so that the engine
        // classifies the page as an image upload, as asserted below.
        JsonObject photo = new JsonObject();
        photo.addProperty("Id", "Q1");
        photo.addProperty("Type", "ImageUpload");
        photo.addProperty("Heading", "Take a photo of your receipt");
        photo.addProperty("Body", "Take a photo of your receipt");
        BackendStandIn.addSurveyPage(receipt, photo);
        SurveyInfo info = addedSurvey("Receipt photo");
        StandaloneSurveyNativeFragmentViewModel survey = open(info);
        SurveyState first = page(survey, "P1");
        assertEquals(ContentPageType.IMAGE_UPLOAD, first.getContentPageType());
        SurveyContentPageUploadImageFragmentViewModel upload = new SurveyContentPageUploadImageFragmentViewModel(
                RuntimeEnvironment.getApplication(), graph.get(GetDeniedPermissionsInteractor.class),
                graph.get(HasPermissionInteractor.class), graph.get(GetUploadImageSurveyPageContentInteractor.class),
                graph.get(GetPageActionDataInteractor.class), info, first.getSurveyPage());
        upload.loadQuestion();

        // The app was restarted while the camera was open, so no photo address was kept. The load
        // runs on this thread, so it has ended when the call returns; an unhandled error would
        // reach RxJava's global handler, which ends the app.
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // Collects the errors that would otherwise reach RxJava's global handler, so the test can
        // assert that none occurred.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Replaces the io scheduler with trampoline, so work scheduled on io runs on this thread
        // and is finished when the call returns.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            upload.onTakePhotoWithCameraResult();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), unhandled);
        // With no photo brought back, the answer's bitmap stays null, as it was after loading.
        assertNull(upload.getPageContent().blockingFirst().getAnswer().getPhotoBitmap());
    }

    /** A fill-in question the engine marks NativeHidden is not shown, but its answers go back with the page. */
    @Test
    public void hiddenFillInPassesBackEachOfItsAnswers() throws Exception {
        BackendStandIn.Survey receipt = server.addSurvey("Receipt check", 3);
        // One page holding a visible essay, Q3, and a fill-in, Q4, marked NativeHidden with two
        // preset responses, Q4_1 and Q4_2.
        BackendStandIn.addSurveyPage(receipt, BackendStandIn.essay("Q3", "Anything to add?"), JsonParser.parseString(
                "{\"Id\":\"Q4\",\"Type\":\"FillIn\",\"CustomProperties\":{\"NativeHidden\":\"true\"},\"Responses\":"
                        + "[{\"Id\":\"Q4_1\",\"Value\":\"Aisle 5\"},{\"Id\":\"Q4_2\",\"Value\":\"Tuesday\"}]}").getAsJsonObject());
        SurveyInfo info = addedSurvey("Receipt check");
        StandaloneSurveyNativeFragmentViewModel survey = open(info);
        SurveyContentPageEssayFragmentViewModel essay = essayPage(info, page(survey, "P1").getSurveyPage());
        essay.onEssayChanged(StringWithSelection.create("No"));
        // Only the essay is answered; the hidden fill-in's responses must still go out with this
        // page.
        survey.openNext(essay.getActionData().blockingFirst());

        survey.getOnUpdateSurveyState().filter(s -> s.getSurveyPage() != null && "EndPage".equals(s.getSurveyPage().getType()))
                .timeout(60, TimeUnit.SECONDS).blockingFirst();
        // The single answer post holds the hidden responses keyed by their own ids, not by Q4.
        JsonObject data = server.receivedSurveyAnswers().get(0).getAsJsonObject("data");
        assertEquals("Aisle 5", data.get("Q4_1").getAsString());
        assertEquals("Tuesday", data.get("Q4_2").getAsString());
    }

    /** The survey the test added, once the list holds it beside the two seeded ones. */
    private SurveyInfo addedSurvey(String name) {
        // A new list view model on each call; waiting for a size of 3 assumes exactly one survey
        // was added to the two seeded in set-up.
        StandaloneSurveyListFragmentViewModel list = graph.get(StandaloneSurveyListFragmentViewModel.class);
        list.fetchSurveys();
        return named(list.getSurveys().filter(s -> s.size() == 3).timeout(60, TimeUnit.SECONDS).blockingFirst(), name);
    }

    /** The native survey screen's view model, opened at the survey's first page. */
    private StandaloneSurveyNativeFragmentViewModel open(SurveyInfo info) {
        StandaloneSurveyNativeFragmentViewModel survey = new StandaloneSurveyNativeFragmentViewModel(
                graph.get(GetPageActionDataInteractor.class), graph.get(DetermineContentPageTypeInteractor.class),
                graph.get(GetElementHasPassBackFlagInteractor.class), graph.get(GetElementCustomPropertiesObservableInteractor.class),
                info, graph.get(SurveyService.class));
        // Starts loading the first page; callers then wait for it with page.
        survey.openFirstPage();
        return survey;
    }

    private SurveyContentPageEssayFragmentViewModel essayPage(SurveyInfo info, SurveyPage page) {
        SurveyContentPageEssayFragmentViewModel essay = new SurveyContentPageEssayFragmentViewModel(
                graph.get(GetEssaySurveyPageContentInteractor.class), graph.get(GetPageActionDataInteractor.class), info, page);
        // Loads the question so that the view model's page content and action data are ready when
        // the caller reads them.
        essay.loadQuestion();
        return essay;
    }

    private static SurveyState page(StandaloneSurveyNativeFragmentViewModel survey, String pageId) {
        // Accepts any state for that page id.
        return page(survey, pageId, s -> true);
    }

    private static SurveyState page(StandaloneSurveyNativeFragmentViewModel survey, String pageId,
                                    io.reactivex.functions.Predicate<SurveyState> also) {
        // Takes the first state that has a page, matches the page id and passes the predicate; no
        // match within 60 seconds fails the test with a timeout.
        return survey.getOnUpdateSurveyState()
                .filter(s -> s.getSurveyPage() != null && pageId.equals(s.getSurveyPage().getCurrentPageId()) && also.test(s))
                .timeout(60, TimeUnit.SECONDS)
                .blockingFirst();
    }

    private static SurveyInfo named(List<SurveyInfo> surveys, String name) {
        for (SurveyInfo info : surveys) {
            if (name.equals(info.getName())) {
                return info;
            }
        }
        // An absent name fails the test, naming the survey, instead of returning null.
        throw new AssertionError("no survey " + name);
    }
}

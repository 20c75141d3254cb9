/*
 * Drives the real activities under Robolectric one after another. Each screen's next started
 * Intent is used to build the next activity, so the step helpers at the bottom chain in order:
 * launchToLogin, then enterLogin, then logIn, acceptDisclaimer and download. A single
 * BackendStandIn serves the whole class. Its accounts are seeded once and its URL reaches the app
 * through a system property, so server-side state carries from one test method to the next:
 * failed-attempt counts, tutorial status, approvals and changed passwords. Asynchronous outcomes
 * are awaited with waitUntil rather than asserted at once.
 */
package com.eldavik.ncpmobile.activities;

import static com.eldavik.ncpmobile.AppStartTest.shownFragment;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.fragments.LoginFragment;
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUrlSchemePrefixInteractor;
import com.eldavik.ncpmobile.viewmodels.BackendNotYetUp;
import com.eldavik.ncpmobile.viewmodels.LoginWebViewFragmentViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;
import com.eldavik.stubs.backend.BackendStandIn;

import androidx.room.Room;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The first run and the account jobs, each from the launcher against the backend stand-in: log
 * in (also through the forgot-password page), join through the join page, accept the
 * disclaimer, first content download, tutorial, log out, deep link
 * and a candidate who becomes a panelist. The forgot-password page's view model also asks for
 * the page again after a failed request.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * The panelist id and password most flows log in with; the other seeded accounts share the
     * same password.
     */
    private static final String PANELIST = "300400";
    private static final String PASSWORD = "secret123";
    /** A second account for the lock-out, which the stand-in also counts against. */
    private static final String LOCKED_PANELIST = "300401";
    /** A candidate, who logs in by e-mail until approved as a panelist. */
    private static final String CANDIDATE = "cand@panel.invalid";

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        // The download test later expects three stores in the database after the first content
        // download.
        backend.seedDemoData();
        backend.addAccount(PANELIST, "first@panel.invalid", PASSWORD);
        backend.addAccount(LOCKED_PANELIST, "locked@panel.invalid", PASSWORD);
        // This account has no panelist id and is known only by e-mail; the candidate flag is what
        // approveCandidate acts on later.
        backend.addAccount(null, CANDIDATE, PASSWORD).candidate = true;
        System.setProperty("ncp.backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void loginWithEmptyPasswordIsRefused() throws Exception {
        LoginActivity login = launchToLogin();

        // With an empty password the login is refused before any request is made.
        enterLogin(login, PANELIST, "");

        DialogFragment dialog = waitForDialog(login, "incomplete_input_dialog");
        TextView message = dialog.requireDialog().findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.enter_login_info), message.getText().toString());
        // No activity has started, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginLocksOutAfterConfiguredFailures() throws Exception {
        LoginActivity login = launchToLogin();

        // The stand-in configures five tries: the fifth wrong password starts the lock-out.
        for (int attempt = 1; attempt <= 4; attempt++) {
            // Attempts 1, 2 and 4 show the wrong-login dialog, and attempt 3 instead asks whether
            // the user is a registered panelist. Each dialog is dismissed so the next tap reaches
            // the login button.
            enterLogin(login, LOCKED_PANELIST, "wrong" + attempt);
            String tag = attempt == 3 ? "response_more_then_3_failed_attempts_dialog" : "response_wrong_login_info_dialog";
            dismiss(waitForDialog(login, tag));
        }
        enterLogin(login, LOCKED_PANELIST, "wrong5");
        // The fifth wrong password brings the too-many-attempts dialog and starts the lock-out.
        dismiss(waitForDialog(login, "response_too_many_failed_attempts_dialog"));

        // Locked out: even the right password is refused without reaching the server.
        enterLogin(login, LOCKED_PANELIST, PASSWORD);
        // The lock-out dialog appears for the right password as well.
        waitForDialog(login, "lockout_dialog");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginOpensDisclaimer() throws Exception {
        Intent next = logIn();

        assertEquals(TermsOfUseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void acceptingDisclaimerOpensFirstDownload() throws Exception {
        Intent next = acceptDisclaimer(logIn());

        assertEquals(InitialDownloadActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mailLinkOnTheDisclaimerWithoutAnEmailAppLeavesItOpen() throws Exception {
        // Built straight from the login result without accepting, so only the mail link is
        // exercised.
        TermsOfUseActivity terms = Robolectric.buildActivity(TermsOfUseActivity.class, logIn()).setup().get();
        WebView page = ((NCPWebView) terms.findViewById(R.id.terms_of_use_web_view)).getWebView();
        // With checkActivities(true), starting an intent that no activity resolves fails, as it
        // does on a device with no mail app.
        shadowOf(context()).checkActivities(true); // no installed app takes the mail

        // True means the client handled the mailto link itself; the disclaimer must stay open
        // after the start fails.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@panel.invalid"));
        assertFalse(terms.isFinishing());
    }

    @Test
    public void firstDownloadFillsDatabaseAndOpensMainScreen() throws Exception {
        Intent next = download(acceptDisclaimer(logIn()));

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Opens the database file by the app's own name so the check sees what the download wrote;
        // allowMainThreadQueries is needed because the test runs on Robolectric's main thread.
        NcpMobileDatabase database = Room.databaseBuilder(context(), NcpMobileDatabase.class, "NCPMobileDatabase")
                .allowMainThreadQueries().build();
        assertEquals(3, database.ncpMobileDao().getAllStores().blockingFirst().size());
        database.close();
        // The main screen must open on the downloaded data and stay open.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
    }

    @Test
    public void tutorialRunsToItsEnd() throws Exception {
        download(acceptDisclaimer(logIn()));

        ActivityController<TutorialActivity> controller =
                Robolectric.buildActivity(TutorialActivity.class).setup();
        TutorialActivity tutorial = controller.get();
        NCPWebView webView = tutorial.findViewById(R.id.web_view);
        // String.valueOf turns a null url (nothing loaded yet) into "null", so endsWith cannot
        // throw while the wait is still polling.
        waitUntil(() -> String.valueOf(shadowOf(webView.getWebView()).getLastLoadedUrl()).endsWith("pages/tutorial"));

        // Plays the page's video callbacks in their order: ready, start, then end.
        webView.onVideoReady();
        webView.onVideoStart();
        webView.onVideoEnd();
        waitUntil(() -> tutorial.isFinishing() && backend.account(PANELIST).tutorialStatus != 0);
    }

    @Test
    public void tutorialLeftWhileLoadingClosesItsLoadingDialogWithoutCrashing() throws Exception {
        download(acceptDisclaimer(logIn()));

        ActivityController<TutorialActivity> controller =
                Robolectric.buildActivity(TutorialActivity.class).setup();
        // The user leaves the app within the loading dialog's ten seconds; its cap ends while stopped.
        controller.pause().stop();
        // Advances the main looper by the dialog's ten seconds, so its cap runs while the activity
        // is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The loading dialog must have been removed even though the activity was stopped when the
        // cap ran.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("loading_tutorial"));
    }

    @Test
    public void logoutClearsUserDataAndReturnsToLogin() throws Exception {
        download(acceptDisclaimer(logIn()));

        // LogoutActivity does its work on its own after setup; the test only waits for it to
        // finish.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        waitUntil(() -> logout.isFinishing());

        Intent next = shadowOf(logout).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        NcpMobileDatabase database = Room.databaseBuilder(context(), NcpMobileDatabase.class, "NCPMobileDatabase")
                .allowMainThreadQueries().build();
        // Zero stores shows that logging out emptied the table the first download filled.
        assertEquals(0, database.ncpMobileDao().getAllStores().blockingFirst().size());
        database.close();
        // The username key is gone from the NCPMobileData preferences.
        assertFalse(context().getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE).contains("username"));
    }

    @Test
    public void deepLinkOpensItsSection() throws Exception {
        download(acceptDisclaimer(logIn()));

        // setClass sends the view intent straight to the parser, and menuItem=2 from the query
        // should come out as the menu_item extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ncpmobile://open?menuItem=2"))
                .setClass(context(), ParseDeepLinkActivity.class);
        Activity parse = Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup().get();

        Intent next = shadowOf(parse).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("menu_item", -1));
        // The parser only forwards to the main screen and closes itself.
        assertTrue(parse.isFinishing());
    }

    @Test
    public void forgotPasswordPageLogsInWithTheNewPassword() throws Exception {
        // A separate account, so changing its password leaves PANELIST's password untouched for
        // the other tests.
        backend.addAccount("410004", "forgetful@panel.invalid", PASSWORD);
        LoginActivity login = launchToLogin();

        shownFragment(login).requireView().findViewById(R.id.forgot_password_text_view).performClick();
        // The form as the forgot-password page would post it: id and the new password ps.
        Intent next = sendWebPageForm(login, "id=410004&ps=NewPass2");

        assertEquals(TermsOfUseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forgotPasswordPageIsAskedForAgainAfterAFailedRequest() {
        // A server not yet up: the first request finds no connection.
        try (BackendNotYetUp later = new BackendNotYetUp(backend)) {
            // The view model is built by hand from the app graph so that one instance can load
            // twice, as it would when the screen is recreated.
            AppGraph graph = new AppGraph(context());
            LoginWebViewFragmentViewModel page = new LoginWebViewFragmentViewModel(LoginWebViewFragment.MODE_RESTORE_PASSWORD,
                    graph.get(LoginInteractor.class), graph.get(GetLanguageCountryInteractor.class),
                    graph.get(GetUrlSchemePrefixInteractor.class), graph.get(GetUnsecuredConfigurationRawInteractor.class));
            // Subscribed before the first load so every url emitted is captured.
            TestObserver<String> url = page.getLoadUrl().test();
            // The first load finds no server, so no url is emitted.
            page.loadUnsecuredConfiguration();
            // From this point the server answers at later.url().
            later.start();
            // The screen made again (same view model) loads again, now with the server up.
            page.loadUnsecuredConfiguration();
            // assertValue requires exactly one value: the url from the second load, with nothing
            // from the failed first one.
            url.assertValue(later.url() + "pages/forgot-password");
        }
    }

    @Test
    public void joiningByWebPageLogsTheCandidateIn() throws Exception {
        LoginActivity login = launchToLogin();
        enterLogin(login, "newcomer@panel.invalid", "guess1");
        dismiss(waitForDialog(login, "response_wrong_login_info_dialog"));
        enterLogin(login, "newcomer@panel.invalid", "guess2");
        dismiss(waitForDialog(login, "response_wrong_login_info_dialog"));
        enterLogin(login, "newcomer@panel.invalid", "guess3");

        // "Are you already a registered panelist?" No: the join page opens.
        DialogFragment registered = waitForDialog(login, "response_more_then_3_failed_attempts_dialog");
        ((AlertDialog) registered.requireDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The join form posts the e-mail, with @ percent-encoded as %40, and the chosen password.
        Intent next = sendWebPageForm(login, "id=newcomer%40panel.invalid&ps=Joined3");

        assertEquals(TermsOfUseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void approvedCandidateIsLoggedInAgainAsPanelist() throws Exception {
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, download(acceptDisclaimer(logIn(CANDIDATE)))).setup();

        // Approved at the server: the app, resumed, logs out and back in with the new panelist id.
        backend.approveCandidate(CANDIDATE, "300402");
        // The approval is noticed when the screen resumes, so it is paused and resumed.
        main.pause().resume();
        waitUntil(() -> main.get().isFinishing());
        // Each next screen is built from the intent the previous one started: main, then logout,
        // then login.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        waitUntil(() -> logout.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(logout).getNextStartedActivity()).setup().get();
        // Login finishes without any typed input and logs in with the new id.
        waitUntil(() -> login.isFinishing());

        // The stored username is now the panelist id and no longer the candidate's e-mail.
        assertEquals("300402", context().getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE).getString("username", null));
    }

    // ------------------------------------------------------------------ the steps

    private static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    private static LoginActivity launchToLogin() throws Exception {
        // Granted up front so no permission prompt comes between the launcher and the login
        // screen.
        shadowOf(context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The launcher picks the next screen, and LoginActivity is built from the intent it
        // started.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The login form is shown as a fragment once the activity has set itself up.
        waitUntil(() -> shownFragment(login) instanceof LoginFragment);
        return login;
    }

    private static void enterLogin(LoginActivity login, String username, String password) throws Exception {
        // The login button takes one tap per 300 ms; a person types between two tries.
        Thread.sleep(350);
        // The fragment is looked up again on each call because the shown fragment may have been
        // replaced.
        Fragment fragment = shownFragment(login);
        ((EditText) fragment.requireView().findViewById(R.id.username_edit_text)).setText(username);
        ((EditText) fragment.requireView().findViewById(R.id.password_edit_text)).setText(password);
        // The tap is refused for an empty field or during a lock-out; otherwise it sends the
        // login.
        fragment.requireView().findViewById(R.id.login_button).performClick();
    }

    private static DialogFragment waitForDialog(LoginActivity login, String tag) throws Exception {
        // Login dialogs are kept in the shown fragment's child manager, not the activity's.
        FragmentManager fragments = shownFragment(login).getChildFragmentManager();
        waitUntil(() -> fragments.findFragmentByTag(tag) != null);
        return (DialogFragment) fragments.findFragmentByTag(tag);
    }

    private static void dismiss(DialogFragment dialog) {
        dialog.dismiss();
        // Runs the main looper's pending work so the dialog is really gone before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Logs in from the launcher; returns the screen the login flow opens next. */
    private static Intent logIn() throws Exception {
        return logIn(PANELIST);
    }

    private static Intent logIn(String username) throws Exception {
        LoginActivity login = launchToLogin();
        enterLogin(login, username, PASSWORD);
        // The login activity finishes once the server has accepted the login, and its started
        // intent names the next screen.
        waitUntil(() -> login.isFinishing());
        return shadowOf(login).getNextStartedActivity();
    }

    /** Accepts the disclaimer once its page has loaded; returns the next screen. */
    private static Intent acceptDisclaimer(Intent disclaimerIntent) throws Exception {
        TermsOfUseActivity terms = Robolectric.buildActivity(TermsOfUseActivity.class, disclaimerIntent).setup().get();
        NCPWebView webView = terms.findViewById(R.id.terms_of_use_web_view);
        WebView page = webView.getWebView();
        // Robolectric's WebView loads nothing and never reports a finished page, so the test calls
        // onPageFinished itself; the accept button is enabled only after that.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        waitUntil(() -> terms.findViewById(R.id.accept_button).isEnabled());
        terms.findViewById(R.id.accept_button).performClick();
        waitUntil(() -> terms.isFinishing());
        return shadowOf(terms).getNextStartedActivity();
    }

    /** Runs the first content download; returns the next screen. */
    private static Intent download(Intent downloadIntent) throws Exception {
        InitialDownloadActivity download = Robolectric.buildActivity(InitialDownloadActivity.class, downloadIntent).setup().get();
        waitUntil(() -> download.isFinishing());
        Intent next = shadowOf(download).getNextStartedActivity();
        // Fails here if the download finished without opening any screen.
        assertNotNull(next);
        return next;
    }

    /**
     * Sends the form of the page the login web view shows, as the page would, and hands the page's
     * redirect to the web view's client as the WebView does; returns the screen opened next.
     */
    private static Intent sendWebPageForm(LoginActivity login, String form) throws Exception {
        // The web view fragment takes the place of the login form after the link or dialog.
        waitUntil(() -> shownFragment(login) instanceof LoginWebViewFragment);
        WebView page = ((NCPWebView) shownFragment(login).requireView().findViewById(R.id.web_view)).getWebView();
        // The page URL is set only once the fragment has something to load.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // The redirect is kept rather than followed, because its Location header carries the URL
        // the app's client acts on.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the header sends the request and waits for the response.
        Uri redirect = Uri.parse(post.getHeaderField("Location"));
        // The proxy answers getUrl with the redirect and returns null for every other method.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? redirect : null);
        // The client is handed the redirect as the WebView would hand it; the login screen then
        // finishes.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request);
        waitUntil(() -> login.isFinishing());
        return shadowOf(login).getNextStartedActivity();
    }
}

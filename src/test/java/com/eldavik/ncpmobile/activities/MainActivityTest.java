package com.eldavik.ncpmobile.activities;

import static com.eldavik.ncpmobile.AppStartTest.shownFragment;
import static com.eldavik.ncpmobile.AppStartTest.visibleTexts;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.viewmodels.LoggedInPanelistForScreens;
import com.eldavik.stubs.backend.BackendStandIn;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.urbanairship.messagecenter.MessageCenterActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

/**
 * The main screen with the real application and component: it opens on home with the panelist's
 * welcome, each drawer entry and each section number of the launching intent shows its screen,
 * my account opens its pages and keeps a new photo, and the
 * update and rate-app prompts lead to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static BackendStandIn backend;
    /**
     * Supplies the name and welcome text the home screen must show; closed after each test.
     */
    private LoggedInPanelistForScreens panelist;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        System.setProperty("ncp.backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Before
    public void setUp() throws Exception {
        panelist = new LoggedInPanelistForScreens(backend, "Pat", "Thanks for scanning your purchases with us!");
    }

    @After
    public void tearDown() {
        panelist.close();
    }

    @Test
    public void opensOnHomeAndEachDrawerEntryShowsItsScreen() throws Exception {
        // Without an intent extra, the main screen opens on home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The name and the backend's welcome message arrive separately: wait for both.
        waitUntil(() -> shownFragment(main) instanceof HomeFragment
                && visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.welcome_format, "Pat"))
                && visibleTexts(main.getWindow().getDecorView()).contains("Thanks for scanning your purchases with us!"));

        // This build's variant (CANADA_HOMESCAN) has no game: its entry is hidden once the flags arrive.
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        waitUntil(() -> !menu.findItem(R.id.nav_spin_to_win).isVisible());

        open(main, R.id.nav_take_surveys, StandaloneSurveyListFragment.class);
        open(main, R.id.nav_my_account, MyAccountFragment.class);
        open(main, R.id.nav_refer_a_friend, ReferAFriendFragment.class);
        open(main, R.id.nav_contact_us, ContactUsFragment.class);
        // Contact us links to the FAQ in a screen of its own.
        shownFragment(main).requireView().findViewById(R.id.view_our_faq_button).performClick();
        // The button starts FaqActivity as a screen of its own instead of switching fragments.
        waitForStarted(started(FaqActivity.class));
        // The drawer's FAQ entry, by contrast, shows FaqFragment inside main.
        open(main, R.id.nav_faq, FaqFragment.class);
        open(main, R.id.nav_rewards, AztecRewardsFragment.class);
        open(main, R.id.nav_home, HomeFragment.class);

        // A panelist's messages are in the Airship Message Center screen.
        menu.performIdentifierAction(R.id.nav_message_center, 0);
        waitForStarted(started(MessageCenterActivity.class));
        menu.performIdentifierAction(R.id.nav_tutorial, 0);
        waitForStarted(started(TutorialActivity.class));

        menu.performIdentifierAction(R.id.nav_logout, 0);
        // Logout asks for confirmation first; only the positive button starts LogoutActivity and
        // finishes main.
        clickPositive(main, "confirm_logout_dialog");
        waitForStarted(started(LogoutActivity.class));
        assertTrue(main.isFinishing());
    }

    @Test
    public void myAccountFromTheIntentOpensItsPagesAndKeepsANewPhoto() throws Exception {
        // Section 6 of the launching intent (a notification or deep link) is my account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_MENU_ITEM, GetMainActivityNavigationLocationAction.MY_ACCOUNT))
                .setup().get();
        // The fragment must be resumed as well, so the clicks that follow reach live views.
        waitUntil(() -> shownFragment(main) instanceof MyAccountFragment && shownFragment(main).isResumed());
        Fragment account = shownFragment(main);

        account.requireView().findViewById(R.id.privacy_policy_text_view).performClick();
        waitForStarted(started(PrivacyPolicyActivity.class));
        account.requireView().findViewById(R.id.terms_of_use_text_view).performClick();
        waitForStarted(started(TermsOfUseActivity.class));

        account.requireView().findViewById(R.id.profile_image_view).performClick();
        // The started intent is reused to build the photo screen, along with whatever extras the
        // account screen put in it.
        Intent takePhoto = waitForStarted(started(TakePanelistPhotoActivity.class));
        Application application = RuntimeEnvironment.getApplication();
        // Granted just before the photo screen is built so that taking a photo needs no prompt.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // Registers DeviceMediaStore under the media store authority so that the app's image
        // insert gets a row uri.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        TakePanelistPhotoActivity photo = Robolectric.buildActivity(TakePanelistPhotoActivity.class, takePhoto).setup().get();
        photo.findViewById(R.id.take_photo_button).performClick();
        // A one-element array lets the lambda hand back the match, since it cannot assign a local
        // variable.
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            // Drains the intents started for a result until the capture intent appears; the others
            // are consumed and dropped.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(photo).getNextStartedActivityForResult()) != null; ) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
                    camera[0] = next;
                    return true;
                }
            }
            return false;
        });

        // The camera app writes the picture where it was told to.
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The output uri is the row that DeviceMediaStore handed out when the app inserted the
        // image.
        Uri output = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // When the app opens the output uri, the resolver returns these registered bytes.
        shadowOf(application.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(picture));
        // Delivers RESULT_OK for the capture intent, as the camera app would when it returns.
        shadowOf(photo).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());
        waitUntil(photo::isFinishing);

        String kept = panelist.run(() -> panelist.get(GetPanelistPhotoFileNameInteractor.class).get().blockingFirst());
        // The kept file under filesDir must hold the camera's bytes unchanged.
        assertArrayEquals(picture, Files.readAllBytes(new File(application.getFilesDir(), kept).toPath()));
    }

    @Test
    public void newerAppVersionOnTheServerOpensTheAppStorePage() throws Exception {
        // The current value is saved so finally can put it back.
        JsonElement version = backend.settings().get("ncpAndroidVersion");
        // The server now reports a version the test expects to trigger the update dialog.
        backend.settings().addProperty("ncpAndroidVersion", "6.1.0");
        try {
            // Section 4 (the game) is off in this variant: the intent falls back to home.
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_MENU_ITEM, GetMainActivityNavigationLocationAction.SPIN_TO_WIN))
                    .setup().get();
            waitUntil(() -> shownFragment(main) instanceof HomeFragment);

            clickPositive(main, "update_dialog");
            // The update dialog's positive button must open the store listing for the application
            // id read from resources.
            String page = "https://play.google.com/store/apps/details?id=" + main.getString(R.string.application_id);
            waitForStarted(intent -> Uri.parse(page).equals(intent.getData()));
            // Main closes after sending the user to the store.
            assertTrue(main.isFinishing());
        } finally {
            backend.settings().add("ncpAndroidVersion", version);
        }
    }

    @Test
    public void afterASubmittedTripTheRatePromptOpensTheMarket() throws Exception {
        // The server asks for a review after every trip.
        JsonElement interval = backend.settings().get("reviewInterval");
        // With an interval of 1, the review prompt follows the first submitted trip.
        backend.settings().addProperty("reviewInterval", 1);
        try {
            submitTrip();
            Application application = RuntimeEnvironment.getApplication();
            Uri market = Uri.parse("market://details?id=" + application.getPackageName());
            // A store app that opens market: links is installed.
            ComponentName storeApp = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
            marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
            marketLinks.addDataScheme("market");
            // An installed activity with a market: filter lets the rate prompt's view intent
            // resolve.
            shadowOf(application.getPackageManager()).addActivityIfNotPresent(storeApp);
            shadowOf(application.getPackageManager()).addIntentFilterForActivity(storeApp, marketLinks);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil(() -> shownFragment(main) instanceof HomeFragment);
            // The trip screen reports its submitted trip (request code 1, as MainActivity starts it).
            main.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra(TripActivity.RESULT_EXTRA_TRIP_SUBMITTED, true));

            clickPositive(main, "trip_success_dialog");
            // The rate prompt comes after the trip-success dialog, and its positive button sends
            // the market link.
            clickPositive(main, "rate_app_dialog");
            waitForStarted(intent -> market.equals(intent.getData()));
        } finally {
            backend.settings().add("reviewInterval", interval);
        }
    }

    /**
     * The device's media store, where the camera app's picture goes: it gives each new image a row
     * (Robolectric's own fake knows no "image/jpg" type). The picture's bytes are registered on
     * the content resolver by the test, as the camera app would write them.
     */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * Counts the inserts so each one gets its own id.
         */
        private int rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first insert returns uri/1 and the second uri/2, always under the uri that was
            // passed in.
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // No cursor is returned; the picture reaches the app through the stream registered on
            // the resolver.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A trip recorded and sent as the trip screen does, which leaves the server's post-trip answer. */
    private void submitTrip() throws Exception {
        // Counted beforehand, so exactly one new transaction proves the trip was sent.
        int before = backend.receivedTransactions().size();
        panelist.recordTrip();
        panelist.run(() -> {
            // blockingAwait waits until the transmission completes; the null return only satisfies
            // run's callable.
            panelist.get(TransmitPendingTripListInteractor.class).transmit().blockingAwait();
            return null;
        });
        assertEquals(before + 1, backend.receivedTransactions().size());
    }

    private static void open(MainActivity main, int menuItemId, Class<? extends Fragment> screen) throws Exception {
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Some entries become visible only after the flags arrive, so the test waits before
        // tapping.
        waitUntil(() -> menu.findItem(menuItemId).isVisible());
        menu.performIdentifierAction(menuItemId, 0);
        waitUntil(() -> screen.isInstance(shownFragment(main)) && shownFragment(main).isResumed());
        // The rewards page keeps the entry checked before it (its location makes no fragment).
        if (menuItemId != R.id.nav_rewards) {
            // The tapped entry must also be the drawer's checked item.
            assertEquals(menuItemId, navigationView.getCheckedItem().getItemId());
        }
    }

    private static Predicate<Intent> started(Class<? extends Activity> screen) {
        // Matches explicit intents by class name; an intent with no component never matches.
        return intent -> intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName());
    }

    /** Waits until an activity matching {@code wanted} was started (by any context of the app). */
    private static Intent waitForStarted(Predicate<Intent> wanted) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Drains the application's queue of started activities; each intent that does not
            // match is consumed and not seen again.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (wanted.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void clickPositive(AppCompatActivity activity, String tag) throws Exception {
        waitUntil(() -> {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment, its dialog and the dialog's showing state must all be present before
            // the button is clicked.
            return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
        });
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}

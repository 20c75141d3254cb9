/*
 * Hosts the app's main screen: a navigation drawer with a toolbar, one content frame whose
 * fragment is swapped on request, and the dialogs and trip flows started from it. A drawer tap or
 * an intent extra asks the view model to open a location; the view model's navigation stream,
 * subscribed in onStart, calls openNavigationLocation, which maps the location to a fragment and a
 * checked drawer item. Fragment lifecycle streams subscribed in onCreate wire each started
 * fragment's button events to activity actions and store those subscriptions in per-fragment maps
 * until that fragment stops. Alert dialogs are identified by tag, and their clicks come back
 * through a switch on that tag. One scheduled thread polls for messages while the home fragment is
 * started and runs a slower background check after the activity pauses.
 */
package com.eldavik.ncpmobile.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.FragmentLifecycleEvent;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment;
import com.eldavik.ncpmobile.fragments.ProgressFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.StubFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.Message;
import com.eldavik.ncpmobile.models.presentation.BadgesInfo;
import com.eldavik.ncpmobile.models.presentation.MainActivityNavigationLocation;
import com.eldavik.ncpmobile.services.MessageRetrievalService;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.views.BadgeDrawerArrowDrawable;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.urbanairship.messagecenter.InboxListener;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.messagecenter.MessageCenterFragment;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends DaggerAppCompatActivity {

    /**
     * Log tag; used here only by the background checker.
     */
    public static final String TAG = "MainActivity";
    /**
     * Int extra naming the menu location to open; openNavigationLocation(Intent) treats a missing
     * extra as -1 and ignores any negative value.
     */
    public static final String EXTRA_MENU_ITEM = "menu_item";

    /**
     * Bundle key under which onSaveInstanceState stores the serialized view-model state and
     * onCreate reads it back.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.MainActivityViewModel.State";
    /**
     * Each dialog tag is both the fragment-manager tag and the string the dialog reports on a
     * button click, so these values must stay distinct; onAlertDialogPositiveButtonClick and
     * onAlertDialogNegativeButtonClick switch on them.
     */
    private static final String TAG_CONFIRM_CLOSE_APP_DIALOG = "confirm_close_app_dialog";
    private static final String TAG_CONFIRM_LOGOUT_DIALOG = "confirm_logout_dialog";
    private static final String TAG_TRIP_SUCCESS_DIALOG = "trip_success_dialog";
    private static final String TAG_POST_TRIP_MESSAGE_DIALOG = "post_trip_message_dialog";
    private static final String TAG_RATE_APP_DIALOG = "rate_app_dialog";
    /**
     * No click handler has a case for this tag, so its OK button only dismisses the dialog.
     */
    private static final String TAG_RATE_APP_ERROR_DIALOG = "rate_app_error_dialog";
    private static final String TAG_UPDATE_DIALOG = "update_dialog";
    /**
     * Shared by startTrip and resumeTrip; onActivityResult handles both the same way.
     */
    private static final int REQUEST_CODE_TRIP = 1;

    /**
     * Bound by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.nav_view) NavigationView navigationView;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.overlay_image_view) ImageView overlayImageView;

    @Inject GetMainActivityNavigationLocationAction getMainActivityNavigationLocationAction;
    @Inject HideKeyboard2Action hideKeyboard2Action;
    @Inject APIRetryInteractor apiRetryInteractor;
    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;
    
    /**
     * Activity-scoped provider; onCreate gets the view model from it, so configuration changes
     * reuse the same instance.
     */
    @OfActivity
    @Inject
    ViewModelProvider viewModelProvider;

    /**
     * Toolbar start inset captured in onCreate before any title change; updateTitleLayout restores
     * it for start-aligned titles and sets 0 for centered ones.
     */
    private int ORIGINAL_NAVBAR_INSET;

    private MainActivityViewModel viewModel;
    /**
     * Subscriptions that live from onStart to onStop. onStop clears rather than disposes it, so
     * the same container accepts new subscriptions on the next onStart.
     */
    private CompositeDisposable startedUiCompositeDisposable;
    /**
     * Per-fragment subscriptions keyed by fragment instance: a fragment's started handler puts the
     * entry and its stopped handler removes and disposes it. The two alert-dialog maps share keys,
     * one for each button stream.
     */
    private Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap;
    private Map<AlertDialogFragment, Disposable> onAlertDialogNegativeButtonClickDisposableMap;
    private Map<StoreListFragment, Disposable> onStartTripDisposableMap;
    private Map<SelectDataEntryMethodFragment, Disposable> onScanEntryDisposableMap;
    private Map<HomeFragment, Disposable> onScanNewPurchasesDisposableMap;
    private Map<TripInitialFragment, Disposable> onResumeTripDisposableMap;
    /**
     * Fragment lifecycle subscriptions created in onCreate and disposed in onDestroy.
     */
    private CompositeDisposable fragmentLifecycleDisposable;
    /**
     * Foreground message poll. startMessageUpdater starts it each time a HomeFragment starts, and
     * onPause cancels it.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Background check scheduled in onPause and cancelled in onResume.
     */
    private ScheduledFuture<?> scheduledBackgroundCheck;
    /**
     * One-thread pool shared by both scheduled tasks, so their runs never overlap and all of them
     * execute off the main thread; onDestroy shuts it down.
     */
    private final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);
    /**
     * Created in onCreate, registered with the message-center inbox in onStart and removed in
     * onStop.
     */
    private InboxListener inboxListener;

    private MaterialBadgeTextView takeSurveysCounterTextView;
    private MaterialBadgeTextView messageCenterCounterTextView;
    private BadgeDrawerArrowDrawable badgeDrawable;
    /**
     * Holds the subscription to each started MyAccountFragment's open-tutorial stream, keyed by
     * that fragment.
     */
    private Map<MyAccountFragment, Disposable> onStartHomeFragmentDisposableMap;
    /**
     * Drawer item to show as checked after navigation. REWARDS leaves the previous value, and the
     * default case sets -1.
     */
    int checkedItemId = 0;

    /**
     * Restarts the periodic message check. Cancelling first keeps a single poll registered;
     * cancel(false) lets a run already in progress finish.
     */
    private void startMessageUpdater() {
        // only one message updater should be running at a time
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }

        // The random extra spreads the polling period: if the retry time is 300, the period falls
        // anywhere from 300 to 329 seconds.
        Random rand = new Random();

        // The cast binds to the retry-time value only, before the random seconds are added. The
        // sum must be positive, or scheduleAtFixedRate throws IllegalArgumentException.
        int seconds = (int) apiRetryInteractor.getRetryTimeForMessages()+rand.nextInt(30);
        // The first check runs at once (delay 0). The task runs on the executor thread, so
        // fetchSurveys and updateBadges are called off the main thread.
        scheduledFuture = scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                System.out.println("["+ Calendar.getInstance().getTime() +"]: Checking for messages...");
                viewModel.fetchSurveys();
                viewModel.updateBadges();
            }
        }, 0, //delay of first run
           seconds, //seconds above
           TimeUnit.SECONDS);
    }


    /**
     * Runs before onCreate, so the injected language interactor is not yet set and a new instance
     * is built here.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        final CreateOverrideConfigurationForLangInteractor interactor = new CreateOverrideConfigurationForLangInteractor();
        // A null configuration keeps the device settings. applyOverrideConfiguration must run
        // before the resources are first read, which is why it sits in attachBaseContext.
        Configuration configuration = interactor.create(newBase);

        // apply the configuration only if not null
        if (configuration != null) {
            applyOverrideConfiguration(configuration);
        }
    }

    /**
     * Order matters here: super.onCreate injects the fields, the language goes onto the resources
     * before the layout is inflated, views are bound before the toolbar is used, and the view
     * model exists before its state is restored or any stream is subscribed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before setContentView, so inflation reads the resources after they have been
        // set.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        viewModel = viewModelProvider.get(MainActivityViewModel.class);

        // Runs only on recreation. If the key is absent, getSerializable returns null, and that
        // null is passed on to restoreState.
        if (savedInstanceState != null) {
            MainActivityViewModel.State savedState = (MainActivityViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(savedState);
        }

        // Starts the initial loads for this screen. The badge and flag streams subscribed in
        // onStart show their results.
        viewModel.fetchMessages();
        viewModel.fetchSurveys();
        viewModel.fetchSurveyTriggers();
        viewModel.fetchBuiltInSurveys();
        // Both containers and all the maps must exist before onStart and before any fragment
        // lifecycle event arrives.
        startedUiCompositeDisposable = new CompositeDisposable();
        fragmentLifecycleDisposable = new CompositeDisposable();

        onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
        onAlertDialogNegativeButtonClickDisposableMap = new HashMap<>();
        onStartTripDisposableMap = new HashMap<>();
        onScanEntryDisposableMap = new HashMap<>();
        onScanNewPurchasesDisposableMap = new HashMap<>();
        onResumeTripDisposableMap = new HashMap<>();
        onStartHomeFragmentDisposableMap = new HashMap<>();

        // setSupportActionBar must come first, or getSupportActionBar returns null on the next
        // line.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ORIGINAL_NAVBAR_INSET = toolbar.getContentInsetStartWithNavigation();

        // The badge drawable replaces the toggle's hamburger icon, so the unread total shows on
        // the toolbar; showBadgesInfo later turns it on or off.
        badgeDrawable = new BadgeDrawerArrowDrawable(getSupportActionBar().getThemedContext());
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.scan_n_go_orange));
        badgeDrawable.setEnabled(true);
        // The toggle is both a drawer listener and the icon animator; syncState after the
        // listeners matches the icon to the drawer's current state, including a restored open
        // drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerArrowDrawable(badgeDrawable);
        drawerLayout.addDrawerListener(toggle);
        // Inside the anonymous listener, this refers to the listener, so the activity is captured
        // here.
        MainActivity mainActivity = this;
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // isDrawerOpen is true only when the drawer is fully open. This block therefore
                // runs on every slide event while the drawer opens or closes, hiding the keyboard
                // and clearing focus on the registered views.
                if (!drawerLayout.isDrawerOpen(drawerView)) {
                    mainActivity.hideKeyboard();
                    for (View view: viewsToClearFocusOnHamburgerOpen) {
                        view.clearFocus();
                    }
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        toggle.syncState();

        // Drawer taps go to onNavigationItemSelected, which closes the drawer and turns the tapped
        // item into a navigation request.
        navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // Each counter is found inside its menu item's action view. Both action views must contain
        // a badge_text_view, or later badge updates fail.
        takeSurveysCounterTextView = navigationView.getMenu().findItem(R.id.nav_take_surveys).getActionView().findViewById(R.id.badge_text_view);
        messageCenterCounterTextView = navigationView.getMenu().findItem(R.id.nav_message_center).getActionView().findViewById(R.id.badge_text_view);

        // Every inbox change while started adds a new badge subscription to the started-UI
        // container. The listener is registered in onStart and removed in onStop, and onStop
        // clears that container, so these subscriptions do not outlive the started state.
        inboxListener = () -> {
            startedUiCompositeDisposable.add(
                    viewModel.getBadgesInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::showBadgesInfo)
            );
        };
        // Only on a fresh start. After recreation, the fragment manager restores the fragment that
        // was shown.
        if (savedInstanceState == null) {
            viewModel.openInitialNavigationLocation();
        }

        // Runs on every create, including recreation, because getIntent still returns the
        // launching intent with its extra.
        openNavigationLocation(getIntent());

        // Each fragment type that adds map entries has a started handler paired with a stopped
        // handler, which keeps the maps balanced. The first stream retitles the toolbar for every
        // fragment that starts.
        fragmentLifecycleDisposable.addAll(
                RxFragmentLifecycleCallbacks.getStartedEvents(getSupportFragmentManager(), true)
                        .map(FragmentLifecycleEvent::getFragment)
                        .subscribe(this::updateActionBarTitleForFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, HomeFragment.class)
                        .subscribe(this::onStartedHomeFragment),
                RxFragmentLifecycleCallbacks.getOnResumed(getSupportFragmentManager(), true, HomeFragment.class)
                        .subscribe(this::onResumedHomeFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, HomeFragment.class)
                        .subscribe(this::onStoppedHomeFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, StoreListFragment.class)
                        .subscribe(this::onStartedStoreListFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, StoreListFragment.class)
                        .subscribe(this::onStoppedStoreListFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, SelectDataEntryMethodFragment.class)
                        .subscribe(this::onStartedSelectDataEntryMethodFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, SelectDataEntryMethodFragment.class)
                        .subscribe(this::onStoppedSelectDataEntryMethodFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, TripInitialFragment.class)
                        .subscribe(this::onStartedTripInitialFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, TripInitialFragment.class)
                        .subscribe(this::onStoppedTripInitialFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, MyAccountFragment.class)
                        .subscribe(this::onStartedMyAccountFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, MyAccountFragment.class)
                        .subscribe(this::onStoppedMyAccountFragment)
        );
    }

    /**
     * Views that fragments add so their focus is cleared when the drawer slides. Nothing in this
     * class removes them.
     */
    public List<View> viewsToClearFocusOnHamburgerOpen = new ArrayList<>();

    /**
     * Handles a new launch intent while the activity already exists. getIntent still returns the
     * old intent, so the new one is passed directly.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openNavigationLocation(intent);
    }

    /**
     * First run 6 hours after onPause, then every 6 hours. Candidate users get the message
     * retrieval service; other users refresh the message-center inbox and then the badges. Each
     * onPause schedules a new task, and onResume cancels only the one stored in the field.
     */
    private void startBackgroundChecker() {
        scheduledBackgroundCheck = scheduledExecutor.scheduleAtFixedRate(() -> {
                Log.d(TAG, "["+Calendar.getInstance().getTime()+"]: Checking for messages in background...");
                if (viewModel.getUserIsCandidate()) {
                    MessageRetrievalService.start(
                            MainActivity.this,
                            new Intent(MainActivity.this, MessageRetrievalService.class)
                    );
                } else {
                    MessageCenter.shared().getInbox().fetchMessages((success) -> {
                        viewModel.updateBadges();
                    });
                }
        }, 6, 6, TimeUnit.HOURS);
    }

    /**
     * Translates the intent's menu code into a location. For example, a SPIN_TO_WIN extra with
     * that feature disabled opens HOME; any other code, or an enabled feature, goes straight to
     * the action's mapping.
     */
    private void openNavigationLocation(Intent intent) {
        int menuItem = intent.getIntExtra(EXTRA_MENU_ITEM,-1);
        if (menuItem >= 0) {
            // These four items are checked against their feature flags. A disabled feature
            // sends the user home instead. Because of the short-circuit, at most one flag is
            // read, and blockingFirst holds the main thread until that flag emits its first value.
            if (
                (menuItem == GetMainActivityNavigationLocationAction.SCAN_NEW_PURCHASES && !viewModel.getScanNewPurchasesEnabled().blockingFirst())
                    ||
                (menuItem == GetMainActivityNavigationLocationAction.SPIN_TO_WIN && !viewModel.getSpinToWinEnabled().blockingFirst())
                    ||
                (menuItem == GetMainActivityNavigationLocationAction.RECEIPT_HISTORY && !viewModel.getReceiptHistoryEnabled().blockingFirst())
                    ||
                (menuItem == GetMainActivityNavigationLocationAction.SHOP_TRACKER && !viewModel.getShopTrackerEnabled().blockingFirst())
            ) {
                viewModel.openNavigationLocation(getMainActivityNavigationLocationAction.get(GetMainActivityNavigationLocationAction.HOME));
            } else {
                viewModel.openNavigationLocation(getMainActivityNavigationLocationAction.get(menuItem));
            }
        }
    }

    /**
     * Registers the inbox listener, then subscribes every flag and event stream for the started
     * period. Everything here is undone in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MessageCenter.shared().getInbox().addListener(inboxListener);
        // The flag streams subscribe on the io scheduler and deliver on the main thread to show or
        // hide drawer items. The event streams only switch to the main thread before running
        // navigation, dialogs, trips, receipt capture or the store. The navigation stream calls
        // the location overload of openNavigationLocation.
        startedUiCompositeDisposable.addAll(
                viewModel.getBadgesInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showBadgesInfo),
                viewModel.getScanNewPurchasesEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setScanNewPurchasesMenuItemVisible),
                viewModel.getShowScanNewPurchasesAsScanReceipt()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showScanNewPurchasesAsScanReceipt),    
                viewModel.getTakeSurveysEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTakeSurveysMenuItemVisible),
                viewModel.getRewardsEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRewardsMenuItemVisible),
                viewModel.getSpinToWinEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSpinToWinMenuItemVisible),
                viewModel.getMessageCenterEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMessageCenterMenuItemVisible),
                viewModel.getMyAccountEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMyAccountMenuItemVisible),
                viewModel.getReferAFriendEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReferAFriendMenuItemVisible),
                viewModel.getTutorialEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTutorialMenuItemVisible),
                viewModel.getReceiptHistoryEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReceiptHistoryMenuItemVisible),
                viewModel.getFaqEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setFaqMenuItemVisible),
                viewModel.getShopTrackerEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setShopTrackerMenuItemVisible),
                viewModel.getLogoutEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLogoutMenuItemVisible),
                viewModel.getOnOpenNavigationLocation()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openNavigationLocation),
                viewModel.getOnConfirmLogout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> confirmLogout()),
                viewModel.getOnLogout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> logout()),
                viewModel.getOnStartTrip()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> startTrip()),
                viewModel.getOnShowTripSuccessDialog()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> showTripSuccessDialog()),
                viewModel.getOnShowPostTripMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPostTripMessage),
                viewModel.getOnShowRateAppDialog()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> showRateAppDialog()),
                viewModel.getOnOpenScanReceipt()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> openScanReceipt()),
                viewModel.getOnShowUpdateDialog()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> showUpdateDialog()),
                viewModel.getOnOpenMarketForApp()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> openMarketForApp())
        );

        // Paired with stopUploadPendingTrips in onStop.
        viewModel.startUploadPendingTrips();
        // Checked on every start, so the permission request repeats until it is granted.
        promptForPushNotifications();
    }

    /**
     * Undoes onPause: the background check is cancelled and the retry timers are rebuilt. The
     * foreground message poll restarts only when a HomeFragment starts.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //check every time for up-to-date status
        viewModel.checkCandidateStatus();
        viewModel.fetchUnsecureConfiguration();
        // The field is null until the first onPause has scheduled a background check.
        if (scheduledBackgroundCheck != null) {
            scheduledBackgroundCheck.cancel(false);
        }
        apiRetryInteractor.reInitAllTimers();
    }

    /**
     * The listener is removed before the container is cleared, so no inbox change can add a badge
     * subscription after the clear.
     */
    @Override
    protected void onStop() {
        super.onStop();
        MessageCenter.shared().getInbox().removeListener(inboxListener);
        startedUiCompositeDisposable.clear();
        viewModel.stopUploadPendingTrips();
    }

    /**
     * Disposes rather than clears, because the activity will not start again. shutdownNow
     * interrupts a running check and drops the pending ones.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentLifecycleDisposable.dispose();
        scheduledExecutor.shutdownNow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * When the drawer is open, back closes it. Otherwise back never pops a fragment; it asks to
     * close the app, and the positive answer calls finish.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            new AlertDialogFragment.Builder()
                    .setTag(TAG_CONFIRM_CLOSE_APP_DIALOG)
                    .setMessage(R.string.do_you_want_to_close_app)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create()
                    .show(getSupportFragmentManager(), TAG_CONFIRM_CLOSE_APP_DIALOG);
        }
    }

    /**
     * Trip results feed the view model and show the overlay, which stays visible until the next
     * HomeFragment starts. Receipt-capture results are read from the "result" parcelable. super is
     * called last so fragments also receive the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_TRIP:
                if (resultCode == Activity.RESULT_OK) {
                    // An absent extra counts as not submitted.
                    final boolean tripSubmitted = data.getBooleanExtra("trip_submitted", false);
                    viewModel.onTripSubmitted(tripSubmitted);
                    overlayImageView.setVisibility(View.VISIBLE);
                }
                break;
            // The result is read only when extras are present.
            case ReceiptCaptureResult.REQUEST_CODE:
                // receipt capture result
                if (resultCode == RESULT_OK && data.getExtras() != null) {
                    ReceiptCaptureResult result = data.getExtras().getParcelable("result");
                    viewModel.saveReceiptCaptureResult(result);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the foreground poll and hands off to the 6-hour background check. The retry timers are
     * destroyed here and rebuilt in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        startBackgroundChecker();
        apiRetryInteractor.destroyAllTimers();

    }

    /**
     * Hides the post-trip overlay, stores both of the fragment's event streams under one map key
     * as a single composite, and restarts the message poll, whose first run is immediate.
     */
    private void onStartedHomeFragment(HomeFragment fragment) {
        overlayImageView.setVisibility(View.GONE);
        onScanNewPurchasesDisposableMap.put(
                fragment,
                new CompositeDisposable(
                        fragment.getOnScanNewPurchases()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> viewModel.openNavigationLocation(MainActivityNavigationLocation.SCAN_NEW_PURCHASES)),

                        fragment.getOnStartTutorial()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> viewModel.openNavigationLocation(MainActivityNavigationLocation.TUTORIAL))
                )
        );
        startMessageUpdater();
    }

    /**
     * When nothing has focus, a new unattached view is used, so the call still has a view to read
     * a window token from.
     */
    private void hideKeyboard() {
        final View view = getCurrentFocus() == null ? new View(MainActivity.this) : getCurrentFocus();
        ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Subscribed in onCreate, but does nothing.
     */
    private void onResumedHomeFragment(HomeFragment fragment) {
    }

    /**
     * The dialog reports its own tag on each click; the tag, not the fragment, decides the action.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
                fragment,
                fragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick)
        );

        onAlertDialogNegativeButtonClickDisposableMap.put(
                fragment,
                fragment.getOnNegativeButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogNegativeButtonClick)
        );
    }

    /**
     * Lets the account screen open the tutorial activity directly, without going through the view
     * model.
     */
    private void onStartedMyAccountFragment(MyAccountFragment fragment) {
        onStartHomeFragmentDisposableMap.put(
                fragment,
                fragment.getOnOpenTutorial()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> openTutorial())
        );
    }
    /**
     * The home screen gets a centered title, and each listed fragment a start-aligned one. Any
     * other fragment, such as an alert dialog or the store list, leaves the current title
     * unchanged.
     */
    private void updateActionBarTitleForFragment(Fragment fragment) {
        String centeredTitle = null;

        String startTitle = null;
        if (fragment instanceof HomeFragment) {
            centeredTitle = getString(R.string.homepage);
        } else if (fragment instanceof SelectRetailerFragment) {
           startTitle = getString(R.string.SelectRetailer);
        } else if (fragment instanceof SelectDataEntryMethodFragment) {
           startTitle = getString(R.string.data_entry_title);
        } else if (fragment instanceof ProgressFragment) {
           startTitle = getString(R.string.home_fragment_title);
        } else if (fragment instanceof PreScanReceiptFragment) {
           startTitle = getString(R.string.home_fragment_title);
        }else if (fragment instanceof StandaloneSurveyListFragment) {
            startTitle = getString(R.string.take_surveys);
        } else if (fragment instanceof AztecRewardsFragment) {
            startTitle = getString(R.string.rewards);
        } else if (fragment instanceof SpinToWinFragment) {
            startTitle = getString(R.string.game_screen_title);
        } else if (fragment instanceof MessageCenterFragment || fragment instanceof com.eldavik.ncpmobile.fragments.MessageCenterFragment) {
            startTitle = getString(R.string.message_center);
        } else if (fragment instanceof MyAccountFragment) {
            startTitle = getString(R.string.my_account_menu_title);
        } else if (fragment instanceof ReferAFriendFragment) {
            startTitle = getString(R.string.refer_a_friend_menu_title);
        } else if (fragment instanceof ContactUsFragment) {
            startTitle = getString(R.string.ContactUsLanding);
        } else if (fragment instanceof FaqFragment) {
            startTitle = getString(R.string.faq_title);
        } else if (fragment instanceof ReceiptHistoryFragment) {
            startTitle = getString(R.string.trip_history);
        }
        if (centeredTitle != null) {
            updateTitleLayout(centeredTitle, true);
        } else if (startTitle != null) {
            updateTitleLayout(startTitle, false);
        }
    }

    /**
     * Shows one title view and blanks and hides the other. For example, center=true shows the
     * centered view and sets the navigation inset to 0; center=false restores
     * ORIGINAL_NAVBAR_INSET.
     */
    private void updateTitleLayout(String title, boolean center) {
        if (center) {
            getTitleViewCenter().setVisibility(View.VISIBLE);
            getTitleViewCenter().setText(title);
            getTitleViewStart().setText("");
            getTitleViewStart().setVisibility(View.GONE);
        } else {
            getTitleViewStart().setVisibility(View.VISIBLE);
            getTitleViewStart().setText(title);
            getTitleViewCenter().setText("");
            getTitleViewCenter().setVisibility(View.GONE);
        }
        toolbar.setContentInsetStartWithNavigation(center ? 0 : ORIGINAL_NAVBAR_INSET);

    }

    /**
     * Removes and disposes the subscription that onStartedMyAccountFragment stored for this
     * instance.
     */
    private void onStoppedMyAccountFragment(MyAccountFragment fragment) {
        onStartHomeFragmentDisposableMap.remove(fragment).dispose();
    }

    /**
     * Looked up in the toolbar on every call rather than cached.
     */
    private TextView getTitleViewStart() {
        return toolbar.findViewById(R.id.toolbar_title_start);
    }

    private TextView getTitleViewCenter() {
        return toolbar.findViewById(R.id.toolbar_title_center);
    }

    /**
     * Disposing the composite ends both the scan and the tutorial subscriptions for this
     * HomeFragment.
     */
    private void onStoppedHomeFragment(HomeFragment fragment) {
        onScanNewPurchasesDisposableMap.remove(fragment).dispose();
    }

    /**
     * Both the store list and the data-entry screen start a new trip, through the same startTrip
     * path.
     */
    private void onStartedStoreListFragment(StoreListFragment fragment) {
        onStartTripDisposableMap.put(
                fragment,
                fragment.getOnStartTrip()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> startTrip())
        );
    }

    private void onStoppedStoreListFragment(StoreListFragment fragment) {
        onStartTripDisposableMap.remove(fragment).dispose();
    }

    private void onStartedSelectDataEntryMethodFragment(SelectDataEntryMethodFragment fragment) {
        onScanEntryDisposableMap.put(
                fragment,
                fragment.getOnScanEntry()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> startTrip())
        );
    }

    private void onStoppedSelectDataEntryMethodFragment(SelectDataEntryMethodFragment fragment) {
        onScanEntryDisposableMap.remove(fragment).dispose();
    }

    /**
     * Both button subscriptions for the dialog are removed under the same key.
     */
    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(fragment).dispose();
        onAlertDialogNegativeButtonClickDisposableMap.remove(fragment).dispose();
    }

    /**
     * Resuming reopens TripActivity in resume mode, with the same request code as a new trip.
     */
    private void onStartedTripInitialFragment(TripInitialFragment fragment) {
        onResumeTripDisposableMap.put(
                fragment,
                fragment.getOnResumeTrip()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> resumeTrip())
        );
    }

    private void onStoppedTripInitialFragment(TripInitialFragment fragment) {
        onResumeTripDisposableMap.remove(fragment).dispose();
    }

    /**
     * Trip-success and post-trip-message clicks both advance the view model's post-trip sequence.
     * A rate click records the decision before opening the store. Tags with no case, such as the
     * rate error tag, do nothing.
     */
    private void onAlertDialogPositiveButtonClick(String tag) {
        switch (tag) {
            case TAG_CONFIRM_CLOSE_APP_DIALOG:
                finish();
                break;
            case TAG_CONFIRM_LOGOUT_DIALOG:
                // Hands the confirmed logout back to the view model; that view model drives the
                // next step.
                viewModel.confirmLogout();
                break;
            case TAG_TRIP_SUCCESS_DIALOG:
                viewModel.doNextPostTripAction();
                break;
            case TAG_POST_TRIP_MESSAGE_DIALOG:
                viewModel.doNextPostTripAction();
                break;
            case TAG_RATE_APP_DIALOG:
                viewModel.setDidRateAppOrDecline();
                rateApp();
                break;
            case TAG_UPDATE_DIALOG:
                viewModel.openMarketForApp();
                break;
        }
    }

    /**
     * Only the rate dialog's decline is recorded. No neutral-button stream is subscribed here, so
     * its reminder choice changes no state in this class.
     */
    private void onAlertDialogNegativeButtonClick(String tag) {
        switch (tag) {
            case TAG_RATE_APP_DIALOG:
                viewModel.setDidRateAppOrDecline();
                break;
        }
    }

    /**
     * Closes the drawer first, then turns the tap into a view-model navigation request. Tutorial
     * returns false so it is not shown as selected; every other id, including ones with no case,
     * returns true.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_home:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.HOME);
                break;
            case R.id.nav_tutorial:
                openTutorial();
                return false;
            case R.id.nav_scan_new_purchases:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.SCAN_NEW_PURCHASES);
                break;
            case R.id.nav_take_surveys:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.TAKE_SURVEYS);
                break;
            // Rewards is replaced here because the location switch creates no fragment for
            // REWARDS; the view-model call still runs afterwards.
            case R.id.nav_rewards:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame_layout, new AztecRewardsFragment())
                        .commit();
                viewModel.openNavigationLocation(MainActivityNavigationLocation.REWARDS);
                break;
            case R.id.nav_spin_to_win:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.SPIN_TO_WIN);
                break;
            case R.id.nav_message_center:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.MESSAGE_CENTER);
                break;
            case R.id.nav_my_account:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.MY_ACCOUNT);
                break;
            case R.id.nav_refer_a_friend:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.REFER_A_FRIEND);
                break;
            case R.id.nav_receipt_history:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.RECEIPT_HISTORY);
                break;
            case R.id.nav_faq:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.FAQ);
                break;
            // Logout goes through the view model; the confirm dialog appears only when its confirm
            // stream emits.
            case R.id.nav_logout:
                viewModel.logout();
                break;
            case R.id.nav_shoptracker:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.SHOP_TRACKER);
                break;
            case R.id.nav_contact_us:
                viewModel.openNavigationLocation(MainActivityNavigationLocation.CONTACT_US);
                break;
        }
        return true;
    }

    /**
     * Starts a separate activity; the content fragment and the checked item are left as they are.
     */
    private void openTutorial() {
        startActivity(new Intent(MainActivity.this, TutorialActivity.class));
    }

    /**
     * Must run on the main thread, since it touches views. The total count drives the toolbar
     * badge: a total of 0 disables it while its text still becomes "0".
     */
    @MainThread
    public void showBadgesInfo(BadgesInfo badgesInfo) {
        takeSurveysCounterTextView.setBadgeCount(badgesInfo.getSurveysCount());
        messageCenterCounterTextView.setBadgeCount(badgesInfo.getMessagesCount());
        badgeDrawable.setEnabled(badgesInfo.getTotalCount() > 0);
        badgeDrawable.setText(String.valueOf(badgesInfo.getTotalCount()));
    }

    /**
     * Each setter below is driven by one feature-flag stream from onStart, and each toggles one
     * drawer item.
     */
    private void setScanNewPurchasesMenuItemVisible(boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_scan_new_purchases).setVisible(visible);
    }

    /**
     * Swaps the item's label but keeps the same navigation target.
     */
    private void showScanNewPurchasesAsScanReceipt(Boolean showAsScanReceipt) {
        navigationView.getMenu().findItem(R.id.nav_scan_new_purchases).setTitle(
            showAsScanReceipt ? R.string.scan_receipt : R.string.scan_new_purchases_menu_title
        );
    }

    private void setTakeSurveysMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_take_surveys).setVisible(visible);
    }

    private void setRewardsMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_rewards).setVisible(visible);
    }

    private void setSpinToWinMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_spin_to_win).setVisible(visible);
    }

    private void setMessageCenterMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_message_center).setVisible(visible);
    }

    private void setMyAccountMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_my_account).setVisible(visible);
    }

    private void setReferAFriendMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_refer_a_friend).setVisible(visible);
    }

    private void setTutorialMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_tutorial).setVisible(visible);
    }

    private void setReceiptHistoryMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_receipt_history).setVisible(visible);
    }

    private void setFaqMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_faq).setVisible(visible);
    }

    private void setShopTrackerMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_shoptracker).setVisible(visible);
    }

    private void setLogoutMenuItemVisible(Boolean visible) {
        navigationView.getMenu().findItem(R.id.nav_logout).setVisible(visible);
    }

    /**
     * Maps a location to a new fragment and a checked item. When no fragment is created (REWARDS,
     * or MESSAGE_CENTER for a non-candidate), no transaction runs, but the item is still checked.
     * SHOP_TRACKER reuses HomeFragment. TUTORIAL returns before checking anything. Unknown values
     * show StubFragment with -1.
     */
    private void openNavigationLocation(MainActivityNavigationLocation navigationLocation) {
        Fragment fragment = null;
        switch (navigationLocation) {
            case HOME:
                fragment = new HomeFragment();
                checkedItemId = R.id.nav_home;
                break;
            case SCAN_NEW_PURCHASES:
                fragment = new TripInitialFragment();
                checkedItemId = R.id.nav_scan_new_purchases;
                break;
            case TAKE_SURVEYS:
                fragment = new StandaloneSurveyListFragment();
                checkedItemId = R.id.nav_take_surveys;
                break;
            case REWARDS:
                // the rewards fragment is shown by the menu handler; the checked item stays as it is
                break;
            case SPIN_TO_WIN:
                fragment = new SpinToWinFragment();

                checkedItemId = R.id.nav_spin_to_win;
                break;
            case MESSAGE_CENTER:
                // Only candidates get the app's own message-center fragment; other users just get
                // the item checked.
                if (viewModel.getUserIsCandidate()) {
                    com.eldavik.ncpmobile.fragments.MessageCenterFragment mfragment = new com.eldavik.ncpmobile.fragments.MessageCenterFragment();
                    navigationView.getMenu().findItem(R.id.nav_message_center).setCheckable(true);
                    fragment =mfragment;
                }
                checkedItemId = R.id.nav_message_center;
                break;
            case MY_ACCOUNT:
                fragment = new MyAccountFragment();
                checkedItemId = R.id.nav_my_account;
                break;
            case REFER_A_FRIEND:
                fragment = new ReferAFriendFragment();
                checkedItemId = R.id.nav_refer_a_friend;
                break;
            case CONTACT_US:
                fragment = new ContactUsFragment();
                checkedItemId = R.id.nav_contact_us;
                break;
            case RECEIPT_HISTORY:
                fragment = new ReceiptHistoryFragment();
                checkedItemId = R.id.nav_receipt_history;
                break;
            case FAQ:
                fragment = new FaqFragment();
                checkedItemId = R.id.nav_faq;
                break;
            case SHOP_TRACKER:
                fragment = new HomeFragment();
                checkedItemId = R.id.nav_shoptracker;
                break;
            case TUTORIAL:
                openTutorial();
                return;
            default:
                fragment = new StubFragment();
                checkedItemId = -1;
        }
        // Replaces without addToBackStack, so the back button never returns to the previous
        // screen.
        if (fragment != null) {
            hideKeyboard2Action.hideKeyboard(this);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, fragment)
                    .commit();
        }
        navigationView.setCheckedItem(checkedItemId);
    }

    /**
     * The positive answer comes back as TAG_CONFIRM_LOGOUT_DIALOG and is passed to
     * viewModel.confirmLogout.
     */
    private void confirmLogout() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_CONFIRM_LOGOUT_DIALOG)
                .setTitle(R.string.log_out_menu_title)
                .setMessage(R.string.are_you_sure_you_want_to_log_out)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(getSupportFragmentManager(), TAG_CONFIRM_LOGOUT_DIALOG);
    }

    /**
     * NEW_TASK with CLEAR_TASK starts LogoutActivity in a fresh task and removes the existing
     * activities of the task.
     */
    private void logout() {
        finish();
        startActivity(new Intent(MainActivity.this, LogoutActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void startTrip() {
        startActivityForResult(TripActivity.createIntent(this, TripActivity.START_MODE_NEW), REQUEST_CODE_TRIP);
    }

    private void resumeTrip() {
        startActivityForResult(TripActivity.createIntent(this, TripActivity.START_MODE_RESUME), REQUEST_CODE_TRIP);
    }

    private void showTripSuccessDialog() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_TRIP_SUCCESS_DIALOG)
                .setMessage(R.string.transmission_successful)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getSupportFragmentManager(), TAG_TRIP_SUCCESS_DIALOG);
    }

    /**
     * Title and body come from the emitted Message. OK advances the same post-trip sequence as the
     * success dialog.
     */
    private void showPostTripMessage(Message message) {
        new AlertDialogFragment.Builder()
                .setTag(TAG_POST_TRIP_MESSAGE_DIALOG)
                .setTitle(message.getTitle())
                .setMessage(message.getMessage())
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getSupportFragmentManager(), TAG_POST_TRIP_MESSAGE_DIALOG);
    }

    /**
     * Three buttons: positive records the decision and opens the store, negative records it only,
     * and the neutral one has no handler in this class.
     */
    private void showRateAppDialog() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_RATE_APP_DIALOG)
                .setTitle(R.string.RateTitle)
                .setMessage(R.string.RatePrompt)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_exclamation)
                .setNeutralButton(R.string.RemindMe)
                .setNegativeButton(R.string.NoThanks)
                .create()
                .show(getSupportFragmentManager(), TAG_RATE_APP_DIALOG);
    }

    /**
     * onActivityResult handles results under ReceiptCaptureResult.REQUEST_CODE and saves them
     * through the view model.
     */
    private void openScanReceipt() {
        ReceiptCaptureManager.launchReceiptCapture(this);
    }

    /**
     * Builds a market-scheme view intent from this package's name. resolveActivity returns null
     * when no app handles it, and in that case an error dialog is shown instead of starting
     * anything.
     */
    private void rateApp() {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH, "market://details?id=%s", getPackageName())))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            new AlertDialogFragment.Builder()
                    .setTag(TAG_RATE_APP_ERROR_DIALOG)
                    .setTitle(R.string.error)
                    .setMessage(R.string.couldnt_launch_to_the_market)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok)
                    .create()
                    .show(getSupportFragmentManager(), TAG_RATE_APP_ERROR_DIALOG);
        }
    }
    private void showUpdateDialog() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_UPDATE_DIALOG)
                .setTitle(R.string.update_needed_title)
                .setMessage(R.string.update_needed_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getSupportFragmentManager(), TAG_UPDATE_DIALOG);
    }

    /**
     * The package id comes from a string resource, not getPackageName. finish runs only if
     * startActivity does not throw; any exception leaves the activity open.
     */
    private void openMarketForApp() {
        try {
            final String packageName = getString(R.string.application_id);
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            finish();
        } catch (Exception e) {
            // the store could not be opened; stay on the current screen
        }
    }

    /**
     * The request goes to onRequestPermissionsResult, not onActivityResult, so its request code 1
     * does not collide with REQUEST_CODE_TRIP.
     */
    private void promptForPushNotifications() {
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
    }
}

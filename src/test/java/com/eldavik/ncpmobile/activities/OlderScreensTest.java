package com.eldavik.ncpmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.acgretrofit.ACGRetrofitManager;
import com.dalrotia.acgretrofit.ACGRetrofitRequest;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.Brand;
import com.eldavik.ncpmobile.data.OrderStatus;
import com.eldavik.ncpmobile.data.RedeemedReward;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.activtygroups.ExtendedActivityGroup;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.TripManager;
import com.eldavik.ncpmobile.activtygroups.MessageCenterGroup;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.activtygroups.RewardGroup;
import com.eldavik.ncpmobile.activtygroups.SettingsGroup;
import com.eldavik.ncpmobile.web.DownloadDatabaseItems2;
import com.eldavik.ncpmobile.web.service.StoreChannelsService;

import com.eldavik.stubs.backend.BackendStandIn;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.urbanairship.UAirship;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The older version's screens (run in its own Application, NCPMobileApp) each open with their
 * layout; those of a tab's activity group open with the group as their parent. (The groups'
 * LocalActivityManager, and so MainScreenTabHolder's tabs, cannot start activities under
 * Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NCPMobileApp.class)
public class OlderScreensTest {

    private static BackendStandIn backend;

    /** The older screens' web calls go to the local stand-in, not the code's own host. */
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

    private static void assertOpens(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(activity.getClass().getSimpleName() + " shows its layout", content.getChildCount() > 0);
    }

    private static void assertOpens(Class<? extends Activity> screen) {
        assertOpens(Robolectric.buildActivity(screen).setup().get());
    }

    /** Opens the screen as a child of the group (the group's window is its parent, as in the tab). */
    private static Activity assertOpensIn(ExtendedActivityGroup group, Class<? extends Activity> screen) {
        ActivityController<? extends Activity> child = Robolectric.buildActivity(screen, new Intent(group, screen));
        shadowOf(child.get()).setParent(group);
        assertOpens(child.setup().get());
        return child.get();
    }

    @Test
    public void screensOpenWithTheirLayouts() {
        UAirship.takeOff(RuntimeEnvironment.getApplication(), null, null);
        assertOpens(SplashScreen.class);
        assertOpens(LoginScreen.class);
        assertOpens(JoinScreen.class);
        assertOpens(DisclaimerScreen.class);
        assertOpens(ShowSlideShowActivity.class);
        assertOpens(ActivityCapture.class);

        // The tabs' screens use the header bar of the tab holder (which cannot open here).
        Context context = RuntimeEnvironment.getApplication();
        TabHeaderBar header = new TabHeaderBar();
        header.Header = new RelativeLayout(context);
        header.HeaderText = new TextView(context);
        header.HeaderButtonLeft = new ImageButton(context);
        header.HeaderButton1 = new ImageButton(context);
        header.HeaderButton2 = new ImageButton(context);
        header.HeaderButton3 = new ImageButton(context);
        header.Overlay = new ImageView(context);
        for (View view : new View[] {header.HeaderText, header.HeaderButtonLeft,
                header.HeaderButton1, header.HeaderButton2, header.HeaderButton3}) {
            header.Header.addView(view); // laid out in the header bar, as in the tab holder's layout
        }
        NCPMobileApp.headerBar = header;

        ExtendedActivityGroup trip = Robolectric.buildActivity(NewPurchasesGroup.class).setup().get();
        assertOpensIn(trip, NewPurchasesScreen.class);
        assertOpensIn(trip, NewPurchasesSelectChannel.class);
        TripManager.getTrip().selectedChannel = "grocery"; // picked on the channel screen
        TripManager.getTrip().selectedChannelDescription = "Grocery";
        assertOpensIn(trip, NewPurchasesSelectRetailerScreen.class);
        assertOpensIn(trip, NewPurchasesItemDetailScreen.class);
        assertOpensIn(trip, NewPurchasesCouponEntry.class);
        assertOpensIn(trip, NewPurchasesNonBarcodeItems.class);
        assertOpensIn(trip, InformationScreen.class);
        StoreInfo store = new StoreInfo(); // as a tap on the retailer list records it
        store.storeName = "Corner Market";
        store.storeLocation = "Main St";
        TripManager.getTrip().store = store;
        TripManager.tripStarted = true;
        assertOpensIn(trip, NewPurchasesItemCartScreen.class);
        assertOpensIn(trip, NewPurchasesSelectShopperScreen.class);
        assertOpensIn(trip, NewPurchasesShoppingPaymentDetails.class);

        ExtendedActivityGroup rewards = Robolectric.buildActivity(RewardGroup.class).setup().get();
        ImageLoader.getInstance().destroy(); // as on a later start, which shows no intro slide show
        RewardsScreen brands = (RewardsScreen) assertOpensIn(rewards, RewardsScreen.class);
        Brand listed = new Brand(); // the brand list loads
        listed.name = "Coffee House";
        brands.brandsDataReturn(new ArrayList<>(Arrays.asList(listed)), null);
        View row = brands.mListView.getAdapter().getView(0, null, brands.mListView);
        assertNotNull(row.findViewById(R.id.ivBrandLogo)); // the brand's row, with its logo
        NCPMobileApp.configInfo.isGiftCardEligible = true; // a screen opened later lists them at once
        assertEquals(1, ((RewardsScreen) assertOpensIn(rewards, RewardsScreen.class)).mListView.getCount());
        assertOpensIn(rewards, RewardsHistoryScreen.class);
        assertOpensIn(rewards, ReferAFriendScreen.class);
        Brand brand = new Brand(); // as a tap on a brand in RewardsScreen hands it on
        brand.brandId = "7";
        brand.description = "A gift card";
        RewardsDetailScreen.reward = brand;
        assertOpensIn(rewards, RewardsDetailScreen.class);
        RewardsDetailScreen.reward = null; // as when the screen is recreated after process death
        assertOpensIn(rewards, RewardsDetailScreen.class);
        RedeemedReward redeemed = new RedeemedReward(); // as a tap in RewardsHistoryScreen hands it on
        redeemed.orderStatus = new OrderStatus();
        redeemed.orderStatus.cardNumber = "1234";
        redeemed.orderStatus.cardDeliveryEmail = "shopper@example.com";
        redeemed.orderStatus.cardUrl = "about:blank";
        RedeemedRewardsDetailScreen.redeemedReward = redeemed;
        assertOpensIn(rewards, RedeemedRewardsDetailScreen.class);

        ExtendedActivityGroup settings = Robolectric.buildActivity(SettingsGroup.class).setup().get();
        assertOpensIn(settings, SettingsScreen.class);
        assertOpensIn(settings, AddEditShopperScreen.class);
        assertOpensIn(settings, FavoriteStoresScreen.class);
        assertOpensIn(settings, ModifyShoppersScreen.class);
        assertOpensIn(settings, PrivacyPolicyScreen.class);

        assertOpensIn(Robolectric.buildActivity(MessageCenterGroup.class).setup().get(), MessageCenter.class);
    }

    /** The login screen hands the user ID and password to MainScreenTabHolder as its app link. */
    @Test
    public void loginScreenHandsCredentialsToTheTabHolder() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) login.findViewById(R.id.etLoginUsername)).setText("100200");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("pass&word1");
        login.loginClick(null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainScreenTabHolder.class.getName(), next.getComponent().getClassName());
        String link = MainScreenTabHolder.replacer(next.getData().toString());
        String base = login.getString(R.string.url_scheme_base);
        assertEquals(base + "100200&ps=pass&word1", link);
        assertTrue(login.isFinishing());
    }

    /** A store-channel download, in a build that is not debuggable, logs no session token. */
    @Test
    public void storeChannelDownloadKeepsTheTokenOutOfTheLog() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        ACGRetrofitRequest<Response> request = new ACGRetrofitRequest<Response>() {
            @Override
            public void onSuccess(Response result, Response response) {
                answered.set(true);
            }

            @Override
            public void onFailure(RetrofitError error) {
                super.onFailure(error);
                answered.set(true); // the stand-in knows no such session
            }
        };
        // As DownloadDatabaseItems2 asks for them.
        ACGRetrofitManager.getInstance().prepareRequest(request, StoreChannelsService.class)
                .getStoreChannels("100200", "session-token-42", "true", "en", request);
        waitUntil(answered::get);

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.tag + ": " + item.msg, String.valueOf(item.msg).contains("session-token-42"));
        }
    }

    /** A database download whose calls fail closes its dialog and tells its caller they failed. */
    @Test
    public void failedDatabaseDownloadTellsItsCaller() throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        AtomicReference<Boolean> success = new AtomicReference<>();
        // No one has logged in, so the stand-in knows no session and each call fails.
        new DownloadDatabaseItems2(screen, (ok, failedCalls) -> success.set(ok), null).execute();
        waitUntil(() -> success.get() != null);

        assertFalse(success.get());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

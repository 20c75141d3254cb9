package com.eldavik.ncpmobile.activities;

import static com.eldavik.ncpmobile.AppStartTest.shownFragment;
import static com.eldavik.ncpmobile.AppStartTest.visibleTexts;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.viewmodels.LoggedInPanelistForScreens;
import com.eldavik.stubs.backend.BackendStandIn;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen with the real application and component: it opens on home with the
 * panelist's welcome and each drawer entry shows its screen (J5, J9, J12, J14, J16).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static BackendStandIn backend;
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shownFragment(main) instanceof HomeFragment
                && visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.welcome_format, "Pat")));
        assertTrue(String.valueOf(visibleTexts(main.getWindow().getDecorView())), visibleTexts(main.getWindow().getDecorView()).contains("Thanks for scanning your purchases with us!"));

        // This build's variant (CANADA_HOMESCAN) has no game: its entry stays hidden.
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        assertFalse(navigationView.getMenu().findItem(R.id.nav_spin_to_win).isVisible());

        open(main, R.id.nav_my_account, MyAccountFragment.class);
        open(main, R.id.nav_refer_a_friend, ReferAFriendFragment.class);
        open(main, R.id.nav_contact_us, ContactUsFragment.class);
        open(main, R.id.nav_faq, FaqFragment.class);
        open(main, R.id.nav_rewards, AztecRewardsFragment.class);
        open(main, R.id.nav_home, HomeFragment.class);
    }

    private static void open(MainActivity main, int menuItemId, Class<? extends Fragment> screen) throws Exception {
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        waitUntil(() -> menu.findItem(menuItemId).isVisible());
        menu.performIdentifierAction(menuItemId, 0);
        waitUntil(() -> screen.isInstance(shownFragment(main)));
        // The rewards page keeps the entry checked before it (its location makes no fragment).
        if (menuItemId != R.id.nav_rewards) {
            assertEquals(menuItemId, navigationView.getCheckedItem().getItemId());
        }
    }
}

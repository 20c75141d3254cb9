package com.eldavik.ncpmobile.fragments;

import static com.eldavik.ncpmobile.AppStartTest.layOut;
import static com.eldavik.ncpmobile.AppStartTest.shownFragment;
import static com.eldavik.ncpmobile.AppStartTest.visibleTexts;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.activities.MessageActivity;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.viewmodels.LoggedInPanelistForScreens;
import com.eldavik.stubs.backend.BackendStandIn;
import com.google.android.material.navigation.NavigationView;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

/**
 * Messages for a candidate: the drawer's message center lists the inbox messages the app saved,
 * and a tapped one opens in its own screen and stays read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterFragmentTest {

    /**
     * Shared by every test of the class: started before the first test and stopped after the last.
     */
    private static BackendStandIn backend;
    private LoggedInPanelistForScreens candidate;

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
        // Each test gets its own logged-in candidate, and tearDown closes it.
        candidate = LoggedInPanelistForScreens.candidate(backend, "casey@panel.invalid", "secret2");
        MessageCenter.shared().getInbox().addMessage(
                new Message("301", "Your first survey", backend.url() + "pages/message-301", new Date(5000L)));
    }

    @After
    public void tearDown() {
        candidate.close();
    }

    @Test
    public void candidateOpensAMessageFromTheMessageCenter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the start flow shows HomeFragment before the drawer menu action is
        // performed.
        waitUntil(() -> shownFragment(main) instanceof HomeFragment);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_message_center, 0);
        TextView title = main.findViewById(R.id.toolbar_title_start);
        // Both the fragment switch and the toolbar title are waited for, because each is checked
        // separately.
        waitUntil(() -> shownFragment(main) instanceof MessageCenterFragment
                && main.getString(R.string.message_center).contentEquals(title.getText()));

        RecyclerView list = shownFragment(main).requireView().findViewById(R.id.messages_recycler_view);
        // The adapter fills asynchronously, and layOut then gives the RecyclerView real child
        // views, without which getChildAt(0) would return null.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        list.getChildAt(0).performClick();

        // A one-element array lets the lambda hand the found intent out, because captured locals
        // must be effectively final.
        Intent[] opened = new Intent[1];
        waitUntil(() -> {
            // Drains the queue of started activities and skips any other activity started
            // meanwhile until a MessageActivity intent turns up; each later poll continues from
            // where the last one stopped.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && MessageActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Robolectric does not launch started activities by itself, so the captured intent is
        // built into a MessageActivity by hand.
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, opened[0]).setup().get();
        waitUntil(() -> visibleTexts(message.getWindow().getDecorView()).contains("Your first survey"));

        // Reads through the candidate's own graph inside candidate.run, and the first saved entry
        // is expected to be the message added in setUp.
        List<MessageCenterData> saved = candidate.run(() -> candidate.get(GetMessagesInteractor.class).get().blockingFirst());
        assertEquals(301, saved.get(0).getMessageId());
        assertTrue(saved.get(0).isRead());
    }
}

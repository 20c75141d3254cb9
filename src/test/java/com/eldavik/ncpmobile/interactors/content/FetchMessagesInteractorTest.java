/*
 * Wires the fetch, save, get and set-read interactors by hand over one database from
 * DatabaseModule, with lambdas where they take providers. Airship is started and messages 101 and
 * 102 are added to its inbox. A first fetch must save both as unread. After 101 is marked read, a
 * second fetch must leave 101 read and 102 unread. The fetches and the read update run on a worker
 * thread with a 10-second limit, while the saved list is read on the test thread.
 */
package com.eldavik.ncpmobile.interactors.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.urbanairship.Autopilot;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Message Center inbox messages are saved into the app database, each under its own id, and a
 * message read on the device stays read when the inbox is fetched again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FetchMessagesInteractorTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Created inside the test and closed after it, together with the worker.
     */
    private NcpMobileDatabase database;

    @After
    public void close() {
        database.close();
        worker.shutdownNow();
    }

    @Test
    public void inboxMessagesAreSavedAndKeepTheirReadState() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Autopilot.automaticTakeOff(application);
        shadowOf(Looper.getMainLooper()).idle();
        // The string ids "101" and "102" are expected to come back as the numeric message ids 101
        // and 102.
        MessageCenter.shared().getInbox().addMessage(new Message("101", "Welcome", "https://example.invalid/m/101", new Date(1000L)));
        MessageCenter.shared().getInbox().addMessage(new Message("102", "New survey", "https://example.invalid/m/102", new Date(2000L)));

        DatabaseModule module = new DatabaseModule();
        database = module.provideNcpMobileDatabase(application);
        NcpMobileDao dao = module.provideNcpMobileDao(database);
        // The lambdas act as providers that each return the same dao and database.
        FetchMessagesInteractor fetchMessages = new FetchMessagesInteractor(new SaveMessagesInteractor(() -> dao, () -> database));
        GetMessagesInteractor getMessages = new GetMessagesInteractor(() -> dao);

        // Runs on the worker and is awaited, so the save has finished before the list is read.
        worker.submit(() -> fetchMessages.fetch().blockingAwait()).get(10, TimeUnit.SECONDS);
        List<MessageCenterData> saved = getMessages.get().blockingFirst();
        assertEquals(2, saved.size());
        for (MessageCenterData message : saved) {
            // Titles are matched by id, so the test does not depend on the order of the saved
            // list.
            assertEquals(message.getMessageId() == 101 ? "Welcome" : "New survey", message.getTitle());
            assertFalse(message.isRead());
        }

        worker.submit(() -> new SetMessageReadInteractor(() -> dao).set(101, true)).get(10, TimeUnit.SECONDS);
        // The refetch must not reset the read flag that was set just before.
        worker.submit(() -> fetchMessages.fetch().blockingAwait()).get(10, TimeUnit.SECONDS);
        for (MessageCenterData message : getMessages.get().blockingFirst()) {
            // Expects true for 101 and false for 102.
            assertEquals(message.getMessageId() == 101, message.isRead());
        }
    }
}

/*
 * Confirms that the manifest's backupAgentName is NcpBackupAgent. After onCreate, the agent
 * registers two shared-preferences helpers, "favoriteStore" and "shoppers", and each one covers
 * only the PrefsBackupFile group.
 */
package com.eldavik.ncpmobile.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeSet;

/**
 * Android's backup finds the agent through the manifest, and the agent backs up the preferences
 * file that keeps shoppers and favourite stores (PrefsBackupFile). The framework keeps the
 * registered helpers private, so they are read by reflection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NcpBackupAgentTest {

    /**
     * Reads a private field declared on owner. Subclass fields are not found, which is why each
     * call names the declaring class.
     */
    private static Object field(Class<?> owner, Object instance, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(instance);
    }

    @Test
    public void manifestNamesTheAgentThatBacksUpPrefsBackupFile() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(NcpBackupAgent.class.getName(), application.getApplicationInfo().backupAgentName);

        NcpBackupAgent agent = new NcpBackupAgent();
        // attachBaseContext is protected, so it is invoked reflectively to give the agent the
        // application as its context before onCreate registers the helpers.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(agent, application);
        agent.onCreate();

        Object dispatcher = field(BackupAgentHelper.class, agent, "mDispatcher");
        // The field is looked up on the dispatcher's runtime class, since that type is not public.
        Map<?, ?> helpers = (Map<?, ?>) field(dispatcher.getClass(), dispatcher, "mHelpers");
        // Both key sets are wrapped in TreeSet so the comparison ignores map ordering.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("favoriteStore", "shoppers")), new TreeSet<>(helpers.keySet()));
        for (Object helper : helpers.values()) {
            assertArrayEquals(new String[]{"PrefsBackupFile"},
                    (String[]) field(SharedPreferencesBackupHelper.class, helper, "mPrefGroups"));
        }
    }
}

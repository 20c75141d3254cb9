/*
 * Runs the app's start path under Robolectric with native graphics on a 360 by 640 dp xhdpi
 * screen. A backend is started and seeded once for the class. The launcher activity must finish
 * and hand an intent to LoginActivity. The test then waits for the login fragment, prints the
 * visible texts and writes a PNG of the window. The static helpers hold no state.
 */
package com.eldavik.ncpmobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.eldavik.ncpmobile.activities.LauncherActivity;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.fragments.LoginFragment;
import com.eldavik.stubs.backend.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start: the launcher activity with the real NcpMobileApplication and component, against the
 * backend stand-in. It prints the visible texts of the first screen and saves a picture of it in
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * Shared by all tests of the class; it is started before them and stopped after them.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        backend.seedDemoData();
        // The backend URL is published as a system property before any test builds an activity.
        System.setProperty("ncp.backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherPassesSplashAndShowsLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NcpMobileApplication);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // setup() drives the activity through create, start, resume and visible.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(LauncherActivity.didLaunch);
        assertTrue(launcher.isFinishing());
        // Robolectric records started activities but does not launch them, so the intent is taken
        // here and used to build LoginActivity by hand.
        Intent next = shadowOf(launcher).getNextStartedActivity();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The fragment may appear only after queued main-thread work, so the test polls instead of
        // checking once.
        waitUntil(() -> shownFragment(login) instanceof LoginFragment);

        View screen = login.getWindow().getDecorView();
        System.out.println("Screen: " + login.getClass().getSimpleName() + " / "
                + shownFragment(login).getClass().getSimpleName());
        for (String text : visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        File png = savePicture(screen, new File("target/start-screen.png"));
        System.out.println("Picture: " + png.getAbsolutePath());
        // The text is compared with the resource string, so the check follows the active locale.
        assertTrue(visibleTexts(screen).contains(login.getString(R.string.log_in)));
    }

    public static Fragment shownFragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
    }

    /** Runs the main looper while the app's background work (timers, requests) goes on. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time. Background threads keep running during the sleeps,
        // while idle() only drains tasks already queued on the main looper.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 60 s");
            }
            Thread.sleep(50);
        }
    }

    /** Lays the view out, as the next frame would, so lists show their rows and spinners report a pick. */
    public static void layOut(View view) {
        // Uses fixed exact specs of 360 by 2000 pixels, independent of the configured screen
        // qualifiers.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 2000);
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // An empty EditText contributes its hint wrapped in brackets, so empty fields still
            // appear in the list.
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static File savePicture(View view, File file) throws Exception {
        // The bitmap is sized from the view's current layout, and a view with zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

package com.eldavik.ncpmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.camera.lifecycle.StandInLens;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

/**
 * The barcode scanner a survey's fill-in question opens: the camera sees a printed EAN-13 and
 * the screen hands its value back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @After
    public void lookAway() {
        StandInLens.pointAt(null);
    }

    @Test
    public void scannedCodeIsReturnedToTheCaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Android creates the providers the manifest names; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.eldavik.ncpmobile.mlkitinitprovider");
        StandInLens.pointAt(barcode("590123412345", BarcodeFormat.EAN_13));

        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        long end = System.currentTimeMillis() + 60000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("5901234123457", shadow.getResultIntent().getStringExtra(ScanCodeActivity.KEY_CODE));
    }

    /** A picture of the barcode in the format, as the camera would see it (also for the trip's scans). */
    static Bitmap barcode(String digits, BarcodeFormat format) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(digits, format, 380, 160);
        Bitmap bitmap = Bitmap.createBitmap(480, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    bitmap.setPixel(50 + x, 40 + y, Color.BLACK);
                }
            }
        }
        return bitmap;
    }
}

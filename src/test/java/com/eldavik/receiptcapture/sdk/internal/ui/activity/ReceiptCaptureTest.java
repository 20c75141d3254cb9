/*
 * Drives the SDK's capture screens under Robolectric against a backend server started for each
 * test: setUp logs a panelist in, fetches the configuration and readies permission, storage and an
 * accelerometer. Each capture test points StandInLens at a generated PNG, presses the shutter on
 * the Camera subclass and follows the intent it starts into ScanPreviewActivity. Work on other
 * threads is waited for with await, which drains the main looper between polls. Each test then
 * checks both the screens and what the server recorded. The images are drawn with java.awt: a
 * seeded receipt, a card, a box-blurred receipt and two overlapping crops; the last test feeds the
 * gallery picker hand-built cursors.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.eldavik.receiptcapture.sdk.internal.core.PreferencesManager;
import com.eldavik.receiptcapture.sdk.internal.core.stitching.StitchingService;
import com.eldavik.receiptcapture.sdk.internal.data.net.NetManager;
import com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery.OrderedImagePickerActivity;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import io.fotoapparat.hardware.StandInLens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Capturing a receipt: the camera screen takes a picture (the camera stand-in hands it
 * over), checks it for blur with OpenCV, and the preview screen checks it is a receipt and uploads
 * it to the receipt API, returning the receipt id to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptCaptureTest {

    /**
     * Started afresh in every setUp and stopped in tearDown; tests read what it recorded through
     * receivedReceipts.
     */
    private BackendStandIn server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        // Set before the login and configuration calls below and cleared in tearDown.
        System.setProperty("ncp.backend.url", server.url());
        // The login below passes this account's number and password, so the two must match.
        server.addAccount("100200", "pat@example.com", "secret1");
        app = RuntimeEnvironment.getApplication();
        // The app sets the SDK up as a panelist logs in and the backend's configuration arrives.
        UAirship.takeOff(app, null, null);
        // Idling runs whatever takeOff posted to the main looper before the graph is built.
        shadowOf(Looper.getMainLooper()).idle();
        AppGraph graph = new AppGraph(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // blockingAwait blocks its caller, so login and then the configuration fetch run in that
        // order on one separate thread. The test thread waits at most 60 seconds in get, and a
        // failure or timeout there throws out of setUp.
        worker.submit(() -> {
            graph.get(LoginInteractor.class).login("100200", "secret1", false).blockingAwait();
            graph.get(FetchConfigurationInteractor.class).fetch().blockingAwait();
            return null;
        }).get(60, TimeUnit.SECONDS);
        worker.shutdown();

        RCConfiguration configuration = ReceiptCaptureManager.getConfiguration();
        // As the app's start supplies it: no language chosen, the system locale.
        configuration.setLangConfigurationProvider(new RCConfiguration.LangConfigurationProvider() {
            @Override
            public String getLanguageSetting() {
                return null;
            }

            @Override
            public Locale getSystemLocale() {
                return Locale.US;
            }
        });
        // The client reads the endpoint once, on first use; each test has its own server.
        Field instance = NetManager.class.getDeclaredField("netManager");
        // The field is private and static, so setAccessible is needed and set takes null as its
        // target; if the field is renamed, getDeclaredField throws NoSuchFieldException and every
        // test fails in setUp.
        instance.setAccessible(true);
        instance.set(null, null);

        // Granted and mounted before any activity is built, so both already hold at the camera
        // screen's first lifecycle call.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PreferencesManager.getInstance(app).putDontShowTutorialMakeScan(true);
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without this sensor, getDefaultSensor in holdLevel would return null and no reading
        // could be sent.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void tearDown() {
        // Cleared before the server stops so no picture carries over into the next test.
        StandInLens.pointAt(null);
        System.clearProperty("ncp.backend.url");
        server.stop();
    }

    @Test
    public void blurredPictureIsRefusedAndRemoved() throws Exception {
        // Set before the screen is built, so the first shot taken is already out of focus.
        StandInLens.pointAt(picture(blur(receipt())));
        // Building Camera rather than StitchingCameraActivity sends every startActivityForResult
        // through a parcel copy; setup runs the screen up to resumed and visible.
        StitchingCameraActivity camera = Robolectric.buildActivity(Camera.class).setup().get();

        holdLevel();
        camera.findViewById(R.id.iv_take_photo).performClick();
        // On timeout the ternary yields null, so assertNotNull fails with its message rather than
        // a NullPointerException on the next line.
        AlertDialog dialog = await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing())
                ? ShadowAlertDialog.getLatestAlertDialog() : null;

        assertNotNull("a blurred picture is explained", dialog);
        assertEquals(app.getString(R.string.rc_sdk_blurred_photo_exp_title), shadowOf(dialog).getTitle().toString());
        // Confirming is what removes the shot; the check below waits for the strip to empty and
        // Done to turn disabled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Button done = camera.findViewById(R.id.btn_done);
        RecyclerView parts = camera.findViewById(R.id.rvImagesForStitching);
        assertTrue("the strip is emptied again", await(() -> parts.getAdapter().getItemCount() == 0 && !done.isEnabled()));
        assertTrue(server.receivedReceipts().isEmpty());
    }

    @Test
    public void sharpReceiptIsCheckedAndUploaded() throws Exception {
        // The file is kept so its bytes can be compared with the upload at the end.
        File picture = picture(receipt());
        StandInLens.pointAt(picture);
        StitchingCameraActivity camera = Robolectric.buildActivity(Camera.class).setup().get();

        holdLevel();
        camera.findViewById(R.id.iv_take_photo).performClick();
        Button done = camera.findViewById(R.id.btn_done);
        assertTrue("a sharp picture is kept", await(done::isEnabled));
        // Robolectric resets the latest dialog between tests, so null here means this shot raised
        // none.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Back, once the check has ended, then No in the exit question: the picture stays for Done.
        assertTrue(await(() -> (camera.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0));
        camera.onBackPressed();
        // Read right after onBackPressed with no await, so the exit question must already be
        // showing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        done.performClick();

        // Robolectric records started activities without launching them, so the preview is built
        // from the parcelled intent that Camera passed on.
        Intent toPreview = shadowOf(camera).getNextStartedActivityForResult().intent;
        ActivityController<ScanPreviewActivity> preview = Robolectric.buildActivity(ScanPreviewActivity.class, toPreview).setup();
        Button submit = preview.get().findViewById(R.id.btnSubmit);
        assertTrue(submit.isEnabled());
        submit.performClick();

        // await keeps draining the looper until the preview has called finish.
        assertTrue("the preview closes once the receipt is uploaded", await(preview.get()::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(preview.get()).getResultCode());
        // The result arrives as a parcelable under the key result, and its id must match the one
        // the server assigned.
        ReceiptCaptureResult result = shadowOf(preview.get()).getResultIntent().getParcelableExtra("result");
        assertEquals(1, server.receivedReceipts().size());
        BackendStandIn.Receipt received = server.receivedReceipts().get(0);
        assertTrue(result.isReceiptUploaded());
        assertEquals(received.id, result.getUploadedReceiptId());
        // Byte equality means one shot is uploaded exactly as the PNG given to the camera, not
        // re-encoded.
        assertTrue(Arrays.equals(java.nio.file.Files.readAllBytes(picture.toPath()), received.image));
    }

    @Test
    public void twoOverlappingShotsAreStitchedIntoOneTallerPictureAndUploaded() throws Exception {
        BufferedImage receipt = receipt();
        StitchingCameraActivity camera = Robolectric.buildActivity(Camera.class).setup().get();
        holdLevel();
        RecyclerView parts = camera.findViewById(R.id.rvImagesForStitching);
        // Crops of 360 by 480 from top 0 and top 240 cover rows 0 to 479 and 240 to 719: 240 rows
        // are shared and the two together span all 720.
        for (int top : new int[]{0, 240}) {
            StandInLens.pointAt(picture(receipt.getSubimage(0, top, 360, 480)));
            camera.findViewById(R.id.iv_take_photo).performClick();
            // A fresh effectively final local on each pass, so the lambda can capture it: 1 after
            // the first press, 2 after the second.
            int shots = top == 0 ? 1 : 2;
            assertTrue("the shot is checked and kept", await(() -> parts.getAdapter().getItemCount() == shots
                    && camera.findViewById(R.id.pbPerformingRequest).getVisibility() != View.VISIBLE));
        }
        camera.findViewById(R.id.btn_done).performClick();
        ActivityController<ScanPreviewActivity> preview = Robolectric.buildActivity(ScanPreviewActivity.class,
                shadowOf(camera).getNextStartedActivityForResult().intent).setup();

        // Android runs the stitching service the preview starts.
        Robolectric.buildService(StitchingService.class, shadowOf(preview.get()).getNextStartedService())
                .create().startCommand(0, 1);
        Button submit = preview.get().findViewById(R.id.btnSubmit);
        assertTrue("the stitched picture is shown", await(submit::isEnabled));
        submit.performClick();

        assertTrue(await(preview.get()::isFinishing));
        // Closed as Android closes a finished screen: its receivers hear no later test.
        preview.pause().stop().destroy();
        assertEquals(1, server.receivedReceipts().size());
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(server.receivedReceipts().get(0).image));
        // The whole receipt (720 px tall) in one picture: taller than either shot, the overlap not doubled.
        assertTrue("height " + uploaded.getHeight(), uploaded.getHeight() > 480 && uploaded.getHeight() < 760);
    }

    @Test
    public void pictureOfACardIsNoReceiptAndNotUploaded() throws Exception {
        // 640 by 400, wider than tall and mostly blue, unlike every receipt drawn here.
        StandInLens.pointAt(picture(card()));
        StitchingCameraActivity camera = Robolectric.buildActivity(Camera.class).setup().get();
        holdLevel();
        camera.findViewById(R.id.iv_take_photo).performClick();
        Button done = camera.findViewById(R.id.btn_done);
        // The card gets past the camera screen and is kept; only the preview refuses it.
        assertTrue(await(done::isEnabled));
        done.performClick();
        ScanPreviewActivity preview = Robolectric.buildActivity(ScanPreviewActivity.class,
                shadowOf(camera).getNextStartedActivityForResult().intent).setup().get();

        preview.findViewById(R.id.btnSubmit).performClick();

        assertTrue("the image recognition answer is shown", await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(app.getString(R.string.rc_sdk_recognition_not_receipt_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The preview stays open after the answer and nothing reaches the server.
        assertFalse(preview.isFinishing());
        assertTrue(server.receivedReceipts().isEmpty());
    }

    /** A picture picked in the gallery shrinks with an animation; afterwards its tile can be recycled again. */
    @Test
    public void pickedGalleryPictureIsAnimatedAndItsTileReleased() throws Exception {
        PreferencesManager.getInstance(app).putDontShowTutorialPickImages(true);
        OrderedImagePickerActivity picker = Robolectric.buildActivity(OrderedImagePickerActivity.class).setup().get();
        // The device's own media store is empty here.
        assertTrue(await(() -> picker.findViewById(R.id.tvEmptyGallery).getVisibility() == View.VISIBLE));
        String path = picture(receipt()).getPath();
        // What the gallery's queries give: one folder, then the picture in it.
        MatrixCursor folders = new MatrixCursor(new String[]{MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA});
        folders.addRow(new Object[]{7L, "Camera", path});
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA});
        images.addRow(new Object[]{1L, "receipt.png", path});
        // Called directly in the order the picker expects: the folder list, then that folder's
        // images.
        picker.onFoldersLoaded(folders);
        picker.onImagesInFolderLoaded(images);
        RecyclerView gallery = picker.findViewById(R.id.rvGallery);
        // findViewHolderForAdapterPosition returns null until layout has bound the first tile.
        assertTrue(await(() -> gallery.findViewHolderForAdapterPosition(0) != null));
        RecyclerView.ViewHolder tile = gallery.findViewHolderForAdapterPosition(0);

        tile.itemView.findViewById(R.id.ncbPickImage).performClick();
        // Moves the paused main looper's clock on by one second, letting the pick animation run to
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(gallery.getItemAnimator().isRunning());
        // The picked image ends at 80 percent of its width, within 0.001.
        assertEquals(0.8f, tile.itemView.findViewById(R.id.ivDisplayImage).getScaleX(), 0.001f);
        // A view holder stays unrecyclable while an animation holds it, so true means the tile was
        // let go.
        assertTrue("the tile is released", tile.isRecyclable());
    }

    /** The camera screen, launching as Android does: the intent is copied through a parcel at once. */
    public static class Camera extends StitchingCameraActivity {
        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            // Writing and reading the intent through a Parcel does what Android does at launch, so
            // an extra that cannot be parcelled fails here as on a device.
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            super.startActivityForResult(Intent.CREATOR.createFromParcel(parcel), requestCode);
            // Recycled only after createFromParcel has read the whole copy and super has taken it.
            parcel.recycle();
        }
    }

    /** The phone lies flat over the receipt: the accelerometer reads gravity on the z axis. */
    private void holdLevel() {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // x 0, y 0 and z 9.81 m/s² is gravity alone along the screen's normal; the idle after this
        // lets the listeners' posted work run.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1200 times with 50 ms sleeps, about 60 seconds in all, idling the main looper
     * before each check so posted callbacks run. Background threads keep running during the
     * sleeps. Returns true at the first success and false on timeout.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** A till receipt: dark words in rows on white paper, taller than wide. */
    private static BufferedImage receipt() {
        BufferedImage image = new BufferedImage(360, 720, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 360, 720);
        g.setColor(Color.BLACK);
        // Seed 7 draws the same receipt on every run, so the blur and stitching results repeat.
        Random random = new Random(7);
        // Rows start at y 40 and step 28 while below 680, 23 rows in all; words start at x 40 and
        // go on while x is below 300.
        for (int y = 40; y < 680; y += 28) {
            for (int x = 40; x < 300; ) {
                // A word is 12 to 51 px wide and its letters step 7 px, stopping before x 320. For
                // a 30 px word at x 40, letters sit at 40, 47, 54, 61 and 68, and the next word
                // starts at x 80.
                int word = 12 + random.nextInt(40);
                // Letters of uneven height, so each part of the paper looks unlike the rest.
                for (int letter = x; letter < Math.min(x + word, 320); letter += 7) {
                    int rise = random.nextInt(6);
                    // rise is 0 to 5, so letters are 5 px wide and 7 to 12 px tall, all ending at
                    // y plus 12.
                    g.fillRect(letter, y + rise, 5, 12 - rise);
                }
                x += word + 10;
            }
        }
        g.dispose();
        return image;
    }

    /** A payment card: colourful, card-shaped, with a chip and embossed digits. */
    private static BufferedImage card() {
        BufferedImage image = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(30, 80, 200));
        g.fillRect(0, 0, 640, 400);
        g.setColor(new Color(230, 190, 60));
        g.fillRect(70, 120, 90, 70);
        g.setColor(Color.WHITE);
        // Bars start at x 70, 190, 310, 430 and 550, each 100 by 26 at y 250; the fifth runs past
        // 640 and is clipped to 90 px.
        for (int x = 70; x < 560; x += 120) {
            g.fillRect(x, 250, 100, 26);
        }
        g.dispose();
        return image;
    }

    /** The same receipt shot out of focus. */
    private static BufferedImage blur(BufferedImage image) {
        // A 25 by 25 box kernel, each weight 1/625, averages every pixel with its neighbours.
        // EDGE_NO_OP copies the 12-pixel border where the kernel does not fit unchanged, and the
        // null destination makes filter return a new image.
        int size = 25;
        float[] weights = new float[size * size];
        Arrays.fill(weights, 1f / weights.length);
        return new ConvolveOp(new Kernel(size, size, weights), ConvolveOp.EDGE_NO_OP, null).filter(image, null);
    }

    private File picture(BufferedImage image) throws Exception {
        // A new temp file on each call, so every shot has its own file; deleteOnExit removes it
        // when the JVM ends.
        File file = File.createTempFile("lens", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}

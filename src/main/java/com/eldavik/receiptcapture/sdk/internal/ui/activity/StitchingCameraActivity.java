/*
 * Captures a series of receipt photos for stitching, either from the back camera or from a gallery
 * picker, up to STITCHING_LIMIT images. Each captured or picked path goes into both the adapter's
 * items and imagesForStitching, and a BlurDetectionTask then checks the new files one at a time on
 * a background thread. For each blurred file it pauses and waits for the user's answer in a
 * dialog. The camera and the accelerometer-driven AcceptableLevelTrigger run between onStart and
 * onStop once camera permission is held, and the shutter is enabled only while the device is
 * level. While a capture, a tap-to-focus or a blur check is running, the window is made not
 * touchable; Done passes imagesForStitching to the preview screen.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.eldavik.receiptcapture.sdk.internal.core.Launcher;
import com.eldavik.receiptcapture.sdk.internal.core.blurdetection.BlurDetectionResult;
import com.eldavik.receiptcapture.sdk.internal.core.blurdetection.BlurDetectionResultHelper;
import com.eldavik.receiptcapture.sdk.internal.core.leveling.AcceptableLevelTrigger;
import com.eldavik.receiptcapture.sdk.internal.ui.adapter.ImagesForStitchingAdapter;
import com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery.OrderedImagePickerActivity;
import com.eldavik.receiptcapture.sdk.internal.utils.FileUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.PermissionUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.SystemUtils;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.error.CameraErrorCallback;
import io.fotoapparat.hardware.CameraException;
import io.fotoapparat.hardware.provider.CameraProviders;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.selector.FlashSelectors;
import io.fotoapparat.parameter.selector.FocusModeSelectors;
import io.fotoapparat.parameter.selector.FocusRegionSelectors;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.parameter.selector.Selectors;
import io.fotoapparat.parameter.selector.SizeSelectors;
import io.fotoapparat.parameter.update.UpdateRequest;
import io.fotoapparat.result.FocusResult;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.view.CameraView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Responsible for capturing images for stitching.
 */
@SuppressWarnings({"ConstantConditions", "unchecked"})
public class StitchingCameraActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, AcceptableLevelTrigger.AcceptableLevelReachedListener {

    private static final String TAG = "StitchingCameraActivity";

    // Cap on adapter items. The shutter refuses at 10 or more, the gallery path rejects a
    // selection when current plus selected exceeds 10, and the picker is told the remaining count.
    private static final int STITCHING_LIMIT = 10;

    private CameraView cameraView;
    private FrameLayout focusSquare;
    private Animation focusAnimation;
    private Button buttonDone;
    private ProgressBar progressBar;

    private ImageView ivTakePicture;
    private View captureArea;
    private View levelingMessage;
    private TextView cancelView;
    private ImageView helpIcon;
    private ImageView ivOpenGallery;

    private TextView tvTakePictureHint;

    private Fotoapparat fotoapparat;
    // Set once the tutorial has been launched, so the check in onResume starts it at most once per
    // activity instance, even though onResume runs again when the tutorial returns.
    private boolean wasTutorialShown;
    // Gates both startCamera and stopCamera, so the camera and the sensor listener are only
    // started or stopped once permission is known to be granted.
    private boolean hasCameraPermission;
    // True from the start of takePicture until its save callback runs; shutter taps in between are
    // ignored.
    private boolean isCameraTakingPhoto;

    private RecyclerView rvImagesForStitching;
    private LinearLayout matchArea;
    private ConstraintLayout clCamera;

    // Registered as the accelerometer listener in startCamera; it reports back through
    // onAcceptableLevelReached, because it is constructed with this activity.
    private AcceptableLevelTrigger acceptableLevelTrigger;
    private SensorManager sensorManager;
    private Sensor accelerometer;

    // The adapter's items drive the counts, limits and visibility, while imagesForStitching is the
    // list sent to preview and used for deletion; both are appended together.
    private ImagesForStitchingAdapter imagesForStitchingAdapter;
    private List<String> imagesForStitching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trigger gets this activity as its AcceptableLevelReachedListener.
        acceptableLevelTrigger = new AcceptableLevelTrigger(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        focusAnimation = AnimationUtils.loadAnimation(this, R.anim.set_focus);
        focusAnimation.setAnimationListener(new FocusAnimationListener());

        // CameraViewDelegate lets the adapter read the camera view's current height. The adapter
        // must exist before setupViews attaches it to the recycler view.
        imagesForStitchingAdapter = new ImagesForStitchingAdapter(this, new CameraViewDelegate());
        imagesForStitching = new ArrayList<>();

        setupViews();

        // The camera renders into cameraView, but it is only started in startCamera.
        fotoapparat = createFotoapparat();

        // Only PERMISSION_GRANTED marks permission as held. Otherwise startCamera does nothing until
        // the CAMERA request callback grants it.
        hasCameraPermission = PermissionUtils.requestPermission(this, PermissionUtils.CAMERA) == PermissionUtils.PERMISSION_GRANTED;
    }

    // Builds a back-lens camera with the biggest photo size and JPEG quality 100. For focus it
    // takes the first available of continuous, auto and fixed; for flash, the first available of
    // auto red-eye, auto, torch and off. Camera errors are shown to the user as a long toast with
    // the exception text.
    private Fotoapparat createFotoapparat() {
        return Fotoapparat
                .with(this)
                .cameraProvider(CameraProviders.defaultProvider(this))
                .into(cameraView)
                .previewScaleType(ScaleType.CENTER_CROP)
                .photoSize(SizeSelectors.biggestSize())
                .lensPosition(LensPositionSelectors.back())
                .focusMode(Selectors.firstAvailable(
                        FocusModeSelectors.continuousFocus(),
                        FocusModeSelectors.autoFocus(),
                        FocusModeSelectors.fixed()))
                .flash(Selectors.firstAvailable(
                        FlashSelectors.autoRedEye(),
                        FlashSelectors.autoFlash(),
                        FlashSelectors.torch(),
                        FlashSelectors.off()))
                .jpegQuality(100)
                .cameraErrorCallback(
                        new CameraErrorCallback() {
                            @Override
                            public void onError(CameraException e) {
                                Toast.makeText(StitchingCameraActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }).build();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_stitching_camera;
    }

    @Override
    protected void bindViews() {
        clCamera = findViewById(R.id.clCamera);
        buttonDone = findViewById(R.id.btn_done);
        cameraView = findViewById(R.id.cameraview);
        focusSquare = findViewById(R.id.focusSquare);
        tvTakePictureHint = findViewById(R.id.tvTakePictureHint);
        rvImagesForStitching = findViewById(R.id.rvImagesForStitching);
        matchArea = findViewById(R.id.matchArea);
        captureArea = findViewById(R.id.captureArea);
        levelingMessage = findViewById(R.id.leveling_message);
        ivTakePicture = findViewById(R.id.iv_take_photo);
        ivOpenGallery = findViewById(R.id.toolbar_gallery);
        progressBar = findViewById(R.id.pbPerformingRequest);
        cancelView = findViewById(R.id.tv_cancel);
        helpIcon = findViewById(R.id.iv_help);

        buttonDone.setOnClickListener(new OnApplyClick());
        ivTakePicture.setOnClickListener(new OnTakePictureClick());
        ivOpenGallery.setOnClickListener(new OnOpenGalleryClick());
        cancelView.setOnClickListener(new OnBackClick());
        helpIcon.setOnClickListener(new OnHelpClickListener());

        // Stays disabled until the level trigger calls onAcceptableLevelReached(true).
        ivTakePicture.setEnabled(false);
        cameraView.setOnTouchListener(new OnFocusTouchListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case OrderedImagePickerActivity.REQUEST_CODE:
                addPicturesAfterSelection(data);
                showAlignPhotoIfNeeded();
                scrollImagesForStitching();
                break;
            case ReceiptCaptureResult.REQUEST_CODE:
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasCameraPermission = true;
                    startCamera();
                } else {
                    showCameraPermissionExplanation();
                }
                break;
            }
            case PermissionUtils.READ_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPictures();
                } else {
                    showStoragePermissionExplanation();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with stopCamera in onStop, so the preview and the accelerometer listener run only
        // while the activity is visible.
        startCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-allows touches on return, unless a blur check still shows the progress bar.
        enableUserInteraction();

        // The tutorial is skipped when the user has ticked its "don't show" preference.
        if (!wasTutorialShown && !preferencesManager.getDontShowTutorialMakeScan()) {
            Launcher.launchTutorialMakeScanScreen(this);
            wasTutorialShown = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        stopCamera();
    }

    @Override
    public void onBackPressed() {
        // FLAG_NOT_TOUCHABLE is set during a capture, a focus or a blur check, and back is ignored
        // for that whole time.
        int flags = getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
            return; // don't proceed if window is not touchable
        }

        // The cancelled result is set before asking. If the user answers No, the activity stays
        // open with this result already set.
        setResult(RESULT_CANCELED, new Intent());
        showTransmitReminderDialog();
    }

    @Override
    public void onAcceptableLevelReached(boolean reached) {
        captureArea.setBackground(ContextCompat.getDrawable(this, reached ? R.drawable.shape_rectangle_green : R.drawable.shape_rectangle_white));
        levelingMessage.setVisibility(reached ? View.GONE : View.VISIBLE);
        ivTakePicture.setAlpha(reached ? 1f : 0.5f);
        ivTakePicture.setEnabled(reached);
    }

    private void setupViews() {
        // Stacking from the end keeps the thumbnails filled from the bottom. Done stays disabled
        // until showAlignPhotoIfNeeded finds at least one item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        rvImagesForStitching.setLayoutManager(layoutManager);
        rvImagesForStitching.setAdapter(imagesForStitchingAdapter);
        buttonDone.setEnabled(false);
    }

    // Does nothing without permission. Otherwise it starts the preview, attaches the focus
    // square's animation and registers the accelerometer listener at normal delay.
    private void startCamera() {
        if (hasCameraPermission) {
            fotoapparat.start();
            focusSquare.setAnimation(focusAnimation);
            sensorManager.registerListener(acceptableLevelTrigger, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    // Mirrors startCamera and uses the same permission check, so stop is only called when start
    // could have run.
    private void stopCamera() {
        if (hasCameraPermission) {
            fotoapparat.stop();
            focusSquare.clearAnimation();
            sensorManager.unregisterListener(acceptableLevelTrigger);
        }
    }

    // Passes the free slots to the picker; for example, with 4 items the picker may return at most
    // 10 - 4 = 6.
    private void selectPictures() {
        int remainingStorageLimit = STITCHING_LIMIT - imagesForStitchingAdapter.getItems().size();
        Launcher.selectPictures(this, remainingStorageLimit);
    }

    // Runs from the capture's save callback. It adds the new path to both lists, reveals and
    // scrolls the thumbnails, and checks just this file for blur with isFromGallery false, so
    // finishing the check does not open the preview.
    private void addPicture(String path) {
        imagesForStitchingAdapter.addItem(path);
        imagesForStitching.add(path);
        showAlignPhotoIfNeeded();
        scrollImagesForStitching();

        List<String> pictures = new ArrayList<>();
        pictures.add(path);

        BlurDetectionTask blurDetectionTask = new BlurDetectionTask(pictures, false);
        blurDetectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        disableUserInteraction();
    }

    // FLAG_NOT_TOUCHABLE is the same flag that onBackPressed reads to decide whether back is
    // ignored.
    private void enableUserInteraction() {
        // don't enable user input if progress bar is on
        if (progressBar.getVisibility() != View.VISIBLE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    // Until enableUserInteraction clears the flag, the window does not receive touch events.
    private void disableUserInteraction() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    // Cannot be cancelled. Its only button ends the activity with RESULT_CANCELED, because capture
    // cannot continue without the camera.
    private void showCameraPermissionExplanation() {
        newAlertDialog().setMessage(R.string.rc_sdk_please_enable_camera_permission)
                .setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .create()
                .show();
    }

    // Only informs the user. Dismissing it leaves the camera screen usable.
    private void showStoragePermissionExplanation() {
        newAlertDialog().setMessage(R.string.rc_sdk_please_enable_storage_permission)
                .setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    protected void showTransmitReminderDialog() {
        // Cannot be cancelled, so the user must answer Yes or No.
        newAlertDialog().setMessage(R.string.rc_sdk_exit_scan_receipt_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only files recognized as app-private pictures are deleted, so gallery
                        // selections stay on disk. No keeps them for Done.
                        deleteImagesForStitching();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .setNegativeButton(R.string.rc_sdk_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows alert with information for user about photo needs to be replaced
     */
    private void showBlurredPhotoExplanationAlert(final Object lock, final String imagePath, String title, String message) {
        // Both buttons notify lock, which releases BlurDetectionTask's background thread that
        // waits after publishing each blurred result. Retake drops the path from the adapter items
        // and from imagesForStitching, so it is neither counted nor sent to preview; the file
        // itself is not deleted. Cancel keeps the image.
        AlertDialog alertDialog = newAlertDialog().setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_retake, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!imagesForStitchingAdapter.getItems().isEmpty()) {
                            imagesForStitchingAdapter.getItems().remove(imagePath);
                            imagesForStitching.remove(imagePath);
                        }

                        dialog.dismiss();

                        // Object.notify must be called while holding the monitor, otherwise it
                        // throws IllegalMonitorStateException.
                        synchronized (lock) {
                            lock.notify(); // let thread know that consequent items may be processed
                        }
                    }
                })
                .setNegativeButton(R.string.rc_sdk_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        synchronized (lock) {
                            lock.notify(); // let thread know that consequent items may be processed
                        }
                    }
                }).create();

        // If the activity is finishing, the dialog is not shown, so neither button runs and this
        // dialog does not notify lock.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    // Reads the "selectedImagePaths" extra; missing extras or a missing list add nothing. The
    // limit check is all or nothing: with 8 items and 3 selected, 11 > 10 shows an alert and
    // nothing is added. Null entries are skipped.
    private void addPicturesAfterSelection(Intent data) {
        if (data.getExtras() == null) {
            return;
        }
        final List<String> selectedImagePaths = data.getExtras().getStringArrayList("selectedImagePaths");
        if (selectedImagePaths == null) {
            return;
        }

        if (imagesForStitchingAdapter.getItems().size() + selectedImagePaths.size() > STITCHING_LIMIT) {
            showAlert(R.string.rc_sdk_stitching_photos_limit);
            return;
        }

        // Collects the non-null selected paths to be checked for blur.
        final List<String> croppedImagesPaths = new ArrayList<>();
        for (int i = 0; i < selectedImagePaths.size(); i++) {
            String imagePath = selectedImagePaths.get(i);
            if (imagePath == null) {
                continue;
            }

            imagesForStitchingAdapter.addItem(imagePath);
            imagesForStitching.add(imagePath);
            croppedImagesPaths.add(imagePath);
        }

        // isFromGallery true makes the finished task open the preview directly if any items
        // remain.
        BlurDetectionTask blurDetectionTask = new BlurDetectionTask(croppedImagesPaths, true);
        blurDetectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Acts only when the adapter has items. The GONE check on matchArea makes the constraint
    // change run once per reveal: captureArea's top is re-anchored 6 dp below the thumbnail list.
    private void showAlignPhotoIfNeeded() {
        if (imagesForStitchingAdapter.getItemCount() > 0) {
            if (rvImagesForStitching.getVisibility() == View.GONE) {
                rvImagesForStitching.setVisibility(View.VISIBLE);
            }

            if (matchArea.getVisibility() == View.GONE) {
                ConstraintSet constraintSet = new ConstraintSet();

                matchArea.setVisibility(View.VISIBLE);
                constraintSet.clone(clCamera);
                constraintSet.connect(R.id.captureArea, ConstraintSet.TOP, R.id.rvImagesForStitching, ConstraintSet.BOTTOM, SystemUtils.convertDpToPx(this, 6));
                constraintSet.applyTo(clCamera);
            }
            buttonDone.setEnabled(true);
        }
    }

    private void scrollImagesForStitching() {
        // The target position is the item count, one past the last index.
        rvImagesForStitching.smoothScrollToPosition(imagesForStitchingAdapter.getItemCount());
    }

    // Reverses showAlignPhotoIfNeeded: it re-anchors captureArea 6 dp below the toolbar and clears
    // the adapter. It does not touch imagesForStitching; goToPreview clears that itself.
    private void clearImagesForStitching() {
        ConstraintSet constraintSet = new ConstraintSet();

        rvImagesForStitching.setVisibility(View.GONE);
        matchArea.setVisibility(View.GONE);
        buttonDone.setEnabled(false);

        constraintSet.clone(clCamera);
        constraintSet.connect(R.id.captureArea, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM, SystemUtils.convertDpToPx(this, 6));
        constraintSet.applyTo(clCamera);
        imagesForStitchingAdapter.clear();
    }

    private void deleteImagesForStitching() {
        // Walks imagesForStitching rather than the adapter items, so paths already dropped by
        // Retake are not deleted here.
        for (String imagePath : imagesForStitching) {
            File imageFile = new File(imagePath);
            if (FileUtils.isFileAppPrivatePicture(this, imageFile)) {
                FileUtils.deleteFile(this, imageFile);
            }
        }
        imagesForStitching.clear();
    }

    // The list is handed to the preview launcher before it is cleared and the layout is reset to
    // its empty state.
    private void goToPreview() {
        Launcher.launchScanPreviewScreen(this, imagesForStitching);
        imagesForStitching.clear();
        clearImagesForStitching();
    }

    // Before each capture it resets focus to continuous and flash to auto, replacing the autofocus
    // and focus region set by a tap. The save callback adds the picture and then clears the busy
    // flag.
    private void takePicture(final File file) {
        if (file == null) {
            return;
        }

        isCameraTakingPhoto = true;
        fotoapparat.updateParameters(
                UpdateRequest.builder()
                        .focusMode(FocusModeSelectors.continuousFocus())
                        .flash(FlashSelectors.autoFlash())
                        .build()
        );

        PendingResult<Void> focusPendingResult = fotoapparat.takePicture().saveToFile(file);
        focusPendingResult.whenDone(new PendingResult.Callback<Void>() {
            @Override
            public void onResult(Void result) {
                addPicture(file.getAbsolutePath());
                isCameraTakingPhoto = false;
            }
        });
    }

    // The hint is hidden on every tap, even on taps that are then ignored. The checks run in this
    // order: capture in progress, limit reached, camera available, file created.
    private class OnTakePictureClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            tvTakePictureHint.setVisibility(View.GONE);
            if (isCameraTakingPhoto) {
                return;
            }

            if (imagesForStitchingAdapter.getItems().size() >= STITCHING_LIMIT) {
                showAlert(R.string.rc_sdk_stitching_photos_limit);
                return;
            }

            if (fotoapparat != null && fotoapparat.isAvailable()) {
                // File name prefixed "StitchingPart_". deleteImagesForStitching removes such files
                // when FileUtils recognises them as app-private pictures.
                final File file = FileUtils.createPrivatePictureFile(StitchingCameraActivity.this, "StitchingPart_");
                if (file != null) {
                    takePicture(file);
                } else {
                    showAlert(R.string.rc_sdk_cannot_save_taken_picture);
                }
            } else {
                showAlert(R.string.rc_sdk_cannot_start_camera);
            }
        }
    }

    private class OnOpenGalleryClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Any other return value does nothing here; the answer to a pending request arrives in
            // the READ_STORAGE branch of onRequestPermissionsResult.
            int storagePermission = PermissionUtils.requestPermission(StitchingCameraActivity.this, PermissionUtils.READ_STORAGE);

            switch (storagePermission) {
                case PermissionUtils.PERMISSION_GRANTED:
                    selectPictures();
                    break;
                case PermissionUtils.PERMISSION_DENIED:
                    showStoragePermissionExplanation();
                    break;
            }
        }
    }

    private class OnApplyClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            goToPreview();
        }
    }

    // Routes through onBackPressed, so the not-touchable check and the exit confirmation apply
    // here too.
    private class OnBackClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    // Opens the tutorial regardless of the "don't show" preference.
    private class OnHelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Launcher.launchTutorialMakeScanScreen(StitchingCameraActivity.this);
        }
    }

    private class OnFocusTouchListener implements View.OnTouchListener {
        /**
         * Every touch event moves the focus square to the touch point and restarts its animation.
         * Only ACTION_UP sends a focus request, for a box reaching 100 px each side of the touch,
         * scaled by the view size. For example, x = 500 in a 1000-px-wide view gives left 0.4 and
         * right 0.6.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) focusSquare.getLayoutParams();
            // The margins centre the square on the touch; for example, width 120 at x = 300 gives
            // leftMargin 240.
            lp.leftMargin = (int) event.getX() - lp.width / 2;
            lp.topMargin = (int) event.getY() - lp.height / 2;
            focusSquare.setLayoutParams(lp);
            focusSquare.setVisibility(View.VISIBLE);
            focusSquare.startAnimation(focusAnimation);

            if (event.getAction() == MotionEvent.ACTION_UP && fotoapparat != null) {
                fotoapparat.updateParameters(
                        UpdateRequest.builder()
                                .focusMode(FocusModeSelectors.autoFocus())
                                .flash(Selectors.firstAvailable(
                                        FlashSelectors.autoRedEye(),
                                        FlashSelectors.autoFlash(),
                                        FlashSelectors.torch(),
                                        FlashSelectors.off()))
                                .focusRegion(
                                        FocusRegionSelectors.region(
                                                ((event.getX() - 100) / v.getWidth()),
                                                ((event.getY() - 100) / v.getHeight()),
                                                ((event.getX() + 100) / v.getWidth()),
                                                ((event.getY() + 100) / v.getHeight())
                                        )
                                )
                                .build());

                // Touches stay blocked until the focus result arrives.
                disableUserInteraction();
                fotoapparat.focus().whenDone(new PendingResult.Callback<FocusResult>() {
                    @Override
                    public void onResult(FocusResult result) {
                        enableUserInteraction();
                    }
                });
            }
            // Consuming every event keeps ACTION_DOWN claimed, so the later ACTION_UP reaches this
            // listener.
            return true;
        }
    }

    private class FocusAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The square is shown only for the duration of one animation run.
            focusSquare.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private class CameraViewDelegate implements ImagesForStitchingAdapter.CameraViewSizeDelegate {
        @Override
        public int getCameraViewHight() {
            // Reports 0 if the camera view is not bound yet.
            return cameraView == null ? 0 : cameraView.getHeight();
        }
    }

    // Checks its queued paths in order on a background thread. Each blurred result is published to
    // the UI thread, and the thread then waits on LOCK until the dialog's button notifies it, so
    // only one blurred-photo dialog is open at a time. The task's parameter arguments are not
    // used.
    private class BlurDetectionTask extends AsyncTask<BlurDetectionResult, BlurDetectionResult, Void> {

        private final Queue<String> pickedFiles = new LinkedList<>();

        private final boolean isFromGallery;

        /**
         * One lock per task; onProgressUpdate passes it to the dialog, whose buttons notify it.
         */
        private final Object LOCK = new Object();

        private BlurDetectionTask(final List<String> pickedFiles, final boolean isFromGallery) {
            // The paths are copied into the task's own queue, so later changes to the caller's
            // list do not affect it.
            this.pickedFiles.addAll(pickedFiles);
            this.isFromGallery = isFromGallery;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            // Blocks touches and shows the progress bar; enableUserInteraction will not re-allow
            // touches while the bar is visible.
            disableUserInteraction();
        }

        @Override
        protected Void doInBackground(final BlurDetectionResult... background) {
            while (!pickedFiles.isEmpty()) {
                String filePath = pickedFiles.poll();
                // A null or empty path ends the whole task, and any files still queued are left
                // unchecked.
                if (TextUtils.isEmpty(filePath)) {
                    return null;
                }
                final BlurDetectionResult result = checkBlurredImage(filePath);
                // Only a PHOTO_BLURRED result is published and raises the blurred-photo alert. Any
                // other code moves straight to the next file.
                if (result.getResultCode() != BlurDetectionResult.PHOTO_BLURRED) {
                    continue;
                }
                publishProgress(result);
                synchronized (LOCK) {
                    try {
                        // wait releases LOCK while blocked. An interrupt is only logged, and the
                        // loop moves on to the next file.
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(final BlurDetectionResult... values) {
            super.onProgressUpdate(values);

            // Runs on the UI thread, with one result per publishProgress call.
            final BlurDetectionResult result = values[0];
            String title = getString(R.string.rc_sdk_blurred_photo_exp_title);
            String body = getString(R.string.rc_sdk_blurred_photo_exp_body);
            showBlurredPhotoExplanationAlert(LOCK, result.getImagePath(), title, body);
        }

        private BlurDetectionResult checkBlurredImage(String filePath) {
            return BlurDetectionResultHelper.createBlurDetectionResult(filePath);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The bar must be hidden first, because enableUserInteraction refuses to re-allow
            // touches while it is visible. With no items left, the layout resets; a gallery batch
            // goes straight to preview; a camera shot enables Done and redraws the list.
            progressBar.setVisibility(View.GONE);
            enableUserInteraction();
            if (imagesForStitchingAdapter.getItemCount() == 0) {
                clearImagesForStitching();
            } else if (isFromGallery) {
                goToPreview();
            } else {
                buttonDone.setEnabled(true);
                imagesForStitchingAdapter.notifyDataSetChanged();
            }
        }
    }
}

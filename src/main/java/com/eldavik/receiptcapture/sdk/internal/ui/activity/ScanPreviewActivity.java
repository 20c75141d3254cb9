/*
 * Shows a scanned receipt and takes it through stitching, a receipt check and upload, then returns
 * a ReceiptCaptureResult to the caller. onCreate reads the part image paths from the launching
 * intent. Several parts go to a stitching service, while a single part is used as is. Stitching
 * and recognition results arrive as local broadcasts while the activity is started, and onStart
 * also replays results stored in preferencesManager. Submit runs the receipt check, and a positive
 * check uploads through netManager, whose callbacks finish the activity. isProcessing, kept by the
 * progress view helpers, decides whether back asks before leaving.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.RCScanPreviewConfiguration;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.eldavik.receiptcapture.sdk.internal.core.Launcher;
import com.eldavik.receiptcapture.sdk.internal.core.amazonrekognition.AmazonRekognitionDetector;
import com.eldavik.receiptcapture.sdk.internal.core.amazonrekognition.AmazonRekognitionResult;
import com.eldavik.receiptcapture.sdk.internal.core.stitching.StitchingResult;
import com.eldavik.receiptcapture.sdk.internal.data.net.ProgressRequestBody;
import com.eldavik.receiptcapture.sdk.internal.utils.FileUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.ImageUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.PermissionUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.SystemUtils;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the upload progress callback passed to netManager, so percentages reach
 * tvProgressCount through onUploadingProgressUpdate.
 */
public class ScanPreviewActivity extends BaseActivity
    implements ProgressRequestBody.UploadingProgressCallback {

  /**
   * Intent extra key for an ArrayList of part image paths; onCreate reads it through getExtras
   * without a null check, so the launching intent must carry extras.
   */
  public static final String BUNDLE_SCAN_PARTS_PATHS = "scanPartsPaths";

  private ImageView ivResult;
  private TextView tvProgressTitle;
  private ImageView ivProgressLogo;
  private TextView tvProgressCount;
  private LinearLayout pvProgress;
  private Button btnRescan;
  private Button btnSubmit;
  private ImageButton backArrow;
  private StitchingCallback stitchingCallback;
  private AmazonRekognitionCallback amazonRekognitionCallback;

  /**
   * Part image paths. When there is only one part, startProcessing empties this list, so the save
   * and delete loops then skip that file and reach it through imagePath instead.
   */
  private List<String> scanPartsPaths;

  /**
   * Image to submit: the single part, or the stitched result once stitching reports OK. It stays
   * null until then, and submit does nothing while it is null.
   */
  private String imagePath;

  private AmazonRekognitionDetector amazonRekognitionDetector;

  private Animation progressAnimation;
  /**
   * True while the progress view is shown. Only showProgressView sets it and only hideProgressView
   * clears it.
   */
  private boolean isProcessing;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    amazonRekognitionDetector = new AmazonRekognitionDetector(this);
    stitchingCallback = new StitchingCallback();
    amazonRekognitionCallback = new AmazonRekognitionCallback();
    scanPartsPaths = getIntent().getExtras().getStringArrayList(BUNDLE_SCAN_PARTS_PATHS);
    progressAnimation = AnimationUtils.loadAnimation(this, R.anim.stitching_blink);
    // Views are configured before startProcessing, which may enable submit or show progress right
    // after.
    configViews();
    startProcessing();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the first grant result is checked.
    if (requestCode == PermissionUtils.READ_STORAGE) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        saveScanAndParts();
      } else {
        showStoragePermissionExplanation();
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(stitchingCallback, new IntentFilter("LocalBroadcastStitchingResult"));
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(amazonRekognitionCallback, new IntentFilter("LocalBroadcastAmazonRekognitionResult"));
    // Receivers are registered first, then stored results are replayed in order: stitching,
    // receipt check, submission. Each handler does nothing for an EMPTY or zero stored value.
    handleLastStitching();
    handleLastIsReceiptChecking();
    handleLastSubmitting();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Receivers exist only between onStart and onStop, so no broadcast reaches this activity while
    // it is stopped.
    LocalBroadcastManager.getInstance(this)
        .unregisterReceiver(stitchingCallback);
    LocalBroadcastManager.getInstance(this)
        .unregisterReceiver(amazonRekognitionCallback);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_scan_preview;
  }

  @Override
  protected void bindViews() {
    ivResult = findViewById(R.id.ivResult);
    tvProgressTitle = findViewById(R.id.tvProgressTitle);
    ivProgressLogo = findViewById(R.id.ivProgressLogo);
    tvProgressCount = findViewById(R.id.tvProgressCount);
    pvProgress = findViewById(R.id.pvProgress);
    btnRescan = findViewById(R.id.btnRescan);
    btnSubmit = findViewById(R.id.btnSubmit);
    backArrow = findViewById(R.id.toolbar_back);
    btnRescan.setOnClickListener(new OnRescanClick());
    btnSubmit.setOnClickListener(new OnSubmitClick());
    backArrow.setOnClickListener(new OnBackClick());
  }

  @Override
  public void onBackPressed() {
    // While processing, back only opens the interruption dialog instead of leaving.
    if (isProcessing) {
      showProcessingInterruptionDialog();
      return;
    }
    setResult(RESULT_CANCELED, new Intent());
    // Cancelling removes the part and stitched images, but only those that FileUtils reports as
    // app-private pictures.
    deleteImages();
    super.onBackPressed();
  }

  @Override
  public void onNetSuccess(int requestCode, Object data) {
    // 10 is the request code that uploadValidPhoto passes to netManager.uploadImage, and data is
    // then the receipt id as a Long. Other codes are ignored here.
    if (requestCode == 10) {
      finishProcessingWithReceiptId((Long) data);
      return;
    }
  }

  @Override
  public void onNetError(int requestCode, Object data) {
    if (requestCode == 10) {
      // For the upload request, the exact string "Authentication failed" opens the login dialog,
      // and any other string shows a generic transmit alert. Connect or socket exceptions open the
      // no-network dialog, and anything else goes to the base class.
      if (data instanceof String) {
        if (data.equals("Authentication failed")) {
          showAuthenticationFailureDialog();
        } else {
          showAlert(R.string.rc_sdk_receipt_failed_transmitting);
        }
      } else if (data instanceof ConnectException) {
        showNoNetworkForUploadError();
      } else if (data instanceof SocketException) {
        showNoNetworkForUploadError();
      } else {
        super.onNetError(requestCode, data);
      }
    } else {
      super.onNetError(requestCode, data);
    }
    // Every branch ends by hiding progress, which also clears isProcessing, and by showing 0
    // percent again.
    hideProgressView();
    tvProgressCount.setText(getString(R.string.rc_sdk_progress, 0));
  }

  @Override
  public void onNetError(int requestCode, int networkStatus) {
    super.onNetError(requestCode, networkStatus);
    hideProgressView();
    tvProgressCount.setText(getString(R.string.rc_sdk_progress, 0));
  }

  @Override
  public void onUploadingProgressUpdate(int percentage) {
    tvProgressCount.setText(getString(R.string.rc_sdk_progress, percentage));
  }

  private void configViews() {
    RCScanPreviewConfiguration configuration = RCScanPreviewConfiguration.getInstance();
    btnRescan.setText(configuration.getRescanButtonText());
    btnSubmit.setText(configuration.getSubmitButtonText());
    // Submit stays disabled until an image is ready, either the single part in startProcessing or
    // an OK stitching result.
    btnSubmit.setEnabled(false);
  }

  private void startProcessing() {
    // An empty list leaves imagePath null and submit disabled, so only rescan or back have any
    // effect.
    if (scanPartsPaths.isEmpty()) {
      return;
    }
    if (scanPartsPaths.size() == 1) {
      imagePath = scanPartsPaths.get(0);
      // Clearing the list moves ownership of the sole image to imagePath; deleteStitchedImage and
      // finishProcessingWithReceiptImagePath then treat it like a stitched result.
      scanPartsPaths.clear();
      ImageUtils.showFittedCenter(this, ivResult, imagePath);
      btnSubmit.setEnabled(true);
      return;
    }
    tvProgressTitle.setText(R.string.rc_sdk_processing);
    showProgressView();
    startReceiptStitching();
  }

  private void startReceiptStitching() {
    // The cast holds because the list came from getStringArrayList, which returns an ArrayList.
    Launcher.launchStitchingService(this, (ArrayList<String>) scanPartsPaths);
  }

  private void startAmazonRekognition(String imagePath) {
    tvProgressTitle.setText(R.string.rc_sdk_submitting);
    showProgressView();
    // Progress stays visible until processAmazonRekognitionResult either hides it on a non-receipt
    // or shows it again for the upload.
    amazonRekognitionDetector.recognizeReceipt(imagePath);
  }

  private void handleLastStitching() {
    // Builds a result from stored values so that it takes the same path as one received by
    // broadcast.
    StitchingResult stitchingResult = new StitchingResult();
    stitchingResult.setResultCode(preferencesManager.getLastStitchingResultCode());
    stitchingResult.setResultImagePath(preferencesManager.getLastStitchingResultPath());
    processStitchingResult(stitchingResult);
  }

  private void handleLastIsReceiptChecking() {
    AmazonRekognitionResult amazonRekognitionResult = new AmazonRekognitionResult();
    amazonRekognitionResult.setResultCode(preferencesManager.getLastIsReceiptCheckResultCode());
    processAmazonRekognitionResult(amazonRekognitionResult);
  }

  private void handleLastSubmitting() {
    // Zero means no stored submission; any other id finishes the activity at once with that id.
    long lastSubmittedResultReceiptId = preferencesManager.getLastSubmittedReceiptId();
    if (lastSubmittedResultReceiptId != 0) {
      finishProcessingWithReceiptId(lastSubmittedResultReceiptId);
      return;
    }
  }

  private void processStitchingResult(StitchingResult result) {
    int resultCode = result.getResultCode();
    // EMPTY means there is no stored result to handle
    if (resultCode != StitchingResult.EMPTY) {
      // Clearing the stored info keeps the next onStart from handling the same outcome twice. Any
      // code other than OK also hides progress before the error dialog.
      preferencesManager.resetLastStitchingInfo();
      if (resultCode != StitchingResult.OK) {
        triggerUiOnFailedProcessing();
      }
    }

    // CANNOT_CREATE_FILE gets its own message, and FAILED, NEED_MORE_IMAGES and CANNOT_JOIN_IMAGES
    // share one. Both dialogs lead back through onBackPressed. Other codes, EMPTY included, change
    // nothing.
    switch (result.getResultCode()) {
      case StitchingResult.OK:
        imagePath = result.getResultImagePath();
        ImageUtils.showFittedCenter(this, ivResult, imagePath);
        triggerUiOnSuccessedProcessing();
        break;
      case StitchingResult.CANNOT_CREATE_FILE:
        showStitchingError(R.string.rc_sdk_cannot_save_stitching_result);
        break;
      case StitchingResult.FAILED:
      case StitchingResult.NEED_MORE_IMAGES:
      case StitchingResult.CANNOT_JOIN_IMAGES:
        showStitchingError(R.string.rc_sdk_cannot_stitch_images);
        break;
      default:
        break;
    }
  }

  private void processAmazonRekognitionResult(AmazonRekognitionResult result) {
    if (result.getResultCode() != AmazonRekognitionResult.EMPTY) {
      // Resets the stored check result so a later onStart replay does not repeat it.
      preferencesManager.resetLastIsReceiptCheck();
    }

    switch (result.getResultCode()) {
      case AmazonRekognitionResult.IS_NOT_RECEIPT:
        triggerUiOnFailedProcessing();
        showAmazonRekognitionError();
        break;
      case AmazonRekognitionResult.IS_RECEIPT:
        // Uploads the imagePath field, not a path carried in the result.
        uploadValidPhoto(imagePath);
        break;
      default:
        break;
    }
  }

  private void triggerUiOnFailedProcessing() {
    hideProgressView();
  }

  private void triggerUiOnSuccessedProcessing() {
    hideProgressView();
    btnSubmit.setEnabled(true);
  }

  /**
   * Returns RESULT_OK with a result marked as uploaded under the key "result". It clears the
   * stored submission id so onStart cannot finish again with it, and deletes all app-private
   * images.
   */
  private void finishProcessingWithReceiptId(long id) {
    Intent resultIntent = new Intent();
    Bundle resultData = new Bundle(1);
    ReceiptCaptureResult result = new ReceiptCaptureResult();
    result.setReceiptUploaded(true);
    result.setUploadedReceiptId(id);
    resultData.putParcelable("result", result);
    resultIntent.putExtras(resultData);
    preferencesManager.resetLastSubmittedReceiptId();
    deleteImages();
    setResult(RESULT_OK, resultIntent);
    finish();
  }

  /**
   * Returns RESULT_OK marked as not uploaded, with imagePath, so the caller gets the image. Only
   * the part images are deleted; the file at imagePath is kept.
   */
  private void finishProcessingWithReceiptImagePath() {
    Intent resultIntent = new Intent();
    Bundle resultData = new Bundle(1);
    ReceiptCaptureResult result = new ReceiptCaptureResult();
    result.setReceiptUploaded(false);
    preferencesManager.resetLastSubmittedReceiptId();
    deleteScanImages();
    result.setReceiptImagePath(imagePath);
    resultData.putParcelable("result", result);
    resultIntent.putExtras(resultData);
    setResult(RESULT_OK, resultIntent);
    finish();
  }

  private void uploadValidPhoto(String imagePath) {
    // Without network, the no-network dialog opens and progress is not shown again.
    if (!SystemUtils.isNetworkAvailable(this)) {
      showNoNetworkForUploadError();
      return;
    }
    tvProgressTitle.setText(R.string.rc_sdk_submitting);
    showProgressView();
    // Request code 10 routes the outcome to onNetSuccess or onNetError, and this activity receives
    // the upload percentages.
    netManager.uploadImage(
        10,
        RCConfiguration.getInstance().getPanelistId(),
        RCConfiguration.getInstance().getToken(),
        new File(imagePath),
        ScanPreviewActivity.this,
        getApplicationContext());
  }

  private void showProgressView() {
    isProcessing = true;
    pvProgress.setVisibility(View.VISIBLE);
    ivProgressLogo.startAnimation(progressAnimation);
  }

  private void hideProgressView() {
    isProcessing = false;
    pvProgress.setVisibility(View.GONE);
    ivProgressLogo.clearAnimation();
  }

  /**
   * Copies the stitched image and each existing part into new public picture files and asks for a
   * media scan of each. If the public file for the stitched image cannot be created, the method
   * returns before copying any part or showing the toast. A part whose file cannot be created is
   * only skipped.
   */
  private void saveScanAndParts() {
    if (imagePath != null) {
      File stitching = new File(imagePath);
      if (stitching.exists()) {
        File newStitchingFile = FileUtils.createPublicPictureFile("StitchingResult_");
        if (newStitchingFile == null) {
          return;
        }
        FileUtils.writeToFile(stitching, newStitchingFile);
        Launcher.notifyMediaScan(this, newStitchingFile);
      }
    }
    for (String imagePartPath : scanPartsPaths) {
      File imagePartFile = new File(imagePartPath);
      if (imagePartFile.exists()) {
        File newImagePartFile = FileUtils.createPublicPictureFile("StitchingPart_");
        if (newImagePartFile == null) {
          continue;
        }
        FileUtils.writeToFile(imagePartFile, newImagePartFile);
        Launcher.notifyMediaScan(this, newImagePartFile);
      }
    }
    Toast.makeText(this, R.string.rc_sdk_photos_are_saved_to_gallery, Toast.LENGTH_LONG).show();
  }

  private void deleteImages() {
    deleteScanImages();
    deleteStitchedImage();
  }

  /**
   * Only parts that are app-private pictures are deleted; other paths in the list are left alone.
   */
  private void deleteScanImages() {
    for (String imagePartPath : scanPartsPaths) {
      File imagePartFile = new File(imagePartPath);
      if (FileUtils.isFileAppPrivatePicture(this, imagePartFile)) {
        FileUtils.deleteFile(this, imagePartFile);
      }
    }
  }

  private void deleteStitchedImage() {
    if (imagePath != null) {
      File stitching = new File(imagePath);
      if (FileUtils.isFileAppPrivatePicture(this, stitching)) {
        FileUtils.deleteFile(this, stitching);
      }
    }
  }

  private void showStoragePermissionExplanation() {
    newAlertDialog()
        .setMessage(R.string.rc_sdk_please_enable_storage_permission_save_parts)
        .setCancelable(false)
        .setPositiveButton(
            R.string.rc_sdk_ok,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .create()
        .show();
  }

  private void showProcessingInterruptionDialog() {
    newAlertDialog()
        .setMessage(R.string.rc_sdk_processing_in_progress)
        .setCancelable(false)
        .setPositiveButton(
            R.string.rc_sdk_yes,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Stops stitching, then clears isProcessing through triggerUiOnFailedProcessing,
                // so the following onBackPressed cancels instead of reopening this dialog.
                Launcher.stopStitchingService(ScanPreviewActivity.this);
                triggerUiOnFailedProcessing();
                dialog.dismiss();
                onBackPressed();
              }
            })
        .setNegativeButton(
            R.string.rc_sdk_no,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .create()
        .show();
  }

  private void showStitchingError(int resId) {
    showAlert(
        resId,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Leaving through onBackPressed cancels the result and deletes the app-private images,
            // because progress was already hidden for any failed code.
            onBackPressed();
          }
        });
  }

  private void showAmazonRekognitionError() {
    newAlertDialog()
        .setMessage(R.string.rc_sdk_recognition_not_receipt_dialog)
        .setCancelable(false)
        .setPositiveButton(
            R.string.rc_sdk_retake,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Progress is already hidden here, so back cancels and deletes the images,
                // returning the user to capture.
                onBackPressed();
              }
            })
        .create()
        .show();
  }

  private void showNoNetworkForUploadError() {
    newAlertDialog()
        .setMessage(R.string.rc_sdk_no_network_for_upload)
        .setCancelable(false)
        .setPositiveButton(
            R.string.rc_sdk_no_network_later,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // With 500 MB free, the caller gets the unsent image path. Otherwise the memory
                // dialog ends the activity instead.
                if (FileUtils.is500MbAvailable(ScanPreviewActivity.this)) {
                  finishProcessingWithReceiptImagePath();
                } else {
                  showNoEnoughMemoryError();
                }
              }
            })
        .create()
        .show();
  }

  private void showNoEnoughMemoryError() {
    newAlertDialog()
        .setMessage(R.string.rc_sdk_no_enough_memory)
        .setCancelable(false)
        .setPositiveButton(
            R.string.rc_sdk_ok,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Ends through the uploaded-receipt path with the fixed id -500, not with an image
                // path.
                finishProcessingWithReceiptId(-500);
              }
            })
        .create()
        .show();
  }

  protected void showAuthenticationFailureDialog() {
    newAlertDialog()
        .setMessage(R.string.rc_sdk_login_failed_redirect)
        .setCancelable(false)
        .setPositiveButton(
            R.string.rc_sdk_ok,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Returns the unsent image path, like the no-network choice but without the free
                // space check.
                finishProcessingWithReceiptImagePath();
              }
            })
        .create()
        .show();
  }

  private class OnRescanClick implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Rescan and the toolbar arrow act alike: they disable submit, then take the back path,
      // which asks first while processing.
      btnSubmit.setEnabled(false);
      onBackPressed();
    }
  }

  private class OnBackClick implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      btnSubmit.setEnabled(false);
      onBackPressed();
    }
  }

  private class OnSubmitClick implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Network is checked before the receipt check, and checked again in uploadValidPhoto before
      // upload.
      if (!SystemUtils.isNetworkAvailable(ScanPreviewActivity.this)) {
        showNoNetworkForUploadError();
        return;
      }
      if (imagePath == null) {
        return;
      }
      startAmazonRekognition(imagePath);
    }
  }

  private class StitchingCallback extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      processResult(intent);
    }

    private void processResult(Intent intent) {
      // A broadcast without a result parcelable is ignored.
      StitchingResult result = intent.getExtras().getParcelable("result");
      if (result == null) {
        return;
      }
      processStitchingResult(result);
    }
  }

  private class AmazonRekognitionCallback extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      processResult(intent);
    }

    private void processResult(Intent intent) {
      // Reads the same "result" extra key that the stitching broadcast uses.
      AmazonRekognitionResult result = intent.getExtras().getParcelable("result");
      processAmazonRekognitionResult(result);
    }
  }
}

package com.eldavik.receiptcapture.sdk;

import android.app.Activity;

import com.eldavik.receiptcapture.sdk.internal.core.SdkManager;

/**
 * The facade class for Receipt Capture SDK.
 * You will need to interact with this class to do some stuff such as configuring
 * the SDK, launching the SDK user interface...
 */
public final class ReceiptCaptureManager {

  /**
   * Launch a tutorial screen showing the user how to use the SDK.
   *
   * @param activity The current activity
   */
  public static void showReceiptCaptureTutorial(final Activity activity) {
    // Every method forwards to the single SdkManager instance. This facade keeps no state of its
    // own.
    SdkManager.getInstance().launchTutorialScreen(activity);
  }

  /**
   * Get the configuration of the SDK.
   *
   * @return {@link RCConfiguration}
   */
  public static RCConfiguration getConfiguration() {
    return SdkManager.getInstance().getSdkConfiguration();
  }

  /**
   * Called to start Receipt Capture SDK
   *
   * @param activity The current activity
   */
  public static void launchReceiptCapture(final Activity activity) {
    SdkManager.getInstance().launchCameraScreen(activity);
  }

  /**
   * Called to upload receipt image
   *
   * @param receiptImagePath The path of the image
   * @param receiptType The type of the scanned receipt
   * @param callback The callback for the upload
   */
  public static void uploadReceiptImage(final String receiptImagePath, final String receiptType, final SdkManager.UploadImageCallback callback) {
    // Path, type and callback pass through unchanged. When and on which thread the callback fires
    // is decided by SdkManager.
    SdkManager.getInstance().uploadReceiptImage(receiptImagePath, receiptType, callback);
  }
}

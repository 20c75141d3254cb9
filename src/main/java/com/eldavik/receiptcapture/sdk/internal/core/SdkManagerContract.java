/*
 * Package-private contract for SdkManager's public operations: reading the configuration, opening
 * the camera or tutorial screen, and uploading a receipt image.
 */
package com.eldavik.receiptcapture.sdk.internal.core;

import android.app.Activity;

import com.eldavik.receiptcapture.sdk.RCConfiguration;

interface SdkManagerContract {

    RCConfiguration getSdkConfiguration();
    void launchCameraScreen(Activity activity);
    void launchTutorialScreen(Activity activity);
    void uploadReceiptImage(String filePath, String privateToken, SdkManager.UploadImageCallback callback);
}

/*
 * Static helpers that start the SDK's screens and stitching service through intents, and ask the
 * media scanner to index a file. The camera and preview screens start for a result under
 * ReceiptCaptureResult.REQUEST_CODE, and the picker starts under its own request code. The two
 * tutorial screens start without asking for a result, so the calling Activity's onActivityResult
 * must tell the two request codes apart.
 */
package com.eldavik.receiptcapture.sdk.internal.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.eldavik.receiptcapture.sdk.internal.core.stitching.StitchingService;
import com.eldavik.receiptcapture.sdk.internal.ui.activity.ScanPreviewActivity;
import com.eldavik.receiptcapture.sdk.internal.ui.activity.StitchingCameraActivity;
import com.eldavik.receiptcapture.sdk.internal.ui.activity.TutorialMakeScanActivity;
import com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery.OrderedImagePickerActivity;
import com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery.TutorialPickImagesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Launcher {

    public static final int SELECT_PICTURE = 999;

    public static void launchCameraScreen(Activity activity) {
        Intent intent = new Intent(activity, StitchingCameraActivity.class);
        // With CLEAR_TOP, if a camera activity is already in the task, the activities above it are
        // finished instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, ReceiptCaptureResult.REQUEST_CODE);
    }

    public static void launchTutorialMakeScanScreen(Activity activity) {
        Intent intent = new Intent(activity, TutorialMakeScanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void launchTutorialPickImagesScreen(Activity activity) {
        Intent intent = new Intent(activity, TutorialPickImagesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void launchScanPreviewScreen(Activity activity, List<String> scanParts) {
        Intent intent = new Intent(activity, ScanPreviewActivity.class);
        Bundle bundle = new Bundle(1);
        // The cast requires scanParts to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        bundle.putStringArrayList("scanPartsPaths", (ArrayList<String>)scanParts);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, ReceiptCaptureResult.REQUEST_CODE);
    }

    public static void selectPictures(Activity activity, int maxToPick) {
        Intent intent = new Intent(activity, OrderedImagePickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("maxToPick", maxToPick);
        intent.putExtras(bundle);
        // Results from the picker arrive with OrderedImagePickerActivity.REQUEST_CODE, not with
        // ReceiptCaptureResult.REQUEST_CODE.
        activity.startActivityForResult(intent,OrderedImagePickerActivity.REQUEST_CODE);
    }

    public static void launchStitchingService(Context context, ArrayList<String> scanParts) {
        Intent intent = new Intent(context,StitchingService.class);
        Bundle bundle = new Bundle(1);
        // The paths go under the key "paths", unlike the "scanPartsPaths" key the preview screen
        // receives.
        bundle.putStringArrayList("paths", scanParts);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void stopStitchingService(Context context) {
        Intent intent = new Intent(context,StitchingService.class);
        // An intent naming the same service class is enough for stopService to find the running
        // instance.
        context.stopService(intent);
    }

    public static void notifyMediaScan(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The file is passed as a file URI built from its path.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

}

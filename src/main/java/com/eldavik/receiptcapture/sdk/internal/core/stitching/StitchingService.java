package com.eldavik.receiptcapture.sdk.internal.core.stitching;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldavik.receiptcapture.sdk.internal.core.PreferencesManager;
import com.eldavik.receiptcapture.sdk.internal.utils.FileUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.ImageUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.LogUtils;
import com.eldavik.stubs.rcnative.RcNativeLib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Launches stitching through {@link StitchingService#BUNDLE_PATHS} key of Bundle data.
 * The result will be received as {@link StitchingService#BUNDLE_RESULT} by BroadcastReceiver
 * with intent-filter {@link StitchingService#LOCAL_BROADCAST_STITCHING_RESULT}.
 */
public final class StitchingService extends IntentService {
    private static final String TAG = "StitchingService";

    public static final String BUNDLE_PATHS = "paths";
    public static final String BUNDLE_RESULT = "result";
    /** Intent filter for sending responses to BroadcastReceiver*/
    public static final String LOCAL_BROADCAST_STITCHING_RESULT = "LocalBroadcastStitchingResult";

    /**
     * Set by onDestroy and checked between stages. When it is set, the run deletes its file and
     * releases its Mats without saving or broadcasting a result.
     */
    private boolean isStitchingNeedsFinish;
    /** Percent of image's top part which is cropped during joining the images*/
    private final static double PERCENT_OF_CROP = 0.30;

    public StitchingService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Get pathes of picture files and store them in the List
        Bundle b = intent.getExtras();
        if (b == null) {
            return;
        }
        ArrayList<String> paths = b.getStringArrayList(BUNDLE_PATHS);
        // Reset for each intent, because IntentService handles queued intents on the same
        // instance.
        isStitchingNeedsFinish = false;

        // Prepare matrix of each image for stitching
        List<Mat> imgMats = prepareImagesForStitching(paths);
        if (isStitchingNeedsFinish) {
            releaseMats(imgMats);
            return;
        }//if

        stitchImages(imgMats);
    }//onHandleIntent()

    @Override
    public void onDestroy(){
        isStitchingNeedsFinish = true;
        super.onDestroy();
    }//onDestroy()

    /**
     * Stiches images.
     * @param imgMats List of image matrixes to stitch
     */
    private void stitchImages(List<Mat> imgMats) {
        // Addresses are taken before any resize or crop, so the native call sees the original
        // Mats.
        long[] imgMatAddresses = getNativeAdressesOfMats(imgMats);
        int resultRetCode;
        Mat dstMat = new Mat();
        if (isStitchingNeedsFinish) {
            releaseMats(imgMats);
            return;
        }//if
        // Get the absolute path of the result image
        File preferredFile = FileUtils.createPrivatePictureFile(StitchingService.this,
                "StitchingResultOriginal_");
        if (preferredFile == null) {
            resultRetCode = StitchingResult.CANNOT_CREATE_FILE;
        } else {
            if (isStitchingNeedsFinish) {
                FileUtils.deleteFile(this, preferredFile);
                releaseMats(imgMats);
                return;
            }//if
            // Apply stitching
            resultRetCode = stitchVertically(imgMatAddresses, dstMat.getNativeObjAddr());
            if (isStitchingNeedsFinish) {
                FileUtils.deleteFile(this, preferredFile);
                releaseMats(imgMats);
                return;
            }//if
            if (resultRetCode == StitchingResult.OK) {
                // Counts as failed only when both dimensions are under 100 px; the run then falls
                // back to joining.
                if (dstMat.width() < 100 && dstMat.height() < 100) {
                    resultRetCode = StitchingResult.FAILED;
                } else {
                    FileUtils.writeToFile(preferredFile.getAbsolutePath(), dstMat);
                }//else
            }//else
        }//else
        dstMat.release();
        // Join the images in manual mode
        if (resultRetCode != StitchingResult.OK && resultRetCode != StitchingResult.CANNOT_CREATE_FILE) {
            boolean isImagesJoined = joinImages(imgMats, preferredFile);
            if (isImagesJoined) {
                resultRetCode = StitchingResult.OK;
            } else {
                resultRetCode = StitchingResult.CANNOT_JOIN_IMAGES;
            }//else
        }
        LogUtils.i(TAG, "Images stitching result code:" + resultRetCode);

        StitchingResult result = new StitchingResult();
        result.setResultCode(resultRetCode);
        if (resultRetCode == StitchingResult.OK) {
            // preferredFile is non-null here, because OK can only come from paths where the file
            // was created.
            result.setResultImagePath(preferredFile.getAbsolutePath());
        }
        if (isStitchingNeedsFinish) {
            FileUtils.deleteFile(this, preferredFile);
            releaseMats(imgMats);
            return;
        }
        releaseMats(imgMats);
        // Stored before broadcasting, so the result remains readable even if no receiver is
        // registered.
        saveResultToPreferences(result);
        postResultToUi(result);
    }//stitchImages()

    /**
     * Convert images to matrix for native stitching.
     * @param paths Image paths
     * @return Array of image matrixes
     */
    private List<Mat> prepareImagesForStitching(ArrayList<String> paths) {
        List<Mat> imgMats = new ArrayList<>();
        for (String imgPath : paths ) {
            Mat mat = ImageUtils.convertToMat(imgPath, 1000);
            if (mat != null) {
                imgMats.add(mat);
            }
        }
        return imgMats;
    }//prepareImagesForStitching()

    private long[] getNativeAdressesOfMats(List<Mat> matList) {
        long[] matNativeAdresses = new long[matList.size()];
        for (int i = 0; i < matNativeAdresses.length; i++) {
            matNativeAdresses[i] = matList.get(i).getNativeObjAddr();
        }//for
        return matNativeAdresses;
    }//getNativeAdressesOfMats()

    /**
     * Join images in manual mode (just concatenates them).
     * @param dstFile File to write result to.
     * @return The result of the operation
     *          True - successfully joined
     *          False - failed to join
     */
    private boolean joinImages(List<Mat> imgMats, File dstFile) {
        // Any exception, for example from an empty list or from Mats of differing types, is caught
        // and reported as false.
        Mat resultMat = new Mat();
        try {
            // Equal the width for all images
            equalsImagesWidth(imgMats);
            // Crop top of an images.
            cropTopOfImages(imgMats);

            // vconcat needs equal widths, which is why widths are equalized first.
            Core.vconcat(imgMats, resultMat);
            releaseMats(imgMats);
            FileUtils.writeToFile(dstFile.getAbsolutePath(), resultMat);
            return true;
        } catch (Exception e) {
            LogUtils.e(TAG, "Images join: " + e.getMessage());
        }//catch
        return false;
    }//joinImages()

    /**
     * Equal the width for all images.
     * @param imgMats Images
     */
    private void equalsImagesWidth(List<Mat> imgMats) {
        // Get max image width
        int maxWidth = 0;
        for(Mat m : imgMats) {
            maxWidth = Math.max(maxWidth, m.cols());
        }//for

        Mat resizedImgMat;
        Mat imgMat;
        for (int i = 0; i < imgMats.size(); i++) {
            imgMat = imgMats.get(i);
            if (imgMat.cols() != maxWidth) {
                resizedImgMat = new Mat();
                // Only the width changes. Narrower images are stretched horizontally and lose
                // their aspect ratio.
                Imgproc.resize(imgMat, resizedImgMat, new Size(maxWidth, imgMat.height()));
                imgMat.release();
                imgMats.set(i, resizedImgMat);
            }//if
        }//for
    }//equalsImagesWidth()

    /**
     * Crop top of an images.
     * @param imgMats Images
     */
    private void cropTopOfImages(List<Mat> imgMats) {
        Mat imgMat;
        imgMat = imgMats.get(0);
        // Height of crop area
        int firstImageCropHeight = (int)Math.round(imgMat.height() * PERCENT_OF_CROP);

        for (int i = 1; i < imgMats.size(); i++) {
            imgMat = imgMats.get(i);
            if (imgMat.height() > firstImageCropHeight){
                // submat shares pixel data with its parent, so releasing the parent header
                // afterwards leaves the pixels held by the submat.
                Mat resizedImgMat = imgMat.submat(new Rect(0, firstImageCropHeight, imgMat.width(), imgMat.height() - firstImageCropHeight));
                imgMat.release();
                imgMats.set(i, resizedImgMat);
            }//if
        }//for
    }//cropTopOfImages()

    private void releaseMats(List<Mat> imgMats) {
        for (Mat imgMat : imgMats) {
            imgMat.release();
        }//for
    }//releaseMats()

    private void saveResultToPreferences(StitchingResult result) {
        PreferencesManager prefs = PreferencesManager.getInstance(getApplicationContext());
        prefs.putLastStitchingResultCode(result.getResultCode());
        prefs.putLastStitchingResultPath(result.getResultImagePath());
    }//saveResultToPreferences()

    private void postResultToUi(StitchingResult result) {
        Intent responseIntent = new Intent(LOCAL_BROADCAST_STITCHING_RESULT);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(BUNDLE_RESULT, result);
        responseIntent.putExtras(bundle);
        // The local broadcast reaches receivers in this app's process only.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(responseIntent);
    }//postResultToUi()

    /**
     * Stitches images from upper to lower place allowing to add remaining
     * images incrementally.
     *
     * @param imgMatNativeAdresses Array of images for stitching (natural matrixes)
     * @param dstMatNativeAdress Result of stitching
     * @return Result code
     */
    private int stitchVertically(long[] imgMatNativeAdresses, long dstMatNativeAdress) {
        return RcNativeLib.stitchVertically(imgMatNativeAdresses, dstMatNativeAdress);
    }

}

/*
 * Measures how blurred an image file is and packs the rate, a blurred or not-blurred code and the
 * path into a new BlurDetectionResult.
 */
package com.eldavik.receiptcapture.sdk.internal.core.blurdetection;

import com.eldavik.receiptcapture.sdk.internal.utils.LogUtils;

public class BlurDetectionResultHelper {
    private BlurDetectionResultHelper() { }

    public static BlurDetectionResult createBlurDetectionResult(String imagePath){
        double blurRate = BlurDetector.blurMeasure(imagePath);
        LogUtils.i(BlurDetectionResultHelper.class.getName(), Double.toString(blurRate));
        // The measure is 50 * ln(variance) - 100, so only a variance below about 7.39 (ln below 2)
        // counts as blurred; the 0 returned for an undecodable image counts as not blurred.
        boolean isBlurred = blurRate < 0.0;

        BlurDetectionResult result = new BlurDetectionResult();
        result.setBlurRate(blurRate);
        result.setResultCode(isBlurred ? BlurDetectionResult.PHOTO_BLURRED : BlurDetectionResult.PHOTO_NOT_BLURRED);
        result.setImagePath(imagePath);
        return result;
    }
}

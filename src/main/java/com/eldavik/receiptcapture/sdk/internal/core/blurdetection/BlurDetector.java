package com.eldavik.receiptcapture.sdk.internal.core.blurdetection;

import com.eldavik.receiptcapture.sdk.internal.utils.ImageUtils;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Performs blur detection.
 *
 *  Method: find the variance of the response of a Laplacian operator;
 *  blurry images will have small variance.
 */
public class BlurDetector {
    private BlurDetector(){ }

    /**
     * Returns blur rate:
     *      - greater than 0 means sharp or medium sharp
     *      - less than 0 means it is blurred
     */
    public static double blurMeasure(String imgPath) {
        Mat laplacian = new Mat();
        // Decode image from file path into a matrix
        Mat mat = ImageUtils.convertToMat(imgPath, 1000);
        // Check if image is null
        if(mat == null) {
            // An undecodable image gives 0, which the helper treats as not blurred.
            return 0;
        }
        Size blurSize = new Size(3, 3);
        // Light 3x3 smoothing first, so that single-pixel noise does not inflate the Laplacian
        // variance.
        Imgproc.GaussianBlur(mat, mat, blurSize, 0, 0, Core.BORDER_REFLECT_101);

        // Convert image to gray
        Mat gray = new Mat();
        Imgproc.cvtColor(mat, gray, Imgproc.COLOR_BGR2GRAY);

        // Translate image to Laplacian
        Imgproc.Laplacian(gray, laplacian, CvType.CV_64F);
        MatOfDouble meanMat = new MatOfDouble();
        MatOfDouble deviation = new MatOfDouble();
        // Get the standard deviation
        Core.meanStdDev(laplacian, meanMat, deviation);
        // Get the variance value
        double variance = Math.pow(deviation.get(0, 0)[0], 2);
        mat.release();
        laplacian.release();
        gray.release();
        // Get blur value
        double ratio = variance;
        // Log scale shifted so that a variance of e^2 (about 7.39) maps to 0. For example, a
        // variance of 100 gives 50*4.605-100, about 130. A variance of 0 gives negative infinity,
        // which still counts as blurred.
        return 50 * Math.log(ratio) - 100;
    }
}

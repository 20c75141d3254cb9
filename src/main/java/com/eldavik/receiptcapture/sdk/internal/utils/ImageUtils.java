/*
 * Loads image files into OpenCV Mats in RGB channel order, optionally downscaled so the width fits
 * a target, and shows an image path in an ImageView through Glide. Both convertToMat overloads
 * return null when imread yields an empty Mat, otherwise a new Mat the caller owns.
 */
package com.eldavik.receiptcapture.sdk.internal.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public final class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * Scales both axes by one factor, so the aspect ratio is kept; e.g. a 4000x3000 image with
     * target 1000 becomes 1000x750. Images no wider than the target keep their size.
     */
    public static Mat convertToMat(final String imagePath,
                                   final int subSampleTargetSize
    ) {
        final Mat originalImage = Imgcodecs.imread(imagePath);
        final Mat convertedImage = new Mat();
        if (originalImage.width() == 0 || originalImage.height() == 0) {
            LogUtils.e(TAG, "Original image is empty :|");
            return null;
        }
        Imgproc.cvtColor(originalImage, convertedImage, Imgproc.COLOR_BGR2RGB);

        final Mat resultMat = new Mat();
        final double subSampleSize = calculateSubSampleSize(convertedImage, subSampleTargetSize);
        Imgproc.resize(convertedImage, resultMat, new Size(), subSampleSize, subSampleSize,
            Imgproc.INTER_AREA);

        // Frees the native memory of the intermediate Mats; resultMat holds its own data.
        originalImage.release();
        convertedImage.release();
        return resultMat;
    }

    /**
     * Full-size variant with no resizing.
     */
    public static Mat convertToMat(final String imagePath) {
        final Mat originalImage = Imgcodecs.imread(imagePath);
        final Mat convertedImage = new Mat();
        if (originalImage.width() == 0 || originalImage.height() == 0) {
            LogUtils.e(TAG, "Original image is empty :|");
            return null;
        }
        Imgproc.cvtColor(originalImage, convertedImage, Imgproc.COLOR_BGR2RGB);

        originalImage.release();
        return convertedImage;
    }

    public static void showFittedCenter(final Context context,
                                        final ImageView imageView,
                                        final String imagePath
    ) {
        // Skips the memory cache but keeps original and transformed data on disk, and fitCenter
        // scales the whole image to fit inside the view without cropping.
        Glide
            .with(context)
            .load(imagePath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .into(imageView);
    }

    /**
     * Returns 1 when the width is at most ssTargSize, else ssTargSize divided by width; e.g. width
     * 3000 and target 1200 give 0.4.
     */
    private static double calculateSubSampleSize(final Mat srcImage,
                                                 final int ssTargSize
    ) {
        final int width = srcImage.width();
        double res = 1;
        if (width > ssTargSize) {
            res = (double) ssTargSize / width;
        }
        return res;
    }
}

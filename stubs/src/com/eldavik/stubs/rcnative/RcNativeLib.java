// Stand-in for the receipt SDK's native library rc-native-lib (not in the repository): vertical stitching done with OpenCV's stitcher from the bytedeco JVM build.
package com.eldavik.stubs.rcnative;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.opencv.global.opencv_stitching;
import org.bytedeco.opencv.opencv_core.Mat;
import org.bytedeco.opencv.opencv_core.MatVector;
import org.bytedeco.opencv.opencv_stitching.Stitcher;

/**
 * Takes the same arguments as the library's stitchVertically: the native addresses of the
 * org.opencv Mats to join from top to bottom, and of the Mat to write the result to. Returns the
 * SDK's StitchingResult codes: 1 OK, 2 more images needed, 0 failed.
 */
public final class RcNativeLib {

    private static final int RESULT_FAILED = 0;
    private static final int RESULT_OK = 1;
    private static final int RESULT_NEED_MORE_IMAGES = 2;

    private RcNativeLib() {
    }

    /** Loads the natives the stitcher needs, as System.loadLibrary("rc-native-lib") did. */
    public static void load() {
        Loader.load(opencv_stitching.class);
    }

    public static int stitchVertically(long[] imgMatNativeAddresses, long dstMatNativeAddress) {
        if (imgMatNativeAddresses.length < 2) {
            return RESULT_NEED_MORE_IMAGES;
        }
        MatVector images = new MatVector(imgMatNativeAddresses.length);
        for (int i = 0; i < imgMatNativeAddresses.length; i++) {
            images.put(i, wrap(imgMatNativeAddresses[i]));
        }
        Mat panorama = new Mat();
        try {
            // SCANS mode assumes flat paper moved under the camera, which is how receipts are shot.
            Stitcher stitcher = Stitcher.create(Stitcher.SCANS);
            int status = stitcher.stitch(images, panorama);
            if (status == Stitcher.ERR_NEED_MORE_IMGS) {
                return RESULT_NEED_MORE_IMAGES;
            }
            if (status != Stitcher.OK || panorama.empty()) {
                return RESULT_FAILED;
            }
            panorama.copyTo(wrap(dstMatNativeAddress));
            return RESULT_OK;
        } catch (RuntimeException e) {
            return RESULT_FAILED;
        } finally {
            panorama.release();
        }
    }

    /** A view of an org.opencv Mat (a cv::Mat pointer) that does not free it. */
    private static Mat wrap(final long nativeAddress) {
        return new Mat((Pointer) null) {
            {
                this.address = nativeAddress;
            }
        };
    }
}

/*
 * Turns bitmaps, NV21 byte buffers and camera frames into InputImage objects and hands them to a
 * subclass's detector. All three entry points funnel into requestDetectInImage, which starts
 * detectInImage and attaches main-thread listeners. These clear the overlay, call onSuccess or
 * onFailure, and finally release the frame. The flags isShutdown and isProcessing are shared
 * between the entry points and those listeners; stop() sets the first, and nothing resets it.
 */
package com.eldavik.ncpmobile.mlkit;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/**
 * Runs a detector on the frames it is given, one frame at a time: a frame that arrives while the
 * previous one is still being detected is dropped. Results are delivered on the main thread, after
 * the overlay was cleared, and the overlay is redrawn afterwards.
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {

    private final Context context;
    /**
     * Once true, new inputs are refused and successful results are no longer drawn; it never
     * returns to false.
     */
    private boolean isShutdown;
    /**
     * Set before a detection starts and cleared in the completion listener. Only processImageProxy
     * reads it, so bitmaps and byte buffers are sent to the detector even while a detection is
     * running.
     */
    private boolean isProcessing;

    protected VisionProcessorBase(Context context) {
        this.context = context;
    }

    @Override
    public void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay) {
        // Rotation 0 takes the bitmap as already upright, and there is no frame to close
        // afterwards.
        requestDetectInImage(InputImage.fromBitmap(bitmap, 0), graphicOverlay, null);
    }

    @Override
    public void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        // The buffer is declared as NV21 data of the metadata's width and height; the rotation
        // tells the detector how to turn it upright.
        requestDetectInImage(InputImage.fromByteBuffer(data, frameMetadata.getWidth(), frameMetadata.getHeight(),
                frameMetadata.getRotation(), InputImage.IMAGE_FORMAT_NV21), graphicOverlay, null);
    }

    @Override
    @ExperimentalGetImage
    public void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay) {
        // A frame that arrives while a detection is in flight or after stop() is closed at once,
        // so the camera can deliver the next frame instead of waiting on this one.
        if (isShutdown || isProcessing) {
            image.close();
            return;
        }
        // The frame is copied to a bitmap together with its rotation degrees. The ImageProxy
        // itself is passed along so it is closed only when detection has completed.
        requestDetectInImage(InputImage.fromBitmap(image.toBitmap(), image.getImageInfo().getRotationDegrees()),
                graphicOverlay, image);
    }

    private void requestDetectInImage(InputImage inputImage, GraphicOverlay graphicOverlay, ImageProxy imageToClose) {
        // Checked again because processBitmap and processByteBuffer reach this point without the
        // earlier test; a proxy still has to be closed when it is refused.
        if (isShutdown) {
            if (imageToClose != null) {
                imageToClose.close();
            }
            return;
        }
        // Raised before detection starts, so processImageProxy drops frames that arrive while the
        // task runs.
        isProcessing = true;
        detectInImage(inputImage)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, results -> {
                    // Results that arrive after stop() are discarded without touching the overlay.
                    if (!isShutdown) {
                        // Clearing first leaves only the graphics that onSuccess adds for this
                        // frame.
                        graphicOverlay.clear();
                        onSuccess(results, graphicOverlay);
                        graphicOverlay.postInvalidate();
                    }
                })
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> {
                    // On failure the overlay is emptied even after stop(), and the subclass is
                    // told only after the redraw has been requested.
                    graphicOverlay.clear();
                    graphicOverlay.postInvalidate();
                    onFailure(e);
                })
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
                    // Runs after either outcome, so the next proxy frame is accepted and the
                    // current one is released whether detection succeeded or failed.
                    isProcessing = false;
                    if (imageToClose != null) {
                        imageToClose.close();
                    }
                });
    }

    @Override
    public void stop() {
        isShutdown = true;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * The subclass starts the real detection here; the listeners attached above deliver its Task's
     * outcome on the main thread.
     */
    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(@NonNull T results, @NonNull GraphicOverlay graphicOverlay);

    protected abstract void onFailure(@NonNull Exception e);
}

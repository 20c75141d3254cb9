// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

import android.graphics.Bitmap;

/** One camera frame; the camera sends the next frame to the analyzer once this one is closed. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}

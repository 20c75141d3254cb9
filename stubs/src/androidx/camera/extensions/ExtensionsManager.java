// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.extensions;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The vendor extensions of the camera: the stand-in camera has none. */
public final class ExtensionsManager {

    private ExtensionsManager() {
    }

    public static ListenableFuture<ExtensionsManager> getInstanceAsync(Context context, CameraProvider cameraProvider) {
        return Futures.immediateFuture(new ExtensionsManager());
    }

    public boolean isExtensionAvailable(CameraSelector baseCameraSelector, int mode) {
        return mode == ExtensionMode.NONE;
    }

    public CameraSelector getExtensionEnabledCameraSelector(CameraSelector baseCameraSelector, int mode) {
        if (!isExtensionAvailable(baseCameraSelector, mode)) {
            throw new IllegalArgumentException("Extension mode not supported: " + mode);
        }
        return baseCameraSelector;
    }
}

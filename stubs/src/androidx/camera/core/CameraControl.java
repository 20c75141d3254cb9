// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Integer> setExposureCompensationIndex(int value);
}

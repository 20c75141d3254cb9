// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}

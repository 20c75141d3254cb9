// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.extensions;

public final class ExtensionMode {
    public static final int NONE = 0;
    public static final int NIGHT = 3;

    private ExtensionMode() {
    }
}

// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

/** A use of the camera bound to a lifecycle: a preview or an analysis of the frames. */
public abstract class UseCase {
}

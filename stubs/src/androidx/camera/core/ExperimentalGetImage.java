// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code that reads the frames of an ImageProxy. */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}

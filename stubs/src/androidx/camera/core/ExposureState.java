// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

import android.util.Range;

public interface ExposureState {
    Range<Integer> getExposureCompensationRange();
}

// Stand-in for the Fotoapparat camera library (not served): receives camera errors.
package io.fotoapparat.error;

import io.fotoapparat.hardware.CameraException;

public interface CameraErrorCallback {
    void onError(CameraException e);
}

// Stand-in for the Fotoapparat camera library (not served): the only provider is the stand-in device.
package io.fotoapparat.hardware.provider;

import android.content.Context;

public final class CameraProviders {
    private CameraProviders() {
    }

    public static CameraProvider defaultProvider(Context context) {
        return new CameraProvider() {
        };
    }
}

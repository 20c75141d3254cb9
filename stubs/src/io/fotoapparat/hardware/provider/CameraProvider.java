// Stand-in for the Fotoapparat camera library (not served): source of camera devices.
package io.fotoapparat.hardware.provider;

public interface CameraProvider {
}

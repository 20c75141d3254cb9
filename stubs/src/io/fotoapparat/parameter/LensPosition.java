// Stand-in for the Fotoapparat camera library (not served): where a lens faces.
package io.fotoapparat.parameter;

public enum LensPosition {
    FRONT,
    BACK
}

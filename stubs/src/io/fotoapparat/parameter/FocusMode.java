// Stand-in for the Fotoapparat camera library (not served): focus modes.
package io.fotoapparat.parameter;

public enum FocusMode {
    FIXED,
    AUTO,
    CONTINUOUS_FOCUS
}

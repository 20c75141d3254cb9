// Stand-in for the Fotoapparat camera library (not served): flash modes.
package io.fotoapparat.parameter;

public enum Flash {
    OFF,
    ON,
    AUTO,
    AUTO_RED_EYE,
    TORCH
}

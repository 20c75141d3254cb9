// Stand-in for the Fotoapparat camera library (not served): how the preview fills its view.
package io.fotoapparat.parameter;

public enum ScaleType {
    CENTER_CROP,
    CENTER_INSIDE
}

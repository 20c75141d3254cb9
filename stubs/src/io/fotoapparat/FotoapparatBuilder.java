// Stand-in for the Fotoapparat camera library (not served): collects the settings the code chooses.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.error.CameraErrorCallback;
import io.fotoapparat.hardware.StandInLens;
import io.fotoapparat.hardware.provider.CameraProvider;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.Size;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.view.CameraView;

public class FotoapparatBuilder {

    final Context context;
    CameraProvider cameraProvider;
    CameraView view;
    ScaleType scaleType = ScaleType.CENTER_CROP;
    Size photoSize;
    LensPosition lensPosition;
    FocusMode focusMode;
    Flash flash;
    int jpegQuality = 90;
    CameraErrorCallback errorCallback;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder cameraProvider(CameraProvider cameraProvider) {
        // Kept but never read here; the library uses the provider to pick the camera API it opens.
        this.cameraProvider = cameraProvider;
        return this;
    }

    public FotoapparatBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public FotoapparatBuilder photoSize(SelectorFunction<Size> selector) {
        // The size is picked from a fixed list, not from the sizes the camera supports.
        this.photoSize = selector.select(StandInLens.PHOTO_SIZES);
        return this;
    }

    public FotoapparatBuilder lensPosition(SelectorFunction<LensPosition> selector) {
        this.lensPosition = selector.select(StandInLens.LENS_POSITIONS);
        return this;
    }

    public FotoapparatBuilder focusMode(SelectorFunction<FocusMode> selector) {
        this.focusMode = selector.select(StandInLens.FOCUS_MODES);
        return this;
    }

    public FotoapparatBuilder flash(SelectorFunction<Flash> selector) {
        this.flash = selector.select(StandInLens.FLASH_MODES);
        return this;
    }

    public FotoapparatBuilder jpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
        return this;
    }

    public FotoapparatBuilder cameraErrorCallback(CameraErrorCallback callback) {
        this.errorCallback = callback;
        return this;
    }

    public Fotoapparat build() {
        if (view == null) {
            throw new IllegalStateException("CameraView is mandatory");
        }
        return new Fotoapparat(this);
    }
}

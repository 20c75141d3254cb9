// Stand-in for the Fotoapparat camera library (not served): a plain camera device whose shots are copies of the picture the StandInLens sees.
package io.fotoapparat;

import android.os.Handler;
import android.os.Looper;

import io.fotoapparat.error.CameraErrorCallback;
import io.fotoapparat.hardware.CameraException;
import io.fotoapparat.hardware.StandInLens;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.update.UpdateRequest;
import io.fotoapparat.result.FocusResult;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;

import java.util.concurrent.Callable;

public class Fotoapparat {

    private final FotoapparatBuilder settings;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;
    private FocusMode focusMode;
    private Flash flash;

    Fotoapparat(FotoapparatBuilder settings) {
        this.settings = settings;
        this.focusMode = settings.focusMode;
        this.flash = settings.flash;
    }

    public static FotoapparatBuilder with(android.content.Context context) {
        return new FotoapparatBuilder(context);
    }

    /** True when the device has a lens in the requested position. */
    public boolean isAvailable() {
        // Checks only that the lens selector picked a position from the fixed StandInLens list,
        // not whether the device has that camera, as the library does.
        return settings.lensPosition != null;
    }

    public void start() {
        if (started) {
            throw new IllegalStateException("Camera is already started");
        }
        if (!isAvailable()) {
            report(new CameraException("No camera in the requested lens position"));
            return;
        }
        started = true;
        CameraView view = settings.view;
        if (view != null) {
            view.showPreview(true);
        }
    }

    public void stop() {
        if (!started) {
            throw new IllegalStateException("Camera is not started");
        }
        started = false;
        if (settings.view != null) {
            settings.view.showPreview(false);
        }
    }

    public void updateParameters(UpdateRequest request) {
        if (request.focusMode != null) {
            // Picks from fixed lists instead of what the opened camera reports, and nothing is
            // sent to a camera.
            FocusMode selected = request.focusMode.select(StandInLens.FOCUS_MODES);
            if (selected != null) {
                focusMode = selected;
            }
        }
        if (request.flash != null) {
            Flash selected = request.flash.select(StandInLens.FLASH_MODES);
            if (selected != null) {
                flash = selected;
            }
        }
    }

    public PhotoResult takePicture() {
        checkStarted();
        return new PhotoResult(this, settings.jpegQuality, settings.view);
    }

    public PendingResult<FocusResult> focus() {
        checkStarted();
        return new PendingResult<>(this, new Callable<FocusResult>() {
            @Override
            public FocusResult call() {
                // The stand-in lens is always sharp: fixed focus succeeds without refocusing.
                return new FocusResult(focusMode != null, focusMode != FocusMode.FIXED);
            }
        });
    }

    /** Delivers on the main thread, as the library does. */
    public void deliver(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void report(final CameraException e) {
        if (settings.errorCallback == null) {
            return;
        }
        final CameraErrorCallback callback = settings.errorCallback;
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }

    public Flash getFlash() {
        return flash;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    private void checkStarted() {
        if (!started) {
            throw new IllegalStateException("Camera is not started");
        }
    }
}

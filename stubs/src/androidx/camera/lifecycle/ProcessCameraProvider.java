// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The one back camera of the device. Once use cases are bound, it takes a frame from the
 * StandInLens every FRAME_INTERVAL_MS while the lifecycle owner is started: previews show it and
 * analyzers get it, one frame at a time (the next frame waits until the last one is closed).
 */
public final class ProcessCameraProvider implements CameraProvider {

    /**
     * Frames come at a fixed ten per second, not at the device camera's own rate.
     */
    static final long FRAME_INTERVAL_MS = 100;
    /**
     * A fixed range, where CameraX reports the device's own; an index inside it is echoed back but
     * changes nothing in the frames.
     */
    private static final Range<Integer> EXPOSURE_COMPENSATION_RANGE = new Range<>(-12, 12);

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private StandInCamera boundCamera;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * cameraSelector is ignored, unlike CameraX, which throws when no camera matches it.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (boundCamera == null || boundCamera.lifecycleOwner != lifecycleOwner) {
            unbindAll();
            boundCamera = new StandInCamera(lifecycleOwner);
        }
        boundCamera.useCases.addAll(Arrays.asList(useCases));
        boundCamera.takeFrame();
        return boundCamera;
    }

    public void unbindAll() {
        if (boundCamera != null) {
            boundCamera.useCases.clear();
            handler.removeCallbacksAndMessages(boundCamera);
            boundCamera = null;
        }
    }

    private final class StandInCamera implements Camera, CameraControl, CameraInfo, ExposureState {
        private final LifecycleOwner lifecycleOwner;
        private final List<UseCase> useCases = new ArrayList<>();
        private boolean frameOpen;

        StandInCamera(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
        }

        void takeFrame() {
            handler.removeCallbacksAndMessages(this);
            if (boundCamera != this) {
                return;
            }
            Lifecycle.State state = lifecycleOwner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                unbindAll();
                return;
            }
            if (state.isAtLeast(Lifecycle.State.STARTED) && !frameOpen) {
                Bitmap picture = StandInLens.takeFrame();
                for (UseCase useCase : new ArrayList<>(useCases)) {
                    if (useCase instanceof Preview) {
                        ((Preview) useCase).show(picture);
                    } else if (useCase instanceof ImageAnalysis) {
                        frameOpen = true;
                        if (!((ImageAnalysis) useCase).analyze(new Frame(picture))) {
                            frameOpen = false;
                        }
                    }
                }
            }
            handler.postAtTime(this::takeFrame, this, android.os.SystemClock.uptimeMillis() + FRAME_INTERVAL_MS);
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // Succeeds without doing anything: the frames stay as StandInLens takes them.
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            if (linearZoom < 0f || linearZoom > 1f) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("linearZoom out of [0, 1]: " + linearZoom));
            }
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            if (!EXPOSURE_COMPENSATION_RANGE.contains(value)) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("exposure index out of range: " + value));
            }
            return Futures.immediateFuture(value);
        }

        @Override
        public ExposureState getExposureState() {
            return this;
        }

        @Override
        public Range<Integer> getExposureCompensationRange() {
            return EXPOSURE_COMPENSATION_RANGE;
        }

        private final class Frame implements ImageProxy, ImageInfo {
            private final Bitmap picture;
            private boolean closed;

            Frame(Bitmap picture) {
                this.picture = picture;
            }

            @Override
            public void close() {
                if (!closed) {
                    closed = true;
                    frameOpen = false;
                }
            }

            @Override
            public int getWidth() {
                return picture.getWidth();
            }

            @Override
            public int getHeight() {
                return picture.getHeight();
            }

            @Override
            public ImageInfo getImageInfo() {
                return this;
            }

            @Override
            public int getRotationDegrees() {
                // Always 0, whatever the display or sensor orientation.
                return 0;
            }

            @Override
            public Bitmap toBitmap() {
                return picture;
            }
        }
    }
}

// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.camera.core.resolutionselector.ResolutionSelector;

/** Shows what the camera sees on the surface of a SurfaceProvider (a PreviewView). */
public final class Preview extends UseCase {

    /** Receives the camera's picture to show. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Bitmap picture);
    }

    private final ResolutionSelector resolutionSelector;
    private SurfaceProvider surfaceProvider;
    private Bitmap picture;

    private Preview(ResolutionSelector resolutionSelector) {
        this.resolutionSelector = resolutionSelector;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        show(picture);
    }

    /** Called by the camera with each picture it takes. */
    public void show(Bitmap picture) {
        this.picture = picture;
        if (surfaceProvider != null && picture != null) {
            surfaceProvider.onSurfaceRequested(picture);
        }
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        public Preview build() {
            return new Preview(resolutionSelector);
        }
    }
}

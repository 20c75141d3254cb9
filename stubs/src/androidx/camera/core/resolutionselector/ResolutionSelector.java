// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core.resolutionselector;

/**
 * Strategies are only stored, unlike CameraX, where they choose the output size; frames keep
 * StandInLens sizes.
 */
public final class ResolutionSelector {
    private final ResolutionStrategy resolutionStrategy;
    private final AspectRatioStrategy aspectRatioStrategy;

    private ResolutionSelector(ResolutionStrategy resolutionStrategy, AspectRatioStrategy aspectRatioStrategy) {
        this.resolutionStrategy = resolutionStrategy;
        this.aspectRatioStrategy = aspectRatioStrategy;
    }

    public static final class Builder {
        private ResolutionStrategy resolutionStrategy;
        private AspectRatioStrategy aspectRatioStrategy;

        public Builder setResolutionStrategy(ResolutionStrategy resolutionStrategy) {
            this.resolutionStrategy = resolutionStrategy;
            return this;
        }

        public Builder setAspectRatioStrategy(AspectRatioStrategy aspectRatioStrategy) {
            this.aspectRatioStrategy = aspectRatioStrategy;
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector(resolutionStrategy, aspectRatioStrategy);
        }
    }
}

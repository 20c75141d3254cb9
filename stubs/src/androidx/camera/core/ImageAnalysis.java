// Stand-in for CameraX (androidx.camera 1.3, not served): a plain camera device; see lifecycle/StandInLens.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

/** Hands camera frames to an Analyzer on its executor. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final ResolutionSelector resolutionSelector;
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(ResolutionSelector resolutionSelector, int backpressureStrategy) {
        this.resolutionSelector = resolutionSelector;
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by the camera with a frame; returns false when no analyzer is set. */
    public boolean analyze(ImageProxy image) {
        Executor executor = this.executor;
        Analyzer analyzer = this.analyzer;
        if (executor == null || analyzer == null) {
            return false;
        }
        // Every frame goes to the executor at once, and the stored backpressure strategy is never
        // read. CameraX instead, under STRATEGY_KEEP_ONLY_LATEST, drops frames while the analyzer
        // still holds an unclosed image.
        executor.execute(() -> analyzer.analyze(image));
        return true;
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        public Builder setBackpressureStrategy(int backpressureStrategy) {
            this.backpressureStrategy = backpressureStrategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(resolutionSelector, backpressureStrategy);
        }
    }
}

// Stand-in for the Fotoapparat camera library (not served): parameters to change on a running camera.
package io.fotoapparat.parameter.update;

import android.graphics.RectF;

import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.selector.SelectorFunction;

public final class UpdateRequest {
    public final SelectorFunction<FocusMode> focusMode;
    public final SelectorFunction<Flash> flash;
    public final SelectorFunction<RectF> focusRegion;

    private UpdateRequest(Builder builder) {
        focusMode = builder.focusMode;
        flash = builder.flash;
        focusRegion = builder.focusRegion;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SelectorFunction<FocusMode> focusMode;
        private SelectorFunction<Flash> flash;
        private SelectorFunction<RectF> focusRegion;

        public Builder focusMode(SelectorFunction<FocusMode> focusMode) {
            this.focusMode = focusMode;
            return this;
        }

        public Builder flash(SelectorFunction<Flash> flash) {
            this.flash = flash;
            return this;
        }

        public Builder focusRegion(SelectorFunction<RectF> focusRegion) {
            this.focusRegion = focusRegion;
            return this;
        }

        public UpdateRequest build() {
            return new UpdateRequest(this);
        }
    }
}

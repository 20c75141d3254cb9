// Stand-in for the Fotoapparat camera library (not served): the region to focus on, as fractions of the preview.
package io.fotoapparat.parameter.selector;

import android.graphics.RectF;

import java.util.Collection;

public final class FocusRegionSelectors {
    private FocusRegionSelectors() {
    }

    public static SelectorFunction<RectF> region(final float left, final float top, final float right, final float bottom) {
        return new SelectorFunction<RectF>() {
            @Override
            public RectF select(Collection<RectF> items) {
                return new RectF(clamp(left), clamp(top), clamp(right), clamp(bottom));
            }
        };
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}

// Stand-in for the Fotoapparat camera library (not served): focus mode selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.FocusMode;

public final class FocusModeSelectors {
    private FocusModeSelectors() {
    }

    public static SelectorFunction<FocusMode> fixed() {
        return Selectors.single(FocusMode.FIXED);
    }

    public static SelectorFunction<FocusMode> autoFocus() {
        return Selectors.single(FocusMode.AUTO);
    }

    public static SelectorFunction<FocusMode> continuousFocus() {
        return Selectors.single(FocusMode.CONTINUOUS_FOCUS);
    }
}

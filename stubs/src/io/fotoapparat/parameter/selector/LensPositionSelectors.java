// Stand-in for the Fotoapparat camera library (not served): lens position selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.LensPosition;

public final class LensPositionSelectors {
    private LensPositionSelectors() {
    }

    public static SelectorFunction<LensPosition> back() {
        return Selectors.single(LensPosition.BACK);
    }

    public static SelectorFunction<LensPosition> front() {
        return Selectors.single(LensPosition.FRONT);
    }
}

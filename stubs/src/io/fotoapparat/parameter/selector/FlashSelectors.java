// Stand-in for the Fotoapparat camera library (not served): flash selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.Flash;

public final class FlashSelectors {
    private FlashSelectors() {
    }

    public static SelectorFunction<Flash> off() {
        return Selectors.single(Flash.OFF);
    }

    public static SelectorFunction<Flash> torch() {
        return Selectors.single(Flash.TORCH);
    }

    public static SelectorFunction<Flash> autoFlash() {
        return Selectors.single(Flash.AUTO);
    }

    public static SelectorFunction<Flash> autoRedEye() {
        return Selectors.single(Flash.AUTO_RED_EYE);
    }
}

// Stand-in for the Fotoapparat camera library (not served): picture size selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.Size;

import java.util.Collection;

public final class SizeSelectors {
    private SizeSelectors() {
    }

    public static SelectorFunction<Size> biggestSize() {
        return new SelectorFunction<Size>() {
            @Override
            public Size select(Collection<Size> items) {
                Size biggest = null;
                for (Size size : items) {
                    if (biggest == null || size.area() > biggest.area()) {
                        biggest = size;
                    }
                }
                return biggest;
            }
        };
    }
}

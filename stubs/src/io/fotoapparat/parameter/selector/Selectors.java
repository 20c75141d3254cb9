// Stand-in for the Fotoapparat camera library (not served): combines selectors.
package io.fotoapparat.parameter.selector;

import java.util.Collection;

public final class Selectors {
    private Selectors() {
    }

    /** The result of the first selector that finds a supported value. */
    @SafeVarargs
    public static <T> SelectorFunction<T> firstAvailable(final SelectorFunction<T>... functions) {
        return new SelectorFunction<T>() {
            @Override
            public T select(Collection<T> items) {
                for (SelectorFunction<T> function : functions) {
                    T result = function.select(items);
                    if (result != null) {
                        return result;
                    }
                }
                return null;
            }
        };
    }

    static <T> SelectorFunction<T> single(final T value) {
        return new SelectorFunction<T>() {
            @Override
            public T select(Collection<T> items) {
                return items.contains(value) ? value : null;
            }
        };
    }
}

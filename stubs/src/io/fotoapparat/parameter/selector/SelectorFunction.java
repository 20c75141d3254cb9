// Stand-in for the Fotoapparat camera library (not served): picks one of the values a camera supports, or null.
package io.fotoapparat.parameter.selector;

import java.util.Collection;

public interface SelectorFunction<T> {
    T select(Collection<T> items);
}

/*
 * Rx transformers that extract one property's value from a stream of key/value entries, either
 * whole or split on commas.
 */
package com.eldavik.ncpmobile.ext;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Rx Transformers for Map Entries.
 */
public class ObservableTransformers {
    public static ObservableTransformer<Map.Entry<String, String>, String> propertyToList(String propertyName) {
        // Only the whole value is trimmed, not each piece, so " a, b " becomes "a" and " b".
        return entries -> entries
                .compose(propertyToValue(propertyName))
                .map(String::trim)
                .flatMap(line -> Observable.fromArray(line.split(",")));
    }

    public static ObservableTransformer<Map.Entry<String, String>, String> propertyToValue(String propertyName) {
        // Uses only the first entry whose key matches, ignoring case; a null value then gives an
        // empty stream.
        return entries -> entries
                .filter(entry -> entry.getKey().equalsIgnoreCase(propertyName))
                .take(1)
                .filter(entry -> entry.getValue() != null)
                .map(Map.Entry::getValue);
    }
}

package com.eldavik.ncpmobile.ext.rxsharedpreferences;

import androidx.annotation.Nullable;

/**
 * The value of one preferences key at subscription or after a change. When the key is not stored,
 * value is the default and isValueMissing is true.
 */
public class SharedPreferencesValueChangedEvent<T> {

    private final String key;
    private final T value;
    private final boolean valueMissing;

    public SharedPreferencesValueChangedEvent(String key, @Nullable T value, boolean valueMissing) {
        this.key = key;
        this.value = value;
        this.valueMissing = valueMissing;
    }

    public String getKey() {
        return key;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    public boolean isValueMissing() {
        return valueMissing;
    }
}

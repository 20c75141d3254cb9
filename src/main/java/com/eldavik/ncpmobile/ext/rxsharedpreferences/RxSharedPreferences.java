/*
 * Turns single SharedPreferences keys into RxJava observables, with one pair of static factories
 * per stored type. Each raw factory builds a SharedPreferencesValueObservable from the
 * preferences, key, default and a method reference to the matching SharedPreferences getter, which
 * fits the SharedPreferencesGetValueAdapter shape. The matching ...Value method wraps that raw
 * observable and maps each SharedPreferencesValueChangedEvent to its value. Callers that want the
 * event object use the raw form, and callers that want only values use the ...Value form.
 */
package com.eldavik.ncpmobile.ext.rxsharedpreferences;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Set;

public class RxSharedPreferences {

    /**
     * Subscribers here see only the value taken from each event, not the event object.
     */
    public static Observable<String> getStringValue(SharedPreferences sp, String key, String defaultValue) {
        return getString(sp, key, defaultValue)
                .map(SharedPreferencesValueChangedEvent::getValue);
    }

    public static SharedPreferencesValueObservable<String> getString(SharedPreferences sp, String key, String defaultValue) {
        // SharedPreferences::getString is an unbound receiver reference, so it matches the
        // adapter's (sp, key, default) shape.
        return new SharedPreferencesValueObservable<>(sp, key, defaultValue, SharedPreferences::getString);
    }

    public static Observable<Set<String>> getStringSetValue(SharedPreferences sp, String key, Set<String> defaultValue) {
        return getStringSet(sp, key, defaultValue)
                .map(SharedPreferencesValueChangedEvent::getValue);
    }

    /**
     * Unlike the primitive variants, the default here may be null and reaches getStringSet
     * unchanged.
     */
    public static SharedPreferencesValueObservable<Set<String>> getStringSet(SharedPreferences sp, String key, @Nullable Set<String> defaultValue) {
        return new SharedPreferencesValueObservable<>(sp, key, defaultValue, SharedPreferences::getStringSet);
    }

    public static Observable<Integer> getIntValue(SharedPreferences sp, String key, @IntValue int defaultValue) {
        return getInt(sp, key, defaultValue)
                .map(SharedPreferencesValueChangedEvent::getValue);
    }

    public static SharedPreferencesValueObservable<Integer> getInt(SharedPreferences sp, String key, @IntValue int defaultValue) {
        // The int default is boxed to Integer to fit the generic adapter. Because it comes from a
        // primitive it is never null, so unboxing it back into getInt cannot throw.
        return new SharedPreferencesValueObservable<>(sp, key, defaultValue, SharedPreferences::getInt);
    }

    public static Observable<Long> getLongValue(SharedPreferences sp, String key, @LongValue long defaultValue) {
        return getLong(sp, key, defaultValue)
                .map(SharedPreferencesValueChangedEvent::getValue);
    }

    public static SharedPreferencesValueObservable<Long> getLong(SharedPreferences sp, String key, @LongValue long defaultValue) {
        // Same boxing as getInt: the Long default comes from a primitive long, so it is never
        // null.
        return new SharedPreferencesValueObservable<>(sp, key, defaultValue, SharedPreferences::getLong);
    }

    public static Observable<Float> getFloatValue(SharedPreferences sp, String key, @FloatValue float defaultValue) {
        return getFloat(sp, key, defaultValue)
                .map(SharedPreferencesValueChangedEvent::getValue);
    }

    public static SharedPreferencesValueObservable<Float> getFloat(SharedPreferences sp, String key, @FloatValue float defaultValue) {
        // Same boxing as getInt: the Float default comes from a primitive float, so it is never
        // null.
        return new SharedPreferencesValueObservable<>(sp, key, defaultValue, SharedPreferences::getFloat);
    }

    public static Observable<Boolean> getBooleanValue(SharedPreferences sp, String key, boolean defaultValue) {
        return getBoolean(sp, key, defaultValue)
                .map(SharedPreferencesValueChangedEvent::getValue);
    }

    public static SharedPreferencesValueObservable<Boolean> getBoolean(SharedPreferences sp, String key, boolean defaultValue) {
        // Unlike the int, long and float variants, the boolean default carries no marker
        // annotation.
        return new SharedPreferencesValueObservable<>(sp, key, defaultValue, SharedPreferences::getBoolean);
    }

}

/*
 * Wraps one SharedPreferences key as an Observable of SharedPreferencesValueChangedEvent.
 * getCurrent reads the key through the value adapter, or falls back to the default when the key is
 * absent. Subscribing registers a Listener for that subscription alone, emits the current value,
 * and emits getCurrent again whenever the listener hears that this key changed or the file was
 * cleared. The Listener is also the Disposable, and disposing it unregisters it.
 */
package com.eldavik.ncpmobile.ext.rxsharedpreferences;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits the value of one preferences key on subscribe and again each time the key is written or
 * removed, until disposed. SharedPreferences keeps its listeners only weakly, so each subscription
 * holds its own listener.
 */
public class SharedPreferencesValueObservable<T> extends Observable<SharedPreferencesValueChangedEvent<T>> {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final T defaultValue;
    private final SharedPreferencesGetValueAdapter<T> getValueAdapter;

    SharedPreferencesValueObservable(SharedPreferences sharedPreferences, String key, @Nullable T defaultValue, SharedPreferencesGetValueAdapter<T> getValueAdapter) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.getValueAdapter = getValueAdapter;
    }

    /**
     * The current value of the key, without subscribing.
     */
    public SharedPreferencesValueChangedEvent<T> getCurrent() {
        // contains is checked first, so an absent key skips the adapter: with the key absent and a
        // default of 10 the event carries 10 and valueMissing true.
        boolean missing = !sharedPreferences.contains(key);
        T value = missing ? defaultValue : getValueAdapter.get(sharedPreferences, key, defaultValue);
        return new SharedPreferencesValueChangedEvent<>(key, value, missing);
    }

    @Override
    protected void subscribeActual(Observer<? super SharedPreferencesValueChangedEvent<T>> observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        // The observer may dispose inside onSubscribe, and then no initial value is sent.
        // Registering before the first read means a write landing between the two still produces
        // an emission.
        if (!listener.isDisposed()) {
            observer.onNext(getCurrent());
        }
    }

    /**
     * Extends AtomicBoolean to hold its own disposed flag; true means disposed.
     */
    private final class Listener extends AtomicBoolean implements Disposable, SharedPreferences.OnSharedPreferenceChangeListener {

        private final Observer<? super SharedPreferencesValueChangedEvent<T>> observer;

        Listener(Observer<? super SharedPreferencesValueChangedEvent<T>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sp, String changedKey) {
            // changedKey is null when the whole file was cleared (API 30+).
            if (!isDisposed() && (changedKey == null || key.equals(changedKey))) {
                observer.onNext(getCurrent());
            }
        }

        @Override
        public void dispose() {
            // Only the first dispose unregisters; later calls find true and do nothing.
            if (compareAndSet(false, true)) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}

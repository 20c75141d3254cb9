/*
 * Subscribes to single keys of the "NCPMobileData" settings file through RxSharedPreferences and
 * records what a TestObserver receives as the file is edited with commit(). Both tests use the one
 * preferences field: one checks the events a key produces, and the other checks that nothing
 * arrives after dispose.
 */
package com.eldavik.ncpmobile.ext.rxsharedpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

/**
 * Settings are read as observables: the current value (or the default, flagged missing) on
 * subscribe, then every later write or removal of that key, until disposed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxSharedPreferencesTest {

    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE);

    @Test
    public void emitsCurrentValueThenChangesOfItsKeyOnly() {
        TestObserver<SharedPreferencesValueChangedEvent<String>> observer =
                RxSharedPreferences.getString(preferences, "firstName", "").test();

        // A write to another key must not reach this observer, so the expected three values are
        // the initial one, the write of firstName and its removal.
        preferences.edit().putString("lastName", "Doe").commit();
        preferences.edit().putString("firstName", "Ann").commit();
        preferences.edit().remove("firstName").commit();

        // Three events: the default "" flagged missing on subscribe, then "Ann", then the removal,
        // which is flagged missing again.
        observer.assertValueCount(3);
        assertTrue(observer.values().get(0).isValueMissing());
        assertEquals("", observer.values().get(0).getValue());
        assertFalse(observer.values().get(1).isValueMissing());
        assertEquals("Ann", observer.values().get(1).getValue());
        assertTrue(observer.values().get(2).isValueMissing());
    }

    @Test
    public void stopsAfterDispose() {
        // getBooleanValue emits plain values, so after dispose the only recorded value is the
        // default false given on subscribe; the later write of true must not show up as a second
        // value.
        TestObserver<Boolean> observer = RxSharedPreferences.getBooleanValue(preferences, "showGame", false).test();
        observer.dispose();

        preferences.edit().putBoolean("showGame", true).commit();

        observer.assertValues(false);
    }
}

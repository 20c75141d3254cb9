/*
 * Package-private getter shape (preferences, key, nullable default) matched by SharedPreferences
 * method references.
 */
package com.eldavik.ncpmobile.ext.rxsharedpreferences;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

interface SharedPreferencesGetValueAdapter<T> {

    T get(SharedPreferences sp, String key, @Nullable T defaultValue);

}

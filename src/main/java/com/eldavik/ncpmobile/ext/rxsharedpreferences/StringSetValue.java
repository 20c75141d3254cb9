/*
 * Marker annotation with no members, kept only in source, so nothing can read it at runtime.
 */
package com.eldavik.ncpmobile.ext.rxsharedpreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StringSetValue {
}

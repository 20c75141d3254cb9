/*
 * Holds the permission name string constant for flashlight access.
 */
package com.eldavik.ncpmobile;

public final class Manifest {
    public static final class permission {
        public static final String FLASHLIGHT="android.permission.FLASHLIGHT";
    }
}

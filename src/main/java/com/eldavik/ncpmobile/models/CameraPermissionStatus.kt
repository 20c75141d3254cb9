/*
 * Camera permission states, each stored as an int code.
 */
package com.eldavik.ncpmobile.models

enum class CameraPermissionStatus(val status: Int) {
    GRANTED_OR_UNASKED(0),
    ASKED_ONCE(1),
    DENIED_PERMANENTLY(2);

    companion object {
        /**
         * Returns null for any code other than 0, 1 or 2.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.status == value }
    }
}

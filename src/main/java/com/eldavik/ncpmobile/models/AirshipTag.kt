/*
 * Each constant carries a fixed tag string; BLOCKED's string is upper case while the others are
 * lower case.
 */
package com.eldavik.ncpmobile.models

enum class AirshipTag(val tag: String) {
    PANELIST("panelist"),
    CANDIDATE("candidate"),
    BLOCKED("BLOCKED")
}

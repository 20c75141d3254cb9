/*
 * Names one preference store and the one key read from it.
 */
package com.eldavik.ncpmobile.sharedpreferences

object JoinPreferencesContract {
    const val NAME = "JoinPreferences"
    const val KEY_CANDIDATE_HAS_CLICKED = "candidate_has_clicked"
}

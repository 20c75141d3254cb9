package com.eldavik.ncpmobile.actions

import android.content.SharedPreferences
import javax.inject.Inject

class PutOrDeleteValueInPreferencesAction @Inject constructor() {

    /**
     * Stores the flag under key on the editor, or removes the key when the value is null, so its
     * reader falls back to its own default. Nothing is written until the editor commits.
     */
    fun putOrDelete(editor: SharedPreferences.Editor, key: String, value: Boolean?) {
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putBoolean(key, value)
        }
    }
}

package com.eldavik.ncpmobile.actions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

class HideKeyboard2Action @Inject constructor() {

    /**
     * Hides the soft keyboard of the activity, taken from its focused view or, when none has
     * focus, from its window; a null activity does nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

package com.eldavik.ncpmobile.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

class HideKeyboard1Action @Inject constructor() {

    /**
     * Hides the soft keyboard shown for the window of view; a null context or view does nothing.
     */
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

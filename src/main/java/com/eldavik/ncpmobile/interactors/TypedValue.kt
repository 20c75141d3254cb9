/*
 * Converts dp values to pixels using the context's display density.
 */
package com.eldavik.ncpmobile.interactors

import android.content.Context

/**
 * Utils for Android platform's TypedValue functions.
 */
object TypedValue {

    /**
     * For example, 8dp at density 2.0 yields 16f.
     */
    fun fromDP(dp: Float, context: Context): Float {
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}

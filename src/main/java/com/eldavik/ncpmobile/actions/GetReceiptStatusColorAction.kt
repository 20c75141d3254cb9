/*
 * Picks the colour for a receipt status code: 1 (APPROVED) is green, and any other code, for
 * example 0 or 2, is red.
 */
package com.eldavik.ncpmobile.actions

import android.content.Context
import androidx.core.content.ContextCompat
import com.eldavik.ncpmobile.R
import javax.inject.Inject

class GetReceiptStatusColorAction @Inject constructor() {

    operator fun get(context: Context, statusCode: Int): Int {
        val colorId = when (statusCode) {
            APPROVED -> R.color.green_status_color
            else -> R.color.red_status_color
        }
        // The resource id is resolved to a colour int through the given context.
        return ContextCompat.getColor(context, colorId)
    }

    companion object {

        private const val APPROVED = 1
    }
}

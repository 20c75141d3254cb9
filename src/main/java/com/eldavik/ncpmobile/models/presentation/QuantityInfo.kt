/*
 * Holds a quantity both as typed text and as a parsed integer, plus the text selection.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.Selection
import java.io.Serializable

class QuantityInfo(
    val quantityString: String,
    val quantity: Int,
    val selection: Selection,
) : Serializable

/*
 * Holds a price both as typed text and as a parsed number, plus the text selection.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.Selection
import java.io.Serializable

class PriceInfo(
    val priceString: String,
    val price: Double,
    val selection: Selection,
) : Serializable

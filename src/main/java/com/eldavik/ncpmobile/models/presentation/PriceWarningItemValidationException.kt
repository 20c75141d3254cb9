/*
 * Item validation failure with reason PRICE_WARNING, carrying the price that raised it.
 */
package com.eldavik.ncpmobile.models.presentation

class PriceWarningItemValidationException(
    val price: Double
) : ItemValidationException(ItemValidationException.Reason.PRICE_WARNING)

/*
 * Item validation failure with reason QUANTITY_WARNING, carrying the quantity that raised it.
 */
package com.eldavik.ncpmobile.models.presentation

class QuantityWarningItemValidationException(
    val quantity: Int
) : ItemValidationException(ItemValidationException.Reason.QUANTITY_WARNING)

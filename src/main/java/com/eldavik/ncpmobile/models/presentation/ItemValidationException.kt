/*
 * Reports why an item failed a check through a Reason value; the class is open so subclasses can
 * add the data that failed.
 */
package com.eldavik.ncpmobile.models.presentation

/**
 * Exception() sets no message, so callers must read reason rather than message.
 */
open class ItemValidationException(val reason: Reason) : Exception() {
    enum class Reason {
        INVALID_BARCODE,
        INVALID_PRICE,
        MISSING_QUANTITY,
        ZERO_QUANTITY,
        NSD02_NOT_SELECTED,
        PROMO_TYPE_NOT_SELECTED,
        MISSING_COUPON_VALUE,
        MISSING_COUPON_SOURCE,
        PRICE_WARNING,
        QUANTITY_WARNING,
        COUPON_VALUE_WARNING
    }
}

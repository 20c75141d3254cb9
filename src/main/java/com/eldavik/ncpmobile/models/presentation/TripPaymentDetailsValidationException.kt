/*
 * Exception whose only payload is a Reason value, so handlers can branch with a when over the enum
 * instead of parsing messages.
 */
package com.eldavik.ncpmobile.models.presentation

class TripPaymentDetailsValidationException(val reason: Reason) : Exception() {

    enum class Reason {
        TOTAL_SPENT_MISSING,
        FREQUENT_SHOPPER_CARD_MISSING,
        METHOD_OF_CONSUMPTION_MISSING,
        METHOD_OF_PAYMENT_MISSING,
        CARD_TYPE_MISSING,
        TOTAL_SPENT_WARNING_LIMIT_EXCEEDED,
        OTHER
    }

}

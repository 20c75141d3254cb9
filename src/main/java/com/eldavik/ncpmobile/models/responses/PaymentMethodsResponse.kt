/*
 * Gson-filled payment methods with a separate count; absent keys leave numberOfEntries 0 and
 * paymentMethods null, so callers need null checks.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.MethodOfPaymentData

class PaymentMethodsResponse {
    @SerializedName("numberOfEntries")
    var numberOfEntries = 0

    @SerializedName("paymentMethods")
    var paymentMethods: List<MethodOfPaymentData>? = null
}

package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment method; the fields of the older data.MethodOfPaymentData. hasCardTypes tells whether a
 * card type is asked for next. Shown in spinners by its name.
 */
data class MethodOfPaymentData(
    @SerializedName("hasCardTypes")
    var hasCardTypes: Boolean = false,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("token")
    var token: String? = null
) : Serializable {
    override fun toString(): String = name ?: ""
}

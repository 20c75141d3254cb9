package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A frequent shopper card; the fields of the older data.LoyaltyCard. The text form is the name
 * alone, without the token.
 */
data class LoyaltyCard(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("token")
    var token: String? = null
) : Serializable {
    override fun toString(): String = name ?: ""
}

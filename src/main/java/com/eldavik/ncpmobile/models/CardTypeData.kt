package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card type of a payment method; the fields of the older data.CardTypeData. Defaults on both
 * parameters give Gson a no-arg constructor. Shown in spinners by its name.
 */
data class CardTypeData(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("token")
    var token: String? = null
) : Serializable {
    override fun toString(): String = name ?: ""
}

/*
 * Holds the outcome of a gift-card order as parsed by Gson, with each property bound to the JSON
 * key named in its annotation. Implementing Serializable lets a whole order result be written with
 * Java serialization.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of a gift-card order; the fields of the older data.OrderStatus, all plain strings.
 */
class OrderStatus : Serializable {
    /**
     * Every property starts as null, so a key missing from the JSON reads as null, not as an empty
     * string.
     */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("cardId")
    var cardId: String? = null

    @SerializedName("cardNumber")
    var cardNumber: String? = null

    @SerializedName("cardPin")
    var cardPin: String? = null

    @SerializedName("cardStatus")
    var cardStatus: String? = null

    /**
     * Kept as the raw string from the response; nothing here parses it into a date.
     */
    @SerializedName("cardDeliveryDate")
    var cardDeliveryDate: String? = null

    @SerializedName("cardImageUrl")
    var cardImageUrl: String? = null

    @SerializedName("cardUrl")
    var cardUrl: String? = null

    @SerializedName("cardToken")
    var cardToken: String? = null

    @SerializedName("cardDeliveryEmail")
    var cardDeliveryEmail: String? = null

    @SerializedName("cardBarcodeImageUrl")
    var cardBarcodeImageUrl: String? = null
}

package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A gift card of a brand from MobileGiftCard/GetProductList; the fields of the older data.GiftCard.
 */
class GiftCard : Serializable {
    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("vendorId")
    var vendorId: Int = 0

    /** Points the card costs. */
    @SerializedName("pointsValue")
    var pointsValue: Int = 0

    @SerializedName("faceValue")
    var faceValue: Int = 0

    @SerializedName("productId")
    var productId: String? = null
}

package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A gift-card brand from MobileGiftCard/GetBrandList; the fields of the older data.Brand.
 * Serializable, as RewardDetailsFragment takes it as an argument.
 */
class Brand : Serializable {
    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("disclaimer")
    var disclaimer: String? = null

    @SerializedName("vendorId")
    var vendorId: Int = 0
}

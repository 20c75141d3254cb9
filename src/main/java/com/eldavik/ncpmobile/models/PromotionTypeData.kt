package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A promotion type of a purchased item; the fields and rules of the older data.PromotionTypeData.
 */
class PromotionTypeData : Serializable {

    /** Token such as "cup", "mfr", "npr"; the only way to tell the promotion type. */
    @SerializedName("promoToken")
    var promoToken: String? = null

    /** User-visible description, such as manufacturer coupon; not unique on its own. */
    @SerializedName("description")
    var description: String? = null

    /** Type, such as 0, 1, 2. */
    @SerializedName("type")
    var type: Int? = null

    @SerializedName("sortOrder")
    var sortOrder: Int? = null

    /**
     * Equality uses description, promoToken and type but not sortOrder.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionTypeData) return false
        return description == other.description && promoToken == other.promoToken && type == other.type
    }

    override fun hashCode(): Int =
        ((promoToken?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)) * 31 + (type?.hashCode() ?: 0)

    /** Substring match, so any token containing mfr counts; a null token gives false. */
    fun isMfrCoupon(): Boolean = promoToken?.contains("mfr") == true

    fun isStoreCoupon(): Boolean = promoToken?.contains("store") == true

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}

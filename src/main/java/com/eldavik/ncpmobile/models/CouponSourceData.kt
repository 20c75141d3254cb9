package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a coupon came from; the fields of the older data.CouponSourceData. Shown in spinners by
 * its name.
 */
data class CouponSourceData(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("source")
    var source: String? = null
) : Serializable {
    override fun toString(): String = name ?: ""
}

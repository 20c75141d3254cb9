/*
 * Gson-filled list of coupon sources with a count; callers must handle a null list, since a
 * missing key stays null.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.CouponSourceData

class CouponSourcesResponse {
    @SerializedName("couponSources")
    var couponSources: List<CouponSourceData>? = null

    @SerializedName("numberOfEntries")
    var numberOfEntries = 0
}

/*
 * Gson-filled promotions with a count field that is read as sent, never computed from the list's
 * size.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.PromotionTypeData

class PromotionsResponse {
    @SerializedName("numberOfEntries")
    var numberOfEntries = 0

    @SerializedName("promotions")
    var promotions: List<PromotionTypeData>? = null
}

/*
 * Gson-filled product uses with a count; both are mutable vars, and the list is null when its key
 * is absent.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.ProductUseItem

class ProductUsesResponse {
    @SerializedName("numberOfEntries")
    var numberOfEntries = 0

    @SerializedName("productUses")
    var productUses: List<ProductUseItem>? = null
}

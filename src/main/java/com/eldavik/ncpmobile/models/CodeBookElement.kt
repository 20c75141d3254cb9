/*
 * A Gson-mapped codebook entry with ids, a barcode and a picture link, ordered by name.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

class CodeBookElement : Comparable<CodeBookElement> {

    @SerializedName("barCode")
    var barCode: String? = null

    @SerializedName("hasProducts")
    var hasProducts: Boolean = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("parentProductId")
    var parentProductId: Int = 0

    @SerializedName("pictureUrl")
    var pictureUrl: String? = null

    @SerializedName("productId")
    var productId: Int = 0

    override// null name at top
    /**
     * Compares names case-insensitively, so "apple" sorts before "Banana". The null check on this
     * element runs first, so it returns -1 whenever this name is null.
     */
    fun compareTo(other: CodeBookElement): Int {
        return when {
            name == null -> -1
            other.name == null -> 1
            else -> name!!.compareTo(other.name!!, ignoreCase = true)
        }
    }
}

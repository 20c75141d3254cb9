/*
 * Gson model of one game slice; every field is nullable, so absent JSON keys stay null.
 */
package com.eldavik.ncpmobile.models.game

import com.google.gson.annotations.SerializedName

class GameSlice {
    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Multiplier")
    var multiplier: Float? = null

    @SerializedName("RandomEnd")
    var randomEnd: Int? = null

    @SerializedName("RandomStart")
    var randomStart: Int? = null

    @SerializedName("SliceNumber")
    var sliceNumber: Int? = null
}

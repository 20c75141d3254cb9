/*
 * Gson model carrying a multiplier label and value, built from a GameSlice.
 */
package com.eldavik.ncpmobile.models.game

import com.google.gson.annotations.SerializedName

class GameSpinData {
    @SerializedName("MultiplierLabel")
    var multiplierLabel: String? = null

    @SerializedName("MultiplierValue")
    var multiplierValue: Float? = null

    companion object {
        /**
         * Copies only the slice's label and multiplier, and passes nulls through unchanged.
         */
        fun fromGameSlice(slice: GameSlice): GameSpinData = GameSpinData().apply {
            multiplierLabel = slice.label
            multiplierValue = slice.multiplier
        }
    }
}

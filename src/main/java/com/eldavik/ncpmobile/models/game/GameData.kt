/*
 * Gson model pairing a game code with its list of slices.
 */
package com.eldavik.ncpmobile.models.game

import com.google.gson.annotations.SerializedName

class GameData {
    @SerializedName("GameCode")
    var gameCode: Int? = null

    @SerializedName("Slices")
    var slices: List<GameSlice>? = null
}

/*
 * Gson model of a panelist's game status: used and unused tokens, current and previous week
 * multiplier and label, and the last update time. A copy constructor builds a new instance field
 * by field from another one.
 */
package com.eldavik.ncpmobile.models.game

import com.google.gson.annotations.SerializedName

import java.util.Date

class PanelistGameStatus {
    @SerializedName("PanelistId")
    var panelistId: String? = null

    @SerializedName("GameCode")
    var gameCode: Int? = null

    @SerializedName("GameTokensUnused")
    var gameTokensUnused: Int? = null

    @SerializedName("GameTokensUsed")
    var gameTokensUsed: Int? = null

    @SerializedName("CurrentMultiplier")
    var currentMultiplier: Float? = null

    @SerializedName("PrevWeekMultiplier")
    var prevWeekMultiplier: Float? = null

    @SerializedName("CurrentLabel")
    var currentLabel: String? = null

    @SerializedName("PrevWeekLabel")
    var prevWeekLabel: String? = null

    @SerializedName("LastUpdated")
    var lastUpdated: Date? = null

    /**
     * Declared explicitly because the class has only secondary constructors, so without it there
     * would be no no-argument constructor.
     */
    constructor() {}

    constructor(that: PanelistGameStatus) {
        this.panelistId = that.panelistId
        this.gameCode = that.gameCode
        this.gameTokensUnused = that.gameTokensUnused
        this.gameTokensUsed = that.gameTokensUsed
        this.currentMultiplier = that.currentMultiplier
        this.prevWeekMultiplier = that.prevWeekMultiplier
        this.currentLabel = that.currentLabel
        this.prevWeekLabel = that.prevWeekLabel
        // The Date is assigned by reference, so the copy and its source share one mutable Date
        // object.
        this.lastUpdated = that.lastUpdated
    }
}

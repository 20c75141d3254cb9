package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The panelist's compliance level from Service/PanelistCompliance: its description, ribbon
 * picture, score (negative when none) and the filled share of the status bar in percent.
 */
class PanelistCompliance : Serializable {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("pictureUrl")
    var pictureUrl: String? = null

    @SerializedName("score")
    var score: Int = 0

    @SerializedName("statusBarPercentage")
    var statusBarPercentage: Int = 0
}

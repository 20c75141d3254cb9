package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represent buttons for a Page
 */
class Button : Serializable {

    /**
     * The key is lowercase "buttonMap", unlike the capitalized keys elsewhere, and must match the
     * JSON exactly.
     */
    @SerializedName("buttonMap")
    var buttonMap: Map<String, String>? = null
}

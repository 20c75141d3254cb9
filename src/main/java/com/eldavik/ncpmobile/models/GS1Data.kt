package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A scanned GS1 code: the raw code and, when it starts with application identifier 01, the
 * 14-digit GTIN. Valid once a GTIN was found.
 */
class GS1Data : Serializable {
    @SerializedName("rawCode")
    var rawCode: String? = null

    @SerializedName("gtin")
    var gtin: String? = null

    val isValid: Boolean
        get() = gtin != null
}

package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName

/**
 * This represents the various matrix sum types.
 */
enum class MatrixSumType(val type: String) {

    /**
     * Gson reads and writes the lowercase names given here, not the constant names.
     */
    @SerializedName("label")
    LABEL("label"),
    @SerializedName("value")
    VALUE("value")
}

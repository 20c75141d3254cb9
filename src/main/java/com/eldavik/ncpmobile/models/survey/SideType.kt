package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName

/**
 * This represents the various side types. A Side instance has a Type field.
 */
enum class SideType(val type: String) {

    @SerializedName("ChooseMany")
    CHOOSEMANY("ChooseMany"),

    @SerializedName("ChooseOne")
    CHOOSEONE("ChooseOne"),

    @SerializedName("FillIn")
    FILLIN("FillIn"),

    @SerializedName("Essay")
    ESSAY("Essay"),

    /**
     * Gson matches these five names exactly. Any other value leaves Side.type null.
     */
    @SerializedName("ChooseOneDropDown")
    CHOOSEONEDROPDOWN("ChooseOneDropDown")
}

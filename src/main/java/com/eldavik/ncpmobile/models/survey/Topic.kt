/*
 * Describes one topic read by Gson, with its numeric value, label, sides and option views, plus a
 * validation message for a specify entry in three languages. getSpecifyValidationMessage chooses
 * among those by culture, so culture must be set for any non-English text to come back.
 */
package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Topic : Serializable {

    @SerializedName("Exclusive")
    var exclusive: Boolean = false

    @SerializedName("NumColumns")
    var numColumns: Int = 0

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Value")
    var value: Int = 0

    @SerializedName("ShadeAlternatingRows")
    var shadeAlternatingRows: Boolean = false

    @SerializedName("Selected")
    var selected: Boolean = false

    @SerializedName("SpecifyMessageSpanish")
    var specifyMessageSpanish: String? = null

    @SerializedName("SpecifyMessageEnglish")
    var specifyMessageEnglish: String? = null

    @SerializedName("SpecifyMessageFrench")
    var specifyMessageFrench: String? = null

    @SerializedName("Sides")
    var sides: List<Side>? = null

    @SerializedName("MultipleSides")
    var multipleSides: Boolean = false

    @SerializedName("Culture")
    var culture: String? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Label")
    var label: String? = null

    @SerializedName("OptionViews")
    var optionViews: List<OptionView>? = null


    /**
     * Decimal text of value, so an unset value gives "0".
     */
    fun getValueAsString(): String {
        return value.toString()
    }

    /**
     * Matches culture exactly, case included: "fr-CA" or "fr-US" give the French text, while
     * "es-MX", "EN-us" or a null culture fall to else and give English. The result is null when
     * the chosen language's message is missing, with no fallback to another language.
     */
    fun getSpecifyValidationMessage(): String? {
        return when (culture) {
            "en-US" -> specifyMessageEnglish
            "fr-CA" -> specifyMessageFrench
            "fr-US" -> specifyMessageFrench
            "es-US" -> specifyMessageSpanish
            "es-ES" -> specifyMessageSpanish
            else -> specifyMessageEnglish
        }
    }
}

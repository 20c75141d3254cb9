/*
 * Holds one column answer inside a Side, read from the Side's "ColumnReponses" list. Gson fills
 * each property from the JSON key named in its @SerializedName, and Serializable lets the whole
 * object go through Java serialization as one value.
 */
package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ColumnResponse is found in the "ColumnReponses" key for the Side object.
 */
class ColumnResponse : Serializable {

    @SerializedName("ColumnId")
    var columnId: String? = null

    @SerializedName("FillInResponse")
    var fillInResponse: String? = null

    /**
     * Booleans start false and strings start null when the JSON omits the key.
     */
    @SerializedName("HasSpecify")
    var hasSpecify: Boolean = false

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Selected")
    var selected: Boolean = false

    @SerializedName("SpecifyRequired")
    var specifyRequired: Boolean = false

    @SerializedName("SpecifyTargetId")
    var specifyTargetId: String? = null

    @SerializedName("SpecifyText")
    var specifyText: String? = null

    /**
     * A raw string that is not bound to an enum, so any value from the payload is kept as it is.
     */
    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Exclusive")
    var exclusive: Boolean = false

    @SerializedName("ChooseOneSelection")
    var chooseOneSelection: String? = null
}

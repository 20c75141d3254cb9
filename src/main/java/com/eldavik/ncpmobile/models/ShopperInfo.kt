package com.eldavik.ncpmobile.models

import com.eldavik.ncpmobile.models.presentation.EditShopperForm
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A household shopper; the fields of the older data.ShopperInfo, with the same JSON names, as both
 * versions keep shoppers in the PrefsBackupFile preferences. gender holds
 * EditShopperForm.GENDER_MALE or GENDER_FEMALE. Two shoppers are equal when id, name, gender and
 * year of birth match.
 */
data class ShopperInfo(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    /** Year of birth, e.g. 1980. */
    @SerializedName("yearOfBirth")
    var yearOfBirth: Int? = null
) : Serializable {

    /** Set for the Edit button placeholder of the old grid view; such a record is no shopper. */
    @SerializedName("dummyRecord")
    var dummyRecord: Boolean = false

    /**
     * "M" for a male shopper (case-insensitive); anything else, null included, gives "F".
     */
    fun getGenderShortString(): String =
        if (EditShopperForm.GENDER_MALE.equals(gender, ignoreCase = true)) "M" else "F"
}

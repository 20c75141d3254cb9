/*
 * Form state for editing a shopper, with the year and gender choices and the current entries,
 * where id, gender and birth year may be null.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.StringWithSelection

class EditShopperForm(
    val yearList: List<Int>,
    val genderList: List<String>,
    val id: Long?,
    val name: StringWithSelection,
    val gender: String?,
    val yearOfBirth: Int?) {

    companion object {
        const val GENDER_FEMALE = "Female"
        const val GENDER_MALE = "Male"
    }
}

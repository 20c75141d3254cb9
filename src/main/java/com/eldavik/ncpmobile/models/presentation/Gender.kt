package com.eldavik.ncpmobile.models.presentation

/**
 * A gender choice of the shopper form: the stored value (EditShopperForm.GENDER_MALE or
 * GENDER_FEMALE) and its label, which the spinner shows.
 */
class Gender(val value: String, val label: String) {
    override fun toString(): String = label
}

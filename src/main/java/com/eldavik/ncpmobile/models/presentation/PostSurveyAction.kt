/*
 * Chooses what happens after a survey: scan a code or open the item cart.
 */
package com.eldavik.ncpmobile.models.presentation

enum class PostSurveyAction {
    SCAN_CODE,
    OPEN_ITEM_CART,
}

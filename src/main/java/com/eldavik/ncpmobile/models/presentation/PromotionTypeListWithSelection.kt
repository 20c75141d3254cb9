/*
 * Pairs the available promotion types with the set of those currently selected.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.PromotionTypeData

class PromotionTypeListWithSelection(
    val promotionTypeList: List<PromotionTypeData>,
    val promotionTypeSelectedSet: Set<PromotionTypeData>,
)

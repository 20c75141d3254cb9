/*
 * Plain holder for a trip's shoppers; allShopperList is non-null, while mainShopper and
 * additionalShopperList may be null.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.ShopperInfo

class TripShoppersInfo(
    val allShopperList: List<ShopperInfo>,
    val mainShopper: ShopperInfo?,
    val additionalShopperList: List<ShopperInfo>?,
    val lastTripScreen: Boolean
)

/*
 * Holds the store name, shopping date, date visibility flag and scanned items that the cart screen
 * shows.
 */
package com.eldavik.ncpmobile.models.presentation

import org.joda.time.DateTime

class ItemCartFragmentInfo(val storeName: String?,
                           val shoppingDate: DateTime?,
                           val isTripDateVisible: Boolean,
                           val scannedItemInfoList: ScannedItemInfoList)

/*
 * Holds a scanned item list, which may be null, together with the isUsesNsd02 and isUsesCodeBook
 * flags.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.ScannedItemInfo

class ScannedItemInfoList(
    val itemList: List<ScannedItemInfo>?,
    val isUsesNsd02: Boolean,
    val isUsesCodeBook: Boolean
)

/*
 * Holds one trip's state as mutable fields with defaults, so an instance can start empty and be
 * filled in one field at a time. Numbers start at zero and text starts at null. tripStarted,
 * usedFreqShopperCard and usedDoubleCoupons are Int, while isTotalSpentWarningDismissed is a
 * Boolean that starts false.
 */
package com.eldavik.ncpmobile.models.database.entities

class ActiveTripEntity {
    var id          = 0
    var totalSpent  = 0.0
    var paymentMethod: String? = null
    var cardType: String? = null
    var latitude  = 0.0
    var longitude = 0.0
    var triggeredTrpSurveys: String? = null
    var triggeredBuiltInSurveys: String? = null
    var completedSurveyIds: String? = null
    var receiptImagePath: String? = null
    /**
     * receiptId is the only Long field here, and the literal 0 is widened so it starts at 0L.
     */
    var receiptId:Long      = 0
    var tripStarted         = 0
    var usedFreqShopperCard = 0
    var usedDoubleCoupons   = 0
    var lastScannedItemId = 0
    var shoppingDate: String? = null
    //region *** Trip-Info ***
    var storeInfo: String? = null
    var storeName: String? = null
    var scannedItemsInfo: String? = null
    var mainShopperInfo: String? = null
    var additionalShoppersInfo: String? = null
    var productUse: String? = null
    var freqShopperCard: String? = null
    var dataEntryChoice: String? = null
    //endregion
    var isTotalSpentWarningDismissed = false

}

package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

/**
 * The panelist's account data from Service/v18/CustomerInfo: the fields of the older
 * data.CustomerInfo plus the names, receipt group, Shop Tracker guid and tutorial status.
 */
class CustomerInfo {
    @SerializedName("pointBalance")
    var pointBalance: Int = 0

    @SerializedName("pointBalanceLastUpdated")
    var pointBalanceLastUpdated: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("memberSince")
    var memberSince: String? = null

    @SerializedName("encrypted")
    var encrypted: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("receiptGroup")
    var receiptGroup: Int = 0

    @SerializedName("shopTrackerGuid")
    var shopTrackerGuid: String? = null

    @SerializedName("tutorialStatus")
    var tutorialStatus: Int = 0
}

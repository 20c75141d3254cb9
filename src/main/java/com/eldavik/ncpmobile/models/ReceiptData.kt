package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One receipt of Receipt/History; the same keys as ReceiptDetailsWithStatus. date is in epoch
 * milliseconds, statusColor a colour string such as "#00FF00".
 */
class ReceiptData : Serializable {
    @SerializedName("receiptId")
    var receiptId: Long = 0

    @SerializedName("retailer")
    var retailer: String? = null

    @SerializedName("total")
    var total = 0f

    @SerializedName("date")
    var date: Long = 0

    @SerializedName("status")
    var status = 0

    @SerializedName("statusShortDesc")
    var statusShortDesc: String? = null

    @SerializedName("statusColor")
    var statusColor: String? = null

    @SerializedName("statusDisplayable")
    var statusDisplayable = false
}

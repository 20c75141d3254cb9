/*
 * Holds one receipt's details and processing status, filled from JSON by Gson through the
 * @SerializedName keys; a key missing from the JSON leaves its field at the initializer value,
 * such as null, 0 or false.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReceiptDetailsWithStatus : Serializable {
    @SerializedName("retailer")
    var retailer: String? = null

    @SerializedName("total")
    var total = 0f

    @SerializedName("date")
    var date: Long = 0

    @SerializedName("transmitDate")
    var transmitDate: Long = 0

    @SerializedName("status")
    var status = 0

    @SerializedName("statusShortDesc")
    var statusShortDesc: String? = null
    @SerializedName("statusLongDesc")
    var statusLongDesc: String? = null

    @SerializedName("statusColor")
    var statusColor: String? = null

    @SerializedName("statusDisplayable")
    var statusDisplayable = false

    @SerializedName("receiptId")
    var receiptId: Long = 0

    /**
     * Bound to the JSON key imgS3Url, not receiptUrl.
     */
    @SerializedName("imgS3Url")
    var receiptUrl: String? = null

}

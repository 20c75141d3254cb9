/*
 * Wraps one receipt-detail reply: the receipt with its status in responseData, and an untyped
 * error payload in errorMessage.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReceiptHistoryDetailResponse : Serializable {
    @SerializedName("responseData")
    var responseData: ReceiptDetailsWithStatus? = null

    @SerializedName("errorMessage")
    var errorMessage: Any? = null
}

/*
 * Holds the decoded receipt history answer: a list of receipts and an error value of unfixed type.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

/**
 * The page of receipts Receipt/History returns.
 */
class ReceiptDataResponse {
    /**
     * Starts empty, so an answer that lacks this key leaves an empty list, not null.
     */
    @SerializedName("responseData")
    var responseData: List<ReceiptData> = ArrayList()

    @SerializedName("errorMessage")
    var errorMessage: Any? = null
}

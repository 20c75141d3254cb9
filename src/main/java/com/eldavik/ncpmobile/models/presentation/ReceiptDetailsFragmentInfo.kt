/*
 * Bundles an optional receipt detail response, a default status text and an optional error for one
 * view.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.ReceiptHistoryDetailResponse

class ReceiptDetailsFragmentInfo(
    val receiptHistoryDetailResponse: ReceiptHistoryDetailResponse?,
    val mobRcptDefaultStatus: String,
    val exception: Throwable?
)

/*
 * Holds a receipt list plus a flag marking whether it is partial, and is Serializable.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.ReceiptData
import java.io.Serializable

class ReceiptHistoryContent(
    val receiptDataList: List<ReceiptData>,
    val isPartial: Boolean,
) : Serializable

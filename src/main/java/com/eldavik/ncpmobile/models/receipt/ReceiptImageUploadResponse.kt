/*
 * Upload result pairing a nullable image path with a Long id.
 */
package com.eldavik.ncpmobile.models.receipt

class ReceiptImageUploadResponse(val imagePath: String?, val id: Long)

/*
 * Immutable upload request pairing a non-null image path with nni.
 */
package com.eldavik.ncpmobile.models.receipt

class ReceiptImageUploadRequest(val imagePath: String, val nni: String)

/*
 * Exception carrying a nullable image path, with no message or cause.
 */
package com.eldavik.ncpmobile.models.receipt

class FailedToUploadReceiptException(val imagePath: String?) : Exception()

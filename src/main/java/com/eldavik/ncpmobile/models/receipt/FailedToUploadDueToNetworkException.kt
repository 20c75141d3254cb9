/*
 * Exception that carries only a nullable image path to its handler.
 */
package com.eldavik.ncpmobile.models.receipt

class FailedToUploadDueToNetworkException(val imagePath: String?) : Exception()

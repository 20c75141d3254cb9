/*
 * Exception with no fields or message; only its type carries meaning.
 */
package com.eldavik.ncpmobile.models.presentation

class TripSubmitNotSuccessException : Exception()

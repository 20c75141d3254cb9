/*
 * Enumerates the camera preview's states, including permission, timeout and invalid-datamatrix
 * outcomes.
 */
package com.eldavik.ncpmobile.models.presentation

/**
 * Camera preview state
 */
enum class CameraPreviewState {
    PERMISSION_DENIED,
    PRE_LIVE,
    LIVE,
    STOPPED,
    TIME_OUT,
    LOADING,
    INVALID_DATAMATRIX,
}

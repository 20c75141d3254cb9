/*
 * Two commands for the camera: start it or stop it.
 */
package com.eldavik.ncpmobile.models.presentation

enum class CameraAction {
    START, STOP
}

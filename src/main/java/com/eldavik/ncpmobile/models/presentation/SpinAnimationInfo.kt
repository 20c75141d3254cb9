/*
 * Holds the rotation distance and spin duration for one wheel spin animation.
 */
package com.eldavik.ncpmobile.models.presentation

class SpinAnimationInfo(
    val rotationDist: Float,
    val spinDuration: Long,
)

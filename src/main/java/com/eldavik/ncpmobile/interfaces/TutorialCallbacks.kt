/*
 * Callbacks through which a tutorial video reports its elapsed time, readiness, start and end.
 */
package com.eldavik.ncpmobile.interfaces

interface TutorialCallbacks {
    fun onReceivedTutorialTime(time: Double)
    fun onVideoReady()
    fun onVideoStart()
    fun onVideoEnd()
}

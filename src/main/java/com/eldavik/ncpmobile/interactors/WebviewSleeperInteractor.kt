/*
 * Pauses and resumes the process-wide WebView timers, which affect every WebView in the app; each
 * call builds a throwaway WebView on the application context just to reach them.
 */
package com.eldavik.ncpmobile.interactors

import android.app.Application
import android.content.Context
import android.webkit.WebView
import javax.inject.Inject

class WebviewSleeperInteractor @Inject constructor(
        private val application: Application) {

    private val appContext: Context
        get() = this.application.applicationContext

    fun sleep() {
        val webView = WebView(appContext)
        webView.pauseTimers()
    }

    fun awake() {
        val webView = WebView(appContext)
        webView.resumeTimers()
    }
}

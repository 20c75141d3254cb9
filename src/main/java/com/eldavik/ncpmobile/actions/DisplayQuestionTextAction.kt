/*
 * Shows question HTML through DisplayHtmlTextAction, then sets LinkMovementMethod so that links in
 * the rendered text react to taps.
 */
package com.eldavik.ncpmobile.actions

import android.text.method.LinkMovementMethod
import android.widget.TextView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisplayQuestionTextAction @Inject constructor(val displayHtmlTextAction: DisplayHtmlTextAction) {

    fun displayText(textView: TextView, questionText: String) {
        displayHtmlTextAction.displayText(textView, questionText)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

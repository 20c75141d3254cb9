/*
 * Renders HTML into a TextView. The text passes through ParseHtmlAction and loses its leading and
 * trailing line breaks. Html.fromHtml then builds spans, using GlideImageGetter for img tags and
 * CustomHtmlTagHandler for tags that Html does not handle itself.
 */
package com.eldavik.ncpmobile.actions

import android.text.Html
import android.widget.TextView
import com.eldavik.ncpmobile.ext.GlideImageGetter
import com.eldavik.ncpmobile.text.CustomHtmlTagHandler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisplayHtmlTextAction @Inject constructor(val parseHtmlAction: ParseHtmlAction) {

    fun displayText(textView: TextView, text: String) {
        val parsedText = parseHtmlAction.parseHtml(text)
        val trimmedHtml = parsedText.trimHtml()

        val imageGetter = GlideImageGetter(textView)
        val tagHandler = CustomHtmlTagHandler()

        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(trimmedHtml, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    }

    /* Private
    * ------------------------------------------------------------------ */

    private fun String.trimHtml(): String {
        // Example: "<br>  <br>Hi<br />" loses both leading "<br>" tags, with each strip
        // re-trimming spaces, and then the trailing "<br />", leaving "Hi".
        var trimmed = this.trim()

        while (trimmed.startsWith("<br />"))
            // 6 is the length of "<br />", and 4 below is the length of "<br>".
            trimmed = trimmed.substring(6).trim()

        while (trimmed.startsWith("<br>"))
            trimmed = trimmed.substring(4).trim()

        while (trimmed.endsWith("<br />"))
            trimmed = trimmed.substring(0, trimmed.length - 6).trim()

        while (trimmed.endsWith("<br>"))
            trimmed = trimmed.substring(0, trimmed.length - 4).trim()

        return trimmed
    }
}

/*
 * Holds one matrix choice and renders its group label and response label as a single line of plain
 * text.
 */
package com.eldavik.ncpmobile.models.survey.local

import android.text.Html
import com.eldavik.ncpmobile.actions.ParseHtmlAction
import com.eldavik.ncpmobile.text.CustomHtmlTagHandler
import java.io.Serializable

class MatrixCell : Serializable {

    var groupLabel: String? = null
    var responseId: String? = null
    var responseLabel: String? = null
    var responseValue: String? = null
    var isResponseExclusive = false

    val combinedChoiceText: String
        get() {
            val sb = StringBuilder()

            // An empty or null group label is skipped, so no leading <br> appears; group "A" with
            // label "B" gives "A<br>B".
            groupLabel?.takeIf { it.isNotEmpty() }
                ?.let(sb::append)

            if (sb.isNotEmpty()) sb.append("<br>")
            sb.append(this.responseLabel)
            return sb.toString()
        }

    /**
     * The combined HTML goes through ParseHtmlAction, then Html.fromHtml with the custom tag
     * handler, and the result is plain text.
     */
    override fun toString(): String = Html.fromHtml(
        ParseHtmlAction().parseHtml(combinedChoiceText),
        null,
        CustomHtmlTagHandler()
    ).toString()
}

package com.eldavik.ncpmobile.text

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Handles the list tags that Html.fromHtml leaves to a tag handler: each item of an ordered list
 * gets its number ("1. "), an item of an unordered list a bullet, and lists start and end on a
 * line of their own.
 */
class CustomHtmlTagHandler : Html.TagHandler {

    /** One entry per open list: the next item number of an ordered list, or null for a bullet list. */
    private val lists = ArrayList<IntArray?>()

    private var itemStart = -1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "ol" -> {
                if (opening) lists.add(intArrayOf(1)) else if (lists.isNotEmpty()) lists.removeAt(lists.size - 1)
                startNewLine(output)
            }
            "ul" -> {
                if (opening) lists.add(null) else if (lists.isNotEmpty()) lists.removeAt(lists.size - 1)
                startNewLine(output)
            }
            "li" -> {
                val counter = lists.lastOrNull()
                if (opening) {
                    startNewLine(output)
                    if (counter != null) {
                        output.append("${counter[0]++}. ")
                    } else {
                        itemStart = output.length
                    }
                } else {
                    if (counter == null && itemStart in 0..output.length) {
                        output.setSpan(BulletSpan(), itemStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        itemStart = -1
                    }
                    startNewLine(output)
                }
            }
        }
    }

    private fun startNewLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
    }
}

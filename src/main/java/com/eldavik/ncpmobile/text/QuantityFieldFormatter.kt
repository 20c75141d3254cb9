/*
 * Caps the field at two characters by undoing any edit that would make it longer: the text and
 * selection saved before each change are put back afterwards, and a flag keeps the watcher from
 * saving or reacting during its own rollback.
 */
package com.eldavik.ncpmobile.text

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher

class QuantityFieldFormatter : TextWatcher {
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0
    private var textBeforeChange: String? = null
    private var ignoreChanges: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (ignoreChanges) return
        selectionStart = Selection.getSelectionStart(s)
        selectionEnd = Selection.getSelectionEnd(s)
        textBeforeChange = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Example: with "12" and the cursor at 2, typing "3" gives "123", so "12" and the cursor
        // at 2 are restored.
        if (s.length <= 2 || ignoreChanges) return
        ignoreChanges = true
        s.clear()
        s.append(textBeforeChange)
        Selection.setSelection(s as Spannable, selectionStart, selectionEnd)
        ignoreChanges = false
    }
}

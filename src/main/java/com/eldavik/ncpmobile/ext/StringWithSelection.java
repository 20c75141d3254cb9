/*
 * Captures an editable text together with its selection range so both can be kept (the class is
 * Serializable) and later restored into an EditText with apply.
 */
package com.eldavik.ncpmobile.ext;

import android.widget.EditText;

import java.io.Serializable;

public class StringWithSelection implements Serializable {

    public static StringWithSelection create(CharSequence text) {
        int start = android.text.Selection.getSelectionStart(text);
        int end = android.text.Selection.getSelectionEnd(text);
        // Text without selection spans gives -1; the cursor is then put at the end, so "abc"
        // yields the selection 3..3.
        if (start == -1 || end == -1) {
            start = text.length();
            end = text.length();
        }
        Selection selection = new Selection(start, end);
        return new StringWithSelection(text.toString(), selection);
    }

    private final String text;
    private final Selection selection;

    private StringWithSelection(String text, Selection selection) {
        this.text = text;
        this.selection = selection;
    }

    public String getText() {
        return text;
    }

    public Selection getSelection() {
        return selection;
    }

    public void apply(EditText editText) {
        editText.setText(text);
        // The selection is set after the text, because setText replaces the content the indices
        // refer to.
        editText.setSelection(selection.getStart(), selection.getEnd());
    }

    @Override
    public String toString() {
        return "StringWithSelection{" +
                "text='" + text + '\'' +
                ", selection=" + selection +
                '}';
    }
}

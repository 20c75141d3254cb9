/*
 * Keeps the caret of an edit field pinned to the end of its text. Any selection change, from a tap
 * or a range select, is reset to a caret at the text length.
 */
package com.eldavik.ncpmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public MyEditText(Context context) {
		super(context);
	}

	@Override
    protected void onSelectionChanged(int selStart, int selEnd) { 
		CharSequence text = getText();  
        // For text "abc" the caret is moved to 3 whatever position was chosen.
        int selection = text.length();  
        setSelection(selection);  
    }

}

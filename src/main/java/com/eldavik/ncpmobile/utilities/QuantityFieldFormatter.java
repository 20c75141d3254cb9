package com.eldavik.ncpmobile.utilities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a quantity field at one or two characters, falling back to "1"
 * when the field is emptied.
 */
public class QuantityFieldFormatter implements TextWatcher {

	String before;
	String after;
	public boolean wipe;
	private boolean isInAfterTextChanged = false;
	/**
	 * True until the first edit. That edit drops the leading character, so a default "1" followed
	 * by a typed "5" gives "5" rather than "15".
	 */
	boolean first = true;
	
	
	@Override
	public void afterTextChanged(Editable editable) {
		
		if (!isInAfterTextChanged) {
			
			// Same re-entry guard as MoneyFieldFormatter, since clear and insert fire this method
			// again.
			isInAfterTextChanged = true;
			StringBuilder temp = new StringBuilder();		
			
			if (wipe) {
				String str = editable.toString();
				editable.clear();
				// Keeps the text from the last character of the previous value onward.
				editable.insert(0, str.substring(before.length() -1));

				// wipe only once
				wipe = false;
			}
						
			String str = editable.toString();
			if (str.length() - before.length() > 1) {
				// we will take char not including before string
				str = str.substring(before.length());					
			}

			if (str.length() == 0) {
				// an emptied field goes back to 1
				temp.append("1");
				first = true;
			}
			else {
				// on the first edit, drop the previous leading char
				if (first) {
					first = false;
					temp.append(str.substring(1));
				}
				else {
					temp.append(str);
				}
			}
			
			str = temp.toString();
			temp.delete(0, temp.length());
			
			// it is ok to have a one or two char qty here no more
			if (str.length() > 2) {
				str = str.substring(0, 2);					
			}
			temp.append(str);
			str = temp.toString();
			
			editable.clear();
			editable.insert(0, str);
			isInAfterTextChanged = false;			
		}		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int removedCount, int addedCount) {
		before = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int removedCount, int addedCount) {
		after = s.toString();
	}
}

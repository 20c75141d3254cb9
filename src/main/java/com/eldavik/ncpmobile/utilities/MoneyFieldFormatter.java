/*
 * Reformats an edit field as a money amount with two decimals after each change. beforeTextChanged
 * saves the prior text, and afterTextChanged removes the dot, strips leading zeros, caps the digit
 * count and puts the dot back before the last two digits. Typed digits shift in from the right:
 * "0.00" plus 5 gives "0.05", then 3 gives "0.53", then 7 gives "5.37".
 */
package com.eldavik.ncpmobile.utilities;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

public class MoneyFieldFormatter implements TextWatcher {

	String before;
	String after;
	private boolean isInAfterTextChanged = false;
	int beforeDecimal;
	
	
	public MoneyFieldFormatter(int decPlaces) {
		// Caps the kept digits at decPlaces+2; with 4 the field reaches at most "9999.99", and
		// further digits are dropped.
		beforeDecimal = decPlaces;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
		
		// clear and insert below fire this watcher again, and the flag stops that nested call from
		// reformatting.
		if (!isInAfterTextChanged) {
			
			isInAfterTextChanged = true;
			StringBuilder temp = new StringBuilder();		
			
			// treat ',' as the decimal separator
			String str = editable.toString().replace(",", ".");
			
			// more than one char was added at once, e.g. by pasting
			if (str.length() - before.length() > 1) {
				// keep only what follows the previous text
				str = str.substring(before.length());					
			}

			// rebuild the amount with two decimal places
			int look = str.indexOf(".");
			if (look == -1) {
				if (str.length() == 1) {
					temp.append("0.0");
				}
				else if (str.length() == 2) {
					temp.append("0.");
				}

				temp.append(str);				
			}
			else {
				str = str.substring(0, look) + str.substring(look+1);
				
				while(str.startsWith("0")) 
					str = str.substring(1);
				
				if (str.length() > (beforeDecimal + 2))
					str = str.substring(0, (beforeDecimal + 2));
				
				if (str.length() == 0) {
					temp.append("0.00");				
					
				}
				else if (str.length() == 1) {
					temp.append("0.0");
					temp.append(str);
				}
				else if (str.length() == 2) {
					temp.append("0.");
					temp.append(str);
				}
				else {
					temp.append(str.substring(0, str.length()-2));
					temp.append(".");
					temp.append(str.substring(str.length()-2));					
				}				
			}

			// check if we have a good number
			try {
				Float f = Float.parseFloat(temp.toString());
				// Locale.US keeps '.' as the separator regardless of the device locale.
				String formatted = String.format(Locale.US, "%.2f", f);
				editable.clear();
				editable.insert(0, formatted);
			}
			catch (Exception e) {
				// If the text cannot be parsed, it is shown as built, without rounding.
				editable.clear();
				editable.insert(0, temp.toString());
			}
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

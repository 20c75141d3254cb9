package com.eldavik.ncpmobile.text

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

/**
 * Reformats the field into a two-decimal amount after each edit. beforeDecimal limits how many
 * digits are kept in front of the cents, but only once the text contains a point.
 */
class MoneyFieldFormatter(private val beforeDecimal: Int) : TextWatcher {

    private var before: String? = null
    private var after: String? = null
    private var isInAfterTextChanged: Boolean = false

    override fun afterTextChanged(s: Editable) {
        if (isInAfterTextChanged) return // avoids infinite cycle
        isInAfterTextChanged = true
        val formatted = StringBuilder()
        // Treat commas as decimal points
        val beforeString = s.toString().replace(",", ".")

        // beforeTextChanged always runs before this, so before is set here. The "$" prefix is kept
        // only if the text had it before the edit.
        val hasCurrencyMark = before!!.startsWith("$")
        // The length of what was initially in the input
        val sizeOfFieldBefore = if (hasCurrencyMark) before!!.length - 1 else before!!.length

        var acceptedString = "0123456789."
        val filtered = StringBuilder()
        for (i in 0 until beforeString.length) {
            val currentCharacter = beforeString[i]
            if (acceptedString.contains(currentCharacter)) {
                filtered.append(currentCharacter)
                // One we see a point, we allow no more
                if (currentCharacter == '.') acceptedString = acceptedString.replace(".", "")
            }
        }
        var textToIterate = filtered.toString()
        // If the length of the new string is greater than the previous one plus one
        // (plus one means we allow adding chars one by one)
        // Then we assume that more than 1 char was added at once, so the value was filled in.
        // Then we override the value with the current field value - what was added
        if (textToIterate.length - sizeOfFieldBefore > 1) {
            // When several characters arrive at once, only the part past the old length is kept.
            // This discards the previous value.
            textToIterate = textToIterate.substring(sizeOfFieldBefore)
        }
        val indexOfComma = textToIterate.indexOf(".")
        // Without a point, one digit becomes "0.0x", two become "0.xx", and longer input is parsed
        // as whole dollars, e.g. "123" gives "123.00".
        if (indexOfComma == -1) {
            if (textToIterate.length == 1) {
                // when first char is 2 , we'll get $0.02
                formatted.append("0.0")
            } else if (textToIterate.length == 2) {
                // when second char is 2, we'll get $0.20
                formatted.append("0.")
            }
            formatted.append(textToIterate) // Just concat the cents without modification
        } else {
            // There is a decimal point
            val beforeComma = textToIterate.substring(0, indexOfComma)
            val afterComma = textToIterate.substring(indexOfComma + 1)
            // Dropping the point and re-splitting before the last two digits shifts each typed
            // digit into the cents. Typing 5 after "1.00" gives "1005", then "10.05".
            var strNumber = beforeComma + afterComma
            // Remove leading 0s
            while (strNumber.startsWith("0")) {
                strNumber = strNumber.substring(1)
            }
            // Keeps at most beforeDecimal + 2 digits. With beforeDecimal 3, "123456" becomes
            // "12345", then "123.45".
            if (strNumber.length > beforeDecimal + 2) {
                strNumber = strNumber.substring(0, beforeDecimal + 2)
            }
            when {
                strNumber.isEmpty() -> formatted.append("0.00")
                strNumber.length == 1 -> {
                    formatted.append("0.0")
                    formatted.append(strNumber[strNumber.length - 1])
                }
                strNumber.length == 2 -> {
                    formatted.append("0.")
                    formatted.append(strNumber)
                }
                else -> {
                    formatted.append(strNumber.substring(0, strNumber.length - 2)) // The dollars
                    formatted.append(".")
                    formatted.append(strNumber.substring(strNumber.length - 2)) // The cents
                }
            }
        }
        // Now, formatted contains the dollar number (with or without the cents)
        // Add dollar sign if needed
        val prefix = if (hasCurrencyMark) "$" else ""
        // Locale.US forces a point as the separator whatever the device locale. If parsing fails,
        // the unparsed text is written instead.
        try {
            val value = java.lang.Double.parseDouble(formatted.toString())
            val decimalFormat = String.format(Locale.US, "%s%.2f", prefix, value)
            // clear and insert fire this watcher again. The flag set above makes that nested call
            // return at once.
            s.clear()
            s.insert(0, decimalFormat)
        } catch (e: Exception) {
            s.clear()
            s.insert(0, String.format("%s%s", prefix, formatted.toString()))
        }
        isInAfterTextChanged = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        before = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        after = s.toString()
    }
}

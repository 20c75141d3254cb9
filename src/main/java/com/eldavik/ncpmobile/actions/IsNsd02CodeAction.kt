/*
 * Reports whether a code, after a 12-digit one is left-padded with one zero, is 13 characters long
 * and starts with "02"; null or empty input gives false.
 */
package com.eldavik.ncpmobile.actions

import javax.inject.Inject

class IsNsd02CodeAction @Inject constructor() {
    fun isNSDo2Code(barcode: String?): Boolean {
        if (barcode == null
                || barcode.isEmpty())
            return false
        var code: String = barcode
        if (code.length == 12)
            code = "0$code"
        return code.length == 13
                && code[0] == '0'
                && code[1] == '2'
    }
}

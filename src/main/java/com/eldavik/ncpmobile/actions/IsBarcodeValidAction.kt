/*
 * Checks an 8-, 12- or 13-digit barcode by its check digit. Each code is padded to 13 digits and
 * summed with EAN weights, and an 8-digit code that fails is expanded from UPC-E to 12 digits and
 * checked again. Null, other lengths, all-zero and non-numeric input give false, the last through
 * the caught parse exception.
 */
package com.eldavik.ncpmobile.actions

import java.util.Locale

import javax.inject.Inject

class IsBarcodeValidAction @Inject constructor() {
    /**
     * A non-digit character makes a parse call below throw, and that exception becomes false here.
     */
    fun isBarcodeValid(barcode: String?): Boolean {
        return try {
            barcode != null && isBarcodeLengthValid(barcode) && isBarcodeValueValid(barcode)
        } catch (e: Exception) {
            false
        }
    }

    private fun isBarcodeLengthValid(barcode: String): Boolean {
        return barcode.length == 8 || barcode.length == 12 || barcode.length == 13
    }

    private fun isBarcodeValueValid(barcode: String): Boolean {

        // Rejects an all-zero code, which would otherwise pass with check digit 0, and throws on
        // non-numeric text.
        if (barcode.toLong() == 0L)
            return false

        var b = barcode
        var isUpce = false

        if (b.length == 12) {
            b = "0" + b
        } else if (b.length == 8) {
            b = "00000" + b
            isUpce = true
        } else if (b.length != 13) {
            return false
        }

        // The last digit is the stated check digit, and only the other 12 digits are weighted.
        val checkDigit = b.substring(b.length - 1)
        b = b.substring(0, b.length - 1)

        // Digits at odd indexes get weight 3. For 4006381333931 the odd sum is 23, times 3 is 69,
        // the even sum is 20, and the total is 89.
        val oddvals = b.substring(1, 2).toInt() +
                b.substring(3, 4).toInt() +
                b.substring(5, 6).toInt() +
                b.substring(7, 8).toInt() +
                b.substring(9, 10).toInt() +
                b.substring(11, 12).toInt()

        val evenvals = b.substring(0, 1).toInt() +
                b.substring(2, 3).toInt() +
                b.substring(4, 5).toInt() +
                b.substring(6, 7).toInt() +
                b.substring(8, 9).toInt() +
                b.substring(10, 11).toInt()

        val checkCalc = evenvals + (oddvals * 3)
        // 89 % 10 is 9, so the check is 10 - 9 = 1, which matches the last digit; a remainder of 0
        // keeps 0.
        var checkTest = checkCalc % 10
        if (checkTest != 0)
            checkTest = 10 - checkTest

        val valid = checkTest == checkDigit.toInt()
        if (valid)
            return true

        // An 8-digit code that failed as padded EAN-13 is retried as an expanded UPC-E code
        return if (isUpce) isBarcodeValueValid(expandUpce(barcode)) else false
    }

    /**
     * The seventh digit chooses where five zeros go among the first six digits, and the eighth is
     * kept as the check digit. The result is always 12 long, so the recursive call pads it to 13
     * and does not expand it again.
     */
    private fun expandUpce(barcode: String): String {
        val d1 = barcode.substring(0, 1).toInt()
        val d2 = barcode.substring(1, 2).toInt()
        val d3 = barcode.substring(2, 3).toInt()
        val d4 = barcode.substring(3, 4).toInt()
        val d5 = barcode.substring(4, 5).toInt()
        val d6 = barcode.substring(5, 6).toInt()
        val d7 = barcode.substring(6, 7).toInt()
        val d8 = barcode.substring(7, 8).toInt()
        val result = when (d7) {
            0 ->
                String.format(Locale.ENGLISH, "%d%d%d00000%d%d%d%d", d1, d2, d3, d4, d5, d6, d8)
            1 ->
                String.format(Locale.ENGLISH, "%d%d%d10000%d%d%d%d", d1, d2, d3, d4, d5, d6, d8)
            2 ->
                String.format(Locale.ENGLISH, "%d%d%d20000%d%d%d%d", d1, d2, d3, d4, d5, d6, d8)
            3 ->
                String.format(Locale.ENGLISH, "%d%d%d%d00000%d%d%d", d1, d2, d3, d4, d5, d6, d8)
            4 ->
                String.format(Locale.ENGLISH, "%d%d%d%d%d00000%d%d", d1, d2, d3, d4, d5, d6, d8)
            5 ->
                String.format(Locale.ENGLISH, "%d%d%d%d%d%d00005%d", d1, d2, d3, d4, d5, d6, d8)
            6 ->
                String.format(Locale.ENGLISH, "%d%d%d%d%d%d00006%d", d1, d2, d3, d4, d5, d6, d8)
            7 ->
                String.format(Locale.ENGLISH, "%d%d%d%d%d%d00007%d", d1, d2, d3, d4, d5, d6, d8)
            8 ->
                String.format(Locale.ENGLISH, "%d%d%d%d%d%d00008%d", d1, d2, d3, d4, d5, d6, d8)
            9 ->
                String.format(Locale.ENGLISH, "%d%d%d%d%d%d00009%d", d1, d2, d3, d4, d5, d6, d8)
            else -> ""
        }
        return result
    }
}

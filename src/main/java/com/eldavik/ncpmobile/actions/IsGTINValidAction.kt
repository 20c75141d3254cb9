/*
 * Validates a 14-digit GTIN: the first 13 digits are weighted 3, 1, 3 and so on from the left, and
 * the check is (10 - total % 10) % 10, so a total ending in 0 needs check 0. Wrong length, null or
 * non-digits give false.
 */
package com.eldavik.ncpmobile.actions

import javax.inject.Inject

class IsGTINValidAction @Inject constructor() {
    fun isValid(gtin: String?): Boolean {
        return try {
            gtin != null && isGTINValidLength(gtin) && isGTINValid(gtin)
        } catch (e: Exception) {
            false
        }
    }

    private fun isGTINValidLength(gtin: String): Boolean {
        return gtin.length == 14
    }

    private fun isGTINValid(gtin: String): Boolean {
        val sub = gtin.substring(0, gtin.length - 1)
        var tot = 0
        for (i in sub.indices) {
            val mult = if (i % 2 == 1) 1 else 3
            tot += sub[i].toString().toInt() * mult
        }
        val checkDigit = (10 - tot % 10) % 10
        return checkDigit == gtin[gtin.length - 1].toString().toInt()
    }
}

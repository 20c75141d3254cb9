/*
 * Exercises the GTIN-14 check and the NSD02 detector as plain JUnit, without Robolectric or an
 * application.
 */
package com.eldavik.ncpmobile.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks applied to scanned and typed item codes: GTIN-14 check digits (GS1 DataMatrix codes) and
 * in-store NSD02 codes (number system 2).
 */
public class ScannedCodeChecksTest {

    private final IsGTINValidAction gtin = new IsGTINValidAction();
    private final IsNsd02CodeAction nsd02 = new IsNsd02CodeAction();

    @Test
    public void gtinNeedsFourteenDigitsWithRightCheckDigit() {
        assertTrue(gtin.isValid("00012345600012"));
        assertTrue(gtin.isValid("10614141000415"));
        assertFalse(gtin.isValid("00012345600013"));
        // Thirteen digits are refused, even though a leading zero would turn this into the first
        // valid code.
        assertFalse(gtin.isValid("0012345600012"));
        assertFalse(gtin.isValid("0001234560001A"));
        assertFalse(gtin.isValid(null));
    }

    @Test
    public void nsd02CodesStartWithNumberSystemTwo() {
        assertTrue(nsd02.isNSDo2Code("212345678901"));
        // A thirteen-digit form with a zero before the 2 is accepted too.
        assertTrue(nsd02.isNSDo2Code("0212345678901"));
        // A code that starts with number system 0 is not NSD02.
        assertFalse(nsd02.isNSDo2Code("012345678905"));
        // Ten digits are too short, even with the leading 2.
        assertFalse(nsd02.isNSDo2Code("2123456789"));
        assertFalse(nsd02.isNSDo2Code(""));
        assertFalse(nsd02.isNSDo2Code(null));
    }
}

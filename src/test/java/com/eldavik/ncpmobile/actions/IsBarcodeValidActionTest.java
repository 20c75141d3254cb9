/*
 * Checks the barcode check-digit validator on EAN-13, UPC-A and UPC-E codes. It must refuse a
 * wrong check digit, a five-digit code, an all-zero eight-digit code, a letter among digits, and
 * null.
 */
package com.eldavik.ncpmobile.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IsBarcodeValidActionTest {
    private final IsBarcodeValidAction action = new IsBarcodeValidAction();

    @Test
    public void acceptsCodesWithRightCheckDigit() {
        // EAN-13 with weights 1 and 3 alternating from the left: the first twelve digits sum to
        // 89, and check digit 1 brings the total to 90.
        assertTrue(action.isBarcodeValid("4006381333931"));
        assertTrue(action.isBarcodeValid("036000291452"));
        // UPC-E that only passes once expanded to UPC-A
        assertTrue(action.isBarcodeValid("04252614"));
    }

    @Test
    public void refusesWrongCheckDigitLengthAndText() {
        // The same digits as the valid EAN-13 above, but with check digit 2 instead of 1.
        assertFalse(action.isBarcodeValid("4006381333932"));
        assertFalse(action.isBarcodeValid("12345"));
        assertFalse(action.isBarcodeValid("00000000"));
        assertFalse(action.isBarcodeValid("40063813339a1"));
        assertFalse(action.isBarcodeValid(null));
    }
}

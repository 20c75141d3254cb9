package com.eldavik.ncpmobile.text;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Amounts (price, total spent, coupon value) are typed like on a till, digits filling the cents
 * first; quantities are at most two characters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FieldFormattersTest {

    private static void type(EditText editText, String keys) {
        for (char key : keys.toCharArray()) {
            editText.append(String.valueOf(key));
        }
    }

    @Test
    public void moneyDigitsShiftThroughTheCents() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyFieldFormatter(4));

        type(editText, "1");
        assertEquals("0.01", editText.getText().toString());
        type(editText, "25");
        assertEquals("1.25", editText.getText().toString());
        // Letters are ignored; more than four digits before the point are cut off.
        type(editText, "x9999");
        assertEquals("1259.99", editText.getText().toString());
    }

    @Test
    public void pastedAmountKeepsItsPoint() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyFieldFormatter(6));

        editText.setText("12,50");

        assertEquals("12.50", editText.getText().toString());
    }

    @Test
    public void quantityKeepsAtMostTwoCharacters() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new QuantityFieldFormatter());

        type(editText, "123");

        assertEquals("12", editText.getText().toString());
    }
}

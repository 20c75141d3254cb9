/*
 * Converts a dollar amount into a whole-cent string. BigDecimal.valueOf reads 19.99 as written,
 * multiplying by 100 gives 1999.00, and toBigInteger drops any fraction, giving "1999".
 */
package com.eldavik.ncpmobile.actions;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.inject.Inject;

public class TransformDollarsDoubleToCentsString {

    @Inject
    public TransformDollarsDoubleToCentsString() {
    }

    public String transform(double value) {
        BigDecimal dollars = BigDecimal.valueOf(value);
        BigDecimal cents = BigDecimal.valueOf(100L);
        BigInteger bigIntegerAmount = dollars.multiply(cents).toBigInteger();
        return bigIntegerAmount.toString();
    }
}

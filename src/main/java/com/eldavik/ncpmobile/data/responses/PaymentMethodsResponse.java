/*
 * Holds an entry count alongside the list of payment method records.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.MethodOfPaymentData;

import java.util.List;

public class PaymentMethodsResponse {
    public int numberOfEntries;
    public List<MethodOfPaymentData> paymentMethods;
}

/*
 * Payment method name and token, flagged when it has card types.
 */
package com.eldavik.ncpmobile.data;

public class MethodOfPaymentData {
    public boolean hasCardTypes;
	public String name;
	public String token;
}

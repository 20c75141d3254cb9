/*
 * Customer account details: point balance and its update time, email, membership start.
 */
package com.eldavik.ncpmobile.data;

public class CustomerInfo {
	public Integer pointBalance;
	
	public String pointBalanceLastUpdated;
	
	public String email;
	public String memberSince;
	public String encrypted;
}

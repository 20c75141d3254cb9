/*
 * Redeemed reward record: panelist, brand, order date, vendor, details and its OrderStatus.
 */
package com.eldavik.ncpmobile.data;

public class RedeemedReward {

	public String panelistId;
	
	public String brandName;
	
	public String orderDate;
	
	public int vendorId;

	public String orderDetails;	
	
	public OrderStatus orderStatus;
}

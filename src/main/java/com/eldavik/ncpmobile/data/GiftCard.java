package com.eldavik.ncpmobile.data;

public class GiftCard {
	
	public String brandId;
	
	/**
	 * The numeric values are primitive ints and read 0 until assigned.
	 */
	public int vendorId;
	
	//points value of gift card
	public int pointsValue;
	
	public int faceValue;
	
	public String productId;

}

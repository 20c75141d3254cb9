/*
 * Store record: name, channel key and description, identifiers, nniCode, whether a price is
 * required, favorite flag and location.
 */
package com.eldavik.ncpmobile.data;

public class StoreInfo {
	public int id;
	public String storeName;
	public String storeChannel; //store channel key
	public String storeChannelDescription;
	public String storeInd;
	public String storeNum;
	public String nniCode;
	public boolean isPriceRequired;
	public boolean favorite;
	public String storeLocation;
}

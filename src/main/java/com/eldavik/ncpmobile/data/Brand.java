/*
 * Public-field holder for a brand's id, name, description, image, disclaimer and vendor.
 */
package com.eldavik.ncpmobile.data;

public class Brand {
	
	public String brandId;
	
	public String name;
	
	public String description;
	
	public String imageUrl;
	
	public String disclaimer;
	
	public int vendorId;

}

package com.eldavik.ncpmobile.data;

public class NPAData {

	public String upc;
	/**
	 * count is boxed, so null, meaning not set, is distinct from zero.
	 */
	public Integer count; 	// number of times NPA is shown 
}

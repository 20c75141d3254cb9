package com.eldavik.ncpmobile.data;

public class SurveyInfo {
	
	public String name;
	public String type;
	/**
	 * priority and id are primitive ints and read 0 until set.
	 */
	public int priority;
	public int id;
	//Expiration date of survey The date has the following format "yyyy-MM-dd'T'hh:mm:ss".
	public String expirationDate;
	public String Url;

}

package com.eldavik.ncpmobile.data;

public class Message {
	
	/**
	 * isValid and messageId default to false and 0 until set.
	 */
	public String title;
	public String message;
	public boolean isValid;
	public int messageId;
	
	//Used only for retrieving message for tabView
	public boolean DummyRecord = false;
	
	//used to verify if a particular message has been clicked on
	//will not be stored in db
	public boolean responded = false;

}

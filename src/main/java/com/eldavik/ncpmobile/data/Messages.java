package com.eldavik.ncpmobile.data;

import java.util.ArrayList;

public class Messages {
	/* 
	 * Please note that this class is has no representation in the web service, but in the db it will be
	 * saved as single data entity of this class*/
	
	public ArrayList<Message> messages;
	
	public boolean success;
	
	/**
	 * Separate review flags for each platform; both are false until set.
	 */
	public boolean droidDoReview;
	public boolean iosDoReview;
	
}

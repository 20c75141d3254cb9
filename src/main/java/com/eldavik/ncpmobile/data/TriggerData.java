package com.eldavik.ncpmobile.data;

import java.util.ArrayList;
import java.util.List;

public class TriggerData {
    public BaseTriggerData tsvrs;
    public ArrayList<String> tupc;
	public ArrayList<String> twupc;
	public ArrayList<String> tstores;
	public ArrayList<String> tdeals;
    
    //These attributes will be saved to DB if at the time of survey download/update
    //survey was deleted
    public int status;
    public boolean deleted;
    
    private transient List<String> allUpc; 

    /**
     * Built once and cached, so later changes to tupc or twupc are not picked up. tupc entries
     * come first, then patterns. transient keeps the cache out of serialization.
     */
    public List<String> getAllUpc() {
    	if (allUpc == null) {
    		allUpc = new ArrayList<String>();
    		if (tupc != null) {
    			allUpc.addAll(tupc);
    		}
    		allUpc.addAll(getTwupcDbOptimized());
    	}
    	return allUpc;
    }
    
    // wildcard 'X' in UPC patterns becomes the SQL LIKE wildcard '_'
    private List<String> getTwupcDbOptimized() {
    	List<String> result = new ArrayList<String>();
    	if (twupc != null) {
	    	for(String item: twupc) {
	    		result.add(item.replace('X', '_'));
	    	}
    	}
    	return result;
    }
}

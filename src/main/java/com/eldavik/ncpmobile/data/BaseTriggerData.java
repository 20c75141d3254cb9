package com.eldavik.ncpmobile.data;

public class BaseTriggerData {

	public String edt;
	
	// consumer rule for filtering out sub-population
	public String consRule;
	
	// end criteria
	public String ecrit;

	/**
	 * maxOcc and hits are primitives, so both read 0 until assigned.
	 */
	public int maxOcc;
	
	// completion date
	public String adt;
	
	// number of times NPA is shown 
	public int hits;

	// immediate beat or not?
	public boolean isImdt;
	public boolean isNPA;

}

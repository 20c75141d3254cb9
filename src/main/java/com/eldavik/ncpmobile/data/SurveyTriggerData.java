package com.eldavik.ncpmobile.data;

/**
 * All strings stay null until assigned; isNPA defaults to false, meaning PPA.
 */
public class SurveyTriggerData {

	//surveyId will be populated only for Consumer Rule triggers
	public String surveyId;

	// upc for product category
	public String upc;    
	
	// store nni for store category
	public String nni;
	
	// consumer rule for filtering out sub-population
	public String consRule;
	
	// true: NPA; false: PPA
	public boolean isNPA;

}

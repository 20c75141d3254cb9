package com.eldavik.ncpmobile.data;

public class SurveyTriggersInfo {

	public int triggerId; //Persistent unique id - used to populate table survey_trigger with data
	public String surveyId;			//Server id of the survey associated with trigger event
	public int status;				//0 for last delivered triggers, or 1 for prior to last triggers
	/**
	 * Despite its name, json holds a TriggerData object, not raw text.
	 */
	public TriggerData json;		//Container for trigger data (NPA/PPA, consrule, duration, etc.)
	
	// Not persistent fields in Webservice - Used for tracking trigger local status 
	// - used to populate table survey_trigger_details with data
	public boolean deleted;
}

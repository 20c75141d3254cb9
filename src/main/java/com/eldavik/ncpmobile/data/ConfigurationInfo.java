package com.eldavik.ncpmobile.data;

import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationInfo {
	public Map<String,Boolean> boolOptions = new HashMap<String,Boolean>();
	public Map<String,String> textOptions = new HashMap<String,String>();

	public int ConfigurationId = 0;
	public String LastUpdated;
	public String Version;
	/**
	 * ServiceUrl and PanelistSupportCenterPhone are read from ConfigAuthority once, when the
	 * object is built, so later changes to that configuration don't reach an existing instance.
	 */
	public String ServiceUrl = ConfigAuthority.getInstance(NCPMobileApp.m_instance).getBaseWebServicesURL();
	
	public boolean isGiftCardEligible;
	
	public String disclaimerURL;
	public String privacyURL;
	public String ncpPanelWebsite;
	public String ncpForgotPasswdUrl;				//Forgot Password link
	public String RecruitmentURL;
	
	public int loginTries;							//Number of login tries
	public int twoFALockTime;
	public int loginLockTime;						//Time to lock out the UI following the unsuccessful login
	
	//Panelist Support Center Telephone, defaults to the configured value
	public String PanelistSupportCenterPhone = ConfigAuthority.getInstance(NCPMobileApp.m_instance).getPanelistSupportPhoneDefault();
	
	//  default is 15 seconds
	public int ScanningTimeout = 15;

	//  default is 0 seconds, no timeout.  00:00
	public int itemDetailsScreenTimeout = 0;

	public int maxWebTriggerPopupSurveys = 10;
	
	
	public int reviewInterval;
	
	public String PanelistWebsiteUrl = "";
	public String ncpFacebookUrl = "http://www.facebook.com/pages/example-page";
	public String ncpRecruitingUrl = "www.recruiting.example";
	public String ncpFaqUrl = "";
	public String ncpIOSVersion = "";
	/**
	 * Unlike the other strings, ncpAndroidVersion and aztecRewardURL start as null rather than
	 * empty, so readers must check for null.
	 */
	public String ncpAndroidVersion = null;
	public String aztecRewardURL  =  null; 
	public int twoFATries = 0;
}

/*
 * Shows the panelist's account and app details, along with links to support, the website, FAQs and
 * a tutorial. onCreate fills in values read once: email, app version, device model and OS release.
 * onResume runs every time the screen is shown. It re-reads the transmission status, support
 * phone, membership date and points, and re-registers the click handlers. The tutorial taps and
 * onResume share MainScreenTabHolder.infoIndex: a tap records the current tab index before the
 * slideshow starts, and the next resume resets it to -1. supportCenterClick and webSiteclick take
 * the clicked View and act on their own.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.ExtendedActivityGroup;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;

import java.text.NumberFormat;
import java.util.Locale;

public class InformationScreen extends Activity
{
	private ConfigAuthority mConfigAuthority;
	
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        mConfigAuthority = ConfigAuthority.getInstance(this);
        
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
        
        setContentView(R.layout.information);
        
        TextView tvEmailId = findViewById(R.id.tvEmailId);
        tvEmailId.setText(NCPMobileApp.CustomerInfo.email);
        
        // The version comes from this app's own package info; if the lookup fails, the version
        // text is left empty.
        try
    	{
    		PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
    		TextView version = findViewById(R.id.versonid);
    		version.setText(pi.versionName);
    		
    	}
    	catch (PackageManager.NameNotFoundException e)
    	{
    		TextView version = findViewById(R.id.versonid);
    		version.setText("");
    		e.printStackTrace();
    	}
        TextView model = findViewById(R.id.model);
		TextView ver = findViewById(R.id.ver);
		model.setText(Build.MODEL.toString());
		
		ver.setText(getString(R.string.android_version)+ " " + Build.VERSION.RELEASE);
		
    }
	
	/**
	 * Fills in the necessary data to the email template.
	 * 
	 * @param template
	 *            A string message body
	 * @return The formatted email text with all approppriate data fields
	 *         filled-in.
	 */
	private String fillInTemplateForEmailText(String template)
    {
		
		// Each placeholder is replaced only when its value exists; otherwise the literal text,
		// such as "{panelist_id}", stays in the template.
		if (NCPMobileApp.DataUtils.getUsername() != null)
		{
			template = template.replace("{panelist_id}",
					NCPMobileApp.DataUtils.getUsername());
		}
		
		if (!TextUtils.isEmpty(ConfigAuthority.getDeviceName()))
		{
			template = template.replace("{model}", ConfigAuthority.getDeviceName());
		}

		template = template.replace("{os_version}", Build.VERSION.RELEASE);

		PackageInfo pi = null;
		try
		{
			pi = getPackageManager().getPackageInfo(getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		template = template.replace("{app_version}", pi.versionName);

		return template;
    }
	
    @Override  
    public void onStop()
    {  
    	super.onStop();
    } 
    
    protected void onResume()
    {  
    	setUpHeader(); 
    	super.onResume();
    	// Clears the tab index recorded by a tutorial tap, so it applies only to the one return
    	// from the slideshow.
    	if (MainScreenTabHolder.infoIndex >=0)
    		MainScreenTabHolder.infoIndex =-1;
    	
    	// Populate last tranmissoin date and status
    	TextView tv = findViewById(R.id.lastsuccessfultransmission);
    	ImageView iv = findViewById(R.id.ivLastTransmissionStatus);
    	long successMillis = NCPMobileApp.DataUtils.getLastSuccessfulTransmitDateInMillis();
    	long unsuccessMillis = NCPMobileApp.DataUtils.getLastUnuccesfulTransmitDateInMillis();
    	String dateStr = ""; 
    	
    	// When both times are zero, N/A is shown. Otherwise the newer attempt wins and sets the
    	// icon. On a tie, such as 1000 and 1000, the unsuccessful date and the notvalid icon are
    	// used.
    	if (successMillis == 0 && unsuccessMillis == 0)
    		dateStr = getString(R.string.NA); 
    	else
    		if (NCPMobileApp.DataUtils.getLastSuccessfulTransmitDateInMillis() > NCPMobileApp.DataUtils.getLastUnuccesfulTransmitDateInMillis()){
    			dateStr = NCPMobileApp.DataUtils.getLastSuccesfulTransmitDate();
    			iv.setImageResource(R.drawable.valid);
    		}
    		else{
    			dateStr = NCPMobileApp.DataUtils.getLastUnuccesfulTransmitDate();
    			iv.setImageResource(R.drawable.notvalid);
    		}
    	if (dateStr.equals("N/A"))
    	{
    		tv.setText(dateStr);
    	}
    	else
		{
    		// The stored date may hold "%20" instead of spaces. After they are restored, the text
    		// is split on spaces and the first two date fields are swapped. For example, "A/B/C T
    		// M" becomes "B/A/C TM", with the last two parts joined without a space.
    		dateStr = removePerc20(dateStr);
			StringBuilder sBuilder = new StringBuilder();
			String[] parts = dateStr.split(" ");
			String[] dateFields = parts[0].split("/");
			// swap the first two date fields, then append the time parts
			sBuilder.append(dateFields[1].concat("/")).append(dateFields[0].concat("/"))
					.append(dateFields[2].concat(" ")).append(parts[1])
					.append(parts[2]);

			tv.setText(sBuilder.toString());
		}
    	
    	// Populate Panelist Support Center phone number
    	tv = findViewById(R.id.panelsupportcenter);
    	
    	
    	// Without config data, the field keeps whatever text the layout gives it.
    	if (NCPMobileApp.configInfo != null &&
    		 NCPMobileApp.configInfo.PanelistSupportCenterPhone != null)
    		tv.setText(NCPMobileApp.configInfo.PanelistSupportCenterPhone);
    	
    	Button b = findViewById(R.id.panelistwebsite);
		b.setText(getString(R.string.tap_for_panel_website));
		b.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With no config loaded, the tap does nothing.
				if (NCPMobileApp.configInfo == null)
					return;
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(NCPMobileApp.configInfo.PanelistWebsiteUrl));
				startActivity(intent);
			}
		});

    	
    	TextView tvFaqs = findViewById(R.id.tvFaqs);
		tvFaqs.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(InformationScreen.this, FaqActivity.class);
				
				try{
				// The FAQ opens as a child of the hosting group, under the key "faq". If the
				// parent is not an ExtendedActivityGroup, the cast throws, the error is printed,
				// and nothing opens.
				ExtendedActivityGroup parent = (ExtendedActivityGroup) InformationScreen.this.getParent();
				parent.startChildActivity("faq", intent);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});

    	
    	// Populate member since.
		TextView tvMemberSince = findViewById(R.id.tvMemberSinceValue);
		
		// memberSince is split on dashes and shown in reverse order, so "Y-M-D" becomes "D/M/Y".
		// Values of five characters or fewer show N/A.
		if (NCPMobileApp.CustomerInfo.memberSince != null && NCPMobileApp.CustomerInfo.memberSince.length() > 5)
		{
			String memberSince = NCPMobileApp.CustomerInfo.memberSince;
			String[] dateParts = memberSince.split("\\-");
			tvMemberSince.setText(dateParts[2] + "/" + dateParts[1] + "/" + dateParts[0]);
		}
		else
		{
			tvMemberSince.setText(getString(R.string.NA));
		}
		
		// Populate point balance.
		TextView tvPointBalance = findViewById(R.id.tvPointBalanceValue);
		if (NCPMobileApp.CustomerInfo.pointBalance != null)
		{
			// The US locale fixes comma grouping, so 12345 is shown as "12,345" whatever the
			// device language.
			tvPointBalance.setText(NumberFormat.getNumberInstance(Locale.US).format(NCPMobileApp.CustomerInfo.pointBalance));
		}
		else
		{
			tvPointBalance.setText(getString(R.string.NA));
		}
		
		// Populate point balance date
		TextView tvPointBalanceDate = findViewById(R.id.tvPointBalanceDate);
		// Same reversal as member since, with the "last updated" label in front.
		if (NCPMobileApp.CustomerInfo.pointBalanceLastUpdated != null
				&& NCPMobileApp.CustomerInfo.pointBalanceLastUpdated.length() > 5)
		{
			String pointBalanceDate = NCPMobileApp.CustomerInfo.pointBalanceLastUpdated;
			String[] dateParts = pointBalanceDate.split("\\-");
			tvPointBalanceDate.setText(getString(R.string.point_last_updated)
					+ " " + dateParts[2] + "/" + dateParts[1] + "/"
					+ dateParts[0]);
		}
		else
		{
			tvPointBalanceDate.setText(getString(R.string.NA));
		}

		TextView viewTutorial = findViewById(R.id.tvViewTutorial);
		viewTutorial.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(InformationScreen.this,
						ShowSlideShowActivity.class);
				// Records the current tab in infoIndex before the slideshow starts; the next
				// onResume resets it. The tutorial image below does the same.
				MainScreenTabHolder.infoIndex =  MainScreenTabHolder.currentIndex;
				InformationScreen.this.startActivity(intent);
			}
		});
		
		ImageView im = findViewById(R.id.ivViewTutorial);
		im.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InformationScreen.this,
						ShowSlideShowActivity.class);
				MainScreenTabHolder.infoIndex =  MainScreenTabHolder.currentIndex;
				InformationScreen.this.startActivity(intent);
			}
		});

		
    }
    
    /**
     * Replaces every "%20" in the string, not just the first.
     */
    public String removePerc20(String s)
    {
		s = s.replace("%20", " ");
		return s;
    }
    
	/**
	 * Shows the shared header with this screen's title, hides its buttons, and clears their
	 * listeners and the overlay's so no other screen's actions remain.
	 */
	public void setUpHeader(){
        
    	TabHeaderBar _headerBar = NCPMobileApp.headerBar;
        
        _headerBar.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
        _headerBar.Header.setVisibility(View.VISIBLE);
        _headerBar.HeaderButton1.setVisibility(View.INVISIBLE);
        _headerBar.HeaderButton2.setVisibility(View.GONE);
        _headerBar.HeaderButton3.setVisibility(View.GONE);
        _headerBar.HeaderButton3.setOnClickListener(null);
        _headerBar.HeaderButton1.setOnClickListener(null);
        _headerBar.HeaderButton2.setOnClickListener(null);
        _headerBar.HeaderText.setText(getResources().getText(R.string.InformationLanding));
        _headerBar.Overlay.setVisibility(View.GONE);
        _headerBar.Overlay.setOnClickListener(null);
        
    }

	/**
	 * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Nothing
	 * happens if the phone is missing or empty.
	 */
	public void supportCenterClick(View v)
	
	{
		if (NCPMobileApp.configInfo != null &&
				NCPMobileApp.configInfo.PanelistSupportCenterPhone != null)
			{
				String phoneNo = NCPMobileApp.configInfo.PanelistSupportCenterPhone;
				
				if (phoneNo.length() > 0) {
				        Uri uri = Uri.parse ("tel:"+phoneNo);
				        startActivity(new Intent(Intent.ACTION_DIAL, uri));
				}
			}
	}
	
	/**
	 * Opens the address held in a string resource, whereas the button set up in onResume uses the
	 * URL from the config.
	 */
	public void webSiteclick(View v)
	{
		String text = this.getResources().getString(R.string.PanelistWebSiteAddress);
		
		Uri uri  = Uri.parse (text);
		
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		this.startActivity(intent);	
	}
}

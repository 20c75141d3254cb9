/*
 * Shows the privacy policy in a web view loaded from a configured address and records whether the
 * user accepts it. onCreate loads the page and onResume sets up the shared header bar. The accept
 * handler sets the disclaimer flag and restarts at the main tab screen, while the reject handler
 * only shows a warning dialog. The back key is routed to onBackPressed.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.views.NCPWebView;

/**
 * This is the Privacy policy screen
 */

public class PrivacyPolicyScreen extends Activity
{
    static boolean m_hideButtons = false;
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
    
        setContentView(R.layout.privacy_policy);
     
        setText();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume()
    {
        super.onResume();
        setUpHeader();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop()
    {
        super.onStop();
    }
    
    private void setUpHeader()
    {
        TabHeaderBar header = NCPMobileApp.headerBar;
        // The shared header bar may not exist yet when this screen is shown, so it is configured
        // only when present, with its buttons hidden and their listeners cleared.
        if (header != null) {
	        header.Header.setVisibility(View.VISIBLE);
	        header.HeaderButtonLeft.setVisibility(View.INVISIBLE);
	        header.HeaderButton1.setVisibility(View.INVISIBLE);
	        header.HeaderButton2.setVisibility(View.GONE);
	        header.HeaderButton3.setVisibility(View.GONE);
	        header.HeaderButton3.setOnClickListener(null);
	        header.HeaderButton1.setOnClickListener(null);
	        header.HeaderButton2.setOnClickListener(null);
	        header.HeaderText.setText(getResources().getText(R.string.PrivacyPolicy));
	        header.Overlay.setVisibility(View.GONE);
	        header.Overlay.setOnClickListener(null);
        }
    }

    public static void setHideButtons(boolean mode)
    {
        m_hideButtons = mode;
    }
    
	private void setText() {

		NCPWebView privacyPolicy = findViewById(R.id.privacy_policy);
		// The page address comes from the "privacyURL" option of ConfigAuthority.
		privacyPolicy.loadUrl(ConfigAuthority.getInstance(this).getOption(
				"privacyURL"));
	}
    
    public void rejectDisclaimerClick(View v) {
        // Rejecting leaves the acceptance flag unset and only shows a warning that cannot be
        // canceled by tapping outside it.
        showAlertDialog(getString(R.string.warning), getString(R.string.must_accept_disclaimer));
    }
	
	public void acceptDisclaimerClick(View v) {
		// The acceptance flag is stored before launching, and the intent flags clear the existing
		// task so the main tab screen starts fresh with this screen no longer behind it.
		NCPMobileApp.DataUtils.setDisclaimerAccepted(true);
		Intent intent = new Intent(this, MainScreenTabHolder.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
	}
	
	protected void showAlertDialog(String title, String text) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(title).setMessage(text).setCancelable(false).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int args) {
                dialog.cancel();
            }
        }).create().show();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// A released back key is consumed here and passed to onBackPressed; other keys get the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			onBackPressed();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}

/*
 * Shows a join page in an NCPWebView and remembers where the user got to. On start it reloads the
 * URL stored under "StoredURL" in the private "JoinPreferences" preferences. If nothing is stored,
 * it shows a progress dialog and requests the configuration, then loads its recruiting URL or
 * shows an error. Links containing the app's URL scheme are handed to MainScreenTabHolder, while
 * other links are followed in place and recorded in lastURL. lastURL is saved on every pause and
 * cleared when the user confirms leaving with Back.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.ConfigurationInfo;
import com.eldavik.ncpmobile.web.WebServiceClient;
import com.eldavik.ncpmobile.views.NCPWebView;

public class JoinScreen extends Activity
{
	NCPWebView webView = null;
	ProgressDialog mDialog = null;
	/**
	 * Latest followed link; null until a link is followed or a stored URL is restored.
	 */
	String lastURL = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		
		setContentView(R.layout.join);
		
		webView = findViewById(R.id.join);

		// An initial scale of 0 leaves zoom at the WebView default, and with overview mode and
		// wide viewport off the page is laid out at the view's own width.
		webView.getWebView().setInitialScale(0);
		webView.getWebView().getSettings().setLoadWithOverviewMode(false);
		webView.getWebView().getSettings().setUseWideViewPort(false);
		webView.getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		
		webView.setWebViewClient(new WebViewClient()
		{
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// A URL containing the scheme string starts MainScreenTabHolder with the URL as
				// intent data, and is not recorded in lastURL.
				String scheme = getString(R.string.url_scheme_base);
				if(url.contains(scheme))
				{
					final Intent intent = new Intent(JoinScreen.this, MainScreenTabHolder.class);
					intent.setData(Uri.parse(url));

					JoinScreen.this.startActivity(intent);
					return false;
				}
				else
				{
					// Any other URL is recorded and then loaded explicitly, and returning true
					// keeps WebView from loading it a second time.
					lastURL = url;
					view.loadUrl(url);
					return true;
				}
			}
		});	
		
		// A stored URL resumes the earlier session, so the configuration request runs only when
		// nothing has been stored yet.
		SharedPreferences pref = getSharedPreferences("JoinPreferences", MODE_PRIVATE);
		lastURL = pref.getString("StoredURL", null);

		if(lastURL != null)
			webView.loadUrl(lastURL);
		else
			setText();

		// An intent flagged FLAG_ACTIVITY_BROUGHT_TO_FRONT closes the screen as soon as setup
		// finishes.
		if((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
			finish();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		
		// A null lastURL writes nothing, so whatever is already stored stays in place.
		if(lastURL != null)
		{
			SharedPreferences pref = getSharedPreferences("JoinPreferences", MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("StoredURL", lastURL);
			editor.commit();
		}
			
		// Timers paused here are resumed in onResume.
		webView.pauseTimers();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		webView.resumeTimers();
	}
	
	private void setText()
	{
		mDialog = ProgressDialog.show(this, "", getString(R.string.please_wait));
		// The method name passed matches unsecuredConfigReturn below, and the progress dialog
		// stays up until populateUI dismisses it.
		WebServiceClient.getUnsecuredConfiguration(this, "unsecuredConfigReturn", null, "");
	}
	
	/**
	 * A null config is treated like an exception and leads to the error dialog.
	 */
	public void unsecuredConfigReturn(ConfigurationInfo config, Exception e)
	{
		if(e == null && config != null)
			populateUI(config, null);
		else
			populateUI(null, e);
	}
	
	public void populateUI(final ConfigurationInfo data, Exception e)
	{
		// A configuration without a recruiting URL also goes to the error branch, and both
		// branches post to the UI thread because they touch dialogs and the web view.
		if(e == null && data != null && data.ncpRecruitingUrl != null)
		{
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					
					if(mDialog != null)
						mDialog.dismiss();
					
					// Loading here does not set lastURL, so nothing is stored until the user
					// follows a link.
					webView.loadUrl(data.ncpRecruitingUrl);
				}
			});
		}
		else
		{
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					if(mDialog != null)
						mDialog.dismiss();
					
					// Pressing OK on the error dialog also closes the screen, since there is no
					// page to show.
					AlertDialog.Builder builder = new AlertDialog.Builder(JoinScreen.this);
					builder.setTitle(R.string.error);
					builder.setMessage(R.string.timeout_error);
					builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();
							JoinScreen.this.finish();
						}
					});
					
					AlertDialog msgBox = builder.create();
					msgBox.show();
				}
			});
		}
	}
	
	@Override
	public void onBackPressed()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				SharedPreferences pref = getSharedPreferences("JoinPreferences", MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				// Putting null removes the key, so the next launch fetches the configuration
				// again, and nulling lastURL stops the onPause that follows finish from saving it
				// back.
				editor.putString("StoredURL", null);
				editor.commit();
				lastURL = null;
				
				dialog.dismiss();
				JoinScreen.this.finish();
			}
		});
		
		builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		
		builder.setMessage(getString(R.string.leave_survey_warning));
		
		AlertDialog box = builder.create();
		box.show();	
	}
}

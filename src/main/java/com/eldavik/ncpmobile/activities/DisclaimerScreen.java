/*
 * Shows the disclaimer page, loaded from the disclaimerURL config option into an NCPWebView, and
 * lets the user accept or reject it. Accepting records the flag through NCPMobileApp.DataUtils and
 * starts MainScreenTabHolder in a cleared task, while rejecting only shows a warning. The static
 * m_hideButtons, set through setHideButtons before launch, gives a read-only view with the buttons
 * and the layout's header hidden. Leaving by back resets it.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.Utils;
import com.eldavik.ncpmobile.views.NCPWebView;

public class DisclaimerScreen extends Activity {
	
	/**
	 * Static, so a caller can set it before the activity exists; onCreate and setText read it, and
	 * onBackPressed resets it to false.
	 */
	static boolean m_hideButtons = false;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		setContentView(R.layout.disclaimer);
		
		// In read-only mode the buttons container and the layout's own Header view are removed.
		if ( m_hideButtons ) {
			( ( RelativeLayout )findViewById( R.id.buttons ) ).setVisibility( View.GONE );
			( ( RelativeLayout )findViewById( R.id.Header ) ).setVisibility( View.GONE );
		}
		
		setText();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		setUpHeader();
	}
	
	@Override
		public void onStop()
		{
			super.onStop();
		}
	
	private void setUpHeader()
	{
		TabHeaderBar hb = NCPMobileApp.headerBar;
		// All header setup is skipped when NCPMobileApp.headerBar is null.
		if ( hb != null ) {
			hb.Header.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE, so button 1 still takes up its space in the header.
			hb.HeaderButton1.setVisibility(View.INVISIBLE);
			hb.HeaderButton2.setVisibility(View.GONE);
			hb.HeaderButton3.setVisibility(View.GONE);
			
			hb.HeaderButton3.setOnClickListener(null);
			hb.HeaderButton1.setOnClickListener(null);
			hb.HeaderButton2.setOnClickListener(null);
			hb.HeaderText.setText(getResources().getText(R.string.Disclaimer));
			
			hb.Overlay.setVisibility(View.GONE);
			hb.Overlay.setOnClickListener( null );
		} 
	}
	
	static public void setHideButtons( boolean hide ) {
		m_hideButtons = hide;
	}
	
	private void setText() {
		
		final NCPWebView webView = findViewById( R.id.disclaimer );
		
		// The loading dialog is built on the ActivityGroup parent when there is one, and otherwise
		// on this activity.
		Activity parent = ( ( getParent() != null ) && ( getParent() instanceof ActivityGroup ) ) ? ( ActivityGroup )getParent() : this;
		
		// the accept button is enabled once the disclaimer page has loaded
		if ( !m_hideButtons ) {
			// Accept is enabled only once a page finishes loading; in read-only mode no client is
			// set because the buttons are hidden.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished( WebView view, String url ) {
					( ( Button )findViewById( R.id.accept ) ).setEnabled( true );
					}
				});
			}

	    // The configured URL is passed to NCPWebView together with the not-available alert and the
	    // loading dialog.
	    webView.loadUrl(ConfigAuthority.getInstance(this).getOption("disclaimerURL"), alertDisclaimerNotAvailable(), Utils.getLoadingDialog(parent));

	}

	// called when a key is released; the back key goes back
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// intercept back button
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back is routed through onBackPressed, so m_hideButtons is reset before leaving.
			onBackPressed();
			return true;
		}
		// call super for other keys
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onBackPressed(){
		// Reset so the next launch shows the buttons unless setHideButtons is called again.
		m_hideButtons = false;
		super.onBackPressed();
	}
	
	private AlertDialog alertDisclaimerNotAvailable()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle( getString( R.string.disclaimer_not_available_title) )
		.setMessage( getString( R.string.disclaimer_not_available_msg) )
		.setCancelable( false )
		.setPositiveButton( getString( android.R.string.ok ), 
			new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick( DialogInterface dialog, int id ) {
					dialog.cancel();
					
					// After the alert is dismissed, LoginScreen is started; this activity is not
					// finished here.
					Intent intent = new Intent(DisclaimerScreen.this, LoginScreen.class); //Tells what screen to go to after pressing the OK button.
					DisclaimerScreen.this.startActivity(intent);
				}
			}
		);
		return builder.create();
	}

	
	// called when user clicks reject button on disclaimer page
	public void rejectDisclaimerClick( View v )
	{
		// Rejecting only warns, and the user stays on this screen.
		showAlertDialog( getString( R.string.warning ), getString( R.string.must_accept_disclaimer ) );
	}
	
	// called when user clicks accept button on disclaimer page
	public void acceptDisclaimerClick( View v )
	{
		// set flag that disclaimer has been accepted
		NCPMobileApp.DataUtils.setDisclaimerAccepted( true );
		
		Intent intent = new Intent(this, MainScreenTabHolder.class);
		// NEW_TASK with CLEAR_TASK replaces the whole task, so going back from the main screen
		// does not return here.
		intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	// shows an alert dialog with the text message and title parameters
	
	protected void showAlertDialog( String title, String message )
	{
		new AlertDialog.Builder(this)
			.setTitle( title )
			.setMessage( message )
			.setCancelable( false )
			.setPositiveButton( getString( android.R.string.ok ), 
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick( DialogInterface dialog, int id ) {
						dialog.cancel();
					}
				}
			).create().show();
	}
	
}

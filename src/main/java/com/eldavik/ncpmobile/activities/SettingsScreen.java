/*
 * Settings landing screen in a SettingsGroup tab. On create it shows or hides the modify-shoppers
 * row based on ConfigAuthority. On each resume it resets the shared header. Each click handler
 * starts a child activity through the enclosing SettingsGroup with a string id.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.SettingsGroup;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;

public class SettingsScreen extends Activity
{

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

		setContentView( R.layout.settings );
		
		// On NCP builds the shoppers option is hidden unless the config enables it.
		ConfigAuthority config = ConfigAuthority.getInstance( this );
		// The row is hidden only when the option is off and the variant is NCP_MOBILE. Any other
		// variant, or the option being on, shows it.
		if( !config.getOption( ConfigAuthority.ConfigBoolType.ShowShopperScreen ) &&
		    config.getBuildVariant() == ConfigSettings.BuildVariant.NCP_MOBILE ) {
		    
		    View modifyView = findViewById( R.id.modifyshoppers );
		    modifyView.setVisibility( View.GONE );
		} else {
		    View modifyView = findViewById( R.id.modifyshoppers );
		    modifyView.setVisibility( View.VISIBLE );
		}
		
	}
	
	/**
	 * Adds nothing beyond the default onStop.
	 */
	public void onStop()
	{
		super.onStop();
	}
	
	protected void onResume()
	{
		// The header is shared with other screens, so it is reset on every resume, before
		// super.onResume.
		setUpHeader();
		super.onResume();
	}
	
	/**
	 * Hides the three header buttons and clears their listeners so handlers from other screens
	 * can't fire. It also hides the overlay and sets the settings title.
	 */
	public void setUpHeader()
	{
		TabHeaderBar headerbar = NCPMobileApp.headerBar;		
		headerbar.Header.setBackgroundColor(this.getResources().getColor(R.color.nav_bar_color));
		headerbar.Header.setVisibility( View.VISIBLE );
		headerbar.HeaderButton1.setVisibility( View.INVISIBLE );
		headerbar.HeaderButton2.setVisibility( View.GONE );
		headerbar.HeaderButton3.setVisibility( View.GONE );
		headerbar.HeaderButton3.setOnClickListener( null );
		headerbar.HeaderButton1.setOnClickListener( null );
		headerbar.HeaderButton2.setOnClickListener( null );
		// getText keeps any styling in the string resource, which getString would drop.
		headerbar.HeaderText.setText( this.getResources().getText( R.string.SettingsLanding ) );
		headerbar.Overlay.setVisibility( View.GONE );
		headerbar.Overlay.setOnClickListener( null );
	}
	
	public void favoriteStoresClick( View v )
	{
		Intent intent = new Intent( this, FavoriteStoresScreen.class );

		// This handler and the other click handlers need the activity hosted by a SettingsGroup,
		// or the cast throws ClassCastException.
		SettingsGroup parent = (SettingsGroup) getParent();
		parent.startChildActivity( "SettingsFavoriteStores", intent );
	}

	public void modifyShoppersClick( View v )
	{
		Intent intent = new Intent( this, ModifyShoppersScreen.class );

		SettingsGroup parent = (SettingsGroup) getParent();
		parent.startChildActivity( "SettingsModifyShoppers", intent );
	}

	public void disclaimerClick( View v )
	{
		// The static flag is set before the intent is started, so it is already in place when
		// DisclaimerScreen is created.
		DisclaimerScreen.setHideButtons(true);
		Intent intent = new Intent( this, DisclaimerScreen.class );

		SettingsGroup parent = (SettingsGroup) getParent();
		parent.startChildActivity( "SettingsDisclaimer", intent );
	}

	public void informationClick( View v )
	{
		Intent intent = new Intent( this, InformationScreen.class );

		SettingsGroup parent = (SettingsGroup) getParent();
		parent.startChildActivity( "SettingsInformation", intent );
	}

	public void privacyPolicyClick( View v )
	{
		Intent intent = new Intent( this, PrivacyPolicyScreen.class );

		SettingsGroup parent = (SettingsGroup) getParent();
		parent.startChildActivity( "SettingsPrivacy", intent );
	}

}

/*
 * Lets the user add a new shopper or edit an existing one, taking the static info field as input.
 * A caller that sets info before launch gets edit mode, with the name, year and gender filled in;
 * null gives an empty add form. Year of birth comes from a single-choice dialog over the last 100
 * years, and gender from one of two button pairs chosen by build variant. The header bar's first
 * button calls saveClick, which validates the input, rejects duplicates, writes through
 * NCPMobileApp.DataUtils and finishes the activity.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.ExtendedActivityGroup;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;

import java.util.Calendar;
import java.util.List;

public class AddEditShopperScreen extends Activity
{
	/*** Class Variables ***/
	
	// reference to parent ExtendedActivityGroup from which this Activity is being launched
	ExtendedActivityGroup m_parent;
	
	// the list of years of birth that can be selected
	String[] m_years;
	
	// dialog for picking a year of birth
	final int YEARS_DIALOG = 0;
	/**
	 * Built once in onCreate and handed to showDialog through onCreateDialog, so its preselected
	 * row is fixed when the activity is created.
	 */
	AlertDialog m_yearDialog;
	
	// string representation of the selected year of birth
	String m_yearString;
	
	/**
	 * Set in onCreate when info is non-null. It chooses the header title, the dialog's preselected
	 * row and which save path runs; saveClick clears it before updating.
	 */
	boolean isEdit = false;
	
	/**
	 * Zero means no year has been picked yet, and saveClick refuses to save while it is zero;
	 * otherwise it holds the year parsed from the chosen m_years row.
	 */
	Integer m_year = 0;
	
	/**
	 * Shopper to edit, set by the caller before this activity starts; null means add mode. In edit
	 * mode saveClick writes the new values into this same object before passing it to
	 * updateShopper.
	 */
	public static ShopperInfo info;
	
	/**
	 * Holds the Female or Male resource string itself; saveClick stores that text in info.gender
	 * and compares it with stored shoppers as text.
	 */
	String genderSelected;
	
	/**
	 * Image buttons used by every build variant except CANADA_HOMESCAN; onCreate hides whichever
	 * pair the variant does not use.
	 */
	ImageButton m_maleButton;
	ImageButton m_femaleButton;
	
	/**
	 * Plain buttons used only by the CANADA_HOMESCAN variant, shown selected through setSelected
	 * instead of swapped images.
	 */
	Button mHomeScanMaleBtn;
	Button mHomeScanFemaleBtn;
	
	/**
	 * While true, the next back-key release is consumed by onKeyUp, which also clears it.
	 */
	boolean keyboardShowing = false;
	
	/**
	 * Points to the most recently created instance, assigned at the end of onCreate.
	 */
	public static AddEditShopperScreen instance;
	
	/**
	 * Set true in onPause and false again at the end of onCreate.
	 */
	boolean onPause = false;
	
	
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		setContentView(R.layout.addshopper);
		genderSelected = getString(R.string.Female);
		// Index k holds the current year minus k, so index 0 is the current year and index 99 is
		// 99 years earlier; the edit dialog uses this layout to turn a year back into a row.
		m_years = new String[100]; 
		Calendar c = Calendar.getInstance();
		for (Integer i = c.get(Calendar.YEAR); i > ( c.get(Calendar.YEAR) - 100 ) ;  i--) {
			m_years[ c.get(Calendar.YEAR)-i] = i.toString(); 
		}
		// The activity runs inside an ExtendedActivityGroup, and the year dialog is built on this
		// parent rather than on the activity itself.
		m_parent = (ExtendedActivityGroup) getParent(); 
		
		EditText name = findViewById( R.id.Name );
		
		ShopperInfo info = AddEditShopperScreen.info; 
		
		if (info != null) {
			name.setText(info.name);
			m_year = info.yearOfBirth;
			m_yearString = m_year.toString(); 
			genderSelected = info.gender;  
			isEdit = true;
		} else {
			// The year button shows a prompt string until a year is picked, while m_year stays 0.
			m_yearString = getString(R.string.birth_year);
			genderSelected = getString(R.string.Female);
		}
		
		name.setClickable(true);
		
		// Puts either the edited shopper's year or the prompt on the dob button.
		updateDisplay();
		
		AlertDialog.Builder builder;
		
		
		// construct the dialog for choosing the year of birth,
		// preselecting the shopper's year when editing
		if (isEdit) {
			// Row of the stored year in m_years: a shopper born three years before the current
			// year gives row 3.
			Integer value = c.get(Calendar.YEAR) - m_year;
			builder = new AlertDialog.Builder(m_parent);
			builder.setTitle( getString(R.string.YearOfBirth) );
			
			builder.setSingleChoiceItems(m_years, value, new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int item) {
					m_year = Integer.parseInt(m_years[item]);
					m_yearString = m_year.toString(); 
					dialog.dismiss();
					updateDisplay();
				}
			});
		
		} else {
			builder = new AlertDialog.Builder(m_parent);
			builder.setTitle( getString(R.string.YearOfBirth) );
			
			// Add mode preselects row 0, the current year, but m_year stays 0 until a row is
			// actually tapped.
			builder.setSingleChoiceItems(m_years, 0, new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int item) {
					m_year = Integer.parseInt(m_years[item]);
					m_yearString = m_year.toString(); 
					dialog.dismiss();
					updateDisplay();
				}
			});
		}
		
		m_yearDialog = builder.create();
		
		m_maleButton = findViewById(R.id.male);
		m_femaleButton = findViewById(R.id.female);
		
		mHomeScanFemaleBtn = findViewById(R.id.female_hs);
		mHomeScanMaleBtn = findViewById(R.id.male_hs);
		
		// Any value other than the Female string selects the male state; both pairs are set here,
		// and the variant check below hides one of them.
		if (genderSelected.equals(getString(R.string.Female))) {
			mHomeScanFemaleBtn.setSelected(true);
			mHomeScanMaleBtn.setSelected(false);
			m_maleButton.setImageDrawable(getResources().getDrawable(R.drawable.maleunselected));
			m_femaleButton.setImageDrawable(getResources().getDrawable(R.drawable.femaleselected));
		} else {
			mHomeScanFemaleBtn.setSelected(false);
			mHomeScanMaleBtn.setSelected(true);
			m_maleButton.setImageDrawable(getResources().getDrawable(R.drawable.maleselected));
			m_femaleButton.setImageDrawable(getResources().getDrawable(R.drawable.femaleunselected));
		}
		
		// hide the gender buttons not used by this build variant
		if ( ConfigAuthority.getInstance(this).getBuildVariant() == ConfigSettings.BuildVariant.CANADA_HOMESCAN ) {
			m_maleButton.setVisibility( View.GONE );
			m_femaleButton.setVisibility( View.GONE );
		} else {
			mHomeScanMaleBtn.setVisibility( View.GONE );
			mHomeScanFemaleBtn.setVisibility( View.GONE );
		}
		
		onPause = false;
		
		instance = this;
		
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	@Override
	public boolean onKeyUp( int keyCode, KeyEvent e )
	{
		// Consumes a back release only while keyboardShowing is set; in every other case it
		// returns false without calling super.
		if ( e.getKeyCode() == KeyEvent.KEYCODE_BACK && keyboardShowing )
		{
			keyboardShowing = false;
			return true;
		}	
		return false;
	}
	
	@Override
	public void onResume(){
		// The header bar is shared with other screens, so it is set up again each time this screen
		// comes to the front.
		setUpHeader();
		
		super.onResume();
	}
	
	@Override
	public void onBackPressed(){
		
		super.onBackPressed();
	}
	
	@Override
	public void onPause() {
		onPause = true;
		// Hides the soft keyboard for the name field; the window token is null when the field is
		// not attached to a window, and then nothing is hidden.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		EditText name = findViewById( R.id.Name );
		IBinder wt = name.getWindowToken();
		if (wt != null) imm.hideSoftInputFromWindow(wt, 0);
		
		super.onPause();
	}
	
	/**
	 * Sets up the shared NCPMobileApp.headerBar for this screen: only the first button is shown,
	 * wired to saveClick with an add icon, and the title depends on isEdit.
	 */
	public void setUpHeader()
	{
		TabHeaderBar hb = NCPMobileApp.headerBar;
		
		hb.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
		hb.Header.setVisibility(View.VISIBLE);
		hb.HeaderButton1.setVisibility(View.VISIBLE);
		hb.HeaderButton2.setVisibility(View.GONE);
		hb.HeaderButton3.setVisibility(View.GONE);
		
		// Listeners left by the previous screen are cleared on all three buttons before button 1
		// gets the save listener.
		hb.HeaderButton3.setOnClickListener(null);
		hb.HeaderButton1.setOnClickListener(null);
		hb.HeaderButton2.setOnClickListener(null);
		
		hb.HeaderButton1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				saveClick( v );
			}
		});
		
		if (isEdit) {
			hb.HeaderText.setText(getResources().getText(R.string.EditShopper));
		} else {
			hb.HeaderText.setText(getResources().getText(R.string.shopper));
		}
		hb.HeaderButton1.setImageResource(android.R.drawable.ic_menu_add);
		hb.Overlay.setVisibility(View.GONE);
		hb.Overlay.setOnClickListener( null );
	}
	
	
	/*****  Private Methods *****/
	
	// show the selected year of birth on the year button
	private void updateDisplay()
	{
		Button yearButton = findViewById(R.id.dob);
		yearButton.setText(m_yearString);
	}
	
	// return the dialog for picking a year of birth
	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Returns null for any id other than YEARS_DIALOG; Activity caches the dialog it gets back
		// for each id, so this runs once per id for this instance.
		Dialog returnDialog = null;
		
		switch (id)
		{
			case YEARS_DIALOG:
				returnDialog = m_yearDialog;
				break;
			default:
				break;
		}
		return returnDialog;
	}
	
	/*** Public GUI Callbacks (all from addshopper.xml) ***/
	
	// callback fired when the female gender button is clicked
	public void femaleClick(View v)
	{
		genderSelected = getString(R.string.Female);
		// Only the pair visible in this variant is updated; the hidden pair keeps its old state.
		if ( ConfigAuthority.getInstance(this).getBuildVariant() == ConfigSettings.BuildVariant.CANADA_HOMESCAN ) {
			mHomeScanFemaleBtn.setSelected(true);
			mHomeScanMaleBtn.setSelected(false);
		} else {
			m_maleButton.setImageDrawable(getResources().getDrawable(R.drawable.maleunselected));
			m_femaleButton.setImageDrawable(getResources().getDrawable(R.drawable.femaleselected));
		}
	}
	
	// callback fired when the male gender button is clicked
	public void maleClick(View v)
	{	
		genderSelected = getString(R.string.Male);
		if ( ConfigAuthority.getInstance(this).getBuildVariant() == ConfigSettings.BuildVariant.CANADA_HOMESCAN ) {
			mHomeScanFemaleBtn.setSelected(false);
			mHomeScanMaleBtn.setSelected(true);
		} else {
			m_maleButton.setImageDrawable(getResources().getDrawable(R.drawable.maleselected));
			m_femaleButton.setImageDrawable(getResources().getDrawable(R.drawable.femaleunselected));
		}
	}
	
	// callback for when the year of birth button is clicked
	// bring up the year picker dialog
	public void onDOBClick(View v) {
		try {
			// An exception from showing the dialog is only printed, and the screen stays as it
			// was.
			showDialog(YEARS_DIALOG);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	// callback to save a shopper. Called when the add button is clicked from addshopper.xml   
	// Adds a new shopper or updates the edited one in the shopper database.
	public void saveClick(View v)
	{
		// Checks run in a fixed order, and each failure shows an alert built on the parent group
		// and returns without saving: a year is chosen, the name is non-empty, then the shopper is
		// not a duplicate.
		EditText e = findViewById( R.id.Name );
		
		if (m_year == 0) {
			new AlertDialog.Builder(getParent())
			.setTitle( getString(R.string.warning))
			.setMessage( getString(R.string.please_select_year_of_birth))
			.setCancelable(false)
			.setPositiveButton( getString(android.R.string.ok), 
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						
					}
				 }).create().show(); 
			
			return;
		}
		// Only an empty string is rejected; a name made only of spaces passes.
		if (e.getText().toString().length() == 0) {
			new AlertDialog.Builder(getParent())
			.setTitle( getString(R.string.warning))
			.setMessage( getString(R.string.please_enter_the_shoppers_name))
			.setCancelable(false)
			.setPositiveButton( getString(android.R.string.ok), 
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						
					}
				 }).create().show(); 
			
			return;
		}
		
		boolean shopperInList = false;
		// In edit mode a duplicate is another shopper whose name matches ignoring case and whose
		// gender and year match exactly; the id test leaves out the shopper being edited, so
		// saving it unchanged succeeds.
		if (isEdit) {
			List<ShopperInfo> shopperList = NCPMobileApp.DataUtils.getShopperInfo();
			for (int i = 0; i < shopperList.size(); i++) {
				ShopperInfo info = shopperList.get(i);
				if (info.name.equalsIgnoreCase(e.getText().toString()) &&
						info.gender.equals(genderSelected) &&
						info.yearOfBirth.equals(m_year) && info.id != AddEditShopperScreen.info.id) {
					shopperInList = true;
					break;
				}
			}
			
			if (shopperInList) {
				new AlertDialog.Builder(getParent())
				.setTitle( getString(R.string.warning))
				.setMessage( getString(R.string.shopper_in_list))
				.setCancelable(false)
				.setPositiveButton( getString(android.R.string.ok), 
						new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							
						}
					 }).create().show(); 
				
				return;
			}
			isEdit = false;
			
			// Here info is the static field again, because the loop's local info is out of scope,
			// so the edited object itself is changed and then saved.
			info.name = e.getText().toString();
			info.gender = genderSelected;
			info.yearOfBirth = m_year;
			NCPMobileApp.DataUtils.updateShopper(info);
			
		} else {
			// New shoppers always start unselected.
			ShopperInfo info = new ShopperInfo();
			info.name = e.getText().toString();
			info.gender = genderSelected;
			info.yearOfBirth = m_year;
			info.selected = false;
			
			// Make sure this is not a dupe ::
			
			List<ShopperInfo> shopperList = NCPMobileApp.DataUtils.getShopperInfo();
			// Add mode uses the same match rule with no id to leave out, so any stored shopper
			// with the same name, gender and year blocks the add.
			for (int i = 0; i < shopperList.size(); i++) {
				ShopperInfo inf = shopperList.get(i);
				if (inf.name.equalsIgnoreCase(info.name) &&
						inf.gender.equals(info.gender) && inf.yearOfBirth.equals(info.yearOfBirth)) {
					shopperInList = true;
					break;
				}
			}
			
			if (shopperInList) {
				new AlertDialog.Builder(getParent())
				.setTitle( getString(R.string.warning))
				.setMessage( getString(R.string.shopper_in_list))
				.setCancelable(false)
				.setPositiveButton( getString(android.R.string.ok), 
						new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							
						}
					 }).create().show(); 
				
				return;
			}
			
			NCPMobileApp.DataUtils.addShopper(info);
		}
		
	    // Runs after either save path, removing the name field's focus listener just before the
	    // activity finishes.
	    e.setOnFocusChangeListener(null);
		finish();
	}
	
}

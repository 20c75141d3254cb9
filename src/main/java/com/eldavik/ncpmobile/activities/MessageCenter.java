/*
 * Shows the message center layout after applying the language setting. On each resume it resets
 * the shared header bar: it sets the title and colour, hides every button and the overlay, and
 * clears their listeners. Back presses are ignored.
 */
package com.eldavik.ncpmobile.activities;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.TabHeaderBar;

public class MessageCenter extends FragmentActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();			
		setContentView(R.layout.activity_message_center);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The header is set again on every resume because NCPMobileApp.headerBar is one shared
		// instance that other screens also change.
		setUpHeader();
	}

	private void setUpHeader()
	{
		TabHeaderBar headerBar = NCPMobileApp.headerBar;
		headerBar.Header.setBackgroundColor(this.getResources().getColor(R.color.nav_bar_color));

		headerBar.Header.setVisibility(View.VISIBLE);
		
		// INVISIBLE keeps the first button's space so the title stays in place, while GONE removes
		// the other two from the layout.
		headerBar.HeaderButton1.setVisibility(View.INVISIBLE);
		headerBar.HeaderButton2.setVisibility(View.GONE);
		headerBar.HeaderButton3.setVisibility(View.GONE);
		
		headerBar.HeaderButton3.setOnClickListener(null);
		headerBar.HeaderButton1.setOnClickListener(null);
		headerBar.HeaderButton2.setOnClickListener(null);
		
		headerBar.HeaderText.setText(R.string.message_center);

		headerBar.Overlay.setVisibility(View.GONE);
		headerBar.Overlay.setOnClickListener(null);
	}

	private String dateString(String inputDate)
	{
		String[] date = inputDate.split("-");
		return date[2]+"/"+date[1]+"/"+date[0];
	}
	
	@Override
	public void onBackPressed()
	{		
		//Do Nothing, override default
	}

}

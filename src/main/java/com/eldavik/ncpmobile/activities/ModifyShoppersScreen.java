/*
 * Lists the shoppers held by NCPMobileApp.DataUtils, with buttons to add, edit and delete them.
 * The screen runs inside a SettingsGroup parent, which starts AddEditShopperScreen as a child
 * activity. The shopper to edit is passed through the static AddEditShopperScreen.info. A static
 * m_instance lets the static updateData refresh the list after a delete. When no shoppers exist,
 * the adapter shows a single placeholder row with its buttons hidden, and every resume reloads the
 * data and resets the shared header.
 */
package com.eldavik.ncpmobile.activities;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.SettingsGroup;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;

import java.util.List;

public class ModifyShoppersScreen extends ListActivity
{

	ListView m_listView;
	/**
	 * Set in onCreate; updateData dereferences it, so calling updateData before any instance is
	 * created throws NullPointerException.
	 */
	static ModifyShoppersScreen m_instance;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		
		this.setContentView(R.layout.modifyshopper);
		this.setListAdapter(new ModifyShoppersAdapter(this));

		m_instance = this;
		
		ImageButton btAddShopper = findViewById(R.id.btAddShoper);
		
		btAddShopper.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				addShopperClick(v);
			}
		});

		m_listView = getListView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Re-reading the shopper list on every resume picks up shoppers added or edited while the
		// screen was away.
		updateData();
		setUpHeader();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	private void setUpHeader()
	{
		TabHeaderBar headerBar = NCPMobileApp.headerBar;
		headerBar.Header.setVisibility(View.VISIBLE);
		
		headerBar.HeaderButton1.setVisibility(View.INVISIBLE);
		headerBar.HeaderButton2.setVisibility(View.GONE);
		headerBar.HeaderButton3.setVisibility(View.GONE);
		
		headerBar.HeaderButton3.setOnClickListener(null);
		headerBar.HeaderButton1.setOnClickListener(null);
		headerBar.HeaderButton2.setOnClickListener(null);
		
		headerBar.HeaderText.setText(getResources().getText(R.string.ModifyShoppers));

		headerBar.Overlay.setVisibility(View.GONE);
		headerBar.Overlay.setOnClickListener(null);
	}
	
	public static void updateData()
	{
		// The cast depends on onCreate having installed a ModifyShoppersAdapter.
		ModifyShoppersAdapter adapter = (ModifyShoppersAdapter) m_instance.getListAdapter();

		adapter.updateData();
		adapter.notifyDataSetChanged();
	}
	
	public void addShopperClick(View v)
	{
		// With 20 shoppers stored, a warning is shown instead of opening the add screen.
		if(NCPMobileApp.DataUtils.getShopperInfo().size() == 20)
		{
			// Dialogs are built on the parent activity because this screen runs inside the
			// SettingsGroup.
			new AlertDialog.Builder(getParent())
				.setTitle(getString(R.string.warning))
				.setMessage(getString(R.string.shopper_limit))
				.setCancelable(false)
				.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener()
				{
					
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				}).create().show();
		}
		else
		{
			Intent myIntent = new Intent(this, AddEditShopperScreen.class);
			// Clearing info makes the editor start with no shopper, while the edit button sets it
			// to the row's shopper.
			AddEditShopperScreen.info = null;
			// The cast assumes the parent activity is a SettingsGroup.
			SettingsGroup parent = (SettingsGroup)getParent();
			parent.startChildActivity("AddEditShopper", myIntent);
		}
	}

	protected class ModifyShoppersAdapter extends BaseAdapter
	{
		List<ShopperInfo> m_dataList;
		Context m_context;

		public ModifyShoppersAdapter(Context context)
		{
			this.m_context = context;
			updateData();
		}

		public void updateData()
		{
			// The placeholder is appended to the list returned here, so an empty list gives a
			// count of 1.
			m_dataList = NCPMobileApp.DataUtils.getShopperInfo();

			// Show a placeholder row when there are no shoppers
			if(m_dataList.size() == 0)
			{
				ShopperInfo info = new ShopperInfo();
				info.dummyRecord = true;
				info.name = ModifyShoppersScreen.this.getString(R.string.no_shopper_entered);
				info.gender = "";
				info.yearOfBirth = 2010;
				m_dataList.add(info);
			}
		}

		public int getCount()
		{
			return m_dataList.size();
		}

		public Object getItem(int position)
		{
			return m_dataList.get(position);
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view;

			final ShopperInfo item = m_dataList.get(position);

			// Recycled rows keep the text and visibility of an earlier row, so both branches below
			// set or clear every field.
			if(convertView == null)
				view = inflater.inflate(R.layout.modifyshopperlistitem, parent, false);
			else
				view = convertView;

			TextView name = view.findViewById(R.id.shoppername);
			name.setText(item.name);

			if(!item.dummyRecord)
			{
				TextView gender = view.findViewById(R.id.shoppergender);
				// Only the first character of gender is shown; for example, "Male" becomes "M".
				gender.setText(item.gender.substring(0, 1));

				TextView dob = view.findViewById(R.id.shopperyearofbirth);
				dob.setText(item.yearOfBirth.toString());
	
				ImageButton btEdit = view.findViewById(R.id.edit);
				btEdit.setOnClickListener(new View.OnClickListener(){
	
					public void onClick(View v)
					{
						// The row's own shopper is handed to the editor through the static field
						// before the child activity starts.
						AddEditShopperScreen.info = item;
						Intent myIntent = new Intent(ModifyShoppersScreen.this, AddEditShopperScreen.class);
						SettingsGroup parent = (SettingsGroup)getParent();
						parent.startChildActivity("AddEditShopper", myIntent);
					}});
	
				Button btDel = view.findViewById(R.id.delete);
				btDel.setOnClickListener(new View.OnClickListener(){
	
					public void onClick(View v)
					{
						new AlertDialog.Builder(getParent())
						.setTitle(getString(R.string.warning))
						.setMessage(getString(R.string.delete_shopper_confirm))
						.setCancelable(false)
						.setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener()
						{
							
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.cancel();
								// After the delete, the static refresh reloads the list, and it
								// falls back to the placeholder once the last shopper is gone.
								NCPMobileApp.DataUtils.deleteShopper(item);
								ModifyShoppersScreen.updateData();
							}
						})
						.setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener()
						{
							
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.cancel();
							}
						}).create().show();
					}});
				
				btEdit.setVisibility(View.VISIBLE);
				btDel.setVisibility(View.VISIBLE);
			}
			else
			{
				// The placeholder hides both buttons with INVISIBLE so the row keeps its layout,
				// and it blanks the gender and year left over from a recycled row.
				ImageButton btEdit = view.findViewById(R.id.edit);
				Button btDel = view.findViewById(R.id.delete);
				btEdit.setVisibility(View.INVISIBLE);
				btDel.setVisibility(View.INVISIBLE);
				
				TextView gender = view.findViewById(R.id.shoppergender);
				gender.setText("");
				TextView yearofbirth = view.findViewById(R.id.shopperyearofbirth);
				yearofbirth.setText("");
			}

			return view;
		}
	}
}

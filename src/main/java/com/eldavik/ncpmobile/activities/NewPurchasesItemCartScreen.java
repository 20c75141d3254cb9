/*
 * Shows the shopping cart for the current purchase trip, as a list inside the NewPurchasesGroup
 * tab, with the store, date and time of the trip above it. The list rows come from TripManager's
 * current trip, which the adapter re-reads on each resume and after each delete. The date and time
 * pickers change one Calendar that is also the trip's shoppingDate object. The header's forward
 * button leads to the shopper or payment screen, and its help button shows a help overlay. The
 * back button either returns to retailer selection or, once items exist, asks before discarding
 * the whole trip.
 */
package com.eldavik.ncpmobile.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewPurchasesItemCartScreen extends ListActivity {
    
    /**
     * Set in onCreate so that the static updateData can reach the live adapter; calling updateData
     * before any instance is created would throw a NullPointerException.
     */
    static NewPurchasesItemCartScreen m_instance;
    
    /**
     * Only the adapter's first, empty source; the adapter later switches its own field to the
     * trip's scannedItems, so clearing this list in onDestroy leaves the trip's items untouched.
     */
    public static ArrayList<ScannedItemInfo> m_dataList;    
    
    RelativeLayout mParent;
    
    StoreInfo storeInfo;

    private TextView mTvShoppingTime;
    private TimePicker mTimePicker;
    private DatePicker mDatePicker;
    private String mSelectedHour, mSelectedMinute;
    
    private Dialog dialog;
    
    String[] strDays;
    String[] strMonth;
    
    /**
     * Assigned only by the dialog's Done button, and then to the same object as shoppingdate.
     */
    Calendar savedShoppingDate;
    /**
     * Same object as the trip's shoppingDate after onCreate, so every set() on it changes the trip
     * directly, even before a Done button is pressed.
     */
    Calendar shoppingdate;
    
    ImageView mOverlay;
    ConfigAuthority mConfigAuthority;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mConfigAuthority = ConfigAuthority.getInstance(this);
        
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
        setContentView(R.layout.newpurchasesitemcart);
        
        mParent = findViewById(R.id.rlParent);
        
        strDays = getResources().getStringArray(R.array.days);
        strMonth = getResources().getStringArray(R.array.months);
        
        // The adapter starts on this empty list; onResume swaps in the trip's items before the
        // list is shown with data.
        m_dataList = new ArrayList<ScannedItemInfo>();
        
        setListAdapter(new ItemCartAdapter(this, m_dataList));
        m_instance = this;

        storeInfo = TripManager.getTrip().store;
        
        ((TextView)findViewById(R.id.storename)).setText(storeInfo.storeName);
        ((TextView)findViewById(R.id.storelocation)).setText(storeInfo.storeLocation);
        
        // A trip without a date gets the current moment, so both header fields always have a value
        // to show.
        if(TripManager.getTrip().shoppingDate == null)
        	TripManager.getTrip().shoppingDate = Calendar.getInstance();
       
        shoppingdate = TripManager.getTrip().shoppingDate;
        
        mTvShoppingTime = findViewById(R.id.shoppingTime);
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		mTvShoppingTime.setText(sdf.format(shoppingdate.getTime()));
		
		setDateTextView(shoppingdate.get(Calendar.YEAR),
				(shoppingdate.get(Calendar.MONTH)),
					shoppingdate.get(Calendar.DAY_OF_MONTH));
		
		// The overlay view belongs to the shared header bar, so this screen sets its image here
		// and starts it hidden.
		mOverlay = NCPMobileApp.headerBar.Overlay;
		mOverlay.setImageResource(R.drawable.overlay_item_cart);
		mOverlay.setVisibility(View.GONE);
    }

	@Override
	public void onStop() {
		super.onStop();
	}

    @Override
    public void onResume() {
    	// The trip's item list may have changed on other screens, such as capture or item detail,
    	// so it is re-read here each time the screen returns.
    	ItemCartAdapter itemCartAdapter = (ItemCartAdapter) getListAdapter();
    	itemCartAdapter.updateData();
    	itemCartAdapter.notifyDataSetChanged();
        setUpHeader();
        super.onResume();
    }

    public void setUpHeader()
    {
    	//setup the top view
    	final Resources res = getResources();
    	TabHeaderBar header = NCPMobileApp.headerBar;
    	
    	header.Header.setBackgroundColor(res.getColor(R.color.nav_bar_color));
    	header.Header.setVisibility(View.VISIBLE);
    	header.HeaderButton1.setVisibility(View.VISIBLE);
    	header.HeaderButton2.setVisibility(View.VISIBLE);
    	
    	// Old listeners from whichever screen last used the shared header are dropped before this
    	// screen sets its own.
    	header.HeaderButton1.setOnClickListener(null);
    	header.HeaderButton2.setOnClickListener(null);
    	
    	header.HeaderButton3.setVisibility(View.INVISIBLE);
    	header.HeaderButton3.setOnClickListener(null);
    	header.HeaderButton1.setImageResource(R.drawable.icon_forward);
    	header.HeaderButton2.setImageResource(R.drawable.help_white);
    	
    	header.HeaderButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// While the help overlay is shown, the forward button only hides it and does not
				// move to the next screen.
				if(mOverlay.getVisibility() == View.VISIBLE) {
					doOverlay();
				}
				else {
					nextClick(v);
				}
			}
		});
    	header.HeaderButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doOverlay();
			}
		});
		
    	header.HeaderButton1.setVisibility(View.VISIBLE);
    	header.HeaderButton1.setEnabled(true);
    	
        header.HeaderText.setText(res.getText(R.string.ShoppingItemCart));
        
        header.Overlay.setVisibility(View.GONE);
        header.Overlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doOverlay();
			}
		});
        header.HeaderButton1.setEnabled(true);
    }

	@Override
	public void onBackPressed() {

		final ItemCartAdapter itemCartAdapter = (ItemCartAdapter) getListAdapter();

		// With an empty cart there is nothing to lose, so this screen is replaced by retailer
		// selection without asking.
		if (itemCartAdapter.getCount() == 0) {
			final Intent intent = new Intent(this,
					NewPurchasesSelectRetailerScreen.class);
			final NewPurchasesGroup parentGroup = (NewPurchasesGroup) getParent();
			parentGroup.killThisAndStartNew("NPItemCartScreen",
					"NPSelectRetailer", intent);
		} else {
			new AlertDialog.Builder(getParent())
					.setTitle(getString(R.string.warning))
					.setMessage(getString(R.string.cancel_trip))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.yes),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									// Start New Trip
									TripManager.tripStarted = false;
									TripManager.getTrip().mainShopper = null;
									if (TripManager.getTrip().additionalShoppers != null)
										TripManager.getTrip().additionalShoppers
												.clear();

									TripManager.getTrip().store = new StoreInfo();
									TripManager.getTrip().shoppingDate = Calendar
											.getInstance();
									if (TripManager.getTrip().scannedItems != null)
										TripManager.getTrip().scannedItems
												.clear();

									NCPMobileApp.newPurchaseGroup.startOver();

									dialog.cancel();
								}
							})
					.setNegativeButton(getString(R.string.no),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							})
					.create().show();
		}
	}

    @Override
    public void onDestroy() {
        m_dataList.clear();
        
        super.onDestroy();
    }
    
	public void addItemClick(View view)
	{
		try {
			// Hands ActivityCapture the parent group so the capture screen can run inside it; any
			// failure is only logged, and the screen stays put.
			ActivityCapture.setParentWithLoad((NewPurchasesGroup)getParent());
			Intent intent = new Intent(getParent(), ActivityCapture.class);
			startActivity(intent);
		} catch (Exception e) {
			
			Log.d("RLSample", e.getLocalizedMessage() + " " + e.getCause());
		}
		
	}
    
	public void nextClick(View view)
	{
		// Moving on needs at least one item; with zero, an OK-only message is shown and nothing
		// else happens.
		if(TripManager.getTrip().scannedItems.size() == 0)
		{
			AlertDialog box = new AlertDialog.Builder(getParent())
					.setMessage(getString(R.string.add_one_item_to_cart))
					.setCancelable(false)
					.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					})
					.create();

			box.show();
			return;
		}
		
		// Writes the screen's store and date back to the trip before leaving, so the next screen
		// reads the values shown here.
		TripManager.getTrip().store = storeInfo;
		TripManager.getTrip().shoppingDate = shoppingdate;
		
		// The shopper screen comes next when its option is on, or on any build variant other than
		// NCP_MOBILE; otherwise the shopper step is skipped and the payment details open.
		if(mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowShopperScreen) || mConfigAuthority.getBuildVariant() != ConfigSettings.BuildVariant.NCP_MOBILE) {
			Intent intent = new Intent(this, NewPurchasesSelectShopperScreen.class);

			NewPurchasesGroup parentGroup = (NewPurchasesGroup)getParent();
			parentGroup.startChildActivity("NPSelectShopper", intent);
		}
		else {
			Intent intent = new Intent(this, NewPurchasesShoppingPaymentDetails.class);
			NewPurchasesGroup parentGroup = (NewPurchasesGroup)getParent();
			parentGroup.startChildActivity("NPShoppingDate", intent);
		}
	}

    /**
     * Re-reads the trip's items and redraws the list; it works on the single instance kept in
     * m_instance, so the delete handler can call it from the adapter.
     */
    public static void updateData()
    {
        ItemCartAdapter itemCartAdapter = (ItemCartAdapter) m_instance.getListAdapter();
    	itemCartAdapter.updateData();
        itemCartAdapter.notifyDataSetChanged();
    }
    
    protected class ItemCartAdapter extends BaseAdapter
    {
    	Context m_context;
    	List<ScannedItemInfo> m_dataList;
    	
    	public ItemCartAdapter(Context context, ArrayList<ScannedItemInfo> items)
    	{
    		super();
    		m_context = context;
    		m_dataList = items;    		
    	}
    	
    	/**
    	 * Points the adapter at the trip's own list rather than a copy, so getCount and getView
    	 * follow additions and removals made through TripManager.
    	 */
    	public void updateData() {
    		m_dataList = TripManager.getTrip().scannedItems;
    	}
    	
		public int getCount() {
			return m_dataList.size();
		}

		public Object getItem(int index) {
			return m_dataList.get(index);
		}

		public long getItemId(int index) {
			return index;
		}

		public View getView(final int index, View view, ViewGroup parent) {
	        LayoutInflater li = (LayoutInflater)m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        
	        final ScannedItemInfo item = m_dataList.get(index);
	        // A recycled row view is reused and only inflated when none is passed in; every field
	        // and listener below is then reset for the new item.
	        if(view == null)
	        	view = li.inflate(R.layout.newpurchasesitemcartlistitem, parent, false);
	    	
	        TextView itemUpc = view.findViewById(R.id.itemupc);
	        // Items picked from the code book show their product name; scanned items show their
	        // barcode.
	        if(item.isFromCodeBook)
	        	itemUpc.setText(item.ProductName);
	        else
	        	itemUpc.setText(item.Barcode);
	        
	        TextView itemPrice = view.findViewById(R.id.itemprice);
	        StringBuilder strBuild = new StringBuilder();
	        strBuild.append(getString(R.string.price_colon));
	        // With the language set to "fr" the price is written without the dollar sign, for
	        // example 2.5 gives "1.00"-style text "2.50" after the label and a space; any other
	        // language gives "$2.50".
	        if (NCPMobileApp.DataUtils.LangUtils.getLanguageString().equals("fr")){
	        	strBuild.append(" "); //$1.00 on French display 1.00 $, added space between to give better look to it
				strBuild.append(String.format(new Locale("en_us"),"%.2f", item.Price));
			} else {
				strBuild.append(String.format(new Locale("en_us"),"$%.2f", item.Price));
			}
	       
    		itemPrice.setText(strBuild.toString());
	        // A price of zero or below hides the price line entirely.
	        if(item.Price != null && item.Price <= 0)
	        	itemPrice.setVisibility(View.GONE);
	        else
	        	itemPrice.setVisibility(View.VISIBLE);

	        TextView itemQuantity = view.findViewById(R.id.itemquantity);
	        itemQuantity.setText(getString(R.string.Quantity) + ":" + item.Quantity.toString());

	        ImageButton edit = view.findViewById(R.id.edit);
	        edit.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		// Marks the item as existing so the detail screen edits it instead of treating
	        		// it as a new addition.
	        		item.isNew = false;
	        		TripManager.getTrip().setCurrentItem(item);
					Intent intent = new Intent(NewPurchasesItemCartScreen.this, NewPurchasesItemDetailScreen.class);
					NewPurchasesGroup parentGroup = (NewPurchasesGroup)getParent();
					parentGroup.startChildActivity("NPItemDetail", intent);
	        	}
	        });
	        
	        Button delete = view.findViewById(R.id.delete);
	        delete.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		
	        		AlertDialog box = new AlertDialog.Builder(getParent())
	        		.setTitle(getString(R.string.warning))
		    		.setMessage(getString(R.string.item_cart_delete_confirm))
		    		.setCancelable(false)
		    		.setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog, int which) {
		    				dialog.cancel();
		    				// The item is removed from the trip's list itself, and the static
		    				// updateData then redraws this screen from that list.
		    				TripManager.getTrip().scannedItems.remove(item);
		    				NewPurchasesItemCartScreen.updateData();
		    			}
		    		})
		    		.setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog, int which) {
		    				dialog.cancel();
		    			
		    			}

		    		})
		    		.create();

	        		box.show();
	        	}
	        });

	        return view;
		}
    }
    
    public void timeClick(View v) {

		// The picker opens at the current clock time, not at the trip's stored time.
		Calendar mcurrentTime = Calendar.getInstance();
		int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
		int minute = mcurrentTime.get(Calendar.MINUTE);
		TimePickerDialog mTimePicker;
		mTimePicker = new TimePickerDialog(getParent(),new TimePickerDialog.OnTimeSetListener() {

			@Override
			public void onTimeSet(TimePicker timePicker, int selectedHour,
					int selectedMinute) {
				Log.d("time", selectedHour+"hour"+selectedMinute+" minute");
				// Pads single digits with a zero, so 7 becomes "07" while 10 stays "10", giving a
				// HH:mm label that matches the format used in onCreate.
				String hour = selectedHour > 9 ? (""+selectedHour): ("0"+selectedHour);
				String minute = selectedMinute > 9 ? (""+selectedMinute): ("0"+selectedMinute);
				mTvShoppingTime.setText(hour+":"+minute);
				shoppingdate.set(Calendar.HOUR_OF_DAY, selectedHour);
				shoppingdate.set(Calendar.MINUTE, selectedMinute);
				TripManager.getTrip().shoppingDate = shoppingdate;
			}
		}, hour, minute, true);// Yes 24 hour time
		mTimePicker.show();
    
    }
	public void calendarClick(View v) {
		
		// Kept so that cancelling can put back the date and time as they were before the dialog
		// opened.
		final long originalShoppingTime = shoppingdate.getTimeInMillis();
		dialog = new Dialog(getParent());
		dialog.setContentView(R.layout.date_time_dialog);
        dialog.show();
        
        mDatePicker = dialog.findViewById(R.id.datePicker1);
        mTimePicker = dialog.findViewById(R.id.timePicker1);
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			
			@Override
			public void onTimeChanged(TimePicker view, int hour, int minute) {
				// These fields change as the picker moves, before Done is pressed. Cancelling the
				// dialog restores the earlier values.
				shoppingdate.set(Calendar.HOUR_OF_DAY, hour);
				shoppingdate.set(Calendar.MINUTE, minute);
				
				// Kept as padded strings for the Done button, which prefers them over formatting
				// the Calendar.
				mSelectedHour = hour>9 ? (""+hour):("0"+hour);
				mSelectedMinute = minute>9 ? (""+minute):("0"+minute);
			}
		});
        
        // The date picker allows only the range from 30 days before now up to now.
        Calendar startdate = Calendar.getInstance();
        startdate.add(Calendar.DATE, -30);
        startdate.set(Calendar.HOUR, 0);
        startdate.set(Calendar.MINUTE, 0);
        startdate.set(Calendar.SECOND, 0);
        mDatePicker.setMinDate(startdate.getTimeInMillis());
        mDatePicker.setMaxDate(new Date().getTime());
        
        // Each date change is written straight into shoppingdate, in the same way as the time
        // changes above.
        mDatePicker.init(shoppingdate.get(Calendar.YEAR), shoppingdate.get(Calendar.MONTH), shoppingdate.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
				shoppingdate.set(Calendar.YEAR, year);
				shoppingdate.set(Calendar.MONTH, month);
				shoppingdate.set(Calendar.DAY_OF_MONTH, day);
			}
		});
        
        View donebtn = dialog.findViewById(R.id.btnDone);
        
        donebtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stores the same Calendar object as the trip's date and refreshes both labels
				// from it.
				TripManager.getTrip().shoppingDate = shoppingdate;
				savedShoppingDate = shoppingdate;
				setDateTextView(shoppingdate.get(Calendar.YEAR), 
						(shoppingdate.get(Calendar.MONTH)), 
							shoppingdate.get(Calendar.DAY_OF_MONTH));
				
				// The picked hour and minute are used when the time was moved in this or an
				// earlier dialog; otherwise the label is formatted from the Calendar.
				if(mSelectedHour!=null && mSelectedMinute!=null) {
					mTvShoppingTime.setText(mSelectedHour+":"+mSelectedMinute);
				} else {
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
					mTvShoppingTime.setText(sdf.format(shoppingdate.getTime()));
				}
				dialog.dismiss();
			}
		});

        // Touching outside cannot close the dialog, so it closes only through Done or cancel, the
        // back key for example.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// Rolls back every live change made by the pickers and forgets the picked time
				// strings.
				shoppingdate.setTimeInMillis(originalShoppingTime);
				mSelectedHour = null;
				mSelectedMinute = null;
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Calendar months count from zero, so month index 0 is shown as 1 in the day/month/year label.
	 */
	public void setDateTextView(int year, int month, int day) {
		((TextView) findViewById(R.id.shoppingdate)).setText(day + "/" + (month + 1) + "/" + year);
	}
	
	/**
	 * Shows the help overlay when it is hidden and hides it when it is shown; the help button, the
	 * overlay itself and the forward button all use it.
	 */
	public void doOverlay() {
		if(mOverlay.getVisibility() == View.VISIBLE)
			mOverlay.setVisibility(View.GONE);
		else
			mOverlay.setVisibility(View.VISIBLE);
	}
}

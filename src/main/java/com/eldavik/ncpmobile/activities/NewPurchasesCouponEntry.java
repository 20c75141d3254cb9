/*
 * Walks the trip's current item through its coupon promotions one screen at a time, collecting a
 * face value and, where configured, a coupon source for each. onResume works on a copy of the
 * trip's current item and keeps only promotions of type TYPE_2; setNextPromo then loads the
 * promotion at mCurrentPromo, and configure decides which inputs it shows. nextClick validates the
 * inputs, records a CouponData at the current index and either advances or, after the last
 * promotion, attaches the coupons to the item, writes it into the trip's scanned items and starts
 * ActivityCapture. handleBackPressed steps back one promotion, so the index moves both ways over
 * the same working list.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.CouponData;
import com.eldavik.ncpmobile.data.CouponSourceData;
import com.eldavik.ncpmobile.data.PromotionTypeData;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.MoneyFieldFormatter;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewPurchasesCouponEntry extends Activity{

	NewPurchasesGroup mParentActivityGroup;
	
	/**
	 * Working item taken from copy() of the trip's current item in onResume; being static, it is
	 * shared by every instance of this class.
	 */
	public static ScannedItemInfo mItem;
	/**
	 * Coupons entered in this pass, indexed like mCurrentPromoListForCoupons; null until the first
	 * Next and set back to null once the item is saved.
	 */
	private ArrayList<CouponData> mTempCouponList;
	ArrayList<PromotionTypeData> mCurrentPromoListForCoupons;
	private PromotionTypeData mCurrentPromoType;
	private int mCurrentPromo = 0;
	/**
	 * Source chosen for the current promotion; the adapter rows read and write it, so at most one
	 * row shows as checked.
	 */
	private CouponSourceData mSelectedCouponSource;
	
	/**
	 * Lists the sources from DataUtils as checkbox rows that act as a single choice through
	 * mSelectedCouponSource.
	 */
	protected class CouponSourceAdapter extends BaseAdapter {

		Context m_context;
		List<CouponSourceData> m_dataList;
		
		public CouponSourceAdapter(Context context) {
			m_context = context;
			m_dataList = NCPMobileApp.DataUtils.getCouponSources();
		}
		

		@Override
		public int getCount() {
			return m_dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return m_dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final CouponSourceData item;
			LayoutInflater inflater = (LayoutInflater) m_context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			item = m_dataList.get(position);
			View rowView = inflater.inflate(
					R.layout.newpurchasesitemdetaillistitem, parent, false);
			TextView tvDescription = rowView
					.findViewById(R.id.tvPromotionType);
			CheckBox cbCheck = rowView
					.findViewById(R.id.cbPromotionCheck);
			

			tvDescription.setText(item.name);

			// Compares by reference, so a row is checked only when it holds the very object
			// selected; checking a row selects it, unchecking clears the selection.
			cbCheck.setChecked(item == mSelectedCouponSource);
			cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (isChecked)
						mSelectedCouponSource = item;
					else mSelectedCouponSource = null;
					// Redraws every row so the previously checked row rebinds and shows unchecked.
					m_listView.invalidate();
					m_listView.invalidateViews();
				}
			});

			return rowView;
		}
	
	}
	
	ListView m_listView;
	/**
	 * Set when the user answers Yes to the value-at-or-above-cost warning, so the repeated
	 * nextClick passes that check; cleared when moving to the next promotion.
	 */
	boolean mWarningShown = false;
	boolean mIsKeyboardShowing = false;
	boolean onPause = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		setContentView(R.layout.newpurchasescouponentry);
		// The parent must be a NewPurchasesGroup, or this cast throws.
		mParentActivityGroup = (NewPurchasesGroup) this.getParent();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	/**
	 * Returns false on the first promotion, after making the working item the trip's current item,
	 * so the caller handles the back press; otherwise steps back one promotion and returns true.
	 * Entries already in mTempCouponList stay, so the earlier screen shows what was typed.
	 */
	public boolean handleBackPressed(){
		if (mCurrentPromo == 0){
			TripManager.getTrip().setCurrentItem(mItem);
			return false;
		}
		else {
			mCurrentPromo--;
			setNextPromo();
			return true;
		}
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		// Swallows one back key release while the keyboard flag is set, clearing the flag.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mIsKeyboardShowing){
			mIsKeyboardShowing = false;
			return true;
		}
		else return false;
	}
	
	@Override
	public void onPause(){
		onPause = true;
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		EditText faceValue = findViewById(R.id.facevalue);
		// The window token is null when the field is not attached, in which case the keyboard is
		// left alone.
		IBinder ibinder = faceValue.getWindowToken();
		
		if(ibinder != null)
			imm.hideSoftInputFromWindow(ibinder, 0);
		super.onPause();
	}
	
	/**
	 * Prefills the screen for index mCurrentPromo. The item's saved coupon is read first and
	 * mTempCouponList second, so a value typed in this pass wins: saved 2.50 and typed 3.00 at
	 * index 0 shows 3.00. The check mCurrentPromo + 1 <= size means the index exists in that list.
	 */
	private void setNextPromo(){
		mCurrentPromoType = mCurrentPromoListForCoupons.get(mCurrentPromo);
		boolean hasValues = false;
		EditText faceValue = findViewById(R.id.facevalue);
		if (mItem.couponData != null){
			if (mCurrentPromo + 1 <= mItem.couponData.size() && mItem.couponData.get(mCurrentPromo).promoFaceValue != null){
				// English locale keeps the dot as decimal separator, so 2.5 shows as "2.50".
				faceValue.setText(String.format(new Locale("en"), "%.2f", mItem.couponData.get(mCurrentPromo).promoFaceValue.floatValue()));
				hasValues = true;
				mSelectedCouponSource = mItem.couponData.get(mCurrentPromo).promoSource;
			}
		}
		
		if (mTempCouponList != null){
			if (mCurrentPromo + 1 <= mTempCouponList.size() && mTempCouponList.get(mCurrentPromo).promoFaceValue != null){
				faceValue.setText(String.format(new Locale("en"), "%.2f", mTempCouponList.get(mCurrentPromo).promoFaceValue.floatValue()));
				hasValues = true;
				mSelectedCouponSource = mTempCouponList.get(mCurrentPromo).promoSource;
			}
		}
		
		// With no stored value the field shows 0.00 and no source is selected.
		if (!hasValues){
			faceValue.setText("0.00");
			mSelectedCouponSource = null;
		}
		
		NCPMobileApp.headerBar.HeaderText.setText(mCurrentPromoListForCoupons.get(mCurrentPromo).description);
		configure();
		// Redraws the list so checkboxes match the selection restored above.
		if (doesNeedCouponSource){
			m_listView.invalidate();
			m_listView.invalidateViews();	
		}
	}

	/**
	 * Set by configure for the current promotion and read by nextClick to decide which inputs to
	 * validate.
	 */
	boolean doesNeedFaceValue;
	boolean doesNeedCouponSource;
	
	@Override
	public void onResume(){
		super.onResume();
		this.setUpHeader();
		mItem = TripManager.getTrip().getCurrentItem().copy();
		// Rebuilt on every resume from the item's promotions.
		mCurrentPromoListForCoupons = new ArrayList<PromotionTypeData>();
		// promotion type 2 marks coupon promotions
		if (mItem.promotionsList != null)
			for (int i = 0; i < mItem.promotionsList.size(); i++)
				if (mItem.promotionsList.get(i).type.intValue() == PromotionTypeData.TYPE_2)
					mCurrentPromoListForCoupons.add(mItem.promotionsList.get(i));
		// With no coupon promotions nothing is loaded or configured.
		if (mCurrentPromoListForCoupons.size() > 0)
			setNextPromo();
		onPause = false;
	}
	
	/**
	 * Shows only the first header button, with a forward icon wired to nextClick; listeners on the
	 * other buttons and the overlay are cleared.
	 */
	public void setUpHeader(){
		TabHeaderBar header = NCPMobileApp.headerBar;
		header.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
		header.Header.setVisibility(View.VISIBLE);
		header.HeaderButton1.setVisibility(View.VISIBLE);
		header.HeaderButton2.setVisibility(View.GONE);
		header.HeaderButton3.setVisibility(View.GONE);
		
		header.HeaderButton3.setOnClickListener(null);
		header.HeaderButton1.setOnClickListener(null);
		header.HeaderButton2.setOnClickListener(null);
		
		header.HeaderButton1.setEnabled(true);
		header.HeaderButton1.setImageResource(R.drawable.icon_forward);
		header.HeaderButton1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				nextClick(v);
			}
		});
		header.Overlay.setVisibility(View.GONE);
		header.Overlay.setOnClickListener(null);
	}
		
	/**
	 * Checks run in order: a source is required when shown, the face value must be above zero, and
	 * a value at or above the item cost asks for confirmation; any failed check shows a dialog and
	 * returns without saving.
	 */
	public void nextClick(View v){
		if (doesNeedCouponSource && mSelectedCouponSource == null){
			new AlertDialog.Builder(getParent())
		    .setTitle(getString(R.string.warning))
		    .setMessage(getString(R.string.select_coupon_source_error))
		    .setCancelable(false)
		    .setPositiveButton(getString(android.R.string.ok),
		    new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int whichButton) {
		            dialog.cancel();
		        }
		    }).create().show();
			return;
		}
		// Stays 0 when the face value input is hidden, and is stored as such.
		double modifiedFaceValue = 0;
		if (doesNeedFaceValue){
			EditText faceValue = findViewById(R.id.facevalue);
			// Replaced by Price times Quantity only when the store requires a price; for example
			// 1.99 × 2 gives 3.98, so a face value of 4.00 triggers the warning.
			double itemCost = 9.99999999999999E12;
			if (TripManager.getTrip().store.isPriceRequired)
				itemCost = mItem.Price * mItem.Quantity;
			{
				String faceValue_str = faceValue.getText().toString();
				if(faceValue_str.isEmpty() || faceValue_str.equals(""))
				{
					modifiedFaceValue = 0;
				}
				else
				{
					// Accepts a comma as decimal separator, so "1,50" parses as 1.5.
					faceValue_str = faceValue_str.replace(",", ".");
					modifiedFaceValue = Double.parseDouble(faceValue_str);
				}
			
			// An empty field counts as 0 and is rejected here.
			if (modifiedFaceValue <= 0)
			{
				new AlertDialog.Builder(getParent())
			    .setTitle(getString(R.string.warning))
			    .setMessage(getString(R.string.enter_coupon_value_error))
			    .setCancelable(false)
			    .setPositiveButton(getString(android.R.string.ok),
			    new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int whichButton) {
			            dialog.cancel();
			        }
			    }).create().show();
				return;
			}
			// Yes marks the warning shown and calls nextClick again; No clears the field and
			// leaves the user on this promotion.
			if (!mWarningShown && itemCost <= modifiedFaceValue){
				new AlertDialog.Builder(getParent())
			    .setTitle(getString(R.string.warning))
			    .setMessage(getString(R.string.coupon_value_error))
			    .setCancelable(false)
			    .setPositiveButton(getString(android.R.string.yes),
			    new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int whichButton) {
			            dialog.cancel();
			            mWarningShown = true;
			            nextClick(null);
			        }
			    }).setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int whichButton) {
			            dialog.cancel();
			            EditText faceValue = findViewById(R.id.facevalue);
			            faceValue.setText("");
			        }
			    }).create().show();
				return;
			}
		}
		}
		if (mTempCouponList == null)
			mTempCouponList = new ArrayList<CouponData>();
		
		CouponData update = new CouponData();
		update.promoFaceValue = modifiedFaceValue;
		update.promoSource = mSelectedCouponSource;
		update.promoType = mCurrentPromoType;
		
		// Appends when this index has no entry yet, otherwise replaces the entry, so stepping back
		// and forward overwrites rather than duplicates.
		if (mTempCouponList.size() < mCurrentPromo + 1)
			mTempCouponList.add(update);
		else mTempCouponList.set(mCurrentPromo, update);
		
		// Advances while fewer coupons are stored than promotions exist; with three promotions the
		// third save finishes the item.
		if (mTempCouponList.size() < mCurrentPromoListForCoupons.size()){
			mCurrentPromo++;
			mWarningShown = false;
			setNextPromo();
		}
		else {
			mItem.couponData = mTempCouponList;
			
			// Replaces the original item in scannedItems when the list holds it, otherwise appends
			// the working item as new.
			if (TripManager.getTrip().getOriginalItem() != null && TripManager.getTrip().scannedItems.contains(TripManager.getTrip().getOriginalItem())){
				int index = TripManager.getTrip().scannedItems.indexOf(TripManager.getTrip().getOriginalItem());
				TripManager.getTrip().scannedItems.set(index, mItem);
			}
			else TripManager.getTrip().scannedItems.add(mItem);
			// Cleared so the next item starts with no carried-over coupons.
			mTempCouponList = null;
			ActivityCapture.setParentWithLoad((NewPurchasesGroup) this.getParent());
			startActivity(new Intent(this.getParent(), ActivityCapture.class));
		}
	}
	

	/**
	 * Manufacturer and store coupons take the face value flag from their own config option and
	 * show a source only when sources exist and their source option is on; any other promotion
	 * shows both inputs. The layouts are then shown or hidden, and a shown source list gets a
	 * fresh adapter.
	 */
	private void configure(){
		if (mCurrentPromoType.isMfrCoupon()){
			doesNeedFaceValue = ConfigAuthority.getInstance(this).getOption(ConfigAuthority.ConfigBoolType.ShowManufacturerCouponFaceValue);
			doesNeedCouponSource = true;
			if (NCPMobileApp.DataUtils.getCouponSources() == null || NCPMobileApp.DataUtils.getCouponSources().size() <= 0 || !ConfigAuthority.getInstance(this).getOption(ConfigAuthority.ConfigBoolType.ShowManufacturerCouponSource))
				doesNeedCouponSource = false;
		}
		else if (mCurrentPromoType.isStoreCoupon()){
			doesNeedFaceValue = ConfigAuthority.getInstance(this).getOption(ConfigAuthority.ConfigBoolType.ShowStoreCouponFaceValue);
			doesNeedCouponSource = true;
			if (NCPMobileApp.DataUtils.getCouponSources() == null || NCPMobileApp.DataUtils.getCouponSources().size() <= 0 || !ConfigAuthority.getInstance(this).getOption(ConfigAuthority.ConfigBoolType.ShowStoreCouponSource))
				doesNeedCouponSource = false;
		}
		else {
			doesNeedFaceValue = true;
			doesNeedCouponSource = true;
		}
		
		LinearLayout facevalue = findViewById(R.id.couponValueLayout);
		LinearLayout couponsource = findViewById(R.id.couponSourceLayout);
		if (!doesNeedFaceValue){
			facevalue.setVisibility(View.GONE);
		}
		else {
			facevalue.setVisibility(View.VISIBLE);
			
			EditText facevalueEdit =findViewById(R.id.facevalue);
			
			// Runs on every configure call while the face value input is shown.
			facevalueEdit.addTextChangedListener(new MoneyFieldFormatter(4));
			
		}
		if (!doesNeedCouponSource)
			couponsource.setVisibility(View.GONE);
		else {
			couponsource.setVisibility(View.VISIBLE);
			m_listView = findViewById(R.id.couponSource);
			m_listView.setAdapter(new CouponSourceAdapter(this));
		}
	}
}

/*
 * Backs a list of promotion types with a checkbox per row. The full list comes from
 * NCPMobileApp.DataUtils. Selections are kept in mSelectedPromotionsList, and row checkboxes both
 * read and edit that list. setSelectedPromotions restores a saved selection and redraws the rows.
 */
package com.eldavik.ncpmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.data.PromotionTypeData;

import java.util.ArrayList;
import java.util.List;

public class NewPurchasesPromoTypeAdapter extends BaseAdapter {

	Context m_context;
	/**
	 * Fetched here and fetched again by the constructor's call to updateData.
	 */
	public List<PromotionTypeData> mAllPromotionsList = NCPMobileApp.DataUtils.getPromoTypes();
	public List<PromotionTypeData> mSelectedPromotionsList = new ArrayList<>();

	public NewPurchasesPromoTypeAdapter(Context context) {
		this.m_context = context;
		updateData();
	}
	
	/**
	 * True once at least one promotion is selected.
	 */
	public boolean isPromoSelected() {
		boolean isPromoSelected = false;
		if (mSelectedPromotionsList.size() > 0) {
			isPromoSelected = true;
		}
		return isPromoSelected;
	}
	
	/**
	 * Copies the given items into the existing list rather than keeping the caller's list.
	 */
	public void setSelectedPromotions(List<PromotionTypeData> promotionTypeDatas) {
		mSelectedPromotionsList.clear();
		mSelectedPromotionsList.addAll(promotionTypeDatas);
		notifyDataSetChanged();
	}
	
	public List<PromotionTypeData> getSelectedPromotions() {
		return mSelectedPromotionsList;
	}

	public void updateData(){
		mAllPromotionsList = NCPMobileApp.DataUtils.getPromoTypes();
		notifyDataSetChanged();
	}


	public int getCount() {
		return mAllPromotionsList.size();
	}
	
	public int getCheckedCount(){
		int count = 0;
        for (int i = 0; i < mAllPromotionsList.size(); i++) {
			PromotionTypeData promo = mAllPromotionsList.get(i);

	   }
		
		return count;
	}

	public Object getItem(int position) {
		return mAllPromotionsList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final PromotionTypeData item = mAllPromotionsList.get(position);

        // A new row is inflated on each call. Because convertView is not reused, setting the
        // checked state before attaching the listener fires no stale callback.
        View vi = mInflater.inflate(R.layout.newpurchasesitemdetaillistitem, parent,false);
        TextView tvPromoType = vi.findViewById(R.id.tvPromotionType);
        CheckBox cbSelect = vi.findViewById(R.id.cbPromotionCheck);

        tvPromoType.setText(item.description);

        // Membership uses PromotionTypeData equality, so a refreshed list still matches earlier
        // selections only if equals says so.
        if (mSelectedPromotionsList.contains(item)) {
			cbSelect.setChecked(true);
		} else {
			cbSelect.setChecked(false);
		}

        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Any event other than checking an item not yet selected removes the item, so
				// unchecking drops it from the selection.
				if (isChecked && !mSelectedPromotionsList.contains(item)) {
					mSelectedPromotionsList.add(item);
				} else {
					mSelectedPromotionsList.remove(item);
				}
			}
		});
        
        return vi;
    }
}

/*
 * Shows a searchable list of stores with favorites grouped first, and lets the user star or unstar
 * each store. onCreate loads the store and favorite lists and builds a text watcher. onResume,
 * updateData and getStoresCallback each re-sort the data and build a fresh adapter, detaching the
 * watcher while they do so. sortData sets each store's favorite flag by matching it against the
 * favorites, then orders the favorites and the remaining stores separately by accent-stripped
 * name. The adapter displays the activity's mFilteredStores field, which both the adapter
 * constructor and the filter results overwrite; star taps reach updateData through the static
 * m_instance.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteStoresScreen extends Activity {
	ListView m_listView;
	List<StoreInfo> m_dataList;
	List<StoreInfo> m_favoriteDataList;
	boolean m_allStores = true;
	/**
	 * Set in onCreate; the adapter's star listener uses it to call updateData on the live screen.
	 */
	static FavoriteStoresScreen m_instance = null;
	FavoriteStoresScreenAdapter mAdapter;
	EditText mFilterText;
	/**
	 * The list the adapter actually shows. Each new adapter resets it to the full sorted list, and
	 * StoreFilter.publishResults replaces it with each filter result.
	 */
	public List<StoreInfo> mFilteredStores;
	private TextWatcher mTextWatcher;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		setContentView(R.layout.newpurchasesselectretailer);

		NCPMobileApp.DataUtils.refresh();
		m_dataList = NCPMobileApp.DataUtils.getStoreList();
		m_favoriteDataList = NCPMobileApp.DataUtils.getFavoriteStores();
		m_instance = this;
		m_listView = this.findViewById(R.id.lvSelectRetailer);
		mFilterText = this.findViewById(R.id.etSearchBox);
		
		// filter the list as the search text changes
		mTextWatcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The watcher is only attached in onResume and later, but this check keeps a
				// filter from running when no adapter exists yet.
				if (mAdapter != null) {
					mAdapter.getFilter().filter(s.toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			}
		};
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	protected void onResume() {
		m_dataList = NCPMobileApp.DataUtils.getStoreList();
		m_favoriteDataList = NCPMobileApp.DataUtils.getFavoriteStores();

		sortData();
		
		// Any stored favorite turns m_allStores off; the flag reaches the adapter as m_all.
		if (m_favoriteDataList.size() > 0) {
			m_allStores = false;
		} else {
			m_allStores = true;
		}

		// detach text watcher so we don't filter while the adapter gets
		// set up
		mFilterText.removeTextChangedListener(mTextWatcher);
		
		// The adapter gets the parent activity as its context, and uses it to inflate rows and to
		// build dialogs.
		mAdapter = new FavoriteStoresScreenAdapter(this.getParent(),
				m_dataList, m_favoriteDataList, m_allStores);
		
		mFilterText.addTextChangedListener(mTextWatcher);
		
		try {
			m_listView.setAdapter(mAdapter);
		} catch (Exception e) {
			String s = "" + e.toString();
		}
		mAdapter.notifyDataSetChanged();
		m_listView.invalidateViews();
		setUpHeader();
		super.onResume();
	}

	/**
	 * The header bar is shared through NCPMobileApp, so clearing its listeners keeps handlers set
	 * by another screen from firing here.
	 */
	public void setUpHeader() {
		TabHeaderBar _headerBar = NCPMobileApp.headerBar;

		_headerBar.Header.setBackgroundColor(getResources().getColor(
				R.color.nav_bar_color));
		_headerBar.Header.setVisibility(View.VISIBLE);
		_headerBar.HeaderButton1.setVisibility(View.INVISIBLE);
		_headerBar.HeaderButton2.setVisibility(View.GONE);
		_headerBar.HeaderButton3.setVisibility(View.GONE);

		_headerBar.HeaderButton3.setOnClickListener(null);
		_headerBar.HeaderButton1.setOnClickListener(null);

		_headerBar.HeaderText
				.setText(getResources().getText(R.string.FavoriteStores));
		_headerBar.Overlay.setVisibility(View.GONE);
		_headerBar.Overlay.setOnClickListener(null);
	}

	/**
	 * Runs after a star tap changes the favorites. It reloads both lists and re-sorts them, then
	 * clears the search box while the watcher is detached, so the reset causes no filter pass.
	 * m_allStores keeps the value set by the last onResume.
	 */
	public void updateData() {
		m_favoriteDataList = NCPMobileApp.DataUtils.getFavoriteStores();
		m_dataList = NCPMobileApp.DataUtils.getStoreList();
		sortData();

		mFilterText.removeTextChangedListener(mTextWatcher);
		mFilterText.setText("");
		mAdapter = new FavoriteStoresScreenAdapter(this.getParent(),
				m_dataList, m_favoriteDataList, m_allStores);
		mFilterText.addTextChangedListener(mTextWatcher);
		m_listView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * On success, the new store list is sorted against the favorites already held. Unlike
	 * updateData, it leaves the search text as it is. On failure, it shows a dialog that cannot be
	 * dismissed by back, and its OK button closes this screen.
	 */
	public void getStoresCallback(ArrayList<StoreInfo> data, Exception e) {
		if (e == null) {
			m_dataList = data;
			sortData();

			// detach text watcher so we don't filter while the adapter gets
			// set up
			mFilterText.removeTextChangedListener(mTextWatcher);
			
			mAdapter = new FavoriteStoresScreenAdapter(this.getParent(),
					m_dataList, m_favoriteDataList, m_allStores);
			mFilterText.addTextChangedListener(mTextWatcher);
			m_listView.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();

		} else {
			new AlertDialog.Builder(this.getParent())
			.setTitle(getString(R.string.unable_to_get_store_list))
			.setMessage(e.toString())
			.setCancelable(false)
			.setPositiveButton(getString(android.R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							FavoriteStoresScreen.this.finish();
						}
					})
					.create()
					.show();
		}
	}

	/**
	 * Binds store rows to the activity's mFilteredStores and provides a prefix filter over the
	 * full list it was built with.
	 */
	protected class FavoriteStoresScreenAdapter extends BaseAdapter implements Filterable {

		Context m_context;
		List<StoreInfo> m_dataList;
		List<StoreInfo> m_favList;
		boolean m_all;
		private StoreFilter mFilter;

		public FavoriteStoresScreenAdapter(Context context,
				List<StoreInfo> dataList, List<StoreInfo> favList,
				boolean allStores) {
			m_context = context;
			m_all = allStores;
			m_favList = favList;
			mFilter = new StoreFilter();
			m_dataList = dataList;
			// Because this writes the outer field, a new adapter starts unfiltered and shows every
			// store in dataList.
			mFilteredStores = m_dataList;
		}

		public int getCount() {
			return mFilteredStores.size();
		}

		@Override
		public Object getItem(int position) {
			return mFilteredStores.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) m_context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final StoreInfo item = mFilteredStores.get(position);
			// Rows are recycled. The star listener is replaced on every call, so a reused row acts
			// on its current item.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.newpurchasesselectretailerlistitem, parent,
						false);
			}
			// Set title
			TextView name = convertView.findViewById(R.id.storename);
			name.setText(item.storeName);
			// Set location
			TextView loc = convertView
					.findViewById(R.id.storelocation);
			loc.setText(item.storeLocation);
			// Set icon
			ImageButton star = convertView
					.findViewById(R.id.functionbutton);
			
			// The flag shown here was set by sortData, when the data was last sorted.
			if (item.favorite) {
				star.setImageDrawable(getResources().getDrawable(
						R.drawable.star2x));
			} else {
				star.setImageDrawable(getResources().getDrawable(
						R.drawable.nostar2x));
			}

			star.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Log.d("NCP", "add all=" + Boolean.toString(m_all) + "mItem.fav=" + Boolean.toString(item.favorite));

					if (item.favorite == false) {
						List<StoreInfo> favorites = NCPMobileApp.DataUtils.getFavoriteStores();
						// Adding is refused once 21 or more favorites are stored. With 20
						// favorites a tap adds the store, giving 21. The next attempt shows the
						// warning and returns without changing anything.
						if (favorites.size() >= 21) {
							new AlertDialog.Builder(m_context)
							.setTitle(
									getString(R.string.warning))
									.setMessage(
											getString(R.string.max_favorites))
											.setCancelable(false)
											.setPositiveButton(
													getString(android.R.string.ok),
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															dialog.cancel();

														}
													})
													.create().show();
							return;
						}
						item.favorite = true;
						NCPMobileApp.DataUtils.addFavoriteStore(item);
						// Rebuilding the adapter moves the store into the favorite group, at its
						// sorted place.
						m_instance.updateData();
					} else {
						item.favorite = false;
						NCPMobileApp.DataUtils.deleteFavoriteStore(item);
						m_instance.updateData();
					}
				}
			});
			return convertView;
		}

		public Filter getFilter() {
			return mFilter;
		}

		/**
		 * Keeps stores whose name or location starts with the typed text, ignoring case.
		 */
		private class StoreFilter extends Filter {
			@Override
			protected FilterResults performFiltering(CharSequence prefix) {
				FilterResults filterResult = new FilterResults();
				ArrayList<StoreInfo> storesFiltered = new ArrayList<StoreInfo>();
				// With a null prefix, values stays null, and that null is what gets published.
				if (prefix != null) {
					if (m_dataList != null && m_dataList.size() > 0) {
						for (StoreInfo store : m_dataList) {
							String upperPrefix = prefix.toString().toUpperCase();
							String storeName = store.storeName.toUpperCase();
							String storeLocation = store.storeLocation.toUpperCase();
							int length = upperPrefix.length();
							// Each field is cut to the prefix length only when it is long enough.
							// With prefix "WAL", "Walmart" becomes "WAL" and matches, but "WA"
							// stays "WA" and does not. An empty prefix cuts every field to "" and
							// so keeps every store.
							if (length <= storeName.length())
								storeName = storeName.substring(0, length);
							if (length <= storeLocation.length())
								storeLocation = storeLocation.substring(0, length);
							if (storeName.equals(upperPrefix) || storeLocation.equals(upperPrefix)) {
								storesFiltered.add(store);
							}
						}
					}
					filterResult.values = storesFiltered;
				}
				return filterResult;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				// Filter delivers this on the UI thread. It notifies mAdapter, the screen's
				// current adapter.
				mFilteredStores = (ArrayList<StoreInfo>) results.values;
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Sets the flag on the first store whose name and code match, ignoring case. If no store
	 * matches, nothing changes.
	 */
	public void setItemFavorite(StoreInfo item, boolean favorite) {
		for (int i = 0; i < m_dataList.size(); i++) {
			StoreInfo s = m_dataList.get(i);
			if (s.storeName.equalsIgnoreCase(item.storeName)
					&& s.nniCode.equalsIgnoreCase(item.nniCode)) {
				s.favorite = favorite;
				break;
			}
		}
	}

	/**
	 * NFD splits accented letters into a base letter plus combining marks, and removing non-ASCII
	 * then drops the marks, so "Épicerie" sorts as "Epicerie". compareTo is case-sensitive, so
	 * uppercase names sort before lowercase ones.
	 */
	private class NormalizedComparison implements Comparator<StoreInfo> {
		public int compare(StoreInfo object1, StoreInfo object2) {
			String strippedName1 = Normalizer.normalize(object1.storeName,
					Normalizer.Form.NFD);
			strippedName1 = strippedName1.replaceAll("[^\\p{ASCII}]", "");
			String strippedName2 = Normalizer.normalize(object2.storeName,
					Normalizer.Form.NFD);
			strippedName2 = strippedName2.replaceAll("[^\\p{ASCII}]", "");
			return strippedName1.compareTo(strippedName2);
		}
	}

	/**
	 * A store counts as a favorite when its storeNum equals a favorite's exactly and its nniCode
	 * matches ignoring case. Every store's flag is overwritten. With favorites {B} and stores C,
	 * B, A, the result is B, A, C, and m_dataList now points to this new list.
	 */
	private void sortData() {
		ArrayList<StoreInfo> ret = new ArrayList<StoreInfo>();
		ArrayList<StoreInfo> fav = new ArrayList<StoreInfo>();
		ArrayList<StoreInfo> nofav = new ArrayList<StoreInfo>();

		for (int i = 0; i < m_dataList.size(); i++) {
			StoreInfo s = m_dataList.get(i);
			boolean fnd = false;
			// check if fav
			int j = 0;
			while (j < m_favoriteDataList.size()) {
				StoreInfo l = m_favoriteDataList.get(j);
				if (s.storeNum.equals(l.storeNum)
						&& s.nniCode.equalsIgnoreCase(l.nniCode)) {
					fnd = true;
					break;
				}
				j++;
			}
			s.favorite = fnd;

			if (s.favorite) {
				fav.add(s);
			} else
				nofav.add(s);
		}
		Collections.sort(fav, new NormalizedComparison());
		Collections.sort(nofav, new NormalizedComparison());
		ret.addAll(fav);
		ret.addAll(nofav);
		m_dataList = ret;
	}
}

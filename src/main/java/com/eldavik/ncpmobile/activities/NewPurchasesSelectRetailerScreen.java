/*
 * Lists the retailers of the channel chosen on the previous screen. Favorites come first, each row
 * has a star button that toggles favorite status, and a search box filters rows by prefix.
 * onCreate reads the channel from the current trip and builds the text watcher. onResume loads the
 * stores, sorts them and installs a fresh adapter: for the Favorites channel it refreshes
 * DataUtils and reads the favorites, otherwise it reads the channel's stores. A star toggle
 * updates DataUtils and calls updateData on the static instance to rebuild the list. The adapter's
 * filter writes its result to the activity field mFilteredStores, which getCount, getItem and
 * getView read.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/*
 * Screen where the retailer of the selected channel is chosen.
 */
public class NewPurchasesSelectRetailerScreen extends Activity {

    /**
     * Static reference to the most recently created instance; the adapter's star listener calls
     * updateData through it.
     */
    static NewPurchasesSelectRetailerScreen m_instance;

    ListView m_listView;

    List<StoreInfo> m_dataList;
    
    /**
     * Favorite stores from DataUtils, read in onCreate and again in updateData for channels other
     * than Favorites; sortData matches stores against this list.
     */
    List<StoreInfo> m_favoriteDataList;

    NewPurchasesSelectRetailerScreenAdapter mAdapter;
    
    EditText mFilterText;
    /**
     * Rows currently displayed. Every new adapter resets it to the full sorted list, and
     * StoreFilter replaces it with the filtered list. Because it belongs to the activity,
     * whichever adapter is current shares it.
     */
    public List<StoreInfo> mFilteredStores;
    
    
    /**
     * Passed to the adapter as m_all, where it appears only in the debug log.
     */
    boolean m_allStores = true;
    private String m_selectedChannel;
    private String m_selectedChannelDescription;
    
    private TextWatcher mTextWatcher; 
    
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
        setContentView(R.layout.newpurchasesselectretailer);
        getWindow().setBackgroundDrawableResource(R.drawable.watermark);
        

        m_favoriteDataList = NCPMobileApp.DataUtils.getFavoriteStores();
        m_instance = this;
        
        m_listView = findViewById(R.id.lvSelectRetailer);
        mFilterText = findViewById(R.id.etSearchBox);
        
        Bundle bundle = getIntent().getExtras();
        if (m_selectedChannel != null) {
            m_selectedChannel = bundle.getString("channelName");
            m_selectedChannelDescription = bundle.getString("channelDescription");
        }else{
            // The trip from TripManager supplies the channel name and description that the channel
            // screen wrote.
            m_selectedChannel = TripManager.getTrip().selectedChannel;
            m_selectedChannelDescription = TripManager.getTrip().selectedChannelDescription;
        }
        
        // Filtering runs only in afterTextChanged, once the edit is applied. The null check covers
        // text changes before the first onResume creates an adapter.
        mTextWatcher = new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s.toString());
                }
                
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        // The Favorites channel is recognised by the lowercased localized string, which matches
        // what the grid channel screen stores. For this channel, DataUtils is refreshed before the
        // favorite stores are read.
        if (m_selectedChannel.equals(getString(R.string.Favorites).toLowerCase()))
        {
            NCPMobileApp.DataUtils.refresh();
            m_dataList = NCPMobileApp.DataUtils.getFavoriteStores();
        }
        else{
            m_dataList = NCPMobileApp.DataUtils.getStoresByChannel(m_selectedChannel);
        }   
        
        sortData();
                
        // The watcher is detached while the adapter is replaced
        mFilterText.removeTextChangedListener(mTextWatcher);
        // Building a new adapter also resets mFilteredStores to the sorted list, which discards
        // any earlier filter result.
        mAdapter = new NewPurchasesSelectRetailerScreenAdapter(getParent(), m_dataList, m_favoriteDataList, m_allStores);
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

    public void setUpHeader() {
        TabHeaderBar headerBar = NCPMobileApp.headerBar;
        headerBar.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
        headerBar.Header.setVisibility(View.VISIBLE);
        headerBar.HeaderButton1.setVisibility(View.INVISIBLE);
        headerBar.HeaderButton2.setVisibility(View.GONE);
        headerBar.HeaderButton3.setVisibility(View.GONE);
        headerBar.HeaderButton3.setOnClickListener(null);
        headerBar.HeaderButton1.setOnClickListener(null);
        headerBar.HeaderButton2.setOnClickListener(null);
        // The title falls back to the generic landing text when the channel description is empty.
        if (!m_selectedChannelDescription.isEmpty()) {
            headerBar.HeaderText.setText(m_selectedChannelDescription);
        } else {
            headerBar.HeaderText.setText(getResources().getText(R.string.NewPurcaseLanding));
        }
        headerBar.Overlay.setVisibility(View.GONE);
        headerBar.Overlay.setOnClickListener(null);
    }

    /**
     * Called from the star button after a favorite is added or removed. It re-reads data from
     * DataUtils, sorts again so favorites lead, clears the search box and installs a new adapter.
     */
    public void updateData() {

        if (m_selectedChannel.equals(getString(R.string.Favorites).toLowerCase()))
            m_dataList = NCPMobileApp.DataUtils.getFavoriteStores();
        else {
            NCPMobileApp.DataUtils.getStoresByChannel(m_selectedChannel);
            m_favoriteDataList = NCPMobileApp.DataUtils.getFavoriteStores();
        }
        
        sortData();
        
        // The watcher is detached so clearing the search box does not trigger filtering
        mFilterText.removeTextChangedListener(mTextWatcher);
        mFilterText.setText("");
        mAdapter = new NewPurchasesSelectRetailerScreenAdapter(getParent(), m_dataList, m_favoriteDataList, m_allStores);
        mFilterText.addTextChangedListener(mTextWatcher);
        m_listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the flag on the first entry in m_dataList whose storeNum equals the given store's.
     * Unlike sortData, it does not compare nniCode, and it leaves the list unchanged when nothing
     * matches.
     */
    public void setItemFavorite(StoreInfo store, boolean bFav) {
        int i = 0;
        for (; i < m_dataList.size(); i++) {
            StoreInfo s = m_dataList.get(i);

            if (s.storeNum.equals(store.storeNum)) {
                s.favorite = bFav;
                break;
            }
        }

    }

    /**
     * Marks the favorite stores and puts them first; both groups are sorted by normalized store name.
     * */
    private void sortData()
    {
        List <StoreInfo> sortedData = new ArrayList<StoreInfo>();
        List<StoreInfo> tempFavorite = new ArrayList<StoreInfo>();
        List<StoreInfo> tempUnfavorite = new ArrayList<StoreInfo>();
        
        // Each store is checked against every favorite, and the favorite flag is recomputed from
        // scratch on every sort, so flags set earlier are overwritten.
        for (int i = 0; i < m_dataList.size(); i++) {
            StoreInfo store = m_dataList.get(i);
            boolean isFavorite = false;
            StoreInfo tempStore;
            for (int j = 0; j < m_favoriteDataList.size(); j++) {
                tempStore = m_favoriteDataList.get(j);
                // A favorite matches on both store number and NNI code
                if (store.storeNum.equals(tempStore.storeNum) && store.nniCode.equalsIgnoreCase(tempStore.nniCode)){
                    isFavorite = true;
                    break;                    
                }
            }
            store.favorite = isFavorite;
            if(store.favorite)
            {
                tempFavorite.add(store);
            }
            else{
                tempUnfavorite.add(store);
            }            
        }
        
        // The two groups are sorted separately and then joined, so favorites precede non-favorites
        // whatever their names; for example, favorite Zeta comes before non-favorite Alpha.
        Collections.sort(tempFavorite, new NormalizedComparison());
        Collections.sort(tempUnfavorite, new NormalizedComparison());

        sortedData.addAll(tempFavorite);
        sortedData.addAll(tempUnfavorite);
        m_dataList = sortedData;
    }
    
    /**
     * Orders stores by storeName after NFD decomposition and removal of non-ASCII characters. The
     * final compareTo stays case-sensitive, so uppercase letters sort before lowercase.
     */
    private class NormalizedComparison implements Comparator<StoreInfo>
    {

        @Override
        public int compare(StoreInfo store1, StoreInfo store2) {
            String str1 = store1.storeName;
            String str2 = store2.storeName;
            
            // Accents and other non-ASCII characters are dropped before comparing
            String s1 = Normalizer.normalize(str1, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            String s2 = Normalizer.normalize(str2, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            // Without normalization, Café would sort after Cafz because é has a higher code than
            // z. Normalized it becomes Cafe and sorts first. A name made only of non-ASCII letters
            // becomes empty and sorts ahead of all others.
            return s1.compareTo(s2);            
        }
    }

    protected class NewPurchasesSelectRetailerScreenAdapter extends BaseAdapter implements Filterable {

        Context m_context;
        
        boolean m_all;

        List<StoreInfo> m_dataList;

        List<StoreInfo> m_favList;

        private StoreFilter mFilter;
        
        public NewPurchasesSelectRetailerScreenAdapter(Context context, List<StoreInfo> dataList,
                List<StoreInfo> favList, boolean all) {
            m_context = context;
            m_all = all;
            m_favList = favList;
            mFilter = new StoreFilter();
            m_dataList = dataList;
            // Each new adapter points the activity's mFilteredStores at the full list, so the
            // unfiltered list is its starting state.
            mFilteredStores = m_dataList;
        }

        public int getCount() {
            return mFilteredStores.size();
        }

        public Object getItem(int position) {
            return mFilteredStores.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A position past the filtered list requests a refresh and returns no view.
            if (position >= mFilteredStores.size()) {
                this.notifyDataSetChanged();
                return null;
            }
            
            View v = null;
            final StoreInfo item = mFilteredStores.get(position);
            if (convertView == null) {
                v = inflater.inflate(R.layout.newpurchasesselectretailerlistitem, parent, false);
            } else {
                v = convertView;
            }

            ((TextView) v.findViewById(R.id.storename)).setText(item.storeName);
            ((TextView) v.findViewById(R.id.storelocation)).setText(item.storeLocation);
            ImageButton imageButton = v.findViewById(R.id.functionbutton);

            // The star shows the favorite flag that sortData set.
            if (item.favorite) {
                imageButton.setImageDrawable(getResources().getDrawable(R.drawable.star2x));
            } else {
                imageButton.setImageDrawable(getResources().getDrawable(R.drawable.nostar2x));
            }

            imageButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {

                    Log.d("NCP", "add all=" + Boolean.toString(m_all) + "mItem.fav=" + Boolean.toString(item.favorite));

                    // user clicks on item that's already favorited
                    if (item.favorite == true) {
                        item.favorite = false;
                        // Removing a favorite clears the flag, deletes the store through DataUtils
                        // and rebuilds the whole list through the static instance.
                        NCPMobileApp.DataUtils.deleteFavoriteStore(item);
                        m_instance.updateData();
                    } else// user clicks star to turn on favorite
                    {
                        List<StoreInfo> favorites = NCPMobileApp.DataUtils.getFavoriteStores();
                        // A new favorite is refused once DataUtils already holds 21 or more. The
                        // warning dialog is built on the adapter's context, which is the parent
                        // group.
                        if (favorites.size() >= 21) // don't add new favorite
                        {
                            AlertDialog alertDialog = new AlertDialog.Builder(m_context)
                                    .setTitle(getString(R.string.warning))
                                    .setMessage(getString(R.string.max_favorites))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(android.R.string.ok),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                }
                                            }).create();

                            alertDialog.show();
                            return;
                        } else // add this favorite
                        {
                            item.favorite = true;
                            NCPMobileApp.DataUtils.addFavoriteStore(item);
                            m_instance.updateData();
                        }

                    }
                }
            });

            // Tapping a row starts a trip for this store. The store is saved in the trip,
            // tripStarted is set, and ActivityCapture is given the parent group. ActivityCapture
            // is then launched with startActivity instead of as a child of the group.
            v.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    TripManager.getTrip().store = item;
                    TripManager.tripStarted = true;
                    ActivityCapture.setParentWithLoad((NewPurchasesGroup) getParent());
                    Intent intent = new Intent(getParent(), ActivityCapture.class);
                    startActivity(intent);
                }
            });

            return v;
        }


        /**
         * Case-insensitive prefix match on name or location. Each value is cut to the query length
         * and compared, so the query ab matches Abbey. Values shorter than the query are compared
         * whole and never match. An empty query cuts both sides to empty strings and matches every
         * store.
         */
        private class StoreFilter extends Filter {
    
            @Override
            protected FilterResults performFiltering(CharSequence filter) {
                
                FilterResults results = new FilterResults();
                ArrayList<StoreInfo> storesFiltered = new ArrayList<StoreInfo>();
                
                if (filter != null) {
                    
                    if (m_dataList != null && m_dataList.size() > 0) {
                        
                        for (StoreInfo store : m_dataList) {
                            
                            String storeName = store.storeName;
                            String storeLocation = store.storeLocation;
                            
                            // The query is uppercased inside the loop, but equalsIgnoreCase makes
                            // case irrelevant to the result.
                            filter = filter.toString().toUpperCase();
                            int length = filter.length();
            
                            // Prefix match on store name or location
                            if (length <= storeName.length()) {
                                storeName = storeName.substring(0, length);
                            }
                            if (length <= storeLocation.length()) {
                                storeLocation = storeLocation.substring(0, length);
                            }

                            if (storeName.equalsIgnoreCase(filter.toString()) || storeLocation.equalsIgnoreCase(filter.toString())) {
                                storesFiltered.add(store);
                            }
                            
                        }
                    }
                    results.values = storesFiltered;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result replaces the activity's mFilteredStores, and the current adapter is
                // told to redraw. m_dataList is left intact, so a shorter query filters the full
                // list again.
                mFilteredStores = (ArrayList<StoreInfo>) results.values;
                mAdapter.notifyDataSetChanged();
                
            }
            
        }
        
        @Override
        public Filter getFilter() {
            return mFilter;
        }
        
    }

}

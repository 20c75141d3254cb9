/*
 * Lets the user browse a tree of code book items that have no barcode and pick one as the trip's
 * current item. CodeBookElement.parseData groups the elements into lists keyed by id. The static
 * currentParentId selects which list the adapter shows, and m_levelStack holds the ids of the
 * levels above it so that back navigation can climb out again. Tapping an element with children
 * pushes the current id and descends into it. Tapping a leaf fills in the trip's current
 * ScannedItemInfo and opens item detail through the static parent group, which the launching
 * screen assigns before starting this one.
 */
package com.eldavik.ncpmobile.activities;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.CodeBookElement;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class NewPurchasesNonBarcodeItems extends ListActivity {

	/**
	 * Key into m_data for the level on screen, with 0 as the top level. It is static and read
	 * directly by the adapter, so changing it and notifying the adapter is all it takes to switch
	 * levels.
	 */
	public static Integer currentParentId = 0;
	public static NewPurchasesGroup parent;
	/**
	 * Parent ids of the levels above the current one, innermost last. An empty stack means the top
	 * level is showing.
	 */
	private static LinkedList<Integer> m_levelStack;

	/**
	 * The adapter reads the list under currentParentId, and drilling down uses an element's
	 * productId as the next key.
	 */
	HashMap<Integer, List<CodeBookElement>> m_data;
	ListView m_listView;
	
	NewPurchasesNonBarcodeAdapter m_adapter;
	
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

        setContentView(R.layout.newpurchasesnonbarcodeitem);
        
        // Both navigation fields are static and can still hold the previous visit's position, so
        // each create starts again at the top level.
        currentParentId = 0;
        m_levelStack = new LinkedList<Integer>();
        
        m_data = CodeBookElement.parseData(NCPMobileApp.DataUtils.getCodeBook());
        
		setUpAdapter();
    }
    
	public void onStop(){
        super.onStop();
    }
	
	@Override
    public void onBackPressed(){
		
		// At the top level, back reopens the scanner and removes this screen from the group. Below
		// the top level, it only pops one level.
		if(m_levelStack.size() == 0){
			ActivityCapture.setParentWithLoad((NewPurchasesGroup)this.getParent());
    		Intent intentOpenScan = new Intent(this.getParent(), ActivityCapture.class);
    		
            startActivity(intentOpenScan);
    		NewPurchasesNonBarcodeItems.parent.killThis("NPNonBarCodeItems");	
		}
		else{
			currentParentId = m_levelStack.removeLast();
			// The adapter keeps no copy of the level, so after currentParentId changes it must be
			// told to reload and the rows redrawn.
			m_adapter.notifyDataSetChanged();
			m_listView.invalidateViews();
			m_listView.scrollBy(0, 0);
		}	
    }
	
	public void onResume(){
        super.onResume();
                
        setUpHeader();
    }
	
	public void setUpHeader(){
        
    	TabHeaderBar tabHeader = NCPMobileApp.headerBar;
    	
    	tabHeader.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
        tabHeader.Header.setVisibility(View.VISIBLE);
        tabHeader.HeaderButton1.setVisibility(View.INVISIBLE);
        tabHeader.HeaderButton2.setVisibility(View.GONE);
        tabHeader.HeaderButton3.setVisibility(View.GONE);
        tabHeader.HeaderButton3.setOnClickListener(null);
        tabHeader.HeaderButton1.setOnClickListener(null);
        tabHeader.HeaderButton2.setOnClickListener(null);
        tabHeader.HeaderText.setText(getResources().getText(R.string.non_barcode_items));
        tabHeader.Overlay.setVisibility(View.GONE);
        tabHeader.Overlay.setOnClickListener(null);
    }
	
    private void setUpAdapter(){
    	
    	m_adapter = new NewPurchasesNonBarcodeAdapter(this, m_data );

    	// onCreate already runs on the UI thread, so this sets the adapter at once, before the
    	// list view is fetched below.
    	this.runOnUiThread(new Runnable(){
         public void run()
         {
        	 setListAdapter(m_adapter);
         }
    	});
    	
    	m_listView = getListView(); 					
    	m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){	
			
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				CodeBookElement item = (CodeBookElement)m_listView.getAdapter().getItem(position);
				
				// A leaf element, one with no children, becomes the trip's current item.
				if(!item.hasProducts){
					ScannedItemInfo scannedItem = TripManager.getTrip().getCurrentItem();
					
					// With no current item, a new one takes the element's barcode as its Barcode.
					// An existing item keeps its own Barcode, and the code book barcode goes into
					// CodeBookBarcode instead.
					if(scannedItem == null){
						scannedItem = new ScannedItemInfo();
						scannedItem.ProductName = item.name;
						scannedItem.Barcode = item.barCode;
						scannedItem.Scanned = false;
						scannedItem.isFromCodeBook = true;
					}
					else{
						scannedItem.ProductName = item.name;
						scannedItem.CodeBookBarcode = item.barCode;
						scannedItem.Scanned = false;
						scannedItem.isFromCodeBook = true;						
					}
					
			    	TripManager.getTrip().setCurrentItem(scannedItem);
								        
			        Intent intentOpenItemDetail = new Intent(NewPurchasesNonBarcodeItems.this, NewPurchasesItemDetailScreen.class);
			        NewPurchasesNonBarcodeItems.parent.startChildActivity("NPItemDetail", intentOpenItemDetail);
				}
				else{
					// The current level is pushed before descending so that back and backClick can
					// return to it.
					m_levelStack.addLast(currentParentId);
					currentParentId = item.productId;
					
					m_adapter.notifyDataSetChanged();
					
					m_listView.invalidateViews();
        			m_listView.scrollBy(0, 0);
				}
			}
		});
    }
    
    /**
     * Pops one level like onBackPressed, but at the top level it only finishes this activity.
     */
    public void backClick(View v) {
    	
    	if(m_levelStack.size() == 0){
    		this.finish();
    	}else{
			currentParentId = m_levelStack.removeLast();
    		m_adapter.notifyDataSetChanged();
    		m_listView.invalidateViews();
			m_listView.scrollBy(0, 0);
		}	
    }

    
    protected class NewPurchasesNonBarcodeAdapter extends BaseAdapter {
    	
    	HashMap<Integer, List<CodeBookElement>> m_dataList;
        Context m_context;

        public NewPurchasesNonBarcodeAdapter(Context context , HashMap<Integer, List<CodeBookElement>> dataCodeBookList){
        	
            m_context = context;
            m_dataList = dataCodeBookList;
        }
       
        /**
         * If the map has no list for currentParentId, get returns null and the size call throws.
         * The catch turns that into an empty list of 0 rows.
         */
        public int getCount() {

        	int result = 0;
        	
        	try{
        		result = m_dataList.get(currentParentId).size();
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        	
            return result;
        }

        public Object getItem(int position) {

            // Unlike getCount, this has no guard, and neither does getView. The list only asks for
            // positions below getCount.
            return m_dataList.get(currentParentId).get(position);
        }

        public long getItemId(int position) {

            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
        	
        	String fileName;
        	int index;
            LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CodeBookElement codeBookItem = null;
            codeBookItem = m_dataList.get(currentParentId).get(position);
           
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.newpurchasesnonbarcodeitemlistitem, parent, false);
            }

            TextView name = convertView.findViewById(R.id.itemname);
            name.setText(codeBookItem.name);
            
            // The image file name is the text after the last slash of pictureUrl, so
            // "a/b/milk.png" gives "milk.png", read from the app's files directory. With no slash,
            // lastIndexOf gives -1 and the whole string is used.
            if(codeBookItem.pictureUrl != null){
            	index=codeBookItem.pictureUrl.lastIndexOf("/");
            	fileName = codeBookItem.pictureUrl.substring(index+1);
            	Bitmap codeBookBitmap = BitmapFactory.decodeFile(NewPurchasesNonBarcodeItems.this.getFilesDir() + "/" + fileName);
                ((ImageView)convertView.findViewById(R.id.image)).setImageBitmap(codeBookBitmap);           	
            }else{
            	((ImageView)convertView.findViewById(R.id.image)).setImageDrawable(m_context.getResources().getDrawable(R.drawable.emptyimage));
            }        
          
            
            ImageView arrow  = convertView.findViewById(R.id.arrow);
            // The arrow marks elements that have children and can be opened.
            if(codeBookItem.hasProducts){
            	arrow.setVisibility(View.VISIBLE);
            }else{
            	arrow.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
    
}

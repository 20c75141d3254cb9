/*
 * Lets the user pick the main shopper for a new purchase trip from the stored shopper list, add a
 * shopper, and move on to payment details. onCreate installs a list adapter whose rows come from
 * NCPMobileApp.DataUtils.getShopperInfo(), with a placeholder row when that list is empty, and
 * onResume rebuilds the shared header bar and refreshes the rows. The selection lives in
 * TripManager.getTrip().mainShopper: row checkboxes write it, onResume may set it without a tap,
 * and the header's forward button reads it before starting the next child activity through the
 * NewPurchasesGroup parent. The help button, the forward button and the overlay image share one
 * visibility toggle.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This screen handles the select shopper
 */

public class NewPurchasesSelectShopperScreen extends ListActivity {

    /**
     * Set in onCreate so the static updateData can reach the adapter, so updateData must not run
     * before an instance has been created.
     */
    static NewPurchasesSelectShopperScreen m_instance;
    TabHeaderBar header;
    /**
     * Written by taps on a row's name, gender or year text; nothing in this class reads it back.
     */
    ShopperInfo mLastShopperSelected;
    View mLastViewSelected;
    /**
     * The shared header bar's overlay image, used as this screen's help overlay and toggled by
     * doOverlay.
     */
    ImageView mOverlay;
    ListView m_listView;
    
     /*
     * (non-Javadoc)
     * 
     * @see android.app.ListActivity#onCreate(android.os.Bundle)
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

        setContentView(R.layout.newpurchasesselectshopper);
        // The adapter loads its rows in its constructor, so the list is filled before onResume
        // refreshes it.
        setListAdapter(new NewPurchasesShopperAdapter(this));
        m_instance = this;
        m_listView = this.getListView();

        // additionalShoppers is created here when null so the forward button can call size() on it
        // without a null check.
        TripManager.tripStarted = true;
        if (TripManager.getTrip().additionalShoppers == null) {
            TripManager.getTrip().additionalShoppers = new ArrayList<ShopperInfo>();
        }
        // The overlay belongs to the shared header bar, so its image is swapped to this screen's
        // help picture and kept hidden until the help button is pressed.
        mOverlay = NCPMobileApp.headerBar.Overlay;
        mOverlay.setImageResource(R.drawable.overlay_select_shopper);
        mOverlay.setVisibility(View.GONE);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStop()
     */

    @Override
    public void onStop() {
        super.onStop();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */

    @Override
    public void onResume() {
        super.onResume();
        setUpHeader();
        // With exactly one stored shopper that is a real record, that shopper becomes the main
        // shopper with no tap needed; a lone placeholder row is never selected this way.
        if (NCPMobileApp.DataUtils.getShopperInfo().size() == 1) {
            ShopperInfo shopper = NCPMobileApp.DataUtils.getShopperInfo().get(0);
            if (!shopper.dummyRecord) {
                TripManager.getTrip().mainShopper = shopper;
            }
        }
        // Reloads the adapter's rows and invalidates the list so each checkbox follows any
        // mainShopper change made above or on a child screen.
        updateData();
        getListView().invalidateViews();
    }

    /**
     * Static so other code can refresh this list; it goes through m_instance, so it acts on the
     * most recently created instance.
     */
    public static void updateData() {
    	NewPurchasesShopperAdapter adapterData = (NewPurchasesShopperAdapter) m_instance.getListAdapter();
    	adapterData.updateData();
    	adapterData.notifyDataSetChanged();
    }

    public void addShopperClick(View v) {
        // The check compares with 20 by equality, so the limit dialog appears only when the stored
        // list holds exactly 20 entries.
        if (NCPMobileApp.DataUtils.getShopperInfo().size() == 20) {
            // Don't let the user add more than 20 shoppers total.
            AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
            builder.setTitle(getString(R.string.warning)).setMessage(getString(R.string.shopper_limit)).setCancelable(false)
                    .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        } else {
            // The main shopper is cleared and AddEditShopperScreen.info is set to null before the
            // add/edit screen is started as a child of the NewPurchasesGroup parent.
            TripManager.getTrip().mainShopper = null;
            Intent select = new Intent(this, AddEditShopperScreen.class);
            AddEditShopperScreen.info = null;
            ((NewPurchasesGroup) getParent()).startChildActivity("NPAddEditShopper", select);
        }
    }

    /**
     * The header bar is shared across screens, so every button listener is cleared or replaced
     * here and HeaderButton3 is hidden; this runs on each resume so the header matches this screen
     * again after another screen changed it.
     */
    private void setUpHeader() {
        header = NCPMobileApp.headerBar;
        header.Header.setVisibility(View.VISIBLE);
        header.HeaderButton1.setVisibility(View.VISIBLE);
        header.HeaderButton2.setVisibility(View.VISIBLE);
        header.HeaderButton3.setVisibility(View.GONE);
        header.HeaderButton3.setOnClickListener(null);
        header.HeaderButton1.setOnClickListener(null);
        header.HeaderButton2.setOnClickListener(null);
        header.HeaderButton1.setImageResource(R.drawable.icon_forward);
        header.HeaderButton1.setVisibility(View.VISIBLE);
        header.HeaderButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the help overlay is showing, the forward button only hides it and does not
                // navigate.
                if (mOverlay.getVisibility() == View.VISIBLE) {
                    doOverlay();

                } else {

                    // Moving on needs a main shopper; without one a warning dialog is shown and
                    // the handler returns.
                    if (TripManager.getTrip().mainShopper == null) {
                    	
                        AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
                        builder.setTitle(getString(R.string.warning));
                        builder.setMessage(R.string.please_select_shopper);
                        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        return;
                    }
                    // When the first additional shopper is a placeholder record, the list is
                    // replaced by an empty one so the placeholder is not carried into the trip.
                    if(TripManager.getTrip().additionalShoppers.size()>0){
                		if(TripManager.getTrip().additionalShoppers.get(0).dummyRecord == true){
                			TripManager.getTrip().additionalShoppers = new ArrayList<ShopperInfo>();
                		}else{
                			TripManager.getTrip().additionalShoppers = TripManager.getTrip().additionalShoppers;
                		}
                	}

                    // Payment details start as a child activity under the NewPurchasesGroup
                    // parent, registered with the tag "NPShoppingDate".
                    Intent select = new Intent(NewPurchasesSelectShopperScreen.this,NewPurchasesShoppingPaymentDetails.class);
                    ((NewPurchasesGroup) getParent()).startChildActivity("NPShoppingDate", select);
                }

            }
        });

        header.HeaderText.setText(getResources().getText(R.string.shoppers));
        header.HeaderButton2.setImageResource(R.drawable.help_white);
        header.HeaderButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doOverlay();
            }
        });
        // Tapping the overlay itself also toggles it, so a visible overlay can be dismissed by
        // touching it.
        header.Overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doOverlay();
            }
        });
        header.Overlay.setVisibility(View.GONE);
    }

    /**
     * Flips the overlay between VISIBLE and GONE; the help button, the overlay and the forward
     * button all call it.
     */
    public void doOverlay() {
        if (mOverlay.getVisibility() == View.VISIBLE) {
            mOverlay.setVisibility(View.GONE);
        } else {
            mOverlay.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter over the stored shopper list; each real row shows name, gender initial and birth
     * year, and its checkbox reflects whether that row is the trip's main shopper.
     */
    protected class NewPurchasesShopperAdapter extends BaseAdapter {

        List<ShopperInfo> m_dataList;
        Context m_context;

        public NewPurchasesShopperAdapter(Context context) {
            m_context = context;
            updateData();
        }

        /**
         * Reloads rows from getShopperInfo() and, when that list is empty, appends one placeholder
         * marked dummyRecord to it, so at least one row is always shown; zero stored shoppers
         * gives a count of 1.
         */
        public void updateData() {
            m_dataList = NCPMobileApp.DataUtils.getShopperInfo();
            if (m_dataList.size() == 0) {
                // If there's no shopper information for the trip, add a special
                // entry in it that tells the user
                // to add a shopper.
                ShopperInfo dummy = new ShopperInfo();
                dummy.dummyRecord = true;
                dummy.name = getString(R.string.no_shopper_entered);
                dummy.gender = "";
                dummy.yearOfBirth = 2010;
                m_dataList.add(dummy);
            }
            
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
        public View getView(final int position, View layout, ViewGroup parent) {
            // A new row is inflated on every call and the recycled view passed in is not reused,
            // so placeholder and real rows, which use different layouts, never get mixed up.
            LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ShopperInfo item = m_dataList.get(position);
            if (item.dummyRecord == true) {
                layout = inflater.inflate(R.layout.newpurchases_select_shopper_list_item_dummy, parent, false);
            } else {
                layout = inflater.inflate(R.layout.newpurchasesselectshopperlistitem, parent, false);
            }
            TextView text = layout.findViewById(R.id.shoppername);
            CheckBox cb = layout.findViewById(R.id.cbWhoShopped);
            text.setText(item.name);

            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any text in a row records that shopper and redraws the list.
                    mLastShopperSelected = item;
                    m_listView.invalidateViews();
                    
                }
            });

            // The comparison is by reference, so a row is checked only when its ShopperInfo object
            // is the very instance stored as mainShopper.
            if (TripManager.getTrip().mainShopper != null && item == TripManager.getTrip().mainShopper) {
                cb.setChecked(true);
            }

            // Placeholder rows get no gender, year or checkbox listener, so they can never become
            // the main shopper.
            if (item.dummyRecord != true) {
                // Shopper specific data
                text = layout.findViewById(R.id.shoppergender);
                // Only the first character of gender is shown.
                text.setText(item.gender.substring(0, 1));
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	 mLastShopperSelected = item;
                         m_listView.invalidateViews();
                        
                    }
                });
                text = layout.findViewById(R.id.shopperyearofbirth);
                text.setText(item.yearOfBirth.toString());
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	mLastShopperSelected = item;
                        m_listView.invalidateViews();
                        
                    }
                });
                // The listener is attached after the checked state is set, so drawing a checked
                // row does not fire it and rewrite mainShopper.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        if (checked == true) {
                            // Checking a row replaces the main shopper, and invalidating the list
                            // redraws the previously checked row unchecked, so only one row is
                            // selected at a time; unchecking leaves no main shopper.
                            TripManager.getTrip().mainShopper = item;
                        } else {
                            TripManager.getTrip().mainShopper = null;

                        }

                        m_listView.invalidateViews();
                    }
                });
            }

            return layout;

        }

    }

}

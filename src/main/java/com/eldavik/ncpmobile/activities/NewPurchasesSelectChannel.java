/*
 * Builds the channel-selection screen. A Favorites entry is placed ahead of the channels from
 * NCPMobileApp.DataUtils, and the list is shown through one of two adapters chosen by build
 * variant. The NCP_MOBILE variant uses a grid adapter that packs two channels with images into
 * each row; other variants use a plain one-per-row list. Tapping a channel writes it into the
 * current trip from TripManager and asks the parent NewPurchasesGroup to start the retailer
 * screen, with the channel in the intent extras. onResume relies on the adapter built in onCreate
 * and resets the shared header bar each time the screen returns.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.PictureChannel;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.util.ArrayList;
import java.util.List;

/*
 * Screen where the channel is selected; a click on a channel opens the retailer selection.
 */
public class NewPurchasesSelectChannel extends Activity {


    /**
     * Channels shown on screen, with the Favorites entry from onCreate always at index 0; the grid
     * adapter uses index 0 to choose the star placeholder image.
     */
    private List<PictureChannel> channels;

    private ListView mList;

    /**
     * Set by the click listeners just before the retailer screen starts, so it holds the last
     * channel chosen.
     */
    private String mChannelName;
    /**
     * Written only by the grid adapter's click listener.
     */
    private String mChannelDescription;
    private BaseAdapter mAdapter;
    private ConfigAuthority mConfigAuthority;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
        setContentView(R.layout.newpurchasesselectchannel);

        mConfigAuthority = ConfigAuthority.getInstance(this);
        channels = new ArrayList<PictureChannel>();

        // The Favorites entry uses the localized string as both storeChannel and description. The
        // retailer screen recognises it by comparing the channel name with that same string
        // lowercased.
        PictureChannel channel = new PictureChannel();
        channel.storeChannel = getString(R.string.Favorites);
        channel.description = channel.storeChannel;
        channels.add(channel);
        channels.addAll(NCPMobileApp.DataUtils.getChannels());
        mList = findViewById(R.id.lvSelectChannel);

        // Dividers are turned off only for the grid variant; the plain list keeps the ListView
        // defaults.
        if (mConfigAuthority.getBuildVariant() == ConfigSettings.BuildVariant.NCP_MOBILE) {
            // getParent() is passed as the adapter context, so row views are inflated from the
            // hosting NewPurchasesGroup rather than this child activity.
            mAdapter = new NewPurchasesSelectChannelScreenGridAdapter(getParent(), channels);
            mList.setDivider(null);
            mList.setDividerHeight(0);
        } else {
            mAdapter = new NewPurchasesSelectChannelScreenAdapter(getParent(), channels);
        }
    }


    @Override
    public void onResume() {
        // The header bar is a static object shared through NCPMobileApp, so it is reset every time
        // this screen is resumed, together with attaching the adapter.
        mList.setAdapter(mAdapter);
        setUpHeader();

        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        // Back is handed to the parent group, which is asked through killThisAndStartNew to
        // replace the NPSelectChannel child with a new NewPurchasesScreen tagged NPScreen.
        Intent intent = new Intent(this, NewPurchasesScreen.class);
        ((NewPurchasesGroup) getParent()).killThisAndStartNew("NPSelectChannel", "NPScreen", intent);
    }

    /**
     * Resets the shared header. Only the background and title remain visible; button 1 is
     * invisible but keeps its space, while buttons 2 and 3 and the overlay are gone. All their
     * click listeners are cleared so handlers left by another screen cannot fire.
     */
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
        headerBar.HeaderText.setText(getResources().getText(R.string.select_channel));
        headerBar.Overlay.setVisibility(View.GONE);
        headerBar.Overlay.setOnClickListener(null);
    }

    /**
     * One channel per row. A row click uses the channel description, not storeChannel, as the
     * selected channel name.
     */
    protected class NewPurchasesSelectChannelScreenAdapter extends BaseAdapter {

        Context m_context;
        List<PictureChannel> m_channellist;


        public NewPurchasesSelectChannelScreenAdapter(Context context, List<PictureChannel> channellist) {
            m_context = context;
            m_channellist = channellist;
        }


        public int getCount() {
            return m_channellist.size();
        }


        public Object getItem(int position) {
            return m_channellist.get(position);
        }


        public long getItemId(int position) {
            return position;
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // If the position is past the list end, this requests a refresh and returns no view.
            if (position >= m_channellist.size()) {
                this.notifyDataSetChanged();
                return null;
            }
            View v = null;
            final PictureChannel selectedChannel = m_channellist.get(position);
            // Recycled row views are reused. The text and click listener are bound again on each
            // call, so the new listener replaces the old one.
            if (convertView == null) {
                v = inflater.inflate(R.layout.newpurchasesselectchannellistitem, parent, false);
            } else {
                v = convertView;
            }

            ((TextView) v.findViewById(R.id.channelName)).setText(selectedChannel.description);

            v.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // The description is written to the trip as selectedChannel and is also sent
                    // as the channelName extra.
                    mChannelName = selectedChannel.description;
                    TripManager.getTrip().selectedChannel = mChannelName;
                    Intent intent = new Intent(getParent(), NewPurchasesSelectRetailerScreen.class);
                    NewPurchasesGroup parent = (NewPurchasesGroup) getParent();
                    intent.putExtra("channelName", mChannelName);
                    parent.startChildActivity("NPSelectRetailer", intent);
                }

            });
            return v;
        }
    }

    /**
     * Packs two channels per row: row r shows list items 2r and 2r+1, and an odd total leaves the
     * last row with a single cell.
     */
    private class NewPurchasesSelectChannelScreenGridAdapter extends BaseAdapter {
        private Context m_context;
        private List<PictureChannel> m_channellist;
        private int mCount;

        public NewPurchasesSelectChannelScreenGridAdapter(Context context, List<PictureChannel> channellist) {
            m_context = context;
            m_channellist = channellist;
            mCount = 0;

            if (m_channellist == null) {
                m_channellist = new ArrayList<PictureChannel>();
            }
            // Two channels per row
            mCount = m_channellist.size() / 2;
            // An odd count adds one row for the leftover channel. For example, 5 channels give 5/2
            // = 2 rows plus 1, so 3 rows, and the last row holds only item 4.
            if (m_channellist.size() % 2 == 1) {
                mCount++;
            }
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object getItem(int position) {
            return m_channellist.get(position);
        }
        /**
         * Binds one cell: the description as its label, an image, and a click listener on the
         * container viewRes. The image file is looked up in the app's files directory by the last
         * path segment of pictureUrl; a URL ending in /a.png reads getFilesDir()/a.png. With no
         * URL, isFirst picks the star drawable, otherwise the empty image.
         */
        private void setData(final PictureChannel pictureChannel, View v, int viewRes, int textRes, int imageRes, boolean isFirst) {
            ((TextView) v.findViewById(textRes)).setText(pictureChannel.description);
            ImageView imageButton = v.findViewById(imageRes);

            if (pictureChannel.pictureUrl != null) {
                int index = pictureChannel.pictureUrl.lastIndexOf("/");
                String pictureFineName = pictureChannel.pictureUrl.substring(index + 1);
                String imageNamePath = getFilesDir() + "/" + pictureFineName;
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
                // setImageBitmap(null) then leaves the cell without an image.
                Bitmap bitmap = BitmapFactory.decodeFile(imageNamePath);
                imageButton.setImageBitmap(bitmap);
            } else {
                if (isFirst) {
                    imageButton.setImageDrawable(m_context.getResources().getDrawable(R.drawable.star2x));
                } else {
                    imageButton.setImageDrawable(m_context.getResources().getDrawable(R.drawable.emptyimage));
                }
            }

            v.findViewById(viewRes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A cell with an empty description does nothing when clicked.
                    if (TextUtils.isEmpty(pictureChannel.description)) {
                        return;
                    }
                    // storeChannel is lowercased before it is stored. For the Favorites entry this
                    // yields the lowercased localized string that the retailer screen tests
                    // against.
                    mChannelName = pictureChannel.storeChannel;
                    if (!TextUtils.isEmpty(mChannelName)) {
                        mChannelName = mChannelName.toLowerCase();
                    }
                    mChannelDescription = pictureChannel.description;
                    TripManager.getTrip().selectedChannel = mChannelName;
                    TripManager.getTrip().selectedChannelDescription = mChannelDescription;
                    Intent intent = new Intent(getParent(), NewPurchasesSelectRetailerScreen.class);
                    NewPurchasesGroup parent = (NewPurchasesGroup) getParent();
                    intent.putExtra("channelName", mChannelName);
                    intent.putExtra("channelDescription", mChannelDescription);
                    parent.startChildActivity("NPSelectRetailer", intent);
                }

            });
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Maps the row to two list indexes; for example, row 1 shows items 2 and 3.
            int itemFirst = 2 * position;
            int itemSecond = 2 * position + 1;

            final PictureChannel channelFirst = m_channellist.get(itemFirst);
            PictureChannel channelSecond = null;


            // The second index falls past the end only on the last row of an odd-sized list.
            if (!(itemSecond >= m_channellist.size())) {
                channelSecond = m_channellist.get(itemSecond);
            }

            boolean isSingleItem = (channelSecond == null);

            boolean isFirst = (itemFirst == 0);

            View v = null;
            // convertView is never reused here. Each call inflates fresh either the single-cell or
            // the two-cell layout.
            if (isSingleItem) {
                v = inflater.inflate(R.layout.new_purchases_select_channel_grid_single_item, parent, false);
                setData(channelFirst, v, R.id.item, R.id.channelName, R.id.channelImage, isFirst);


            } else {
                v = inflater.inflate(R.layout.newpurchasesselectchannelgriditem, parent, false);
                setData(channelFirst, v, R.id.item1, R.id.channelName1, R.id.channelImage1, isFirst);
                // The second cell always passes false for isFirst, so only item 0 can get the star
                // placeholder.
                setData(channelSecond, v, R.id.item2, R.id.channelName2, R.id.channelImage2, false);
            }
            return v;
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

    }
}

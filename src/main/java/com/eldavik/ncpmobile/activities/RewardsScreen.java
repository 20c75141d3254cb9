/*
 * Lists reward brands as logo rows, and offers history, refer-a-friend and external rewards-site
 * actions, all inside a RewardGroup tab. The brand list is fetched once through WebServiceClient
 * with "brandsDataReturn" as the string callback, sorted by name and kept in a static field. Later
 * resumes reuse that list and only refresh customer info. Customer info comes back through
 * "getCustomerInfoCallback", which replaces and saves the global NCPMobileApp.CustomerInfo. Brand
 * taps put the brand in RewardsDetailScreen's static field and start that screen as a child
 * activity.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.RewardGroup;
import com.eldavik.ncpmobile.data.Brand;
import com.eldavik.ncpmobile.data.CustomerInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.web.WebServiceClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class RewardsScreen extends Activity
{
    /**
     * Reads the outer static m_rewards directly, so whatever list that field holds when getView
     * runs is what gets shown.
     */
    protected class RewardsAdapter extends BaseAdapter
    {
        Context  m_context;

        public RewardsAdapter( Context context )
        {
            m_context = context;
        }

        public int getCount()
        {
            // An empty list reports one row so the placeholder text can be shown. For example,
            // size 0 gives a count of 1.
            if( m_rewards.size() > 0 ) {
                return m_rewards.size();
            } else {
                return 1;
            }
        }

        public Object getItem( int location )
        {
            if( location < m_rewards.size() ) {
                return m_rewards.get( location );
            } else {
                return null;
            }
        }

        public long getItemId( int id )
        {
            return id;
        }

        public View getView( int position, View convertView, ViewGroup parent )
        {
            LayoutInflater inflater = (LayoutInflater) m_context
                    .getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            // The placeholder is a plain TextView built in code, reading "No " plus the rewards
            // string. It is returned before any inflation, so convertView is not used for it.
            if( m_rewards == null || m_rewards.size() <= position ) {
                TextView tv = new TextView( getParent() );
                tv.setText( "No " + getString( R.string.rewards ) );
                return tv;
            }

            final Brand item = m_rewards.get( position );

            if( convertView == null ) {
                convertView = inflater.inflate( R.layout.rewards_brand_item,
                        parent, false );
            }

            ImageView image = convertView
                    .findViewById( R.id.ivBrandLogo );

            // ImageLoader is a singleton that onCreate initialises before any adapter is attached.
            // displayImage then loads the logo from item.imageUrl into the row.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage( item.imageUrl, image );

            convertView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view )
                {

                    // The chosen brand reaches the detail screen through a static field, set
                    // before the intent is created.
                    RewardsDetailScreen.reward = item;
                    Intent intent = new Intent( RewardsScreen.this,
                            RewardsDetailScreen.class );

                    RewardGroup parent = (RewardGroup) getParent();
                    parent.startChildActivity( "viewreward", intent );
                }
            } );

            return convertView;
        }
    }

    /**
     * Being static, the list outlives this activity instance. A later instance therefore finds it
     * non-empty in onResume and skips the brand fetch.
     */
    private static ArrayList<Brand> m_rewards;
    ListView                        mListView;
    TextView                        mPointsValue;
    private String                  mWithEmailAndPwd;

    private void updateUIWithCustomerInfo() {
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
        setContentView( R.layout.rewards );

        // Get new customer info here.
        WebServiceClient.getCustomerInfo( this, "getCustomerInfoCallback", null, "" );
        
        // Points balance and list views are looked up after setContentView, because findViewById
        // needs the inflated layout.
        mPointsValue = findViewById( R.id.points_balance );
        mListView = findViewById( R.id.lvRewardsList );
        // Must run before the list adapter calls displayImage.
        ImageLoader.getInstance().init( new ImageLoaderConfiguration.Builder( getApplicationContext() ).build() );
        // US formatting groups digits the same way on any device locale. For example, 12500 is
        // shown as "12,500".
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);

        // Shows the cached balance at once, while the customer-info request started above is still
        // pending.
        mPointsValue.setText(formatter.format(NCPMobileApp.CustomerInfo.pointBalance));

    }

    @Override
    public void onResume()
    {
        setUpHeader();
        super.onResume();

        updateUIWithCustomerInfo();

        // Brands load only when the config marks the customer gift-card eligible. Otherwise the
        // list keeps no adapter.
        if( NCPMobileApp.configInfo.isGiftCardEligible ) {
            // With no cached brands, this fetches them. With a cached list, a new instance only
            // needs an adapter attached, and then it refreshes customer info.
            if( m_rewards == null || m_rewards.size() == 0 ) {
                setUpData();
            } else {
                if (mListView.getAdapter() == null){
                    // Uses the parent group as the adapter context, while brandsDataReturn passes
                    // this activity.
                    mListView.setAdapter(new RewardsAdapter(getParent()));
                }
                WebServiceClient.getCustomerInfo(this, "getCustomerInfoCallback", null, "");
            }
        }

    }

 
    /**
     * Failures and null results are ignored. Only a successful result replaces the global customer
     * info and is persisted through DataUtils.
     */
    public void getCustomerInfoCallback(CustomerInfo info, Exception e) {
        if( e == null && info != null ) {
            NCPMobileApp.CustomerInfo = info;
            NCPMobileApp.DataUtils.saveCustomerInfo(info);
            updateUIWithCustomerInfo();
        }
    }

    
    /**
     * Opens the history screen as a child of the RewardGroup, using the id "viewreward".
     */
    public void onHistoryClick( View v )
    {

        Intent intent = new Intent( RewardsScreen.this,
                RewardsHistoryScreen.class );

        RewardGroup parent = (RewardGroup) getParent();
        parent.startChildActivity( "viewreward", intent );

    }

    private void setUpData()
    {

        // The brand result arrives in brandsDataReturn, whose name is passed as a string. The
        // parent and a please-wait message are passed along with it.
        WebServiceClient.getBrandList( RewardsScreen.this, "brandsDataReturn",
                getParent(), getString( R.string.please_wait ) );
    }

    /**
     * Shows the error dialog on an exception or a null list. Otherwise it stores the list in the
     * static field, sorts and binds it, then requests fresh customer info.
     */
    public void brandsDataReturn( ArrayList<Brand> rewards, Exception exception )
    {
        if( exception != null ) {
            showError();
        } else {

            m_rewards = rewards;

            if( m_rewards != null ) {

                // Sorts in place by name using String.compareTo, which is case-sensitive. For
                // example, "Zeta" sorts before "alpha".
                Collections.sort( m_rewards, new Comparator<Brand>() {
                    public int compare( Brand first, Brand second )
                    {
                        return first.name.compareTo( second.name );
                    }
                } );

                mListView.setAdapter( new RewardsAdapter( RewardsScreen.this ) );
                mListView.invalidateViews();

                WebServiceClient.getCustomerInfo( this, "getCustomerInfoCallback", null, "" );
            } else {
                showError();
            }
        }

    }

    private void showError()
    {
        // The dialog is built on the parent group's context, not on this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder( getParent() );
        builder.setTitle( R.string.error );
        builder.setMessage( R.string.unable_to_get_rewards );
        builder.setPositiveButton( android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick( DialogInterface dialog, int which )
                    {
                        dialog.dismiss();
                    }
                } );
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Colours and titles the shared header and hides all buttons. It loads the overlay image but
     * keeps it hidden, and wires a tap on the overlay to doOverlay.
     */
    private void setUpHeader()
    {
        TabHeaderBar headerbar = NCPMobileApp.headerBar;
        headerbar.Header.setBackgroundColor( this.getResources().getColor(
                R.color.nav_bar_color ) );
        headerbar.Header.setVisibility( View.VISIBLE );
        headerbar.HeaderButton1.setVisibility( View.INVISIBLE );
        headerbar.HeaderButton2.setVisibility( View.GONE );
        headerbar.HeaderButton3.setVisibility( View.GONE );
        headerbar.HeaderButton3.setOnClickListener( null );
        headerbar.HeaderButton1.setOnClickListener( null );
        headerbar.HeaderButton2.setOnClickListener( null );
        headerbar.HeaderText.setText( R.string.rewards );
        headerbar.Overlay.setImageResource( R.drawable.overlay_payment_details );
        headerbar.Overlay.setVisibility( View.GONE );

        headerbar.Overlay.setOnClickListener( new View.OnClickListener() {
            public void onClick( View v )
            {
                doOverlay();
            }
        } );
    }

    /**
     * Toggles the shared overlay between VISIBLE and GONE. Any state other than VISIBLE, including
     * INVISIBLE, becomes VISIBLE.
     */
    public void doOverlay()
    {
        if( NCPMobileApp.headerBar.Overlay.getVisibility() == View.VISIBLE ) {
            NCPMobileApp.headerBar.Overlay.setVisibility( View.GONE );
        } else {
            NCPMobileApp.headerBar.Overlay.setVisibility( View.VISIBLE );
        }

    }

    public void myRewardsClick( View V )
    {
        String unreplacedEmail = NCPMobileApp.configInfo.aztecRewardURL;
        mWithEmailAndPwd = unreplacedEmail.replace( "{email}", Uri.encode( NCPMobileApp.CustomerInfo.email ) );
        mWithEmailAndPwd = mWithEmailAndPwd.replace( "{passwd}", Uri.encode( NCPMobileApp.CustomerInfo.encrypted ) );
        Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( mWithEmailAndPwd ) );

        if( !browserIntent.getData().equals( "" ) ) {
            startActivity( browserIntent );
        }
    }

    /**
     * Starts the refer-a-friend screen as a child of the RewardGroup under the id "ReferAFriend".
     */
    public void referFriendClick( View V )
    {
        Intent intent = new Intent( RewardsScreen.this,
                ReferAFriendScreen.class );

        RewardGroup parent = (RewardGroup) getParent();
        parent.startChildActivity( "ReferAFriend", intent );
    }

    /**
     * The empty override means the back key does nothing on this screen, instead of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}

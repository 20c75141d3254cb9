package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.CardTypeData;
import com.eldavik.ncpmobile.data.ConfigurationUpdateInfo;
import com.eldavik.ncpmobile.data.CustomerInfo;
import com.eldavik.ncpmobile.data.LoyaltyCard;
import com.eldavik.ncpmobile.data.Messages;
import com.eldavik.ncpmobile.data.MethodOfPaymentData;
import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.data.SurveyInfo;
import com.eldavik.ncpmobile.data.SurveyTriggerData;
import com.eldavik.ncpmobile.data.SurveyTriggersInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.database.DatabaseAccess;
import com.eldavik.ncpmobile.interfaces.DownloadCallback;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.CreateTransmissionXML;
import com.eldavik.ncpmobile.utilities.DataManager;
import com.eldavik.ncpmobile.utilities.MoneyFieldFormatter;
import com.eldavik.ncpmobile.utilities.TripManager;
import com.eldavik.ncpmobile.web.SurveyDownloadTask;
import com.eldavik.ncpmobile.web.SurveyDownloadTaskListener;
import com.eldavik.ncpmobile.web.WebServiceClient;
import com.eldavik.ncpmobile.widgets.ConfigurableRelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewPurchasesShoppingPaymentDetails extends Activity implements DownloadCallback, SurveyDownloadTaskListener {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Built once per class with DATE_FORMAT, which has no zone part, so dates are written in the
     * device's default time zone.
     */
    private static Gson sGson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    /**
     * Ids passed to showDialog and mapped back to the prebuilt dialogs in onCreateDialog; the
     * three values must stay distinct.
     */
    private final int PAYMENT_DIALOG = 0;
    private final int CARD_DIALOG = 1;
    private final int WHERE_DIALOG = 2;
    /**
     * Static, so it is shared by all instances and outlives a recreated activity; onResume clears
     * it and then resends the last built XML once.
     */
    public static boolean retransmitTrip = false;
    private AlertDialog m_paymentTypeDialog, m_cardTypeDialog, mWhereDialog;
    /**
     * XML of the last built trip; sendTrip creates it, and the retry button, the resend after
     * login and the retransmitTrip path in onResume all reuse it unchanged.
     */
    private String xmlString;
    private MediaPlayer mp;
    private NewPurchasesGroup mParentActivityGroup;
    private RelativeLayout.LayoutParams headerBarTitleLayoutParams;
    private ImageView mOverlay;
    private String[] mPaymentMethods, mCardTypes, mWhereOptions;
    /**
     * Only mWhereUsedValue starts as an empty string; updateDisplay calls isEmpty on it, so it
     * must never be null. The other two are filled with prompt text in onCreate.
     */
    private String mSelectedMethodOfPayment, mSelectedCardType, mWhereUsedValue = "";
    private List<MethodOfPaymentData> mPaymentMethodsArray;
    private MethodOfPaymentData mMethodOfPaymentData;
    private CardTypeData mCardTypeData;
    private List<CardTypeData> mCardTypesList;
    @BindView(R.id.loPaymentDetailItems) ConfigurableRelativeLayout mItemLayout;
    private ConfigAuthority mConfigAuthority;
    /**
     * mReloginAndResend makes the next sendTrip skip rebuilding the trip and XML;
     * mIsTotalWarningShown lets the large-total question appear only once per activity instance.
     * The validators check the selection flags, not the button labels.
     */
    private boolean mReloginAndResend, mIsTotalWarningShown, mIsKeyboardShowing = false, mIsPaymentSelected = false,
                    mIsCardSelected = false, mIsFrequentShopperTypeSelected = false;
    private ConfigurationUpdateInfo mConfigInfoUpdate;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    private List<LoyaltyCard> mLoyaltyCards;
    private List<ProductUseItem> productUseList;

    private List<SurveyTriggerData> mSurveyTriggerDataList;
    /**
     * Retry counters for the trigger download and for the fired-trigger report; each is set to 0
     * before its step starts and stops retrying after its fifth failure.
     */
    private int mGetSurveyTriggers, mFiredTriggersCallback;
    private Location mLocation;
    private Location bestLocation;

    @BindView(R.id.tvTotalSpentLabel) TextView mTotalSpentLabel;
    @BindView(R.id.etTotalSpentValue) EditText mTotalSpentText;

    @BindView(R.id.tvFrequentShopperLabel) TextView mIsFreqShopperLabel;
    @BindView(R.id.freqShopperToggle) ToggleButton mIsFreqShopperToggle;
    @BindView(R.id.tvFreqShopperListLabel) TextView mFreqShopperListLabel;
    @BindView(R.id.btFreqShopperList) Button mFreqShopperListButton;

    @BindView(R.id.tvDoubleTripleLabel) TextView mDoubleCouponsLabel;
    @BindView(R.id.couponsToggle) ToggleButton mCouponsToggle;

    @BindView(R.id.tvProductUsageLabel) TextView mProductUsageLabel;
    @BindView(R.id.btProductUsage) Button mProductUsageButton;

    @BindView(R.id.tvPaymentMethodLabel) TextView mPaymentMethodLabel;
    @BindView(R.id.btnPaymentMethod) Button mPaymentMethodButton;

    @BindView(R.id.tvSubPaymentMethod) TextView mSubPaymentMethodLabel;
    @BindView(R.id.btnSubPaymentMethod) Button mSubpaymentButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

        setContentView(R.layout.newpurchasespaymentdetails);
        // Binding has to come after setContentView because the Finder searches the inflated layout
        // and throws for a missing id; the @BindView fields are usable only from here on.
        new NewPurchasesShoppingPaymentDetails$$ViewInjector<NewPurchasesShoppingPaymentDetails>().inject(new NewPurchasesShoppingPaymentDetails$$ViewInjector.Finder(), this, this);
        mConfigAuthority = ConfigAuthority.getInstance(this);

        mIsFreqShopperLabel.setText(R.string.FrequentShopperCard);
        mFreqShopperListLabel.setText(R.string.WhichShopperCard);
        mFreqShopperListButton.setText(R.string.SelectShopperCard);
        mDoubleCouponsLabel.setText(R.string.DoubleTripleCoupons);

        mProductUsageLabel.setText(R.string.where_used);
        mPaymentMethodLabel.setText(R.string.PaymentMethod);
        mSubPaymentMethodLabel.setText(R.string.CardType);

        // The prompt strings also serve as the initial button labels, because updateDisplay copies
        // these fields onto the buttons.
        mSelectedCardType = getString(R.string.select_card_type);
        mSelectedMethodOfPayment = getString(R.string.SelectPaymentMethod);

        mIsTotalWarningShown = false;

        mPaymentMethodsArray = NCPMobileApp.DataUtils.getMethodOfPaymentTypes();
        mCardTypesList = NCPMobileApp.DataUtils.getCardTypes();
        // When product uses exist, the first one is preselected on screen and on the trip, so the
        // where-used check in finishTransmit passes without the user choosing. With none,
        // mWhereUsedValue stays empty and the button shows a prompt.
        if(NCPMobileApp.DataUtils.getProductUses().size() > 0){
            mProductUsageButton.setText(NCPMobileApp.DataUtils.getProductUses().get(0).getName());
            mWhereUsedValue = NCPMobileApp.DataUtils.getProductUses().get(0).getName();
            TripManager.getTrip().productUse = NCPMobileApp.DataUtils.getProductUses().get(0);
        }else{
            mProductUsageButton.setText(R.string.select_product_usage);
        }

        // mPaymentMethods holds the names in the same order as mPaymentMethodsArray, so one dialog
        // index points to the same entry in both. With no configured methods, a single "Other"
        // entry is added to the list itself, so the dialog still has a choice.
        if(mPaymentMethodsArray.size() > 0){
            mPaymentMethods = new String[mPaymentMethodsArray.size()];
            for(int i = 0; i < mPaymentMethodsArray.size(); i++){
                mPaymentMethods[i] = mPaymentMethodsArray.get(i).name;
            }
        }else{
            MethodOfPaymentData blankData = new MethodOfPaymentData();
            blankData.name = "Other";
            mPaymentMethodsArray.add(blankData);

            mPaymentMethods = new String[1];
            mPaymentMethods[0] = "Other";
        }

        // Card names are built in list order as well; an empty card list gives an empty array and
        // an empty dialog.
        mCardTypes = new String[mCardTypesList.size()];
        for(int i = 0; i < mCardTypesList.size(); i++){
            mCardTypes[i] = mCardTypesList.get(i).name;
        }

        // buildDialogs must run after the name arrays above are filled, because setItems takes the
        // arrays as they are at that moment.
        mParentActivityGroup = (NewPurchasesGroup)this.getParent();
        buildDialogs();

		mTotalSpentText.setClickable(true);
        // MoneyFieldFormatter reformats the total on every edit.
        mTotalSpentText.addTextChangedListener(new MoneyFieldFormatter(6));

        // The card-type row stays hidden until a payment method with card types is chosen;
        // updateDisplay changes it only once mMethodOfPaymentData is set.
        mSubpaymentButton.setVisibility(View.GONE);
        mSubPaymentMethodLabel.setVisibility(View.GONE);

        // The overlay belongs to the shared header bar. The payment-details help image is set
        // here, and doOverlay shows or hides it.
        mOverlay = NCPMobileApp.headerBar.Overlay;
		mOverlay.setImageResource(R.drawable.overlay_payment_details);
        mOverlay.setVisibility(View.GONE);

        // Saves the title's layout params so that onPause can restore them after this screen has
        // changed the header.
        headerBarTitleLayoutParams = (RelativeLayout.LayoutParams)NCPMobileApp.headerBar.HeaderText.getLayoutParams();

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // If a last known GPS fix exists, it seeds the trip coordinates, so a transmit made right
        // away still carries a position.
        if(mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
            Location lastLoc = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            TripManager.getTrip().latitude = lastLoc.getLatitude();
            TripManager.getTrip().longitude = lastLoc.getLongitude();
            bestLocation = lastLoc;
        }
        mLocationListener = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}
            @Override
            public void onProviderEnabled(String provider) {}
            @Override
            public void onProviderDisabled(String provider) {}
            @Override
            public void onLocationChanged(Location location) {
                TripManager.getTrip().latitude = location.getLatitude();
                TripManager.getTrip().longitude = location.getLongitude();
                bestLocation = location;
            }
        };
        // A minimum time and distance of 0 ask for every GPS update, and each one overwrites the
        // trip coordinates.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
        // Applies the prompt labels and the configured row order once all views and data are
        // ready.
        updateDisplay();
	}

    /**
     * Starts from the configured order and removes each row whose option is off, so the layout
     * receives only rows to show. Example: with ShowFrequentShopperCard and
     * ShowFrequentShopperCardList both on and the toggle unchecked, the card row stays and the
     * list row is removed; checking the toggle calls this again and the list row returns. Turning
     * off ShowPaymentMethod also removes the card-type row.
     */
    private List<ConfigAuthority.UIConfigurableItem> getConfiguredListOrder(){
        List<ConfigAuthority.UIConfigurableItem> order = new ArrayList<ConfigAuthority.UIConfigurableItem>();

        order.addAll(mConfigAuthority.getPaymentDetailsOrder());

        // Only show the frequent shopper card if its option is set, and the frequent shopper list
        // only if its option is set and the card toggle is checked
        if(!mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowFrequentShopperCard)){
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_FrequentShopperCard);
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_FrequentShopperList);
        }else if(!mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowFrequentShopperCardList) || !mIsFreqShopperToggle.isChecked()){
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_FrequentShopperList);
        }

        // Only show the double coupon toggle if its config option is set
        if(!mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowDoubleCoupon)){
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_DoubleCoupons);
        }

        // Only show the product use item if its config option is set
        if(!mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowProductUse)){
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_ProductUsage);
        }

        if(!mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowPaymentMethod)){
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_PaymentMethod);
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_SubPaymentMethod);
        }else if(!mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowSubPaymentMethod)){
            order.remove(ConfigAuthority.UIConfigurableItem.Payment_SubPaymentMethod);
        }

        return order;
    }

    /**
     * Reads the loyalty cards at click time; the adapter shows each card through its toString, and
     * -1 means nothing is preselected. Picking one stores it on the trip and sets the flag that
     * finishTransmit checks; the index maps straight into mLoyaltyCards, the list given to the
     * adapter.
     */
    @OnClick(R.id.btFreqShopperList)
    public void onFrequentShopperListClicked(){
        mLoyaltyCards = DataManager.getInstance().getLoyaltyCards();
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, mLoyaltyCards);

        AlertDialog.Builder notifyPaymentSelected = new AlertDialog.Builder(getParent());
        notifyPaymentSelected.setTitle(getString(R.string.SelectShopperCard));
        notifyPaymentSelected.setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                TripManager.getTrip().freqShopperCard = mLoyaltyCards.get(which);

                mFreqShopperListButton.setText(TripManager.getTrip().freqShopperCard.name);
                mIsFrequentShopperTypeSelected = true;
                dialog.dismiss();
            }
        });
        AlertDialog shopperCardDialog = notifyPaymentSelected.create();
        shopperCardDialog.show();

    }

    /**
     * Any change of the toggle clears the chosen card's label and flag, so after switching the
     * card on again the user must pick a card before sending. The row order is rebuilt so that the
     * list row appears or disappears.
     */
    @OnCheckedChanged(R.id.freqShopperToggle)
    public void onFrequentShopperToggled(){
        mFreqShopperListButton.setText(getString(R.string.SelectShopperCard));
        mIsFrequentShopperTypeSelected = false;

        List<ConfigAuthority.UIConfigurableItem> order = getConfiguredListOrder();
        mItemLayout.setItemOrder(order);
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    /**
     * Called when the payment method changes, because a card type chosen for the previous method
     * may not apply to the new one.
     */
    private void resetCardSelection(){
        mSelectedCardType = getString(R.string.select_card_type);
        mCardTypeData = null;
        mIsCardSelected = false;
    }

    /**
     * Back is consumed only to clear the keyboard flag when it is set; otherwise returning false
     * lets the normal back handling run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            if(mIsKeyboardShowing) {
                mIsKeyboardShowing = false;
                return true;
            }
        }
        return false;
    }

    /**
     * The header is set up again on each resume because the header bar is shared with other
     * screens; here the transmit button is widened to 100dp, and onPause narrows it back to 40dp.
     */
    @Override
    public void onResume(){
        super.onResume();
        setUpHeader();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)NCPMobileApp.headerBar.HeaderButton1.getLayoutParams();
        // applyDimension converts dp to pixels for this display; for example, 100dp at a density
        // of 2.0 gives 200 px.
        layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        NCPMobileApp.headerBar.HeaderButton1.setLayoutParams(layoutParams);

        // The flag is cleared before transmitting, so the resend happens once even if the activity
        // resumes again.
        if(retransmitTrip) {
            retransmitTrip = false;
            WebServiceClient.transmit(this, "handleTransmitCallback", true, getParent(), "", getString(R.string.transmitting), false, xmlString);
        }
    }

    @Override
    public void onPause(){
        // Hides the soft keyboard before leaving. The window token is null when the field isn't
        // attached to a window, and then nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        IBinder binder = ((EditText) findViewById(R.id.etTotalSpentValue)).getWindowToken();
        if (binder != null)
        {
            imm.hideSoftInputFromWindow(binder, 0);
        }

        // Undoes onResume's header changes: the button goes back to 40dp, the title gets the
        // params saved in onCreate, and the help button is hidden and its listener removed so it
        // can't call into this paused activity.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) NCPMobileApp.headerBar.HeaderButton1.getLayoutParams();
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        NCPMobileApp.headerBar.HeaderButton1.setLayoutParams(layoutParams);
        NCPMobileApp.headerBar.HeaderText.setLayoutParams(headerBarTitleLayoutParams);

        NCPMobileApp.headerBar.HeaderButtonLeft.setVisibility(View.INVISIBLE);
        NCPMobileApp.headerBar.HeaderButtonLeft.setOnClickListener(null);
        super.onPause();
    }

    /**
     * Each listener is cleared before new ones are set, so a handler left by another screen can't
     * fire here.
     */
    public void setUpHeader() {
        TabHeaderBar headerBar = NCPMobileApp.headerBar;

        headerBar.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
        headerBar.Header.setVisibility(View.VISIBLE);

        headerBar.HeaderButton1.setVisibility(View.VISIBLE);
        headerBar.HeaderButton2.setVisibility(View.GONE);
        headerBar.HeaderButton3.setVisibility(View.GONE);

        headerBar.HeaderButton3.setOnClickListener(null);
        headerBar.HeaderButton1.setOnClickListener(null);
        headerBar.HeaderButton2.setOnClickListener(null);

        // Transmit button, or closes the overlay when it is showing
        headerBar.HeaderButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOverlay.getVisibility() == View.VISIBLE)
                    doOverlay();
                else {
                    transmitClick(view);
                }
            }
        });

        // Overlay help
        headerBar.HeaderButtonLeft.setVisibility(View.VISIBLE);
        headerBar.HeaderButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOverlay();
            }
        });
        headerBar.HeaderButtonLeft.setEnabled(true);

        headerBar.HeaderButton1.setImageResource(R.drawable.transmit);
        headerBar.HeaderButtonLeft.setImageResource(R.drawable.help_white);
        headerBar.HeaderText.setText(getResources().getText(R.string.ShoppingPaymentDetails));
        headerBar.Overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOverlay();
            }
        });
        headerBar.Overlay.setVisibility(View.GONE);
        headerBar.HeaderButton1.setEnabled(true);
    }

    /**
     * showDialog calls this the first time an id is shown, and Activity keeps the returned dialog
     * for later calls. The dialogs already exist from buildDialogs, so this only maps the id to
     * one; an unknown id gives null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch (id) {
            case PAYMENT_DIALOG:
                dialog = m_paymentTypeDialog;
                break;
            case CARD_DIALOG:
                dialog =  m_cardTypeDialog;
                break;
            case WHERE_DIALOG:
                dialog = mWhereDialog;
                break;
            default:
                dialog = null;
                break;
        }

        return dialog;
    }

    /**
     * Copies the selection fields onto the buttons and applies the row order again; each selection
     * dialog calls this after changing a choice.
     */
    private void updateDisplay(){
        mPaymentMethodButton.setText(mSelectedMethodOfPayment);

        // Before any payment method is chosen, the card-type views keep the GONE state set in
        // onCreate.
        if(mMethodOfPaymentData != null){
            if(mMethodOfPaymentData.hasCardTypes){
                mSubpaymentButton.setVisibility(View.VISIBLE);
                mSubPaymentMethodLabel.setVisibility(View.VISIBLE);
            }else{
                mSubpaymentButton.setVisibility(View.GONE);
                mSubPaymentMethodLabel.setVisibility(View.GONE);
            }
        }

        mSubpaymentButton.setText(mSelectedCardType);

        // Empty means no product use has been chosen, so the prompt label set in onCreate stays.
        if(!mWhereUsedValue.isEmpty()) {
            mProductUsageButton.setText(mWhereUsedValue);
        }

        List<ConfigAuthority.UIConfigurableItem> order = getConfiguredListOrder();
        mItemLayout.setItemOrder(order);
    }

    /**
     * A provider check that throws counts as disabled. The user is asked only when both GPS and
     * network are off; with either one on, the trip is sent with whatever coordinates it already
     * holds.
     */
    public void transmitClick(View v){
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try{
            gps_enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception ex){}

        try{
            network_enabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception ex){}

        if(!gps_enabled && !network_enabled){

            AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
            builder.setMessage("GPS location setting not enabled");
            builder.setCancelable(false);
            // This button only opens the location settings screen; the user has to tap transmit
            // again to send. The dialog can't be cancelled, so one of the two buttons must be
            // chosen.
            builder.setPositiveButton("open location settings", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which) {
                    Intent gpsOptionsIntent = new Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getParent().startActivity(gpsOptionsIntent);
                }
            });

            builder.setNegativeButton("transmit without gps", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which) {

                    // Set GPS coords to 0.0, 0.0 when transmitting without location
                    TripManager.getTrip().latitude = 0.0;
                    TripManager.getTrip().longitude = 0.0;
                    finishTransmit();
                }
            });

            builder.show();
        }
        else{
            // if at least one location provider is on perform normal trip transmission
            finishTransmit();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each shown as a dialog: empty
     * total, missing product use (only when ShowProductUse is on), card list required but no card
     * picked, and then the amount itself. Only the amount branches can lead to sending.
     */
    public void finishTransmit(){
        EditText totalSpent = findViewById(R.id.etTotalSpentValue);
        if(totalSpent.getText().length() == 0){
            AlertDialog.Builder notifyMissedItem = new AlertDialog.Builder(getParent());
            notifyMissedItem.setTitle(this.getString(R.string.info_missing));
            notifyMissedItem.setMessage(this.getString(R.string.enter_all));
            notifyMissedItem.setCancelable(false);
            notifyMissedItem.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog missingItems = notifyMissedItem.create();
            missingItems.show();
        }
        else {

            if(mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowProductUse)) {
                // mWhereUsedValue starts as "" and is set only by preselection or the where-used
                // dialog, so an empty value means nothing was chosen.
                if(mWhereUsedValue == null || mWhereUsedValue.isEmpty()) {
                    AlertDialog.Builder notifyMissedItem = new AlertDialog.Builder(getParent());
                    notifyMissedItem.setTitle(this.getString(R.string.info_missing));
                    notifyMissedItem.setMessage(this.getString(R.string.enter_all));
                    notifyMissedItem.setCancelable(false);
                    notifyMissedItem.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog missingItems = notifyMissedItem.create();
                    missingItems.show();
                    return;
                }
            }

            // A card must be picked only when the list option is on and the toggle is checked,
            // which are the same conditions that keep the list row visible.
            if(mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowFrequentShopperCardList) && mIsFreqShopperToggle.isChecked() && !mIsFrequentShopperTypeSelected){
                AlertDialog.Builder notifyMissedItem = new AlertDialog.Builder(getParent());
                notifyMissedItem.setTitle(this.getString(R.string.info_missing));
                notifyMissedItem.setMessage(this.getString(R.string.WhichShopperCard));
                notifyMissedItem.setCancelable(false);
                notifyMissedItem.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog missingItems = notifyMissedItem.create();
                missingItems.show();
            }
            else {
                // Some locales use ',' as the decimal separator, which the parser doesn't read
                String totalSpentValue = totalSpent.getText().toString().replace(",", ".");
                // Example: "12,50" becomes "12.50", parses to 12.5 and moves on to payment
                // validation. "15000" is above 10000, so the user is asked first; Yes sets
                // mIsTotalWarningShown, so sending the same value again skips the question, and No
                // clears the field.
                if (Float.parseFloat(totalSpentValue) > 10000.0f && !mIsTotalWarningShown) {
                    AlertDialog.Builder notifyMissedItem = new AlertDialog.Builder(getParent());
                    notifyMissedItem.setMessage(this.getString(R.string.total_correct));
                    notifyMissedItem.setCancelable(false);
                    notifyMissedItem.setPositiveButton(this.getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mIsTotalWarningShown = true;
                            dialog.cancel();
                            if(validatePaymentMethod())
                                sendTrip();
                        }
                    });
                    notifyMissedItem.setNegativeButton(this.getString(android.R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            EditText total = findViewById(R.id.etTotalSpentValue);
                            total.setText("");
                            dialog.cancel();
                        }
                    });
                    AlertDialog missingItems = notifyMissedItem.create();
                    missingItems.show();
                }
                else if (Float.parseFloat(totalSpentValue) == 0.0f) {
                    AlertDialog.Builder notifyMissedItem = new AlertDialog.Builder(getParent());
                    notifyMissedItem.setTitle(this.getString(R.string.error));
                    notifyMissedItem.setMessage(this.getString(R.string.total_correct));
                    notifyMissedItem.setCancelable(false);
                    notifyMissedItem.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog missingItems = notifyMissedItem.create();
                    missingItems.show();
                }
                else {
                    // On this path the trip-started flag is cleared only after sendTrip has been
                    // called.
                    if(validatePaymentMethod()) {
                        sendTrip();
                        TripManager.tripStarted = false;
                    }
                }
            }
        }
    }

    /**
     * Returns false after showing a dialog. The card check reads mMethodOfPaymentData without a
     * null test; it is reached only when the payment option is on and mIsPaymentSelected is true,
     * and the payment dialog sets the flag together with the data, so the data is set.
     */
    private boolean validatePaymentMethod(){
        if(mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowPaymentMethod) && !mIsPaymentSelected){
            AlertDialog.Builder notifyPaymentSelected = new AlertDialog.Builder(getParent());
            notifyPaymentSelected.setTitle(this.getString(R.string.info_missing));
            notifyPaymentSelected.setMessage(this.getString(R.string.select_payment_type_error));
            notifyPaymentSelected.setCancelable(false);
            notifyPaymentSelected.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog paymentDialog = notifyPaymentSelected.create();
            paymentDialog.show();
            return false;
        }

        // A card type is required only when both payment options are on and the chosen method has
        // card types.
        if(mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowPaymentMethod) && mConfigAuthority.getOption(ConfigAuthority.ConfigBoolType.ShowSubPaymentMethod) && mMethodOfPaymentData.hasCardTypes && !mIsCardSelected){
            AlertDialog.Builder notifyCardTypeSelected = new AlertDialog.Builder(getParent());
            notifyCardTypeSelected.setTitle(this.getString(R.string.info_missing));
            notifyCardTypeSelected.setMessage(this.getString(R.string.select_card_type_error));
            notifyCardTypeSelected.setCancelable(false);
            notifyCardTypeSelected.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog cardTypeDialog = notifyCardTypeSelected.create();
            cardTypeDialog.show();
            return false;
        }

        return true;
    }

    /**
     * On a first send, copies the screen state into the trip, builds the XML and saves the trip as
     * the previous one. On a resend after the server refused (mReloginAndResend), the earlier XML
     * is reused and the trip is not rebuilt. The flag is cleared before transmitting, so only one
     * send skips the rebuild.
     */
    private void sendTrip(){
        if(!mReloginAndResend){
            TripManager.getTrip().usedFreqShopperCard = mIsFreqShopperToggle.isChecked();
            TripManager.getTrip().usedDoubleCoupons = mCouponsToggle.isChecked();
            // Uses the same comma-to-dot replacement as finishTransmit, so both read the total the
            // same way.
            String totalSpentValue = mTotalSpentText.getText().toString().replace(",",".");
            TripManager.getTrip().totalSpent = (Double.parseDouble(totalSpentValue));

            TripManager.getTrip().paymentMethod = mMethodOfPaymentData;
            TripManager.getTrip().cardType = mCardTypeData;

            xmlString = new CreateTransmissionXML(this, TripManager.getTrip(), false).createXml();
            Log.d("NCP", "XML - " + xmlString);

            TripManager.savePreviousTrip();
        }

        mReloginAndResend = false;
        WebServiceClient.transmit(this, "handleTransmitCallback", true, getParent(), "", getString(R.string.transmitting), false, xmlString);
    }

    /**
     * There are three outcomes: success; a failure reported by the server with no exception, which
     * leads to logging out; and a failure with an exception, which offers a retry. An exception is
     * turned into a failed Messages object, so result is not null below.
     */
    public void handleTransmitCallback(Messages result, Exception ex) {
        if(ex != null)
        {
            result = new Messages();
            result.success = false;
        }

        if(result.success) {
            // The trigger retry counter is reset before the survey chain starts.
            mGetSurveyTriggers = 0;
            checkSurveyTriggers();

            // The sound plays only in normal ringer mode, and the player releases itself when
            // playback completes.
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                mp = MediaPlayer.create(this, R.raw.beep);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }

            // Copied to a final local so the dialog's listener can read it.
            final boolean doReview = result.droidDoReview;

            AlertDialog.Builder successBuilder = new AlertDialog.Builder(getParent());
            successBuilder.setTitle(getString(R.string.thank_you));
            successBuilder.setMessage(getString(R.string.new_success));
            successBuilder.setCancelable(false);
            successBuilder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // OK shows the rating prompt first when the server asked for it, then restarts
                    // the group with an update check.
                    if (doReview) {
                        promptUserToReview();
                    }
                    ((NewPurchasesGroup)getParent()).startOverWithUpdateCheck();
                }
            });

            AlertDialog success = successBuilder.create();
            success.show();

            // Static flag that tells the main tab holder to check for configuration updates.
            MainScreenTabHolder.setShouldCheckForConfigUpdates(true);

            // Show messages
            for(int i = 0; i < result.messages.size(); i++) {
                String title = result.messages.get(i).title;
                String message = result.messages.get(i).message;

                // Each server message with text gets its own dialog on top of the success dialog;
                // messages with empty text are skipped.
                if (message.length() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
                    builder.setTitle(title).setMessage(message)
                            .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
            // Stored trips are cleared only on success; the failure paths record the date and
            // leave them in place.
            NCPMobileApp.DataUtils.clearTrips();
            NCPMobileApp.DataUtils.clearReferAFriendEmails();
            NCPMobileApp.DataUtils.setLastSuccessfulTransmitDate(Calendar.getInstance());
        }
        else {
            if(ex == null) {
                // The next sendTrip reuses xmlString instead of rebuilding it. OK sends the user
                // to the login screen with their email filled in.
                mReloginAndResend = true;

                AlertDialog.Builder logoutBuilder = new AlertDialog.Builder(getParent());
                logoutBuilder.setMessage(getString(R.string.unable_to_send_logout));
                logoutBuilder.setCancelable(false);

                logoutBuilder.setNegativeButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Records the failed attempt and marks the login as no longer successful
                        // before opening the login screen.
                        NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
                        NCPMobileApp.DataUtils.setLoggedInSuccessfully(false);
                        dialog.cancel();
                        Intent loginPage = new Intent(getParent(), LoginScreen.class);
                        loginPage.putExtra("email", NCPMobileApp.CustomerInfo.email);
                        startActivity(loginPage);
                    }
                });
                AlertDialog logoutDialog = logoutBuilder.create();
                logoutDialog.show();
            }
            else {
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    mp = MediaPlayer.create(this, R.raw.failure);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                }
                AlertDialog.Builder failureBuilder = new AlertDialog.Builder(getParent());
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                // The title, message and button labels depend on wifi: not connected gives the
                // not-connected text with try-again and transmit-later buttons, and connected
                // gives a timeout text with retry and later buttons.
                NetworkInfo wifi = ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(!wifi.isConnected())
                {
                    failureBuilder.setTitle(getString(R.string.error));
                    failureBuilder.setMessage(getString(R.string.new_internet_not_connected));
                }
                else
                {
                    failureBuilder.setTitle(getString(R.string.sorry));
                    failureBuilder.setMessage(getString(R.string.new_timeout));
                }
                failureBuilder.setCancelable(false);

                failureBuilder.setPositiveButton(wifi.isConnected() ? getString(R.string.retry) : getString(R.string.try_again), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Retry resends the stored XML directly, without going through the field
                        // checks again.
                        WebServiceClient.transmit(NewPurchasesShoppingPaymentDetails.this, "handleTransmitCallback", true, getParent(), "", getString(R.string.transmitting), false, xmlString);
                    }
                });

                failureBuilder.setNegativeButton(wifi.isConnected() ? getString(R.string.later) : getString(R.string.transmit_later), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
                        ((NewPurchasesGroup)getParent()).startOver();
                        dialog.dismiss();
                    }
                });

                AlertDialog failMessage = failureBuilder.create();
                failMessage.show();

                // The failure date is recorded as soon as the dialog is shown, whichever button
                // the user then picks.
                NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
            }
        }
    }

    /**
     * showDialog creates this dialog through onCreateDialog once and then reuses it; the same
     * holds for the card and where-used dialogs below.
     */
    @OnClick(R.id.btnPaymentMethod)
    public void paymentClick(View view){
        showDialog(PAYMENT_DIALOG);
    }

    @OnClick(R.id.btnSubPaymentMethod)
    public void cardClick(View view){
        showDialog(CARD_DIALOG);
    }

    @OnClick(R.id.btProductUsage)
    public void whereUsedClick(View view) {
        showDialog(WHERE_DIALOG);
    }


    /**
     * Success moves on to downloading surveys. On failure the counter, set to 0 in
     * checkSurveysCallback, counts up: failures 1 to 4 resend the report, and the fifth ends the
     * chain without fetching surveys.
     */
    public void firedTriggersCallback(boolean result, Exception ex){
        if(ex == null) {
            getSurveys();
        }
        else {
            mFiredTriggersCallback++;
            if(mFiredTriggersCallback < 5) {
                WebServiceClient.firedTriggers(this, "firedTriggersCallback", null, "", mSurveyTriggerDataList);
            }
        }
    }

    /**
     * A failed survey download starts another one; the notification and the customer-info refresh
     * run either way.
     */
    public void getSurveyCallback(ArrayList<SurveyInfo> surveys, Exception ex) {
        if(ex != null) {
            getSurveys();
        }
        NCPMobileApp.ShowNotification();
        WebServiceClient.getCustomerInfo(this, "getCustomerInfoCallback", null, "");
    }

    /**
     * Customer info is replaced and saved only when no exception came back.
     */
    public void getCustomerInfoCallback(CustomerInfo info, Exception ex){
        if(ex == null) {
            NCPMobileApp.CustomerInfo = info;
            NCPMobileApp.DataUtils.saveCustomerInfo(info);
        }
    }

    /**
     * Starts the trigger download; its result comes back through surveyDownloadFinish as load 0.
     */
    private void checkSurveyTriggers() {
        List<Integer> loadsToCall = new ArrayList<Integer>();
        // 0 = survey triggers load
        loadsToCall.add(0);
        SurveyDownloadTask downloadTask = new SurveyDownloadTask(this, this, loadsToCall);
        downloadTask.execute();
    }

    private void getSurveys() {
        List<Integer> loadsToCall = new ArrayList<Integer>();
        // 1 = surveys load
        loadsToCall.add(1);
        SurveyDownloadTask downloadTask = new SurveyDownloadTask(this, this, loadsToCall);
        downloadTask.execute();
    }

    /**
     * On failure, retries the trigger download while the counter is below 5. Example: from 0,
     * failures raise it to 1 through 4 with a retry each, and at 5 the method goes on to the
     * trigger lookup anyway. The usersSurveys argument is not read.
     */
    public void checkSurveysCallback(ArrayList<SurveyTriggersInfo> usersSurveys, Exception ex) {
        if(ex != null) {
            mGetSurveyTriggers++;
            if(mGetSurveyTriggers < 5)
            {
                checkSurveyTriggers();
                return;
            }
        }

        // The store code is empty when the previous trip has no store.
        String storeNNI = (TripManager.getPreviousTrip().store == null ? "" : TripManager.getPreviousTrip().store.nniCode);

        // Find out whether this user is triggered for any surveys
        NCPMobileApp.DataUtils.getRemoteSurveyDatabase().getTriggerSurveysWithInfoAsync(storeNNI, TripManager.getPreviousTrip().scannedItems, new DatabaseAccess.OnTriggerSurveysWithInfoListener() {
            @Override
            public void onTriggerSurveysWithInfoListener(List<SurveyTriggerData> triggerData) {
                // Each matched trigger's hit count is raised before the list is kept, because the
                // retry path of the fired-trigger report sends the list again.
                for(SurveyTriggerData t : triggerData)
                {
                    NCPMobileApp.DataUtils.getRemoteSurveyDatabase().updateTriggerHitCount(t.surveyId);
                }
                mSurveyTriggerDataList = triggerData;

                // When no triggers match, the fired-trigger report is skipped and surveys are
                // downloaded directly.
                if (triggerData.size() > 0) {
                    mFiredTriggersCallback = 0;
                    WebServiceClient.firedTriggers(this, "firedTriggersCallback", null, "", mSurveyTriggerDataList);
                }
                else{
                    getSurveys();
                }
            }
        });
    }

    /**
     * Builds the three selection dialogs once; they capture the name arrays as they are now, so
     * data that changes after onCreate does not reach them.
     */
    private void buildDialogs(){
        AlertDialog.Builder paymentTypes = new AlertDialog.Builder(getParent());
        paymentTypes.setTitle(this.getString(R.string.SelectPaymentMethod));
        paymentTypes.setItems(mPaymentMethods, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                for(int i = 0; i < mPaymentMethodsArray.size(); i++){
                    // The loop always finds a match, because mPaymentMethods[which] was taken from
                    // entry which of this same list.
                    if(mPaymentMethodsArray.get(i).name.equals(mPaymentMethods[which])) {
                        mSelectedMethodOfPayment = mPaymentMethods[which];
                        mMethodOfPaymentData = mPaymentMethodsArray.get(which);
                        mIsPaymentSelected = true;
                        // Picking a method clears the card choice; updateDisplay then shows or
                        // hides the card-type row based on the new method.
                        resetCardSelection();
                        break;
                    }
                }

                updateDisplay();
            }
        });

        m_paymentTypeDialog = paymentTypes.create();

        AlertDialog.Builder cardTypes = new AlertDialog.Builder(getParent());
        cardTypes.setTitle(getString(R.string.select_card_type));
        cardTypes.setItems(mCardTypes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                for(int i = 0; i < mCardTypesList.size(); i++){
                    if(mCardTypesList.get(i).name.equals(mCardTypes[which])) {
                        mSelectedCardType = mCardTypes[which];
                        mCardTypeData = mCardTypesList.get(which);
                        mIsCardSelected = true;
                        break;
                    }
                }

                updateDisplay();
            }
        });
        m_cardTypeDialog = cardTypes.create();

        productUseList = NCPMobileApp.DataUtils.getProductUses();
        // When no product uses are stored, the configuration's default order is used instead.
        if(productUseList == null || productUseList.size() < 1) {
            productUseList = ConfigAuthority.getInstance(this).getDefaultProductUseOrder(this);
        }

        mWhereOptions = new String[productUseList.size()];

        for(int i = 0; i < productUseList.size(); i++){
            mWhereOptions[i] = productUseList.get(i).getName();
        }

        AlertDialog.Builder whereUsedBuilder = new AlertDialog.Builder(getParent());
        whereUsedBuilder.setTitle(getString(R.string.select_product_usage));
        whereUsedBuilder.setItems(mWhereOptions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The index goes into the stored list when it has items and into the fallback list
                // otherwise; mWhereOptions was built from whichever list was used, so the same
                // index names the same entry.
                if(NCPMobileApp.DataUtils.getProductUses().size() != 0) {
                    TripManager.getTrip().productUse = NCPMobileApp.DataUtils.getProductUses().get(which);
                }else{
                    TripManager.getTrip().productUse = productUseList.get(which);
                }

                mWhereUsedValue = mWhereOptions[which];
                updateDisplay();
            }
        });
        mWhereDialog = whereUsedBuilder.create();

    }

    /**
     * Shared by the help button, by the transmit button while the overlay is visible, and by taps
     * on the overlay itself.
     */
    public void doOverlay()
    {
        if(mOverlay.getVisibility() == View.VISIBLE)
            mOverlay.setVisibility(View.GONE);
        else
            mOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Asks only when DataUtils says so. OK opens the store page in a new task and finishes this
     * activity, or shows an error dialog when no app can handle the link; Remind me only closes
     * the dialog, and No thanks records the refusal through DataUtils.
     */
    private void promptUserToReview() {
        if(NCPMobileApp.DataUtils.shouldPromptUserToReview(true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
            builder.setTitle(getString(R.string.RateTitle));
            builder.setMessage(getString(R.string.RatePrompt));
            builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                try{
                    Intent rating = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=APP_PACKAGE_ID"));
                    rating.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rating);
                    finish();
                }catch(ActivityNotFoundException anf){
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getParent());
                    errorBuilder.setTitle("Error");
                    errorBuilder.setMessage("Couldn't launch to the market");
                    errorBuilder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog error = errorBuilder.create();
                    error.show();
                }
                }
            });
            builder.setNeutralButton(getString(R.string.RemindMe), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }

            });
            builder.setNegativeButton(getString(R.string.NoThanks), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    NCPMobileApp.DataUtils.setUserDidReview(true);
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }


    /**
     * Maps load codes back to callbacks, 0 for triggers and 1 for surveys, for both completed and
     * failed loads; a failed load is passed as an exception so the callback's retry path runs. The
     * list arguments are null because the callbacks don't read them.
     */
    @Override
    public void surveyDownloadFinish(List<Integer> failedToComplete, List<Integer> completedLoads) {
        if(completedLoads.contains(0))
        {
            checkSurveysCallback(null, null);
        }
        if(completedLoads.contains(1))
        {
            getSurveyCallback(null, null);
        }
        if(failedToComplete.contains(0))
        {
            checkSurveysCallback(null, new Exception("Failed downloading survey triggers."));
        }
        if(failedToComplete.contains(1))
        {
            getSurveyCallback(null, new Exception("Failed downloading survey"));
        }
    }

    @Override
    public void onFinish(boolean result, List<Integer> updates) {
        // Nothing to do; required by the interface.
    }
}

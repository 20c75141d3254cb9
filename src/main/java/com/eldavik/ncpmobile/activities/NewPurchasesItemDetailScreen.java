/*
 * Lets the user check and edit one scanned purchase item's barcode, price, quantity and promotions
 * inside a NewPurchasesGroup parent. On each resume it takes the trip's current item from
 * TripManager, creating one if none exists, fills the views, and orders the layout sections from
 * ConfigAuthority settings. onNextClicked checks barcode, price, quantity and promotions in turn,
 * writes the item into the trip's scanned list and opens ActivityCapture, or sends the user to
 * coupon entry instead. When launched for advance scanning, a handler posts an automatic
 * onNextClicked after a configured delay. Any edit, focus change or invalid barcode cancels that
 * post.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.adapter.NewPurchasesPromoTypeAdapter;
import com.eldavik.ncpmobile.data.PromotionTypeData;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.ConfigSettings.BuildVariant;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.ConfigAuthority.ConfigBoolType;
import com.eldavik.ncpmobile.utilities.ConfigAuthority.StaticBoolType;
import com.eldavik.ncpmobile.utilities.ConfigAuthority.UIConfigurableItem;
import com.eldavik.ncpmobile.utilities.MoneyFieldFormatter;
import com.eldavik.ncpmobile.utilities.TripManager;
import com.eldavik.ncpmobile.utilities.Utils;
import com.eldavik.ncpmobile.widgets.ConfigurableRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewPurchasesItemDetailScreen extends Activity
{
 	@BindView(R.id.loItemDetailsParent) ConfigurableRelativeLayout mParentLayout;
 	@BindView(R.id.ivBarcodeNumberValidImage) ImageView mValidCheckmarkIcon;
 	@BindView(R.id.tvInstructions) TextView mInstructionsLabel;
 	@BindView(R.id.loBarcode) LinearLayout mBarcodeLayout;
	@BindView(R.id.etBarcodeNumber) EditText mBarcodeText;
	@BindView(R.id.etItemDetailPrice) EditText mPriceText;
	@BindView(R.id.loItemQuantity) LinearLayout mQuantityLayout;
	@BindView(R.id.etItemQuantity) EditText mQuantityText;
	@BindView(R.id.loItemPromotion) LinearLayout mPromotionToggleLayout;
	@BindView(R.id.btPromotionToggle) ToggleButton mPromoToggle;
	@BindView(R.id.lvPromoTypeList) ListView mPromoTypeListView;
	@BindView(R.id.btCodeBook) Button mCodeBookButton;
	@BindView(R.id.loCodebookSelection) LinearLayout mCodeBookLayout;
	@BindView(R.id.tvItemDetailPriceLabel) TextView mPriceLabel;
	@BindView(R.id.loItemDetailPrice) LinearLayout mItemDetailPriceLayout;

	public static final String ITEM_INDEX = "ItemIndex";
   /**
    * Created with the activity, so it posts to the thread that built it. It carries both the
    * advance-scanning runnable and the delayed killThis call.
    */
   private Handler m_handler = new Handler();
   private ScannedItemInfo mItem;
   private MoneyFieldFormatter mMoneyFormatter;
   private BarcodeWatcher mBarcodeWatcher;
   /**
    * True only while onNextClicked runs. Every early return resets it, and isOpeningNextScreen
    * exposes it.
    */
   private boolean mOpeningNextScreen;
   private NewPurchasesGroup mParentGroup;
   private NewPurchasesPromoTypeAdapter mPromoTypeAdapter;
   private ConfigAuthority mConfigAuthority;
   private static final String ADVANCE_SCANNING = "ADVANCE_SCANNING";
   /**
    * Set once in onCreate from the launch extra and never changed after.
    */
   private boolean mIsAdvanceScanning;
   /**
    * mAdvanceScanningLaunched marks a pending automatic advance. mAdvanceScanningInterrupted marks
    * one paused by dialogShown. mAbortAdvanceScanning stays true for the rest of this activity
    * once set.
    */
   private boolean mAdvanceScanningLaunched;
   private boolean mAdvanceScanningInterrupted;
   private boolean mAbortAdvanceScanning;
   /**
    * Last parsed quantity, kept by onBeforeTextChanged so the field can be refilled when the user
    * leaves it empty.
    */
   private int quantity;
   private String quantitytext;

   /**
    * The boolean extra set here is the only thing onCreate reads to turn on advance scanning; a
    * plain intent leaves it off.
    */
   public static Intent getLaunchIntentForAdvanceScanning(Context context)
	{
		Intent intent = new Intent(context, NewPurchasesItemDetailScreen.class);
		intent.putExtra(ADVANCE_SCANNING, true);
		return intent;
	}

   /**
    * Copies each barcode edit into mItem, revalidates it, and refreshes the valid icon and section
    * order.
    */
   private class BarcodeWatcher implements TextWatcher
  	{
       private boolean isInAfterTextChanged;
       /**
        * The first afterTextChanged skips the focus request. That first call is normally
        * displayItem filling in the barcode, not a user edit.
        */
       private boolean  isFirstLaunch;

   	   String before; 
   	   String after;

  		{
  			isInAfterTextChanged = false;
  			isFirstLaunch = true;
  		}

     	/**
     	 * Runs for every change because isInAfterTextChanged is only ever set to false here.
     	 */
     	public void afterTextChanged(Editable s)
      { 
      	if(!isInAfterTextChanged)
      	{
          // Any barcode change cancels a pending automatic advance. Only displayItem posts a new
          // one, and it does so after its own setText, so its post is not removed here.
          stopDelayedAdvanceScanning();

	   	  // Save the change to the scanned item
	   	  if (!mItem.isFromCodeBook)
	   	  {
	   	     // Code book items keep their stored Barcode, because the field shows the product name
	   	     // for them.
	   	     mItem.Barcode = s.toString();
	   	  }
	   	  
         boolean isValid = validateBarcode(mItem.Barcode);

         if (!isValid)
         {
            // An invalid barcode, even partway through typing, stops automatic advance for the
            // rest of this screen's life.
            abortAdvanceScanning();
         }

         updateValidIcon(isValid);
         updateCodebook();
         if(!isFirstLaunch)
            mBarcodeText.requestFocus();
         else
            isFirstLaunch = false;
         isInAfterTextChanged=false;
         }
        }
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
       	before = s.toString();
      }
      
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
       	after = s.toString();

        }
   }
     
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // getParent must be a NewPurchasesGroup, or this cast throws.
      mParentGroup = (NewPurchasesGroup) getParent();
      setContentView(R.layout.newpurchasesitemdetailscreen);
      // Must follow setContentView, because the Finder resolves views with findViewById and throws
      // if one is missing.
      new NewPurchasesItemDetailScreen$$ViewInjector<NewPurchasesItemDetailScreen>().inject(new NewPurchasesItemDetailScreen$$ViewInjector.Finder(), this, this);
      mConfigAuthority = ConfigAuthority.getInstance(this);

      NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

      mBarcodeWatcher = new BarcodeWatcher();
      // The watchers are added after injection because they need the bound fields.
      mBarcodeText.addTextChangedListener(mBarcodeWatcher);

      mMoneyFormatter = new MoneyFieldFormatter(4);
      mPriceText.addTextChangedListener(mMoneyFormatter);

      // The extra defaults to false, so intents not built by getLaunchIntentForAdvanceScanning
      // never auto-advance.
      mIsAdvanceScanning = (getIntent().getBooleanExtra(ADVANCE_SCANNING, false) == true);
   }

	@Override
	protected void onResume()
	{
		super.onResume();

		Activity parent = getParent();
		if(parent != null && parent instanceof NewPurchasesGroup)
		{
			((NewPurchasesGroup) parent).setOpeningActivityCapture(false);
		}

		setUpHeader();

		if(TripManager.getTrip().getCurrentItem() == null)
		{
			// A fresh item is stored on the trip but not displayed, so the views keep whatever
			// they already show.
			TripManager.getTrip().setCurrentItem(new ScannedItemInfo());
			mItem = TripManager.getTrip().getCurrentItem();
		}
		else
		{
			mItem = TripManager.getTrip().getCurrentItem();
			displayItem();
		}

		List<UIConfigurableItem> configuredListOrder = getConfiguredListOrder();

		// Recomputed on every resume. It reads mPromoToggle, which displayItem has just set from
		// the item.
		mParentLayout.setItemOrder(configuredListOrder);
	}

   /**
    * Starts from a copy of the configured order so that removals never change the list held by
    * ConfigAuthority. List.remove(Object) drops the first match and does nothing when the item is
    * absent. Example: with ShowPromotions and ShowPromotionsList on but the toggle unchecked, only
    * ItemDetail_PromotionList is removed. ItemDetail_Codebook is always removed.
    */
   private List<UIConfigurableItem> getConfiguredListOrder()
   {
      final List<UIConfigurableItem> configuredOrder = new ArrayList<UIConfigurableItem>();
      configuredOrder.addAll(mConfigAuthority.getItemDetailsOrder());

      // Hide Quantity on NCP_MOBILE builds unless code book quantities are enabled
      if (!mConfigAuthority.getOption(ConfigBoolType.ShowCodeBookItemQty) &&
            mConfigAuthority.getBuildVariant() == BuildVariant.NCP_MOBILE)
      {
         configuredOrder.remove(UIConfigurableItem.ItemDetail_Quantity);
      }

      // Hide Promo if it should not be displayed
      if (!mConfigAuthority.getOption(ConfigBoolType.ShowPromotions))
      {
         configuredOrder.remove(UIConfigurableItem.ItemDetail_Promotion);
         configuredOrder.remove(UIConfigurableItem.ItemDetail_PromotionList);
      }
      else if (!mConfigAuthority.getOption(ConfigBoolType.ShowPromotionsList) || !mPromoToggle.isChecked())
      {
         configuredOrder.remove(UIConfigurableItem.ItemDetail_PromotionList);
      }

      // Hide codebook
      configuredOrder.remove(UIConfigurableItem.ItemDetail_Codebook);

      return configuredOrder;
   }

   
	/**
	 * Pushes mItem into the views. Every branch ends by revalidating the barcode and possibly
	 * posting an automatic advance.
	 */
	private void displayItem()
	{
		// for code book items set name instead of barcode
		if ( mItem.isFromCodeBook == true ||
		   	(this.mConfigAuthority.getOption(StaticBoolType.UsesNSDO2) &&
		   	   !(TextUtils.isEmpty(mItem.CodeBookBarcode) || TextUtils.isEmpty(mItem.ProductName))) )
		{
			// The watcher is detached while the name is set so the product name is not saved into
			// mItem.Barcode. The field is then disabled so the name cannot be edited.
			mBarcodeText.removeTextChangedListener(mBarcodeWatcher);
			mBarcodeText.setText(mItem.ProductName);
			mBarcodeText.addTextChangedListener(mBarcodeWatcher);
			mBarcodeText.setEnabled(false);
		}
		else
		{
			// The watcher stays attached here, so this setText runs afterTextChanged and uses up
			// its first-launch flag.
			mBarcodeText.setText(mItem.Barcode);
			mBarcodeText.setEnabled(true);
		}
		
		if (shouldShowPrice())
		{
		   mItemDetailPriceLayout.setVisibility(View.VISIBLE);
		   
		   if (mItem.Price != null &&
               mItem.Price > 0.0)
   	   {
   	      mPriceText.removeTextChangedListener(mMoneyFormatter);
   	      // The formatter is detached during the write, which shows two decimals, e.g. 3.5 becomes
   	      // "3.50". A null or non-positive price leaves the field as it was.
   	      mPriceText.setText(String.format(new Locale("en-us"), "%.2f", mItem.Price));
   	      mPriceText.addTextChangedListener(mMoneyFormatter);
   	   }
		}
		else
		{
		   mItemDetailPriceLayout.setVisibility(View.GONE);
		   mPriceLabel.setVisibility(View.GONE);
		   mPriceText.setVisibility(View.GONE);
		}

		if (mItem.Quantity != null &&
			 mItem.Quantity > 0)
		{
			mQuantityText.setText(mItem.Quantity.toString());
		}
		else
		{
			// A missing or non-positive quantity is shown as 1.
			mQuantityText.setText("1");
		}

		if(mConfigAuthority.getOption(ConfigBoolType.ShowPromotions))
		{
			// A fresh adapter is built on every display. It exists only when ShowPromotions is on,
			// yet onNextClicked and onCodeBookClick use it whenever the toggle is checked.
			mPromoTypeAdapter = new NewPurchasesPromoTypeAdapter(this);
			if(mItem.Promotion)
			{
				mPromoTypeListView.setVisibility(View.VISIBLE);
				// setChecked fires the injected listener only when the state actually changes,
				// which then reruns onHasPromoToggled.
				mPromoToggle.setChecked(true);
				if (mItem.promotionsList != null)
				{
				   mPromoTypeAdapter.setSelectedPromotions(mItem.promotionsList);
				}
			}
			else
			{
   			mPromoTypeListView.setVisibility(View.GONE);
   			mPromoToggle.setChecked(false);
			}
			mPromoTypeListView.setAdapter(mPromoTypeAdapter);
		}

		boolean isValid = validateBarcode(mItem.Barcode);

      updateValidIcon(isValid);

      if (shouldLaunchAdvanceScanning())
      {
         launchDelayedAdvanceScanning();
      }
	}

   /**
    * All four must hold: advance-scanning launch, a valid barcode, no price needed, and no earlier
    * abort.
    */
   private boolean shouldLaunchAdvanceScanning()
   {
      boolean isValidBarcode = validateBarcode(mItem.Barcode);
      boolean isPriceRequired = shouldShowPrice();

      return (mIsAdvanceScanning && isValidBarcode && !isPriceRequired &&
            !mAbortAdvanceScanning);
   }

	private void launchDelayedAdvanceScanning()
	{
	   mAdvanceScanningLaunched = true;
	   mAdvanceScanningInterrupted = false;

	   // The timeout is in seconds; for example, 5 gives a 5000 ms delay.
	   m_handler.postDelayed(mAdvanceScanningRunnable,
	         NCPMobileApp.configInfo.itemDetailsScreenTimeout * 1000);
	}

	private void stopDelayedAdvanceScanning()
	{
	   mAdvanceScanningLaunched = false;

	   // Removes every pending post of this runnable, and does nothing if none is pending.
	   m_handler.removeCallbacks(mAdvanceScanningRunnable);
	}

	public void abortAdvanceScanning()
	{
	   mAbortAdvanceScanning = true;
		stopDelayedAdvanceScanning();
	}

	/**
	 * Rechecks its conditions when it fires, since the trip or item may have changed during the
	 * delay.
	 */
	private Runnable mAdvanceScanningRunnable = new Runnable()
   {
      @Override
      public void run()
      {
         // A null store is taken as the end of the trip.
         if (TripManager.getTrip().store == null)
         {
            // If the trip is over, abort automatic scanning
            stopDelayedAdvanceScanning();
            return;
         }

         boolean isValid = ((mItem != null) && NewPurchasesItemDetailScreen.this.validateBarcode(mItem.Barcode));

         // A failed check simply lets the run end; nothing is posted again.
         if (isValid && !shouldShowPrice())
         {
            onNextClicked();
         }
      }
   };

   private void updateCodebook()
   {
      List<UIConfigurableItem> configuredListOrder = getConfiguredListOrder();

      mParentLayout.setItemOrder(configuredListOrder);
   }

   /**
    * Reorders the sections first, because getConfiguredListOrder keeps or drops the promotion list
    * based on the toggle's current state.
    */
   @OnCheckedChanged(R.id.btPromotionToggle)
   public void onHasPromoToggled()
   {
      List<UIConfigurableItem> configuredListOrder = getConfiguredListOrder();

      mParentLayout.setItemOrder(configuredListOrder);

      if(mPromoToggle.isChecked())
      {
		   mPromoTypeListView.setVisibility(View.VISIBLE);
		   closeKeyboard();
      }
      else
      {
		   // INVISIBLE keeps the list's space, but the reorder above has already removed the list
		   // section when the toggle is off.
		   mPromoTypeListView.setVisibility(View.INVISIBLE);
		   mPromoTypeListView.invalidate();
		   mPromoTypeListView.invalidateViews();
      }
   }

	/**
	 * Reconfigures the shared NCPMobileApp.headerBar. It clears all three button listeners, then
	 * wires only HeaderButton1 to onNextClicked, with the forward icon.
	 */
	public void setUpHeader()
	{
		TabHeaderBar headerBar = NCPMobileApp.headerBar;
		headerBar.Header.setBackgroundColor(getResources().getColor(R.color.nav_bar_color));
		headerBar.Header.setVisibility(View.VISIBLE);

		headerBar.HeaderButton1.setVisibility(View.VISIBLE);
		headerBar.HeaderButton2.setVisibility(View.GONE);
		headerBar.HeaderButton3.setVisibility(View.GONE);

		headerBar.HeaderButton3.setOnClickListener(null);
		headerBar.HeaderButton1.setOnClickListener(null);
		headerBar.HeaderButton2.setOnClickListener(null);

		headerBar.HeaderButton1.setImageResource(R.drawable.icon_forward);
		headerBar.HeaderButtonLeft.setVisibility(View.INVISIBLE);

		headerBar.HeaderButton1.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				onNextClicked();
			}
		});
		headerBar.HeaderText.setText(getResources().getText(R.string.ShoppingItemDetails));
		headerBar.Overlay.setVisibility(View.GONE);
		headerBar.Overlay.setOnClickListener(null);
		headerBar.HeaderButton1.setEnabled(true);
	}

	/**
	 * Checks in a fixed order: barcode, then price, then quantity, then promotions. Each failure
	 * shows a dialog, resets mOpeningNextScreen and returns without saving, so mItem may keep the
	 * fields already written.
	 */
	public void onNextClicked()
	{
		mOpeningNextScreen = true;

	   stopDelayedAdvanceScanning();

	   // Items that are not from the code book and have no product name take the barcode from the
	   // field. For the others the field shows the name, not the barcode.
	   if (!mItem.isFromCodeBook &&
            TextUtils.isEmpty(mItem.ProductName))
      {
	      mItem.Barcode = mBarcodeText.getText().toString();	      
      }

		boolean isBarcodeValid = validateBarcode(mItem.Barcode);

		updateValidIcon(isBarcodeValid);

		if(isBarcodeValid == false)
		{
			Utils.showMessageDialog(getParent(), getString(R.string.invalid_barcode), getString(R.string.warning));
			mOpeningNextScreen = false;
			return;
		}

		if (shouldShowPrice())
		{
		   if (isPriceValid())
		   {
			   // The store requires this price
			   mItem.Price = Double.parseDouble(mPriceText.getText().toString());
		   }
	      else
	      {
	         Utils.showErrorDialog(getParent(), getString(R.string.please_validate_price));
	         mOpeningNextScreen = false;
	         return;
	      }
		}
		else
		{
		   // The store does not require this price
		   mItem.Price = 0.0;
		}

		if(!isQuantityValid())
		{
			Utils.showMessageDialog(getParent(), getString(R.string.zero_quanity_error), getString(R.string.warning));
			mOpeningNextScreen = false;
			return;
		}

      // isQuantityValid has just parsed the same text, so this parse cannot throw. Only "0" and
      // non-integer text fail; for example, "abc" and "0" both fail, while "3" is stored as 3.
      mItem.Quantity = Integer.parseInt(mQuantityText.getText().toString());

		if(mPromoToggle.isChecked())
		{

			mItem.Promotion = true;
			List<PromotionTypeData> list = mPromoTypeAdapter.getSelectedPromotions();

			// A checked toggle with no selected types blocks the save.
			if(list == null || list.size() <= 0)
			{
				Utils.showMessageDialog(getParent(), getString(R.string.promo_type_error),
						getString(R.string.warning));
        		mOpeningNextScreen = false;
				return;
			}

			mItem.promotionsList = list;

			// Promotions of type 2 need the coupon entry screen
			boolean offer = false;
			for (int i = 0; i < list.size(); i++)
			{
				if ((list.get(i) != null) && (list.get(i).type == PromotionTypeData.TYPE_2))
				{
					offer = true;
				}
			}

			// At least one TYPE_2 promotion sends the user to NewPurchasesCouponEntry. The item is
			// not added to the trip at this point.
			if (offer)
			{
				Intent intent = new Intent(this, NewPurchasesCouponEntry.class);
				((NewPurchasesGroup) getParent()).startChildActivity("NPCouponEntry",
						intent);
        		mOpeningNextScreen = false;
				return;
			}
		}
		else
		{
			mItem.Promotion = false;
		}
		// UI gathering complete here


		saveUpdateItemOnTrip();

		// Saving comes first, then the current item is set. The code book screen is killed only if
		// it was used or the item has a name.
		TripManager.getTrip().setCurrentItem(mItem);
		
		// If the user selected from the code book or if the code book item had a valid name then kill the code book activity
		if (mItem.isFromCodeBook || !TextUtils.isEmpty(mItem.ProductName))
		{
			mParentGroup.killPreviousActivity("NPNonBarCodeItems");
		}

		Activity parent = getParent();
		if(parent != null && parent instanceof NewPurchasesGroup)
		{
			((NewPurchasesGroup) parent).setOpeningActivityCapture(true);
		}

		// The detail screen is removed one second later, after ActivityCapture has been started
		// below.
		m_handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				mParentGroup.killThis("NPItemDetail");
			}
		}, 1000);
		ActivityCapture.setParentWithLoad((NewPurchasesGroup) getParent());
		Intent tripsIntent = new Intent(getParent(), ActivityCapture.class);
		this.startActivity(tripsIntent);
		mOpeningNextScreen = false;
	}

   /**
    * When editing an existing item whose original is still in the trip, replaces it at the same
    * index, found through equals, so the list keeps its order. Otherwise, for new items or when
    * the original is gone, it appends mItem.
    */
   private void saveUpdateItemOnTrip()
   {
      if(!mItem.isNew &&
          TripManager.getTrip().scannedItems.contains(TripManager.getTrip().getOriginalItem()))
      {
         // Update the items
         mItem.isNew = false;
         int index = TripManager.getTrip().scannedItems.indexOf(TripManager.getTrip().getOriginalItem());

         // Replace the trip item
         TripManager.getTrip().scannedItems.set(index, mItem);
      }
      else
      {
         TripManager.getTrip().scannedItems.add(mItem);
      }
   }

	private void showPriceWarning()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		String price = String.format(new Locale("en"), "%.2f", mItem.Price);
		String confirm1 = getString(R.string.price_confirm_1);
		String confirm2 = getString(R.string.price_confirm_2);
		AlertDialog alert = builder
				.setTitle(getString(R.string.warning))
				.setMessage(confirm1 + " " + price + confirm2)
				.setCancelable(false)
				.setPositiveButton(getString(android.R.string.yes),
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int id)
							{
								dialog.cancel();
								mItem.bypassPriceWarning = true;
								onNextClicked();
							}
						})
				.setNegativeButton(getString(android.R.string.no),

				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id)
					{
						dialog.cancel();
					}
				}).create();

		alert.show();
	}

	/**
	 * Saves the current field values into mItem before opening the code book screen, so they come
	 * back through displayItem on resume. Unlike onNextClicked it falls back to lenient defaults:
	 * price 0.0 and quantity 1.
	 */
	@OnClick(R.id.btCodeBook)
	public void onCodeBookClick(View v)
	{
      if (isPriceValid())
      {
         mItem.Price = Double.parseDouble(mPriceText.getText().toString());
      }
      else
      {
         mItem.Price = 0.0;
      }
      
		if(isQuantityValid())
		{
		   mItem.Quantity = Integer.parseInt(mQuantityText.getText().toString());
		}
		else
		{
		   mItem.Quantity = 1;
		}

		// check before switching activities here as well
		if(mPromoToggle.isChecked())
		{
			mItem.Promotion = true;
			List<PromotionTypeData> list = mPromoTypeAdapter.getSelectedPromotions();
			mItem.promotionsList = list;
		}
		else
		{
			mItem.Promotion = false;
			mItem.promotionsList = new ArrayList<PromotionTypeData>();
		}

		TripManager.getTrip().setCurrentItem(mItem);		
		
		Intent intent = new Intent(this, NewPurchasesNonBarcodeItems.class);

		NewPurchasesGroup parent = (NewPurchasesGroup) getParent();
		// The static parent field on NewPurchasesNonBarcodeItems is set before the child activity
		// starts.
		NewPurchasesNonBarcodeItems.parent = (NewPurchasesGroup) getParent();
		parent.startChildActivity("NPNonBarCodeItems", intent);
	}

	/**
	 * Always true when no price is shown. Otherwise the text must parse to a value above zero; for
	 * example, "2.5" passes, while "0" and "abc" fail.
	 */
	private boolean isPriceValid()
	{
		if(shouldShowPrice())
		{
			try
			{
				Double price = Double.parseDouble(mPriceText.getText().toString());

				if(price == null || price <= 0.0d)
				{
					return false;
				}
			}
			catch(NumberFormatException ex)
			{
				return false;
			}
		}

		return true;
	}

	public boolean isQuantityValid()
	{
		try
		{
			Integer quantity = Integer.parseInt(mQuantityText.getText().toString());

			if(quantity == null || quantity == 0)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch(NumberFormatException ex)
		{
			return false;
		}
	}

   /**
    * Static so other screens can ask without an instance. The price is shown when there is no
    * store, when the store requires a price, or when the item is from the code book.
    */
   public static boolean shouldShowPrice(ScannedItemInfo item)
   {
      if (TripManager.getTrip().store == null)
      {
         return true;
      }
      else if (TripManager.getTrip().store.isPriceRequired)
      {
         return true;
      }
      else if (item.isFromCodeBook)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

	private boolean shouldShowPrice()
   {
     return shouldShowPrice(mItem);
   }

	private void closeKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);

		IBinder binder = mBarcodeText.getWindowToken();
			if(binder != null)
        {
           binder = mPriceText.getWindowToken();
        }
        if(binder != null)
        {
           binder = mQuantityText.getWindowToken();
        }

		if(binder != null)
		{
			imm.hideSoftInputFromWindow(binder, 0);
		}
	}

	/**
	 * Any focus change on these views stops automatic advance. Gaining focus also refills an
	 * emptied quantity field with 1.
	 */
	@OnFocusChange({R.id.etBarcodeNumber,R.id.etItemDetailPrice, R.id.btPromotionToggle})
	void onFocusChanged(boolean hasFocus)
   {
	   abortAdvanceScanning();
	   if(hasFocus && mQuantityText.getText().toString().isEmpty())
	   {
	      mQuantityText.setText("1");
	   }
   }
	
	/**
	 * Example: the field shows "3" and gains focus, so quantitytext becomes "3" and the field is
	 * cleared. That clear calls onBeforeTextChanged with empty text, which sets quantity to 3. If
	 * the user leaves the field empty, losing focus writes "3" back.
	 */
	@OnFocusChange(R.id.etItemQuantity)
	void onEtItemQuantityFocusChanged(boolean hasFocus)
   {
	   abortAdvanceScanning();
	   quantitytext = "";
	   Log.d("focus", " " + hasFocus);
	   if(hasFocus)
	   {
		   quantitytext = mQuantityText.getText().toString();
		   mQuantityText.setText("");
	   }
	   else if (!hasFocus)
	   {
		   if (mQuantityText.getText().toString().equals("1"))
		   {
			   mQuantityText.setText("1");

		   }
		   else if(mQuantityText.getText().toString().isEmpty())
		   {
			   mQuantityText.setText(quantity + "");
		   }
	   }
   }

	/**
	 * Wired through onTextChanged, so it sees the text after each change. Empty text falls back to
	 * the value saved on focus; anything else is parsed directly.
	 */
	@OnTextChanged(R.id.etItemQuantity)
	void onBeforeTextChanged(CharSequence s)
	{
		if(s.toString().isEmpty())
		{
			quantity = Integer.parseInt(quantitytext);
		}
		else
			quantity = Integer.parseInt(s.toString());
	}

   public void updateValidIcon(boolean valid)
	{
		if(valid)
		{
			mValidCheckmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.valid));
		}
		else
		{
			mValidCheckmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.notvalid));
		}
	}

   /**
    * Reads the UsesNSDO2 option on every call and checks against mItem.
    */
   private boolean validateBarcode(String barcode)
   {
      return validateBarcode(mItem, barcode,
            mConfigAuthority.getOption(StaticBoolType.UsesNSDO2));
   }

   /**
    * Needs a non-empty barcode argument. The zero test and the 8, 12 or 13 length test read
    * item.Barcode, while the final Utils.checkBarcode call uses the argument. Example: "00000000"
    * parses to 0 and fails. Non-numeric text fails only when NSDO2 is on and the item is neither
    * NSDo2 nor from the code book.
    */
   public static boolean validateBarcode(ScannedItemInfo item, String barcode, boolean usesNsdo2)
  	{
      boolean pass = ((barcode != null) && (barcode.length() != 0));

		try
		{
         // A numeric barcode of 0 is never valid
         if (Long.parseLong(item.Barcode) == 0)
         {
            pass = false;
         }
		}
      catch (Exception e)
      {
         // We may be using a custom barcode (like NSDO) but we may also have
         // modified the barcode to be here anything, so we should not just
         // test if we can convert the barcode.
         if (usesNsdo2 && !item.isNSDo2() && !item.isFromCodeBook)
         {
            pass = false;
         }
      }

      if (item.Barcode.length() == 12 ||
            item.Barcode.length() == 13 ||
            item.Barcode.length() == 8)
      {
         // checkBarcode runs only when every earlier check passed.
         if (pass)
         {
            pass = Utils.checkBarcode(barcode);

         }
      }
      else
      {
         
         pass = false;

      }

      return pass;
   }

	private boolean populateItemFields()
	{
		return false;
	}

	@Override
	public void onBackPressed()
	{
		// Any pending automatic advance is cancelled before leaving.
		stopDelayedAdvanceScanning();
		if(mItem != null && mItem.isNew == true)
		{

			// A new item goes to ActivityCapture instead of the previous screen; an existing item
			// uses the default back behaviour.
			ActivityCapture.setParentWithLoad((NewPurchasesGroup) getParent());
			Intent tripsIntent = new Intent(getParent(), ActivityCapture.class);
			this.startActivity(tripsIntent);
		}
		else
		{
			super.onBackPressed();
		}
	}

	/**
	 * Pauses a pending automatic advance while a dialog is open, and records that it was paused so
	 * dialogCancelled can restart it.
	 */
	public void dialogShown()
	{
		if (mAdvanceScanningLaunched)
		{
		   stopDelayedAdvanceScanning();
		   mAdvanceScanningInterrupted = true;
		}
	}

	public void dialogCancelled()
	{
		if (mAdvanceScanningInterrupted)
		{
		   // Restarts with the full configured delay, not the time that was left.
		   launchDelayedAdvanceScanning();
		}
	}

	public boolean isOpeningNextScreen()
	{
		return mOpeningNextScreen;
	}
   
}

/*
 * Holds the state of one shopping trip in a process-wide slot. getTrip creates that trip on first
 * use with empty shopper and item lists, callers fill in its public fields, and resetTrip empties
 * the slot so the next getTrip starts a fresh trip. savePreviousTrip moves the active trip into a
 * second slot, read through getPreviousTrip, and then resets the active one. The current item is
 * held in two references: the item the caller passed in, and a copy of it made with copy().
 * getTempTrip builds a trip that is kept in neither slot.
 */
package com.eldavik.ncpmobile.utilities;

import com.eldavik.ncpmobile.data.CardTypeData;
import com.eldavik.ncpmobile.data.LoyaltyCard;
import com.eldavik.ncpmobile.data.MethodOfPaymentData;
import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.StoreInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TripManager {
    public List<ShopperInfo> additionalShoppers;
    public CardTypeData cardType;
    public double latitude;
    public double longitude;
    public LoyaltyCard freqShopperCard;
    public ShopperInfo mainShopper;
    public MethodOfPaymentData paymentMethod;
    public ProductUseItem productUse;
    public List<ScannedItemInfo> scannedItems;
    public Calendar shoppingDate;
    public StoreInfo store;
    public boolean usedDoubleCoupons;
    public boolean usedFreqShopperCard;
    public double totalSpent;
    public ArrayList<String> referAFriendEmails;

    public static boolean tripStarted = false;

    private static TripManager mInstance;

    private ScannedItemInfo currentItem;

    private static TripManager mPreviousTrip;

    private ScannedItemInfo originalItem;

    public String selectedChannelDescription;
    public String selectedChannel;

    /**
     * Lazily creates the shared trip, so the two lists are never null on a trip obtained here;
     * every call until resetTrip returns the same object.
     */
    public static TripManager getTrip() {
        if (mInstance == null) {
            mInstance = new TripManager();
            mInstance.additionalShoppers = new ArrayList<>();
            mInstance.scannedItems = new ArrayList<>();
        }
        return mInstance;
    }

    public static void resetTrip() {
        mInstance = null;
    }

    /**
     * If no trip has been saved yet, this returns an empty placeholder trip and stores it as the
     * previous trip.
     */
    public static TripManager getPreviousTrip() {
        if (mPreviousTrip == null) {
            mPreviousTrip = new TripManager();
            mPreviousTrip.additionalShoppers = new ArrayList<>();
            mPreviousTrip.scannedItems = new ArrayList<>();
        }
        return mPreviousTrip;
    }

    /**
     * Requires an active trip, because mInstance is used without a null check. The same object
     * becomes the previous trip, but it gets a new item list with the same entries, so it no
     * longer shares a list with anyone who still holds the old one.
     */
    public static void savePreviousTrip() {
        List<ScannedItemInfo> items = mInstance.scannedItems;
        mPreviousTrip = mInstance;
        mPreviousTrip.scannedItems = new ArrayList<>();
        mPreviousTrip.scannedItems.addAll(items);
        // The edited copy of the current item is added only if it has a non-empty barcode and an
        // equal item is not already in the list, so an item already passed to addItem is not
        // counted twice.
        if (mInstance.currentItem != null && !mInstance.currentItem.Barcode.isEmpty()) {
            //final current trip item
            if(!mPreviousTrip.scannedItems.contains(mInstance.currentItem)) {
                mPreviousTrip.scannedItems.add(mInstance.currentItem);
            }
        }
        resetTrip();
    }

    public void prepareToSend() {
        // A dummy record in the first position empties the whole list, including any real shoppers
        // after it. An empty list passes through unchanged because of the size check.
        if (additionalShoppers.size() > 0 && additionalShoppers.get(0).dummyRecord) {
            additionalShoppers = new ArrayList<>();
        }
    }

    public void addItem(ScannedItemInfo scannedItemInfo) {
        scannedItems.add(scannedItemInfo);
    }

    public ScannedItemInfo getItem(int position) {
        return scannedItems.get(position);
    }

    public ScannedItemInfo getCurrentItem() {
        return currentItem;
    }

    /**
     * Keeps the caller's item as the original and exposes the copy() of it as the current item.
     * Passing null clears both references.
     */
    public void setCurrentItem(ScannedItemInfo originalItem) {
        this.originalItem = originalItem;
        if (this.originalItem != null) {
            this.currentItem = this.originalItem.copy();
        } else {
            this.currentItem = null;
        }
    }

    public ScannedItemInfo getOriginalItem() {
        return originalItem;
    }

    /**
     * Unlike getTrip, this also stamps the current date and time and creates a blank main shopper,
     * and the trip is not stored anywhere.
     */
    public static TripManager getTempTrip() {
        TripManager trip = new TripManager();
        trip.shoppingDate = Calendar.getInstance();
        trip.additionalShoppers = new ArrayList<>();
        trip.mainShopper = new ShopperInfo();
        trip.scannedItems = new ArrayList<>();
        return trip;
    }

}

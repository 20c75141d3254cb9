/*
 * Holds one process-wide cache of data read from the app database. getInstance creates the single
 * instance on its first call. getLoyaltyCards loads the loyalty cards from DatabaseAccess on first
 * request and then serves the cached list, and saveLoyaltyCards writes a list to the database and
 * then replaces the cache.
 */
package com.eldavik.ncpmobile.utilities;

import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.data.CardTypeData;
import com.eldavik.ncpmobile.data.CodeBookElement;
import com.eldavik.ncpmobile.data.LoyaltyCard;
import com.eldavik.ncpmobile.data.MethodOfPaymentData;
import com.eldavik.ncpmobile.data.PromotionTypeData;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.database.DatabaseAccess;

import java.util.List;

public class DataManager {
	
	// singleton pattern
	private static DataManager mInstance;

	// Store List
	private List<StoreInfo> mStoreList;

	// Promotions List
	private List<PromotionTypeData> mPromotions;

	// Code Book
	private List<CodeBookElement> mCodebook;

	// Payment Methods
	private List<MethodOfPaymentData> mPaymentMethods;

	// Card Types
	private List<CardTypeData> mCardTypes;

	// Loyalty Card List
	private List<LoyaltyCard> mLoyaltyCardList;

	// public singleton, created lazily on first use
	public static DataManager getInstance() {
		if (mInstance == null) {
			mInstance = new DataManager();
		}
		return mInstance;
	}

	public List<LoyaltyCard> getLoyaltyCards() {
		// Only null triggers a load, so a cached empty list is returned without asking the
		// database again.
		if (mLoyaltyCardList == null) {
			// retrieve from database
			mLoyaltyCardList = getDatabaseAccess()
					.getLoyaltyCards();
		}
		return mLoyaltyCardList;
	}
	
	public void saveLoyaltyCards(List<LoyaltyCard> data) {
		if (data != null) {
			// store to database
			try {
				getDatabaseAccess().saveLoyaltyCards(data);
				// The cache changes only after the write returns, so a failed save keeps the
				// previous list; null input is ignored.
				mLoyaltyCardList = data;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private DatabaseAccess getDatabaseAccess() {
		return NCPMobileApp.DataUtils.getDatabaseAccess();
	}

}

/*
 * Refreshes the stored loyalty cards. save copies each LoyaltyCard's name and token into a
 * LoyaltyCardEntity, replaces the table contents with that list in one transaction, and logs an
 * info line when done.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.util.Log;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.LoyaltyCard;
import com.eldavik.ncpmobile.models.database.entities.LoyaltyCardEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveLoyaltyCardsInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveLoyaltyCardsInteractor(Provider<NcpMobileDao> dao, Provider<NcpMobileDatabase> db) {
        this.ncpMobileDaoProvider = dao;
        ncpMobileDatabaseProvider = db;
    }

    /**
     * Null input throws in the loop before the transaction starts, and an empty list clears the
     * stored cards.
     */
    public void save(List<LoyaltyCard> response) {
        List<LoyaltyCardEntity> loyaltyCards = new ArrayList<>();
        for(LoyaltyCard loyaltyCardData : response) {
            LoyaltyCardEntity loyaltyCard = new LoyaltyCardEntity();
            loyaltyCard.setName(loyaltyCardData.getName());
            loyaltyCard.setToken(loyaltyCardData.getToken());
            loyaltyCards.add(loyaltyCard);
        }
        // The old cards are deleted only if the new ones are inserted as well; a failure skips
        // setTransactionSuccessful and endTransaction rolls back.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllLoyaltyCards();
            ncpMobileDaoProvider.get().addLoyaltyCards(loyaltyCards);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        }
        finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
        // Reached only when no exception left the try block, so this log line marks a completed
        // save.
        Log.i("NCP", "saveLoyaltyCards end");
    }
}

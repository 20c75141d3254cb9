/*
 * Saves the in-memory active trip as the active trip row. Scalar fields are copied directly,
 * booleans become 1 or 0, and nested objects, lists and dates are stored as Gson JSON strings. The
 * current rows are read before the write. Inside one transaction, the row is either inserted after
 * the table is cleared or updated in place.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.database.entities.ActiveTripEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class UpdateActiveTripInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;
    private final Provider<Gson> gsonProvider;

    @Inject
    public UpdateActiveTripInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<Gson> gsonProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
        this.gsonProvider = gsonProvider;
    }

    public void update(Trip activeTrip) {

        Gson gson = this.gsonProvider.get();

        ActiveTripEntity activeTripEntity = new ActiveTripEntity();
        // Every save uses row id 1, whether the row is inserted or updated.
        activeTripEntity.setId(1);
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        activeTripEntity.setUsedFreqShopperCard(activeTrip.getUsedFreqShopperCard() ? 1 : 0);
        activeTripEntity.setUsedDoubleCoupons(activeTrip.getUsedDoubleCoupons() ? 1 : 0);
        // A missing store or store name is saved as an empty string rather than null.
        activeTripEntity.setStoreName(activeTrip.getStore() != null && activeTrip.getStore().getStoreName() != null ? activeTrip.getStore().getStoreName() : "");
        // Gson serializes a null value to the text null, so an absent object is stored as that
        // string rather than as a database null.
        activeTripEntity.setMainShopperInfo(gson.toJson(activeTrip.getMainShopper()));
        activeTripEntity.setAdditionalShoppersInfo(gson.toJson(activeTrip.getAdditionalShoppers()));
        activeTripEntity.setStoreInfo(gson.toJson(activeTrip.getStore()));
        activeTripEntity.setScannedItemsInfo(gson.toJson(activeTrip.getScannedItems()));
        activeTripEntity.setTotalSpent(activeTrip.getTotalSpent());
        activeTripEntity.setShoppingDate(gson.toJson(activeTrip.getShoppingDate()));
        activeTripEntity.setTriggeredBuiltInSurveys(gson.toJson(activeTrip.getTriggeredBuiltInSurveys()));
        activeTripEntity.setCompletedSurveyIds(gson.toJson(activeTrip.getCompletedSurveyIds()));
        activeTripEntity.setTriggeredTrpSurveys(gson.toJson(activeTrip.getTriggeredTrpSurveys()));
        activeTripEntity.setLatitude(activeTrip.getLatitude());
        activeTripEntity.setLongitude(activeTrip.getLongitude());
        activeTripEntity.setPaymentMethod(gson.toJson(activeTrip.getPaymentMethod()));
        activeTripEntity.setCardType(gson.toJson(activeTrip.getCardType()));
        activeTripEntity.setFreqShopperCard(gson.toJson(activeTrip.getFreqShopperCard()));
        activeTripEntity.setProductUse(gson.toJson(activeTrip.getProductUse()));
        activeTripEntity.setReceiptId(activeTrip.getReceiptId());
        activeTripEntity.setReceiptImagePath(activeTrip.getReceiptImagePath());
        activeTripEntity.setDataEntryChoice(gson.toJson(activeTrip.getDataEntryChoice()));
        activeTripEntity.setLastScannedItemId(activeTrip.getLastScannedItemId());
        activeTripEntity.setTotalSpentWarningDismissed(activeTrip.getTotalSpentWarningDismissed());

        // blockingFirst makes the caller wait until the DAO stream emits its first list. The read
        // happens before the transaction begins, not inside it.
        List<ActiveTripEntity> activeTripEntityList = this.ncpMobileDaoProvider.get().getActiveTrip().blockingFirst();
        this.ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            // When no row is stored, the table is cleared and the new entity is inserted.
            // Otherwise the existing row is updated with it.
            if (activeTripEntityList.isEmpty()) {
                this.ncpMobileDaoProvider.get().deleteAllActiveTrips();
                this.ncpMobileDaoProvider.get().addActiveTrip(activeTripEntity);
            } else {
                this.ncpMobileDaoProvider.get().updateActiveTrip(activeTripEntity);
            }

            // This is reached only if the insert or update did not throw. Otherwise endTransaction
            // in the finally block rolls the changes back.
            this.ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        } finally {
            this.ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}

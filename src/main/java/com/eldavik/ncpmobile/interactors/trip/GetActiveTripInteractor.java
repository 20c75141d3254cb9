/*
 * Loads the active trip from the database and turns its stored row into a Trip model. Most columns
 * hold JSON that is parsed with Gson. Integer flags become booleans, and plain columns are copied
 * as-is. The DAO and Gson are fetched from providers at subscription and mapping time, not at
 * construction. Each list of rows the DAO stream emits becomes an Optional holding the first Trip,
 * or absent when the list is empty.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.CardTypeData;
import com.eldavik.ncpmobile.models.LoyaltyCard;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ProductUseItem;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.trip.DataEntryChoice;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.time.DateTime;

public class GetActiveTripInteractor {
    /**
     * Resolved inside defer, so the DAO is looked up once per subscription.
     */
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<Gson> gsonProvider;

    @Inject
    public GetActiveTripInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider, final Provider<Gson> gsonProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.gsonProvider = gsonProvider;
    }

    public Observable<Optional<Trip>> get() {
        // defer postpones getActiveTrip() until subscription, and each subscriber gets its own
        // call.
        return Observable.defer(() -> ncpMobileDaoProvider.get()
                                                          .getActiveTrip()
                                                          .toObservable())
                         .flatMapSingle(activeTripEntities -> Observable.fromIterable(activeTripEntities)
                         .map(activeTrip -> {
                             // A Gson is taken from the provider once for each row.
                             final Gson gson = gsonProvider.get();
                             final Trip trip = new Trip();
                             // Only the value 1 becomes true, so 0, 2 or -1 all read as false.
                             trip.setUsedFreqShopperCard(activeTrip.getUsedFreqShopperCard() == 1);
                             trip.setUsedDoubleCoupons(activeTrip.getUsedDoubleCoupons() == 1);
                             // Gson returns null for a null JSON string, so an empty column leaves
                             // the matching Trip field null.
                             trip.setStore(gson.fromJson(activeTrip.getStoreInfo(), StoreInfo.class));
                             trip.setMainShopper(gson.fromJson(activeTrip.getMainShopperInfo(), ShopperInfo.class));
                             // The anonymous TypeToken subclass keeps the generic element type, so
                             // list elements are parsed as ShopperInfo and not as generic maps.
                             trip.setAdditionalShoppers(gson.fromJson(activeTrip.getAdditionalShoppersInfo(), new TypeToken<List<ShopperInfo>>() {
                             }.getType()));
                             trip.setScannedItems(gson.fromJson(activeTrip.getScannedItemsInfo(), new TypeToken<List<ScannedItemInfo>>() {
                             }.getType()));
                             trip.setTotalSpent(activeTrip.getTotalSpent());
                             // The date is stored as JSON too, so parsing depends on how the
                             // injected Gson handles DateTime.
                             trip.setShoppingDate(gson.fromJson(activeTrip.getShoppingDate(), DateTime.class));
                             trip.setTriggeredBuiltInSurveys(gson.fromJson(activeTrip.getTriggeredBuiltInSurveys(), new TypeToken<List<BuiltInSurvey>>() {
                             }.getType()));
                             trip.setCompletedSurveyIds(gson.fromJson(activeTrip.getCompletedSurveyIds(), new TypeToken<List<String>>() {
                             }.getType()));
                             trip.setTriggeredTrpSurveys(gson.fromJson(activeTrip.getTriggeredTrpSurveys(), new TypeToken<List<String>>() {
                             }.getType()));
                             trip.setPaymentMethod(gson.fromJson(activeTrip.getPaymentMethod(), MethodOfPaymentData.class));
                             trip.setCardType(gson.fromJson(activeTrip.getCardType(), CardTypeData.class));
                             trip.setFreqShopperCard(gson.fromJson(activeTrip.getFreqShopperCard(), LoyaltyCard.class));
                             trip.setProductUse(gson.fromJson(activeTrip.getProductUse(), ProductUseItem.class));
                             // The receipt id, the receipt path, the counter and the coordinates
                             // are copied without JSON parsing.
                             trip.setReceiptId(activeTrip.getReceiptId());
                             trip.setReceiptImagePath(activeTrip.getReceiptImagePath());
                             trip.setDataEntryChoice(gson.fromJson(activeTrip.getDataEntryChoice(), DataEntryChoice.class));
                             // This counter is what GenerateScannedItemIdInteractor reads and
                             // increments.
                             trip.setLastScannedItemId(activeTrip.getLastScannedItemId());
                             trip.setTotalSpentWarningDismissed(activeTrip.isTotalSpentWarningDismissed());
                             trip.setLatitude(activeTrip.getLatitude());
                             trip.setLongitude(activeTrip.getLongitude());
                             return trip;
                         })
                         .toList())
                         .map(activeTrips -> {
                             // Only index 0 is used. Two rows yield the first one, and zero rows
                             // yield absent.
                             Optional<Trip> activeTrip = Optional.absent();
                             if (activeTrips.size() > 0)
                                 activeTrip = Optional.fromNullable(activeTrips.get(0));
                             return activeTrip;
                         });
    }
}

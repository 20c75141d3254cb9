/*
 * Saves a new shopper and then, if a trip is active, refreshes that trip. When the trip has no
 * main shopper and the stored list holds exactly one shopper, that shopper becomes the main
 * shopper. add builds the database entity inside a deferred Single, so nothing is written until
 * subscription. Its success callback runs selectDefaultShopper on the same thread, and that method
 * blocks on both the active-trip stream and the all-shoppers stream.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.database.entities.ShopperEntity;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class AddShopperInteractor {
    /**
     * The DAO is fetched through get() at each use rather than held directly.
     */
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;

    @Inject
    public AddShopperInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, GetActiveTripInteractor getActiveTripInteractor, UpdateActiveTripInteractor updateActiveTripInteractor) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
    }

    /**
     * Emits the value addShopper returns for the new row. If the insert throws, the Single errors
     * and selectDefaultShopper does not run.
     */
    public Single<Long> add(ShopperInfo shopperToAdd) {
        return Single.fromCallable(() -> {
            final ShopperEntity shopperEntity = new ShopperEntity();
            shopperEntity.setName(shopperToAdd.getName());
            shopperEntity.setDateOfBirthYear(shopperToAdd.getYearOfBirth());
            shopperEntity.setGender(shopperToAdd.getGender());
            return ncpMobileDaoProvider.get().addShopper(shopperEntity);
        }).doOnSuccess(shopperId -> selectDefaultShopper());
    }

    private void selectDefaultShopper() {
        // blockingFirst holds the calling thread until the first value arrives, and orNull turns
        // an empty optional into null.
        final Trip activeTrip = getActiveTripInteractor.get().blockingFirst().orNull();
        if (activeTrip == null) return;
        final List<ShopperEntity> shopperEntities = ncpMobileDaoProvider.get().getAllShoppers().blockingFirst();
        // Example: a trip with no main shopper and one stored shopper, the one just added, takes
        // that shopper as main. With two or more stored shoppers, or with a main shopper already
        // set, the trip is left as it was.
        if (activeTrip.getMainShopper() == null && shopperEntities.size() == 1) {
            activeTrip.setMainShopper(EntityConverter.toShopperInfo(shopperEntities.get(0)));
        }
        // Runs whenever a trip is active, whether or not the main shopper was changed above.
        updateActiveTripInteractor.update(activeTrip);
    }
}

/*
 * Deletes a shopper, removes it from the active trip, and then backs up the remaining shopper
 * list. delete takes one emission from the active-trip stream and deletes the shopper row. It then
 * strips every reference to that id from the trip's main and additional shoppers, saving the trip
 * only when something changed. After that completes, it reads the shopper list once and hands it
 * to SetShoppersInPrefsBackupFileInteractor. The row is deleted whether or not a trip is active.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeleteShopperInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final ApplicationSession applicationSession;
    private final GetShoppersInteractor getShoppersInteractor;
    private final SetShoppersInPrefsBackupFileInteractor setShoppersInPrefsBackupFileInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;

    @Inject
    public DeleteShopperInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, ApplicationSession applicationSession, GetShoppersInteractor getShoppersInteractor, SetShoppersInPrefsBackupFileInteractor setShoppersInPrefsBackupFileInteractor, UpdateActiveTripInteractor updateActiveTripInteractor, GetActiveTripInteractor getActiveTripInteractor) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.applicationSession = applicationSession;
        this.getShoppersInteractor = getShoppersInteractor;
        this.setShoppersInPrefsBackupFileInteractor = setShoppersInPrefsBackupFileInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
    }

    public Completable delete(long shopperId) {
        // take(1) limits the work to the trip state at subscription, so later trip emissions do
        // not run the deletion again.
        return getActiveTripInteractor.get().take(1)
                .doOnNext(maybeActiveTrip -> ncpMobileDaoProvider.get().deleteShopper(shopperId))
                .doOnNext(maybeActiveTrip -> {
                    final Trip activeTrip = maybeActiveTrip.orNull();
                    if (activeTrip == null) return;
                    boolean needActiveTripUpdate = false;
                    if (activeTrip.getMainShopper() != null && activeTrip.getMainShopper().getId() == shopperId) {
                        activeTrip.setMainShopper(null);
                        needActiveTripUpdate = true;
                    }
                    if (activeTrip.getAdditionalShoppers() != null) {
                        // i-- after remove keeps the index on the element that shifted into slot
                        // i. For ids [5, 5, 7] and shopperId 5, both 5s are removed and the list
                        // ends as [7].
                        for (int i = 0; i < activeTrip.getAdditionalShoppers().size(); i++) {
                            if (activeTrip.getAdditionalShoppers().get(i).getId() == shopperId) {
                                activeTrip.getAdditionalShoppers().remove(i);
                                needActiveTripUpdate = true;
                                i--;
                            }
                        }
                    }
                    // Skips the write when the deleted shopper appeared nowhere in the trip.
                    if (needActiveTripUpdate) updateActiveTripInteractor.update(activeTrip);
                })
                .ignoreElements()
                .andThen(getShoppersInteractor.get().take(1)
                        .doAfterNext(setShoppersInPrefsBackupFileInteractor::set)
                        .ignoreElements());
    }
}

/*
 * Writes a store's favorite flag to the database through the DAO, fetched from a provider on each
 * call.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.StoreInfo;

import javax.inject.Inject;
import javax.inject.Provider;

public class UpdateFavoriteStoreInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public UpdateFavoriteStoreInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public void update(StoreInfo store) {
        // The store's favorite state is converted to 1 or 0 and written for the row matching
        // store.getId().
        ncpMobileDaoProvider.get().updateFavoriteStore(store.getId(), store.getFavorite() ? 1 : 0);
    }
}

/*
 * Downloads the store list and replaces the stored stores with it inside one database transaction.
 * Stores that are already favorites keep their favorite flag, and favorites absent from the
 * response are deleted. fetch wraps the network call with retries and saves each emitted list,
 * exposing only completion or error. The database and DAO are held as providers and resolved again
 * on each save.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.database.StoreKey;
import com.eldavik.ncpmobile.models.database.entities.StoreEntity;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class FetchStoresInteractor {

    private final NcpMobileService ncpMobileService;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public FetchStoresInteractor(NcpMobileService ncpMobileService,
                                 Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
                                 Provider<NcpMobileDao> ncpMobileDaoProvider) {


        this.ncpMobileService = ncpMobileService;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }


    public Completable fetch() {

        return fetch(3);
    }

    /**
     * Errors from getStores resubscribe up to retryCount times. A failure inside saveStores comes
     * after retry in the chain, so it ends the Completable with that error.
     */
    public Completable fetch(int retryCount) {

        return ncpMobileService.getStores()
            .retry(retryCount)
            .doOnNext(this::saveStores)
            .ignoreElements();
    }

    private void saveStores(List<StoreInfo> stores) {

        NcpMobileDao dao = ncpMobileDaoProvider.get();
        // Every DAO call below runs inside this transaction. endTransaction in finally commits
        // only if setTransactionSuccessful was reached, so an exception part-way through rolls
        // back the delete and all inserts.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            // Delete all stores in database
            dao.deleteAllStores();

            // Get copy of Favorite stores
            List<StoreKey> favoritesStoreKeys = dao.getAllFavoriteStoreKeys();
            // Starts as every stored favorite key, with duplicates collapsed by the set. Keys
            // matched by a downloaded store are collected in allFavoriteKeys, and after the loop
            // they are removed from this set, so only stale favorites are left.
            Set<StoreKey> searchedFavoriteKeys = new HashSet<>(favoritesStoreKeys);
            Set<StoreKey> allFavoriteKeys = new HashSet<>();
            // Loop over retrieved stores and insert into database
            for (StoreInfo store : stores) {
                StoreEntity storeEntity = new StoreEntity();
                storeEntity.setStoreName(store.getStoreName());
                storeEntity.setNniCode(store.getNniCode());
                storeEntity.setStoreNum(store.getStoreNum());
                storeEntity.setIsPriceRequired(store.isPriceRequired() ? 1 : 0);
                storeEntity.setStoreLocation(store.getStoreLocation());
                storeEntity.setStoreChannel(store.getStoreChannel());
                storeEntity.setStoreChannelDescription(store.getStoreChannelDescription());

                // A store matches a favorite by the pair of store name and NniCode held in
                // StoreKey.
                StoreKey storeKey = new StoreKey(store.getStoreName(), store.getNniCode());
                boolean isFavorite = searchedFavoriteKeys.contains(storeKey);
                if (isFavorite) {
                    allFavoriteKeys.add(storeKey);
                }
                storeEntity.setFavorite(isFavorite ? 1 : 0);

                dao.insertStore(storeEntity);
            }

            // Collection flow in case a favorite list store is not in the service response
            // then we need to remove that store from favorites.
            searchedFavoriteKeys.removeAll(allFavoriteKeys);
            // Example: favorites (A,1) and (B,2), response stores A/1 and C/3. A/1 is inserted
            // with favorite 1 and C/3 with 0. Only (B,2) is left in the set, so only it is deleted
            // from favorites.
            for (StoreKey key : searchedFavoriteKeys) {
                dao.deleteFavoriteStore(key.getStoreName(), key.getNniCode());
            }

            ncpMobileDatabaseProvider.get().setTransactionSuccessful();

        } finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}

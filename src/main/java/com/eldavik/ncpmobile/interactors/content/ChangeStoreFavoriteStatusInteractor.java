/*
 * Toggles a store's favorite state in the database and then writes the refreshed favorite list
 * through SetFavoriteStoresInPrefsBackupFileInteractor. change first reads the current favorite
 * stores once and refuses to add a new favorite when MAX_FAVORITE_STORE_COUNT is already reached.
 * Then, inside one database transaction, it deletes or inserts the favorite-store row and sets the
 * store's flag to the opposite of its old value. setFavoriteStoreDirect writes flags for many
 * stores, matched by getNniCode, in one transaction, with no limit check and no backup.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.StoreInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ChangeStoreFavoriteStatusInteractor {

    /**
     * Thrown inside change when adding one more favorite would pass the limit, and delivered as
     * the Completable's error.
     */
    public static class FavoriteStoreLimitReachedException extends Exception {
    }

    private static final int MAX_FAVORITE_STORE_COUNT = 20;

    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final GetFavoriteStoreListInteractor getFavoriteStoreListInteractor;
    private final SetFavoriteStoresInPrefsBackupFileInteractor setFavoriteStoresInPrefsBackupFileInteractor;

    @Inject
    public ChangeStoreFavoriteStatusInteractor(Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<NcpMobileDao> ncpMobileDaoProvider, GetFavoriteStoreListInteractor getFavoriteStoreListInteractor, SetFavoriteStoresInPrefsBackupFileInteractor setFavoriteStoresInPrefsBackupFileInteractor) {
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.getFavoriteStoreListInteractor = getFavoriteStoreListInteractor;
        this.setFavoriteStoresInPrefsBackupFileInteractor = setFavoriteStoresInPrefsBackupFileInteractor;
    }

    /**
     * storeToChange.getFavorite() holds the state before the toggle: true means remove the store
     * from favorites, false means add it.
     */
    public Completable change(final StoreInfo storeToChange) {
        return Single.fromCallable(ncpMobileDaoProvider::get)
                .flatMapObservable(ncpMobileDao -> ncpMobileDao.getAllFavoriteStores().toObservable())
                .take(1)
                .doOnNext(favoriteStoreEntities -> {
                    // Example: with 20 favorites stored, adding (getFavorite false) throws, while
                    // removing (getFavorite true) passes, so a favorite can always be removed at
                    // the limit.
                    if (favoriteStoreEntities.size() >= MAX_FAVORITE_STORE_COUNT && !storeToChange.getFavorite())
                        throw new FavoriteStoreLimitReachedException();
                })
                .ignoreElements()
                .doOnComplete(() -> {
                    final NcpMobileDao dao = ncpMobileDaoProvider.get();
                    ncpMobileDatabaseProvider.get().beginTransaction();
                    try {
                        if (storeToChange.getFavorite()) {
                            ncpMobileDaoProvider.get().deleteFavoriteStore(storeToChange.getStoreName(), storeToChange.getNniCode());
                        } else {
                            dao.addFavoriteStore(EntityConverter.storeInfoToFavoriteStoreEntity(storeToChange));
                        }

                        // Inverts the prior state: a store that was a favorite gets 0, and one
                        // that was not gets 1.
                        int newFavorite = !storeToChange.getFavorite() ? 1 : 0;

                        dao.updateFavoriteStore(storeToChange.getId(), newFavorite);
                        // Without this call, endTransaction in the finally block rolls back both
                        // the row change and the flag update.
                        ncpMobileDatabaseProvider.get().setTransactionSuccessful();
                    } finally {
                        ncpMobileDatabaseProvider.get().endTransaction();
                    }
                })
                .andThen(getFavoriteStoreListInteractor.get().firstOrError())
                .doOnSuccess(setFavoriteStoresInPrefsBackupFileInteractor::set)
                .ignoreElement();
    }

    /**
     * Example: a StoreInfo whose getFavorite is true sets flag 1 on the store with its getNniCode
     * value, and false sets 0. All updates share one transaction.
     */
    public void setFavoriteStoreDirect(List<StoreInfo> storeInfos) {
        ncpMobileDatabaseProvider.get().beginTransaction();
        for (StoreInfo info : storeInfos) {
            ncpMobileDatabaseProvider.get().ncpMobileDao().updateFavoriteStoreByNNI(info.getNniCode(), info.getFavorite() ? 1 : 0);
        }
        ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        ncpMobileDatabaseProvider.get().endTransaction();
    }
}

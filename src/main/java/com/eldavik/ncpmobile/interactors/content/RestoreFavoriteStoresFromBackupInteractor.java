package com.eldavik.ncpmobile.interactors.content;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.database.entities.FavoriteStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Replaces every favorite store in the database with the entries from the prefs backup file, all
 * inside one database transaction.
 */
public class RestoreFavoriteStoresFromBackupInteractor {

    @Inject
    public RestoreFavoriteStoresFromBackupInteractor(
            Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
            Provider<NcpMobileDao> ncpMobileDaoProvider,
            GetFavoriteStoresFromPrefsBackupFileInteractor getFavoriteStoresFromPrefsBackupFileInteractor
    ) {
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.getFavoriteStoresFromPrefsBackupFileInteractor = getFavoriteStoresFromPrefsBackupFileInteractor;
    }

    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final GetFavoriteStoresFromPrefsBackupFileInteractor getFavoriteStoresFromPrefsBackupFileInteractor;

    /**
     * Restores favorite stores list from the prefs backup file.
     *
     * @return Completable which completes when the stores are successfully restored from a backup.
     */
    public Completable restore() {
        return Completable.defer(() -> {
        Throwable error = Single.fromCallable(getFavoriteStoresFromPrefsBackupFileInteractor::get)
                .flatMapObservable(storesInfo ->
                        Observable.fromIterable(storesInfo)
                                .map(EntityConverter::storeInfoToFavoriteStoreEntity)
                                .map(storeEntity -> {
                                    // Backup entries are matched to stored stores by name and NNI
                                    // code. An entry with no matching store is dropped, so
                                    // favorites for stores not yet in the table are not restored.
                                    StoreEntity savedStore = ncpMobileDaoProvider.get().getStore(
                                            storeEntity.getStoreName(),
                                            storeEntity.getNniCode());
                                    Optional<FavoriteStoreEntity> entityOptional = Optional.absent();
                                    if (savedStore != null) {
                                        // The favorite takes the id of the matched store row,
                                        // which later lets updateFavoriteStore find it by that id.
                                        storeEntity.setId(savedStore.getId());
                                        entityOptional = Optional.fromNullable(storeEntity);
                                    }
                                    return entityOptional;
                                })
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                )
                .doOnSubscribe(disposable -> {
                    // The transaction starts and the old favorites are deleted before the backup
                    // file is read. If reading, converting or any write fails, doOnComplete does
                    // not run. Disposing the returned Completable does not stop a restore that
                    // has already started. endTransaction then
                    // rolls back, and the old favorites stay. An empty backup completes normally
                    // and commits an empty favorites table. No scheduler is switched inside the
                    // chain, so begin, the writes and end all run on the subscribing thread.
                    ncpMobileDatabaseProvider.get().beginTransaction();
                    ncpMobileDaoProvider.get().deleteAllFavoriteStores();
                })
                .doOnNext(storeEntity -> {
                    ncpMobileDaoProvider.get().addFavoriteStore(storeEntity);
                    // Each favorite is inserted and then immediately updated with 1 under its
                    // store id.
                    ncpMobileDaoProvider.get().updateFavoriteStore(storeEntity.getId(), 1);
                })
                .doOnComplete(() -> ncpMobileDatabaseProvider.get().setTransactionSuccessful())
                // The transaction ends before completion or the error is passed on, so the
                // caller's next step may begin its own transaction on this thread.
                .doOnTerminate(() -> ncpMobileDatabaseProvider.get().endTransaction())
                .doOnDispose(() -> ncpMobileDatabaseProvider.get().endTransaction())
                .ignoreElements()
                .blockingGet();
        return error == null ? Completable.complete() : Completable.error(error);
        });
    }
}

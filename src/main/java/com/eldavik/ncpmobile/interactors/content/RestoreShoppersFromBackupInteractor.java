/*
 * Reads the shopper list from the preferences backup file and converts each entry with
 * EntityConverter.toShopperEntity. It then passes the whole list to the DAO's replaceShoppers in
 * one call, wrapped as a Completable.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Provider;

public class RestoreShoppersFromBackupInteractor {

    @Inject
    public RestoreShoppersFromBackupInteractor(
            Provider<NcpMobileDao> ncpMobileDaoProvider,
            GetShoppersFromPrefsBackupFileInteractor getShoppersFromPrefsBackupFileInteractor
    ) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.getShoppersFromPrefsBackupFileInteractor = getShoppersFromPrefsBackupFileInteractor;
    }

    /**
     * The DAO is held as a provider and fetched inside doOnSuccess, so it is resolved only when a
     * restore reaches the write.
     */
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final GetShoppersFromPrefsBackupFileInteractor getShoppersFromPrefsBackupFileInteractor;

    /**
     * Restores shoppers list from the prefs backup file.
     *
     * @return Completable which completes when the shoppers are successfully restored from a backup.
     */
    public Completable restore() {
        // Nothing runs until subscription, and each subscription reads the backup again. If
        // reading or converting fails, or the callable returns null (which RxJava 2 reports as a
        // NullPointerException), replaceShoppers is not called and the error reaches the
        // subscriber. An empty backup still calls replaceShoppers, with an empty list.
        return Single.fromCallable(getShoppersFromPrefsBackupFileInteractor::get)
                .flatMap(
                        shopperInfoList ->
                                Observable.fromIterable(shopperInfoList)
                                        .map(EntityConverter::toShopperEntity)
                                        .toList()
                )
                .doOnSuccess(shoppers -> ncpMobileDaoProvider.get().replaceShoppers(shoppers))
                .ignoreElement();
    }
}

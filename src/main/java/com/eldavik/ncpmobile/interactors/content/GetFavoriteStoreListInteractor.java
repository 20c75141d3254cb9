/*
 * Reads favorite stores through the DAO and converts each stored entity to a StoreInfo with
 * EntityConverter, emitting one converted list for every list the DAO query emits.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.StoreInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Returns the list of favorite stores from the database.
 */
public class GetFavoriteStoreListInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetFavoriteStoreListInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<StoreInfo>> get() {
        // defer delays provider.get() and the query until subscription, so each subscriber
        // triggers its own DAO call; an empty entity list maps to an empty StoreInfo list.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllFavoriteStores().toObservable())
                .flatMapSingle(favoriteStoreEntities ->
                        Observable.fromIterable(favoriteStoreEntities)
                                .map(EntityConverter::favoriteStoreEntityToStoreInfo).toList());
    }
}

/*
 * Reads favorite stores through getAllFavoriteStores2, converts each entity to StoreInfo with
 * EntityConverter, and emits the converted list.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.StoreInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetFavoriteStoreList2Interactor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetFavoriteStoreList2Interactor(Provider<NcpMobileDao> ncpMobileDaoProvider) {

        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<StoreInfo>> get() {
        // defer postpones resolving the DAO until subscription. Each emitted entity list maps to
        // one StoreInfo list in the same order.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllFavoriteStores2().toObservable())
            .flatMapSingle(storeEntityList ->
                Observable.fromIterable(storeEntityList)
                    .map(EntityConverter::storeEntityToStoreInfo)
                    .toList()
            );
    }
}

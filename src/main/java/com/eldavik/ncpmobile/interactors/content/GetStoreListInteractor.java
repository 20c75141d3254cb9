/*
 * Streams every store from the DAO as a StoreInfo list, emitting one list per DAO emission and
 * keeping the DAO's order.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.StoreInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetStoreListInteractor {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  @Inject
  public GetStoreListInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  public Observable<List<StoreInfo>> get() {
    // defer resolves the DAO only on subscription. flatMapSingle then converts each entity through
    // EntityConverter and collects the results into a list, with no sorting.
    return Observable.defer(() -> ncpMobileDaoProvider.get().getAllStores().toObservable())
        .flatMapSingle(storeEntityList -> Observable.fromIterable(storeEntityList)
            .map(EntityConverter::storeEntityToStoreInfo)
            .toList());
  }
}

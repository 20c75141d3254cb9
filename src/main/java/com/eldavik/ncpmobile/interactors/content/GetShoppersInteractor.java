/*
 * Streams every shopper from the DAO as a ShopperInfo list sorted by name, emitting one list for
 * each list the DAO emits.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetShoppersInteractor {

  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  @Inject
  public GetShoppersInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  public Observable<List<ShopperInfo>> get() {
    // defer takes the DAO from the provider only at subscription. Each entity list is converted
    // and sorted by lowercased name, so "bob", "Alice", "carl" come out as Alice, bob, carl.
    return Observable.defer(() -> ncpMobileDaoProvider.get().getAllShoppers().toObservable())
        .flatMapSingle(shopperEntityList -> Observable.fromIterable(shopperEntityList)
            .map(EntityConverter::toShopperInfo).toSortedList((o1, o2) -> o1.getName().toLowerCase().compareTo(
                o2.getName().toLowerCase())));
  }
}

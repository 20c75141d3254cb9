/*
 * Converts stored product use rows into ProductUseItem models, emitting one list for each list the
 * DAO query delivers.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.ProductUseItem;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Returns the list of product uses from the database.
 */
public class GetProductUsesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetProductUsesInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<ProductUseItem>> get() {
        // The DAO is looked up and queried only on subscription; each emitted batch is mapped and
        // regrouped into one List, which is empty when no rows exist.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllProductUses().toObservable())
                .flatMapSingle(productUseEntities ->
                        Observable.fromIterable(productUseEntities)
                                .map(entity -> {
                                    ProductUseItem productUseItem = new ProductUseItem();
                                    // The item's name is taken from the entity's description
                                    // field, not a name field.
                                    productUseItem.setName(entity.getDescription());
                                    productUseItem.setToken(entity.getToken());

                                    return productUseItem;
                                })
                                .toList()
                );
    }
}

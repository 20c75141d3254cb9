/*
 * Reads all code book items from the DAO, maps each entity to a CodeBookElement and emits the
 * mapped list.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.CodeBookElement;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetCodeBookInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetCodeBookInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {

        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<CodeBookElement>> get() {

        // defer waits until subscription to resolve the DAO and build the query, so each
        // subscriber gets a fresh DAO lookup. Each list from getAllCodeBookItems is mapped item by
        // item and gathered back by toList, keeping order; an empty list yields an empty list.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllCodeBookItems().toObservable())
            .flatMapSingle(codeBookEntityList -> Observable.fromIterable(codeBookEntityList)
                .map(codeBookItemEntity -> {

                    CodeBookElement codeBookItem = new CodeBookElement();
                    codeBookItem.setProductId(codeBookItemEntity.getId());
                    codeBookItem.setName(codeBookItemEntity.getName());
                    codeBookItem.setParentProductId(codeBookItemEntity.getParentProductId());
                    codeBookItem.setPictureUrl(codeBookItemEntity.getPictureUrl());
                    codeBookItem.setBarCode(codeBookItemEntity.getBarcode());
                    // Only the value 1 maps to true; 0 or any other integer maps to false.
                    codeBookItem.setHasProducts(codeBookItemEntity.getHasProducts() == 1);

                    return codeBookItem;

                })
                .toList()
            );
    }
}

/*
 * Maps the stored method of payment types to MethodOfPaymentData models, emitting one list for
 * each list the DAO query emits.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Returns the list of method of payment types from the database.
 */
public class GetMethodOfPaymentTypesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetMethodOfPaymentTypesInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<MethodOfPaymentData>> get() {
        // Both the provider lookup and the query wait for subscription through defer;
        // flatMapSingle gathers each mapped batch into a single List, empty when no rows exist.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllMethodOfPaymentTypes().toObservable())
                .flatMapSingle(methodOfPaymentTypeEntities ->
                        Observable
                                .fromIterable(methodOfPaymentTypeEntities)
                                .map(entity -> {
                                    MethodOfPaymentData methodOfPaymentData = new MethodOfPaymentData();
                                    // hasCardTypes is kept as an integer in the entity: only 1
                                    // maps to true, so 0 or any other number maps to false.
                                    methodOfPaymentData.setHasCardTypes(entity.getHasCardTypes() == 1);
                                    methodOfPaymentData.setName(entity.getName());
                                    methodOfPaymentData.setToken(entity.getToken());

                                    return methodOfPaymentData;
                                })
                                .toList());
    }
}

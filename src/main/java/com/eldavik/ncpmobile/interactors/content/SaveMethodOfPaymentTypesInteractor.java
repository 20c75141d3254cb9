/*
 * Replaces the stored method-of-payment types. save converts each MethodOfPaymentData into a
 * MethodOfPaymentTypeEntity, storing the card-types flag as an integer, then deletes the old rows
 * and inserts the new ones inside one transaction.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.database.entities.MethodOfPaymentTypeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveMethodOfPaymentTypesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveMethodOfPaymentTypesInteractor(Provider<NcpMobileDao> dao, Provider<NcpMobileDatabase> db) {
        this.ncpMobileDaoProvider = dao;
        ncpMobileDatabaseProvider = db;
    }

    /**
     * Conversion finishes before the transaction begins, so a null list fails with nothing
     * written, while an empty list clears the table.
     */
    public void save(List<MethodOfPaymentData> response) {
        List<MethodOfPaymentTypeEntity> methodOfPaymentTypes = new ArrayList<>();
        for(MethodOfPaymentData methodOfPaymentTypeData : response) {
            MethodOfPaymentTypeEntity methodOfPaymentType = new MethodOfPaymentTypeEntity();
            // The boolean becomes 1 when card types exist and 0 otherwise, since the entity setter
            // takes a number.
            methodOfPaymentType.setHasCardTypes(methodOfPaymentTypeData.getHasCardTypes() ? 1 : 0);
            methodOfPaymentType.setName(methodOfPaymentTypeData.getName());
            methodOfPaymentType.setToken(methodOfPaymentTypeData.getToken());
            methodOfPaymentTypes.add(methodOfPaymentType);
        }
        // Either the delete and the insert both commit, or, if one throws, endTransaction rolls
        // back and the previous rows stay.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllMethodOfPaymentTypes();
            ncpMobileDaoProvider.get().addMethodOfPaymentTypes(methodOfPaymentTypes);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        }
        finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}

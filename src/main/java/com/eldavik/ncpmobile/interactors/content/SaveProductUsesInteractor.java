/*
 * Replaces all stored product uses with a new list. Each ProductUseItem is mapped to a
 * ProductUseEntity. Then the old rows are deleted and the new ones inserted in one transaction,
 * and a log line marks the end. The DAO and database are fetched from providers each time they are
 * used.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.util.Log;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.ProductUseItem;
import com.eldavik.ncpmobile.models.database.entities.ProductUseEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveProductUsesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveProductUsesInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    }

    /**
     * With an empty list the loop adds nothing, so the transaction clears the table and inserts
     * zero rows. A null list throws at the loop, before the transaction starts.
     */
    public void save(List<ProductUseItem> productUses) {
        List<ProductUseEntity> productUseEntities = new ArrayList<>();
        for (ProductUseItem productUse : productUses) {
            ProductUseEntity productUseEntity = new ProductUseEntity();
            // The item's name is stored as the entity's description. The token is copied
            // unchanged.
            productUseEntity.setDescription(productUse.getName());
            productUseEntity.setToken(productUse.getToken());
            productUseEntities.add(productUseEntity);
        }

        // Delete and insert are committed together only when setTransactionSuccessful is reached.
        // An exception from either leaves it unmarked.
        ncpMobileDatabaseProvider.get().beginTransaction();

        try {
            ncpMobileDaoProvider.get().deleteAllProductUses();
            ncpMobileDaoProvider.get().addProductUses(productUseEntities);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        } finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
        // Runs only when the try block finished without an exception, because a thrown exception
        // leaves the method after finally.
        Log.i("NCP", "saveProductUses end");
    }
}

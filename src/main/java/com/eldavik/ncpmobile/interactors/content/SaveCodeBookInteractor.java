/*
 * Replaces the stored code book with a new list. Each CodeBookElement is first copied into a
 * CodeBookItemEntity. Then one transaction deletes all existing items and inserts the new ones,
 * running synchronously on the calling thread.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.CodeBookElement;
import com.eldavik.ncpmobile.models.database.entities.CodeBookItemEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveCodeBookInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveCodeBookInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    }

    public void save(final List<CodeBookElement> codeBookArray) {
        // Conversion finishes before the transaction opens, so an exception while copying leaves
        // the stored items untouched. A null list fails at the loop before any database work.
        List<CodeBookItemEntity> codeBookItems = new ArrayList<>();
        for(CodeBookElement codeBookElement : codeBookArray) {
            CodeBookItemEntity codeBookItemEntity = new CodeBookItemEntity();
            codeBookItemEntity.setId(codeBookElement.getProductId());
            codeBookItemEntity.setName(codeBookElement.getName());
            codeBookItemEntity.setParentProductId(codeBookElement.getParentProductId());
            codeBookItemEntity.setBarcode(codeBookElement.getBarCode());
            codeBookItemEntity.setPictureUrl(codeBookElement.getPictureUrl());
            // Stored as an int flag: true becomes 1 and false becomes 0.
            codeBookItemEntity.setHasProducts(codeBookElement.getHasProducts() ? 1 : 0);
            codeBookItems.add(codeBookItemEntity);
        }

        // The delete and the insert commit together or not at all. setTransactionSuccessful is
        // reached only if both succeed, and endTransaction in finally then commits or rolls back.
        // An empty list commits an empty table. Each database call fetches from the provider
        // separately, so the calls pair up only when it returns one shared instance.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllCodeBookItems();
            ncpMobileDaoProvider.get().addCodeBookItems(codeBookItems);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        } finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }

}

/*
 * Replaces all stored promotion types with a new list. Each PromotionTypeData is copied field by
 * field, including token, description, type and sort order, into an entity. The old rows are then
 * deleted and the new ones inserted in one transaction. Unlike the provider-based savers, this
 * class holds the DAO and database instances it was built with.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.database.entities.PromotionTypeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SavePromoTypesInteractor {

    private final NcpMobileDao ncpMobileDao;
    private final NcpMobileDatabase ncpMobileDatabase;

    @Inject
    public SavePromoTypesInteractor(NcpMobileDao ncpMobileDao, NcpMobileDatabase ncpMobileDatabase) {
        this.ncpMobileDao = ncpMobileDao;
        this.ncpMobileDatabase = ncpMobileDatabase;
    }
    
    /**
     * An empty list clears the table and inserts nothing. A null list throws in the loop before
     * any database call.
     */
    public void save(List<PromotionTypeData> promoTypes) {
        List<PromotionTypeEntity> promotionTypeEntities = new ArrayList<>();
        for(PromotionTypeData promoType : promoTypes) {
            PromotionTypeEntity promotionTypeEntity = new PromotionTypeEntity();
            promotionTypeEntity.setPromoToken(promoType.getPromoToken());
            promotionTypeEntity.setDescription(promoType.getDescription());
            promotionTypeEntity.setType(promoType.getType());
            promotionTypeEntity.setSortOrder(promoType.getSortOrder());
            promotionTypeEntities.add(promotionTypeEntity);
        }

        // Both operations commit only if setTransactionSuccessful is reached. finally always calls
        // endTransaction, including when delete or insert throws.
        ncpMobileDatabase.beginTransaction();
        try {
            ncpMobileDao.deleteAllPromotionTypes();
            ncpMobileDao.addPromotionTypes(promotionTypeEntities);
            ncpMobileDatabase.setTransactionSuccessful();
        } finally {
            ncpMobileDatabase.endTransaction();
        }
    }
}

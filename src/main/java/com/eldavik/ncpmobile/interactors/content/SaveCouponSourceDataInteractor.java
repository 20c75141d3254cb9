/*
 * Replaces the stored coupon source types with a fresh list. save copies the name and source of
 * each CouponSourceData into a CouponSourceTypeEntity, then clears the table and inserts the new
 * rows inside one database transaction.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.CouponSourceData;
import com.eldavik.ncpmobile.models.database.entities.CouponSourceTypeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveCouponSourceDataInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveCouponSourceDataInteractor(Provider<NcpMobileDao> dao, Provider<NcpMobileDatabase> db) {
        this.ncpMobileDaoProvider = dao;
        ncpMobileDatabaseProvider = db;
    }

    /**
     * A null list throws in the loop before any write is made, while an empty list leaves the
     * table empty after the delete.
     */
    public void save(List<CouponSourceData> response) {
        List<CouponSourceTypeEntity> couponSourceTypes = new ArrayList<>();
        for(CouponSourceData couponSourceData : response) {
            CouponSourceTypeEntity couponSourceType = new CouponSourceTypeEntity();
            couponSourceType.setName(couponSourceData.getName());
            couponSourceType.setSource(couponSourceData.getSource());
            couponSourceTypes.add(couponSourceType);
        }
        // If the delete or the insert throws, setTransactionSuccessful is skipped and
        // endTransaction in the finally block rolls back, so the old rows survive.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllCouponSourceTypes();
            ncpMobileDaoProvider.get().addCouponSourceTypes(couponSourceTypes);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        }
        finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}

/*
 * Replaces the stored panelist compliance record with one built from a response object. The
 * interactor copies four fields into a new entity, then clears the old rows and inserts the new
 * one inside a single database transaction. The DAO and database come from providers and are
 * looked up each time they are used.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.database.entities.PanelistComplianceEntity;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;

import javax.inject.Inject;
import javax.inject.Provider;

public class SavePanelistComplianceInfoInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SavePanelistComplianceInfoInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    }

    /**
     * A null argument fails on the first getter, before any transaction is opened, so the stored
     * data is left as it was.
     */
    public void save(PanelistCompliance panelistComplianceInfo) {
        PanelistComplianceEntity panelistComplianceEntity = new PanelistComplianceEntity();
        panelistComplianceEntity.setDescription(panelistComplianceInfo.getDescription());
        panelistComplianceEntity.setPictureUrl(panelistComplianceInfo.getPictureUrl());
        panelistComplianceEntity.setScore(panelistComplianceInfo.getScore());
        panelistComplianceEntity.setStatusBarPercentage(panelistComplianceInfo.getStatusBarPercentage());

        // The delete and insert share one transaction. If either throws, setTransactionSuccessful
        // is skipped, so the old record is not replaced by an empty table.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllPanelistCompliances();
            ncpMobileDaoProvider.get().addPanelistCompliance(panelistComplianceEntity);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on both the success and
            // the exception path.
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}

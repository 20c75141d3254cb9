/*
 * Stores a single game status flag. save turns the boolean into 1 or 0 on a GameStatusEntity,
 * then, inside one transaction, calls deleteAllGameStatuses followed by one addGameStatus.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.database.entities.GameStatusEntity;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveGameStatusInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveGameStatusInteractor(Provider<NcpMobileDao> dao, Provider<NcpMobileDatabase> db) {
        this.ncpMobileDaoProvider = dao;
        ncpMobileDatabaseProvider = db;
    }

    public void save(boolean _gameStatus) {
        GameStatusEntity _statusEntity = new GameStatusEntity();
        _statusEntity.setHasGameStatus(_gameStatus == true ? 1 : 0);
        // An exception in either DAO call skips setTransactionSuccessful, so endTransaction rolls
        // back and the previous status is kept.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            // Deleting before the insert keeps earlier saves from lingering beside the new row.
            // For example, saving true and then false leaves the entity holding 0 as the one just
            // added.
            ncpMobileDaoProvider.get().deleteAllGameStatuses();
            ncpMobileDaoProvider.get().addGameStatus(_statusEntity);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        }
        finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}

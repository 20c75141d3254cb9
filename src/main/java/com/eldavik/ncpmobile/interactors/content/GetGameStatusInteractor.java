/*
 * Reduces the stored game status rows to a single flag, emitted once per row list the DAO query
 * delivers.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Returns the game status from the database.
 */
public class GetGameStatusInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetGameStatusInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<Boolean> get() {
        // Only the first row counts: no rows gives false, hasGameStatus 1 gives true, any other
        // value such as 0 or 2 gives false.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllGameStatuses().toObservable())
                .map(gameStatusEntities ->
                        gameStatusEntities.size() > 0 && gameStatusEntities.get(0).getHasGameStatus() == 1);
    }
}

/*
 * Produces the panelist compliance from the first stored compliance row, or a placeholder when the
 * table holds no rows. Each list the DAO query emits yields exactly one PanelistCompliance, so
 * subscribers receive a value even when nothing has been stored.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetPanelistComplianceInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetPanelistComplianceInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<PanelistCompliance> get() {
        // defer postpones provider lookup and query to subscription time; flatMap is used because
        // the two branches return different Observables for the same emission.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllPanelistCompliances().toObservable())
                .flatMap(panelistComplianceEntities -> {
                    if (panelistComplianceEntities.isEmpty()) {
                        // Nothing stored yet: emit a placeholder with a score of -1
                        PanelistCompliance panelistCompliance = new PanelistCompliance();
                        // Text fields are set to empty strings and the status bar to 0, so the
                        // placeholder carries no null text.
                        panelistCompliance.setDescription("");
                        panelistCompliance.setPictureUrl("");
                        panelistCompliance.setScore(-1);
                        panelistCompliance.setStatusBarPercentage(0);

                        return Observable.just(panelistCompliance);
                    } else {
                        // take(1) keeps only the first row and ignores the rest; for example, rows
                        // with scores 80 and 40 emit only the 80 entry.
                        return Observable
                                .fromIterable(panelistComplianceEntities)
                                .take(1)
                                .map(panelistComplianceEntity -> {
                                    PanelistCompliance panelistCompliance = new PanelistCompliance();
                                    panelistCompliance.setDescription(panelistComplianceEntity.getDescription());
                                    panelistCompliance.setPictureUrl(panelistComplianceEntity.getPictureUrl());
                                    panelistCompliance.setScore(panelistComplianceEntity.getScore());
                                    panelistCompliance.setStatusBarPercentage(panelistComplianceEntity.getStatusBarPercentage());

                                    return panelistCompliance;
                                });
                    }
                });
    }
}

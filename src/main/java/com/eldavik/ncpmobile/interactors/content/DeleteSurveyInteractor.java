/*
 * Deletes a survey by id through the DAO. The delete is wrapped in a Completable, so it runs on
 * subscription, once per subscriber.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeleteSurveyInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public DeleteSurveyInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Completable delete(int id) {
        // An exception thrown by the DAO becomes the Completable's error.
        return Completable.fromAction(() -> ncpMobileDaoProvider.get().deleteSurvey(id));
    }
}

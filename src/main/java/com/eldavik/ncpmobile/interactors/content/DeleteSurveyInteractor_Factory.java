/*
 * Dagger factory for DeleteSurveyInteractor. Its single dependency is the DAO provider, which get
 * passes along without resolving, so each get() builds a new interactor that looks up the DAO when
 * a delete runs.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSurveyInteractor_Factory implements Factory<DeleteSurveyInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public DeleteSurveyInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public DeleteSurveyInteractor get() {
    // No provider is resolved here, and each call returns a fresh interactor.
    return newInstance(ncpMobileDaoProvider);
  }

  public static DeleteSurveyInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new DeleteSurveyInteractor_Factory(ncpMobileDaoProvider);
  }

  public static DeleteSurveyInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new DeleteSurveyInteractor(ncpMobileDaoProvider);
  }
}

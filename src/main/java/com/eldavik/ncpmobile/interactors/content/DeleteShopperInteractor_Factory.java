/*
 * Dagger factory for DeleteShopperInteractor, with one provider per constructor parameter. Only
 * the DAO provider is passed on unresolved. The session, shopper reader, backup writer and both
 * trip interactors are resolved each time get() runs, so each built interactor gets whatever
 * instances those providers return at that moment. create builds the factory, and newInstance
 * performs the constructor call that get delegates to.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteShopperInteractor_Factory implements Factory<DeleteShopperInteractor> {
  /**
   * Handed to the interactor as it is, so the DAO is looked up each time a delete runs.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  private final Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  /**
   * Parameter order matches the fields and the interactor's constructor, which keeps the three
   * construction paths easy to compare.
   */
  public DeleteShopperInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
    this.setShoppersInPrefsBackupFileInteractorProvider = setShoppersInPrefsBackupFileInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  @Override
  public DeleteShopperInteractor get() {
    // Providers are resolved in constructor order: session, shopper reader, backup writer,
    // update-trip, get-trip. The DAO provider is left for the interactor.
    return newInstance(ncpMobileDaoProvider, applicationSessionProvider.get(), getShoppersInteractorProvider.get(), setShoppersInPrefsBackupFileInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  public static DeleteShopperInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    // Returns a new factory on each call. It only stores the providers and resolves nothing until
    // get().
    return new DeleteShopperInteractor_Factory(ncpMobileDaoProvider, applicationSessionProvider, getShoppersInteractorProvider, setShoppersInPrefsBackupFileInteractorProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Static entry point that takes resolved instances for everything except the DAO and needs no
   * factory instance.
   */
  public static DeleteShopperInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      ApplicationSession applicationSession, GetShoppersInteractor getShoppersInteractor,
      SetShoppersInPrefsBackupFileInteractor setShoppersInPrefsBackupFileInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor) {
    return new DeleteShopperInteractor(ncpMobileDaoProvider, applicationSession, getShoppersInteractor, setShoppersInPrefsBackupFileInteractor, updateActiveTripInteractor, getActiveTripInteractor);
  }
}

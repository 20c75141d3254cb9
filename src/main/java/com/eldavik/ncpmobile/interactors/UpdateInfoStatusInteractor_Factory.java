/*
 * Builds UpdateInfoStatusInteractor instances for Dagger from five dependencies: the
 * tutorial-status getter and setter, the disclaimer-accepted check and setter, and
 * NcpMobileService. The factory holds only providers, and nothing is resolved until get() is
 * called. At that point each provider is asked once, and the results go through newInstance, which
 * calls the constructor. Every get() therefore constructs a fresh interactor. Whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInfoStatusInteractor_Factory implements Factory<UpdateInfoStatusInteractor> {
  /**
   * The five providers below are stored unresolved, so building the factory never triggers
   * construction of the dependencies.
   */
  private final Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider;

  private final Provider<SetTutorialStatusInteractor> setTutorialStatusInteractorProvider;

  private final Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;

  private final Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider;

  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  /**
   * Only records the providers. The argument order must match the field order used by get() and
   * create().
   */
  public UpdateInfoStatusInteractor_Factory(
      Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider,
      Provider<SetTutorialStatusInteractor> setTutorialStatusInteractorProvider,
      Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider,
      Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider) {
    this.getTutorialStatusInteractorProvider = getTutorialStatusInteractorProvider;
    this.setTutorialStatusInteractorProvider = setTutorialStatusInteractorProvider;
    this.isDisclaimerAcceptedInteractorProvider = isDisclaimerAcceptedInteractorProvider;
    this.setDisclaimerAcceptedInteractorProvider = setDisclaimerAcceptedInteractorProvider;
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
  }

  @Override
  public UpdateInfoStatusInteractor get() {
    // Resolves each provider in declaration order on every call. Any exception thrown by a
    // provider propagates out, and no interactor is built.
    return newInstance(getTutorialStatusInteractorProvider.get(), setTutorialStatusInteractorProvider.get(), isDisclaimerAcceptedInteractorProvider.get(), setDisclaimerAcceptedInteractorProvider.get(), ncpMobileServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static UpdateInfoStatusInteractor_Factory create(
      Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider,
      Provider<SetTutorialStatusInteractor> setTutorialStatusInteractorProvider,
      Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider,
      Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider) {
    return new UpdateInfoStatusInteractor_Factory(getTutorialStatusInteractorProvider, setTutorialStatusInteractorProvider, isDisclaimerAcceptedInteractorProvider, setDisclaimerAcceptedInteractorProvider, ncpMobileServiceProvider);
  }

  /**
   * Builds the interactor from values already in hand, bypassing the providers, so callers can
   * supply dependencies directly.
   */
  public static UpdateInfoStatusInteractor newInstance(
      GetTutorialStatusInteractor getTutorialStatusInteractor,
      SetTutorialStatusInteractor setTutorialStatusInteractor,
      IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor,
      SetDisclaimerAcceptedInteractor setDisclaimerAcceptedInteractor,
      NcpMobileService ncpMobileService) {
    return new UpdateInfoStatusInteractor(getTutorialStatusInteractor, setTutorialStatusInteractor, isDisclaimerAcceptedInteractor, setDisclaimerAcceptedInteractor, ncpMobileService);
  }
}

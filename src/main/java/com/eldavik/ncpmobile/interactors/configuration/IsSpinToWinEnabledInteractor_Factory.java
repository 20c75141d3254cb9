/*
 * Supplies IsSpinToWinEnabledInteractor instances to Dagger. create stores the build-variant and
 * show-game providers, and get() pulls one instance from each and passes them to newInstance,
 * which calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSpinToWinEnabledInteractor_Factory implements Factory<IsSpinToWinEnabledInteractor> {
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  private final Provider<GetShowGameInteractor> getShowGameInteractorProvider;

  public IsSpinToWinEnabledInteractor_Factory(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<GetShowGameInteractor> getShowGameInteractorProvider) {
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
    this.getShowGameInteractorProvider = getShowGameInteractorProvider;
  }

  @Override
  public IsSpinToWinEnabledInteractor get() {
    // The providers are read at each get(), not when the factory is built, so the factory can
    // exist before its dependencies are ready.
    return newInstance(getBuildVariantInteractorProvider.get(), getShowGameInteractorProvider.get());
  }

  public static IsSpinToWinEnabledInteractor_Factory create(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<GetShowGameInteractor> getShowGameInteractorProvider) {
    return new IsSpinToWinEnabledInteractor_Factory(getBuildVariantInteractorProvider, getShowGameInteractorProvider);
  }

  /**
   * Builds the interactor directly from ready instances, with no provider involved.
   */
  public static IsSpinToWinEnabledInteractor newInstance(GetBuildVariantInteractor getBuildVariantInteractor,
      GetShowGameInteractor getShowGameInteractor) {
    return new IsSpinToWinEnabledInteractor(getBuildVariantInteractor, getShowGameInteractor);
  }
}

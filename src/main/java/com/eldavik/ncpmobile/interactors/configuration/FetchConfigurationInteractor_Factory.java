/*
 * Builds FetchConfigurationInteractor instances for Dagger from four providers, one per
 * constructor argument. The constructor only stores the providers. get() asks each provider for a
 * value and passes the four values, in constructor order, to newInstance, which calls the
 * constructor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance of its own, so each get() returns a new FetchConfigurationInteractor. Any
 * sharing of dependencies depends on the providers.
 */
public final class FetchConfigurationInteractor_Factory implements Factory<FetchConfigurationInteractor> {
  /**
   * Supplies the candidate check. It is read on each get(), never when the factory is built.
   */
  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<GetCandidateUserConfigurationInteractor> getCandidateUserConfigurationInteractorProvider;

  private final Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;

  private final Provider<SaveUserConfiguationInteractor> saveUserConfiguationInteractorProvider;

  public FetchConfigurationInteractor_Factory(
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetCandidateUserConfigurationInteractor> getCandidateUserConfigurationInteractorProvider,
      Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider,
      Provider<SaveUserConfiguationInteractor> saveUserConfiguationInteractorProvider) {
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getCandidateUserConfigurationInteractorProvider = getCandidateUserConfigurationInteractorProvider;
    this.getRegularUserConfigurationInteractorProvider = getRegularUserConfigurationInteractorProvider;
    this.saveUserConfiguationInteractorProvider = saveUserConfiguationInteractorProvider;
  }

  @Override
  public FetchConfigurationInteractor get() {
    // Each call queries all four providers again, so whether dependencies are shared between
    // interactors depends entirely on how those providers behave.
    return newInstance(isUserCandidateInteractorProvider.get(), getCandidateUserConfigurationInteractorProvider.get(), getRegularUserConfigurationInteractorProvider.get(), saveUserConfiguationInteractorProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It is equivalent to calling the constructor.
   */
  public static FetchConfigurationInteractor_Factory create(
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetCandidateUserConfigurationInteractor> getCandidateUserConfigurationInteractorProvider,
      Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider,
      Provider<SaveUserConfiguationInteractor> saveUserConfiguationInteractorProvider) {
    return new FetchConfigurationInteractor_Factory(isUserCandidateInteractorProvider, getCandidateUserConfigurationInteractorProvider, getRegularUserConfigurationInteractorProvider, saveUserConfiguationInteractorProvider);
  }

  /**
   * Skips the providers and constructs the interactor from ready values, for callers that already
   * hold the four dependencies.
   */
  public static FetchConfigurationInteractor newInstance(
      IsUserCandidateInteractor isUserCandidateInteractor,
      GetCandidateUserConfigurationInteractor getCandidateUserConfigurationInteractor,
      GetRegularUserConfigurationInteractor getRegularUserConfigurationInteractor,
      SaveUserConfiguationInteractor saveUserConfiguationInteractor) {
    return new FetchConfigurationInteractor(isUserCandidateInteractor, getCandidateUserConfigurationInteractor, getRegularUserConfigurationInteractor, saveUserConfiguationInteractor);
  }
}

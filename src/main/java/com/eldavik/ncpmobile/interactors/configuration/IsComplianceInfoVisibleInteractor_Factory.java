/*
 * Dagger Factory for IsComplianceInfoVisibleInteractor that holds one provider per constructor
 * dependency. get resolves all four providers and passes the results to newInstance, so every call
 * yields a fresh interactor built from whatever those providers return at that moment. create and
 * the public constructor are two ways to build the factory from the same four providers.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsComplianceInfoVisibleInteractor_Factory implements Factory<IsComplianceInfoVisibleInteractor> {
  // Providers are kept rather than resolved values, so none of the dependencies is fetched until
  // get runs.
  private final Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;

  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;

  public IsComplianceInfoVisibleInteractor_Factory(
      Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider) {
    this.getRegularUserConfigurationInteractorProvider = getRegularUserConfigurationInteractorProvider;
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getPanelistComplianceInteractorProvider = getPanelistComplianceInteractorProvider;
  }

  @Override
  public IsComplianceInfoVisibleInteractor get() {
    // Resolves each provider once per call, in the same order as the interactor's constructor
    // parameters: configuration, build variant, candidate, compliance.
    return newInstance(getRegularUserConfigurationInteractorProvider.get(), getBuildVariantInteractorProvider.get(), isUserCandidateInteractorProvider.get(), getPanelistComplianceInteractorProvider.get());
  }

  // Static entry point that wraps the four providers in a new factory; it keeps no shared
  // instance.
  public static IsComplianceInfoVisibleInteractor_Factory create(
      Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider) {
    return new IsComplianceInfoVisibleInteractor_Factory(getRegularUserConfigurationInteractorProvider, getBuildVariantInteractorProvider, isUserCandidateInteractorProvider, getPanelistComplianceInteractorProvider);
  }

  // Builds the interactor directly from already-resolved dependencies, bypassing the providers;
  // get delegates here so both paths construct it the same way.
  public static IsComplianceInfoVisibleInteractor newInstance(
      GetRegularUserConfigurationInteractor getRegularUserConfigurationInteractor,
      GetBuildVariantInteractor getBuildVariantInteractor,
      IsUserCandidateInteractor isUserCandidateInteractor,
      GetPanelistComplianceInteractor getPanelistComplianceInteractor) {
    return new IsComplianceInfoVisibleInteractor(getRegularUserConfigurationInteractor, getBuildVariantInteractor, isUserCandidateInteractor, getPanelistComplianceInteractor);
  }
}

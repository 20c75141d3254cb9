/*
 * Builds LoginActivityViewModel instances for Dagger. It stores one Provider per constructor
 * argument: the activity mode plus seven interactors. Each get() resolves all eight and hands them
 * to the constructor through newInstance. create wraps a set of providers in a factory, and
 * newInstance builds from values that are already resolved.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsLoggedInSuccessfullyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsPanelistReloginSuccessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider order here must match the LoginActivityViewModel constructor, which receives them
 * positionally.
 */
public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  /**
   * Boxed Integer provider for the "activity_mode" value. get() unboxes it into newInstance's int
   * parameter, so a null from this provider throws NullPointerException before the view model
   * exists.
   */
  private final Provider<Integer> modeProvider;

  private final Provider<IsLoggedInSuccessfullyInteractor> isLoggedInSuccessfullyInteractorProvider;

  private final Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;

  /**
   * Passed through like the others, so the constructor signature and this factory stay aligned.
   */
  private final Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider;

  private final Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

  private final Provider<IsPanelistReloginSuccessInteractor> isPanelistReloginSuccessInteractorProvider;

  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  private final Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public LoginActivityViewModel_Factory(
      Provider<Integer> modeProvider,
      Provider<IsLoggedInSuccessfullyInteractor> isLoggedInSuccessfullyInteractorProvider,
      Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider,
      Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider,
      Provider<IsPanelistReloginSuccessInteractor> isPanelistReloginSuccessInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider) {
    this.modeProvider = modeProvider;
    this.isLoggedInSuccessfullyInteractorProvider = isLoggedInSuccessfullyInteractorProvider;
    this.isDisclaimerAcceptedInteractorProvider = isDisclaimerAcceptedInteractorProvider;
    this.isNeedSlideShowInteractorProvider = isNeedSlideShowInteractorProvider;
    this.isFirstTimeCompleteInteractorProvider = isFirstTimeCompleteInteractorProvider;
    this.isPanelistReloginSuccessInteractorProvider = isPanelistReloginSuccessInteractorProvider;
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
    this.fetchUnsecureConfigurationInteractorProvider = fetchUnsecureConfigurationInteractorProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // Calls each provider once per get(), left to right. With the same providers, two get() calls
    // produce two separate view models.
    return newInstance(modeProvider.get(), isLoggedInSuccessfullyInteractorProvider.get(), isDisclaimerAcceptedInteractorProvider.get(), isNeedSlideShowInteractorProvider.get(), isFirstTimeCompleteInteractorProvider.get(), isPanelistReloginSuccessInteractorProvider.get(), getBuildVariantInteractorProvider.get(), fetchUnsecureConfigurationInteractorProvider.get());
  }

  /**
   * Static entry point for wiring code. It does the same as calling the constructor with these
   * eight providers.
   */
  public static LoginActivityViewModel_Factory create(Provider<Integer> modeProvider,
      Provider<IsLoggedInSuccessfullyInteractor> isLoggedInSuccessfullyInteractorProvider,
      Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider,
      Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider,
      Provider<IsPanelistReloginSuccessInteractor> isPanelistReloginSuccessInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider) {
    return new LoginActivityViewModel_Factory(modeProvider, isLoggedInSuccessfullyInteractorProvider, isDisclaimerAcceptedInteractorProvider, isNeedSlideShowInteractorProvider, isFirstTimeCompleteInteractorProvider, isPanelistReloginSuccessInteractorProvider, getBuildVariantInteractorProvider, fetchUnsecureConfigurationInteractorProvider);
  }

  /**
   * Takes the mode as a primitive int. get() routes through here, so the unboxing of the mode
   * provider's value happens at this call.
   */
  public static LoginActivityViewModel newInstance(int mode,
      IsLoggedInSuccessfullyInteractor isLoggedInSuccessfullyInteractor,
      IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor,
      IsNeedSlideShowInteractor isNeedSlideShowInteractor,
      IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor,
      IsPanelistReloginSuccessInteractor isPanelistReloginSuccessInteractor,
      GetBuildVariantInteractor getBuildVariantInteractor,
      FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor) {
    return new LoginActivityViewModel(mode, isLoggedInSuccessfullyInteractor, isDisclaimerAcceptedInteractor, isNeedSlideShowInteractor, isFirstTimeCompleteInteractor, isPanelistReloginSuccessInteractor, getBuildVariantInteractor, fetchUnsecureConfigurationInteractor);
  }
}

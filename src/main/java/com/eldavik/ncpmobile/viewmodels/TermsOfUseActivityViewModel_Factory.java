/*
 * Builds TermsOfUseActivityViewModel instances for Dagger from six providers, one per constructor
 * argument. It holds the providers and resolves them again on every get, so each call yields a
 * fresh view model with freshly provided dependencies. create wraps a set of providers in a
 * factory. newInstance calls the constructor directly with already-resolved values. Argument order
 * in every path must match the view model constructor, whose parameters are positional.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUseActivityViewModel_Factory implements Factory<TermsOfUseActivityViewModel> {
  private final Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider;

  private final Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider;

  private final Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

  private final Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  /**
   * Supplies the named show_buttons flag. It is unboxed into the constructor's boolean, so a null
   * from this provider would throw NullPointerException in get.
   */
  private final Provider<Boolean> showButtonsProvider;

  public TermsOfUseActivityViewModel_Factory(
      Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider,
      Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider,
      Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<Boolean> showButtonsProvider) {
    this.setDisclaimerAcceptedInteractorProvider = setDisclaimerAcceptedInteractorProvider;
    this.isNeedSlideShowInteractorProvider = isNeedSlideShowInteractorProvider;
    this.isFirstTimeCompleteInteractorProvider = isFirstTimeCompleteInteractorProvider;
    this.updateInfoStatusInteractorProvider = updateInfoStatusInteractorProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.showButtonsProvider = showButtonsProvider;
  }

  @Override
  public TermsOfUseActivityViewModel get() {
    // Each provider is resolved at call time rather than cached, so two calls can receive
    // different dependency instances if the providers are unscoped.
    return newInstance(setDisclaimerAcceptedInteractorProvider.get(), isNeedSlideShowInteractorProvider.get(), isFirstTimeCompleteInteractorProvider.get(), updateInfoStatusInteractorProvider.get(), isUserCandidateInteractorProvider.get(), showButtonsProvider.get());
  }

  /**
   * A static entry point that only stores the providers. Nothing is resolved until get is called.
   */
  public static TermsOfUseActivityViewModel_Factory create(
      Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider,
      Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider,
      Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<Boolean> showButtonsProvider) {
    return new TermsOfUseActivityViewModel_Factory(setDisclaimerAcceptedInteractorProvider, isNeedSlideShowInteractorProvider, isFirstTimeCompleteInteractorProvider, updateInfoStatusInteractorProvider, isUserCandidateInteractorProvider, showButtonsProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold the dependencies. get delegates
   * here, so constructor wiring lives in one place.
   */
  public static TermsOfUseActivityViewModel newInstance(
      SetDisclaimerAcceptedInteractor setDisclaimerAcceptedInteractor,
      IsNeedSlideShowInteractor isNeedSlideShowInteractor,
      IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor,
      UpdateInfoStatusInteractor updateInfoStatusInteractor,
      IsUserCandidateInteractor isUserCandidateInteractor, boolean showButtons) {
    return new TermsOfUseActivityViewModel(setDisclaimerAcceptedInteractor, isNeedSlideShowInteractor, isFirstTimeCompleteInteractor, updateInfoStatusInteractor, isUserCandidateInteractor, showButtons);
  }
}

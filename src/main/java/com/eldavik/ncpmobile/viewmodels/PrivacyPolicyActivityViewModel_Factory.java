/*
 * Dagger factory for PrivacyPolicyActivityViewModel. create wraps a GetPrivacyUrlInteractor
 * provider. get() asks that provider for an interactor on each call and hands it to newInstance,
 * which calls the injected constructor.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetPrivacyUrlInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyActivityViewModel_Factory implements Factory<PrivacyPolicyActivityViewModel> {
  private final Provider<GetPrivacyUrlInteractor> getPrivacyUrlInteractorProvider;

  public PrivacyPolicyActivityViewModel_Factory(
      Provider<GetPrivacyUrlInteractor> getPrivacyUrlInteractorProvider) {
    this.getPrivacyUrlInteractorProvider = getPrivacyUrlInteractorProvider;
  }

  @Override
  public PrivacyPolicyActivityViewModel get() {
    // Every call returns a new view model. Any sharing of the interactor depends on how its
    // provider is scoped.
    return newInstance(getPrivacyUrlInteractorProvider.get());
  }

  public static PrivacyPolicyActivityViewModel_Factory create(
      Provider<GetPrivacyUrlInteractor> getPrivacyUrlInteractorProvider) {
    return new PrivacyPolicyActivityViewModel_Factory(getPrivacyUrlInteractorProvider);
  }

  public static PrivacyPolicyActivityViewModel newInstance(
      GetPrivacyUrlInteractor getPrivacyUrlInteractor) {
    return new PrivacyPolicyActivityViewModel(getPrivacyUrlInteractor);
  }
}

/*
 * Supplies GetReferAFriendFallbackData instances to Dagger. The factory keeps a Provider of
 * GetCurrentLanguageCodeInteractor. Each get() resolves that provider and passes the result to
 * newInstance, so every call yields a new object. create() wraps a provider in a fresh factory,
 * and newInstance() builds the object straight from an interactor the caller already has.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferAFriendFallbackData_Factory implements Factory<GetReferAFriendFallbackData> {
  private final Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  public GetReferAFriendFallbackData_Factory(
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
  }

  /**
   * The provider is asked again on every call, so whether instances are shared depends on how that
   * provider is scoped.
   */
  @Override
  public GetReferAFriendFallbackData get() {
    return newInstance(getCurrentLanguageCodeInteractorProvider.get());
  }

  public static GetReferAFriendFallbackData_Factory create(
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    return new GetReferAFriendFallbackData_Factory(getCurrentLanguageCodeInteractorProvider);
  }

  public static GetReferAFriendFallbackData newInstance(
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
    return new GetReferAFriendFallbackData(getCurrentLanguageCodeInteractor);
  }
}

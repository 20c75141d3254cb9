/*
 * Builds GetFirstNameInteractor objects for Dagger from providers for the original and the custom
 * first name interactors. get() asks both providers for a value and passes the results in that
 * order to newInstance, which calls the constructor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstNameInteractor_Factory implements Factory<GetFirstNameInteractor> {
  /**
   * The two provider fields have different types, so passing them in the wrong order would not
   * compile. Still, the constructor order (original first, custom second) decides which value the
   * combiner treats as the override.
   */
  private final Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider;

  private final Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider;

  public GetFirstNameInteractor_Factory(Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider,
      Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider) {
    this.getOriginalFirstNameInteractorProvider = getOriginalFirstNameInteractorProvider;
    this.getCustomFirstNameInteractorProvider = getCustomFirstNameInteractorProvider;
  }

  @Override
  public GetFirstNameInteractor get() {
    // A new GetFirstNameInteractor is made on each call. Its two sub-interactors are separate
    // objects unless their providers are scoped.
    return newInstance(getOriginalFirstNameInteractorProvider.get(), getCustomFirstNameInteractorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static GetFirstNameInteractor_Factory create(Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider, Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider) {
    return new GetFirstNameInteractor_Factory(getOriginalFirstNameInteractorProvider, getCustomFirstNameInteractorProvider);
  }

  /**
   * For callers that already hold both sub-interactors.
   */
  public static GetFirstNameInteractor newInstance(GetOriginalFirstNameInteractor getOriginalFirstNameInteractor, GetCustomFirstNameInteractor getCustomFirstNameInteractor) {
    return new GetFirstNameInteractor(getOriginalFirstNameInteractor, getCustomFirstNameInteractor);
  }
}

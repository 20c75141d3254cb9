/*
 * Dagger factory for GetComboSurveysInteractor. On each get() it resolves the URL, timeout and
 * UPC-acceptability providers and passes the Gson provider through unresolved, because the
 * interactor takes a Provider<Gson>. create() and the constructor only store the four providers,
 * so no dependency is built until get() runs. The interactor's class is package-private, so this
 * factory is only usable from code in the same package.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetComboSurveysInteractor_Factory implements Factory<GetComboSurveysInteractor> {
  /**
   * Kept as a provider and handed to the interactor as is; get() in the interactor asks it for a
   * Gson once per call.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Resolved on each get(), so every interactor holds whatever instance this provider yields at
   * that moment.
   */
  private final Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider;

  private final Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider;

  private final Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider;

  public GetComboSurveysInteractor_Factory(Provider<Gson> gsonProvider,
      Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider,
      Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider,
      Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider) {
    this.gsonProvider = gsonProvider;
    this.getNlsUrlInteractorProvider = getNlsUrlInteractorProvider;
    this.getNlsTimeoutInteractorProvider = getNlsTimeoutInteractorProvider;
    this.isUpcAcceptableInteractorProvider = isUpcAcceptableInteractorProvider;
  }

  @Override
  public GetComboSurveysInteractor get() {
    // Resolves three of the providers and forwards gsonProvider as is, matching newInstance's
    // parameter types.
    return newInstance(gsonProvider, getNlsUrlInteractorProvider.get(), getNlsTimeoutInteractorProvider.get(), isUpcAcceptableInteractorProvider.get());
  }

  public static GetComboSurveysInteractor_Factory create(Provider<Gson> gsonProvider,
      Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider,
      Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider,
      Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider) {
    return new GetComboSurveysInteractor_Factory(gsonProvider, getNlsUrlInteractorProvider, getNlsTimeoutInteractorProvider, isUpcAcceptableInteractorProvider);
  }

  public static GetComboSurveysInteractor newInstance(Provider<Gson> gsonProvider,
      GetNlsUrlInteractor getNlsUrlInteractor, GetNlsTimeoutInteractor getNlsTimeoutInteractor,
      IsUpcAcceptableInteractor isUpcAcceptableInteractor) {
    return new GetComboSurveysInteractor(gsonProvider, getNlsUrlInteractor, getNlsTimeoutInteractor, isUpcAcceptableInteractor);
  }
}

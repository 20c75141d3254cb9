/*
 * Dagger factory for GetUpcSurveysInteractor, holding providers for Gson, the NLS url and timeout
 * readers, and the upc acceptability check. get resolves the three interactor providers once per
 * call. It forwards the Gson provider itself, because the interactor takes a Provider<Gson> and
 * asks it for a Gson each time it runs.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpcSurveysInteractor_Factory implements Factory<GetUpcSurveysInteractor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider;

  private final Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider;

  private final Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider;

  public GetUpcSurveysInteractor_Factory(Provider<Gson> gsonProvider,
      Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider,
      Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider,
      Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider) {
    this.gsonProvider = gsonProvider;
    this.getNlsUrlInteractorProvider = getNlsUrlInteractorProvider;
    this.getNlsTimeoutInteractorProvider = getNlsTimeoutInteractorProvider;
    this.isUpcAcceptableInteractorProvider = isUpcAcceptableInteractorProvider;
  }

  @Override
  public GetUpcSurveysInteractor get() {
    // Each call resolves collaborators from the providers and builds a new interactor around them.
    return newInstance(gsonProvider, getNlsUrlInteractorProvider.get(), getNlsTimeoutInteractorProvider.get(), isUpcAcceptableInteractorProvider.get());
  }

  public static GetUpcSurveysInteractor_Factory create(Provider<Gson> gsonProvider,
      Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider,
      Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider,
      Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider) {
    return new GetUpcSurveysInteractor_Factory(gsonProvider, getNlsUrlInteractorProvider, getNlsTimeoutInteractorProvider, isUpcAcceptableInteractorProvider);
  }

  /**
   * Builds the interactor directly from collaborators that are already resolved; only Gson is
   * still passed as a provider.
   */
  public static GetUpcSurveysInteractor newInstance(Provider<Gson> gsonProvider,
      GetNlsUrlInteractor getNlsUrlInteractor, GetNlsTimeoutInteractor getNlsTimeoutInteractor,
      IsUpcAcceptableInteractor isUpcAcceptableInteractor) {
    return new GetUpcSurveysInteractor(gsonProvider, getNlsUrlInteractor, getNlsTimeoutInteractor, isUpcAcceptableInteractor);
  }
}

/*
 * Builds GetReceiptDetailsInteractor for the dependency graph from four providers, one per
 * constructor argument. create stores the providers, and get resolves each provider on every call
 * and hands the results to newInstance, which alone invokes the constructor. Each get therefore
 * yields a new interactor, whose collaborators are shared or fresh according to each provider's
 * own scoping.
 */
package com.eldavik.ncpmobile.interactors.receipt;

import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.network.ReceiptService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptDetailsInteractor_Factory
    implements Factory<GetReceiptDetailsInteractor> {
  /**
   * Providers are kept unresolved so that nothing is built until get is called.
   */
  private final Provider<ReceiptService> receiptServiceProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private final Provider<GetCurrentLanguageCodeInteractor>
      getCurrentLanguageCodeInteractorProvider;

  public GetReceiptDetailsInteractor_Factory(
      Provider<ReceiptService> receiptServiceProvider, Provider<GetUsernameInteractor> getUsernameInteractorProvider, Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider, Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    this.receiptServiceProvider = receiptServiceProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
  }

  @Override
  public GetReceiptDetailsInteractor get() {
    // Argument order here must match newInstance and the interactor constructor: service,
    // username, token, then language interactor.
    return newInstance(
        receiptServiceProvider.get(),
        getUsernameInteractorProvider.get(),
        getAuthTokenInteractorProvider.get(),
        getCurrentLanguageCodeInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only stores the four providers and
   * resolves none of them.
   */
  public static GetReceiptDetailsInteractor_Factory create(
      Provider<ReceiptService> receiptServiceProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    return new GetReceiptDetailsInteractor_Factory(
        receiptServiceProvider,
        getUsernameInteractorProvider,
        getAuthTokenInteractorProvider,
        getCurrentLanguageCodeInteractorProvider);
  }

  /**
   * Takes already-resolved instances, so a caller holding concrete collaborators can build the
   * interactor without going through providers.
   */
  public static GetReceiptDetailsInteractor newInstance(
      ReceiptService receiptService,
      GetUsernameInteractor getUsernameInteractor,
      GetAuthTokenInteractor getAuthTokenInteractor,
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
    return new GetReceiptDetailsInteractor(
        receiptService,
        getUsernameInteractor,
        getAuthTokenInteractor,
        getCurrentLanguageCodeInteractor);
  }
}

/*
 * Builds GetReceiptHistoryInteractor for the dependency graph from four providers, one per
 * constructor argument. create stores the providers, and get resolves each of them on every call
 * and passes the results to newInstance, the only caller of the constructor. A new interactor
 * comes out of each get, and whether its collaborators are shared depends on how each provider is
 * scoped.
 */
package com.eldavik.ncpmobile.interactors.receipt;

import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.network.ReceiptService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptHistoryInteractor_Factory
    implements Factory<GetReceiptHistoryInteractor> {
  /**
   * Held as providers rather than instances so that resolution is postponed until get runs.
   */
  private final Provider<ReceiptService> receiptServiceProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private final Provider<GetCurrentLanguageCodeInteractor>
      getCurrentLanguageCodeInteractorProvider;

  public GetReceiptHistoryInteractor_Factory(
      Provider<ReceiptService> receiptServiceProvider, Provider<GetUsernameInteractor> getUsernameInteractorProvider, Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider, Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    this.receiptServiceProvider = receiptServiceProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
  }

  @Override
  public GetReceiptHistoryInteractor get() {
    // Argument order must line up with newInstance and the interactor constructor: service,
    // username, token, then language interactor.
    return newInstance(
        receiptServiceProvider.get(),
        getUsernameInteractorProvider.get(),
        getAuthTokenInteractorProvider.get(),
        getCurrentLanguageCodeInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It wraps the four providers without
   * resolving any of them.
   */
  public static GetReceiptHistoryInteractor_Factory create(
      Provider<ReceiptService> receiptServiceProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    return new GetReceiptHistoryInteractor_Factory(
        receiptServiceProvider,
        getUsernameInteractorProvider,
        getAuthTokenInteractorProvider,
        getCurrentLanguageCodeInteractorProvider);
  }

  /**
   * Accepts resolved collaborators directly, letting callers that already hold them build the
   * interactor without providers.
   */
  public static GetReceiptHistoryInteractor newInstance(
      ReceiptService receiptService,
      GetUsernameInteractor getUsernameInteractor,
      GetAuthTokenInteractor getAuthTokenInteractor,
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
    return new GetReceiptHistoryInteractor(
        receiptService,
        getUsernameInteractor,
        getAuthTokenInteractor,
        getCurrentLanguageCodeInteractor);
  }
}

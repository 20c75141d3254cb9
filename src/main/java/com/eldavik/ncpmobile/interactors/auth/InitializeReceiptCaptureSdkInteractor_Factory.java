/*
 * Dagger factory for InitializeReceiptCaptureSdkInteractor that keeps one Provider for the
 * RCConfiguration and one for each of the five value interactors. get() resolves all six and hands
 * them to newInstance, which invokes the injected constructor, so each call yields a new
 * interactor. create() builds a factory from providers, and newInstance builds an interactor from
 * already resolved values. No configuration is written here; that happens only when the built
 * interactor's initialize() runs.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionPrivateKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link InitializeReceiptCaptureSdkInteractor}
 */
@SuppressWarnings("unchecked")
public final class InitializeReceiptCaptureSdkInteractor_Factory implements Factory<InitializeReceiptCaptureSdkInteractor> {

    /**
     * The RCConfiguration provider decides whether interactors from separate get() calls share one
     * configuration object. The factory passes along whatever that provider returns.
     */
    private final Provider<RCConfiguration> receiptCaptureConfigurationProvider;
    private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;
    private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;
    private final Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider;
    private final Provider<GetAmazonRekogntionKeyInteractor> getAmazonRekogntionKeyInteractorProvider;
    private final Provider<GetAmazonRekogntionPrivateKeyInteractor> getAmazonRekogntionPrivateKeyInteractorProvider;

    /**
     * Takes the six providers in the same order as the interactor constructor and only stores
     * them. No provider is called until get().
     */
    public InitializeReceiptCaptureSdkInteractor_Factory(final Provider<RCConfiguration> receiptCaptureConfigurationProvider,
                                                         final Provider<GetUsernameInteractor> getUsernameInteractorProvider,
                                                         final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
                                                         final Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider,
                                                         final Provider<GetAmazonRekogntionKeyInteractor> getAmazonRekogntionKeyInteractorProvider,
                                                         final Provider<GetAmazonRekogntionPrivateKeyInteractor> getAmazonRekogntionPrivateKeyInteractorProvider) {
        // Only assignments happen here, so a null provider is accepted and fails only when get()
        // calls it.
        this.receiptCaptureConfigurationProvider = receiptCaptureConfigurationProvider;
        this.getUsernameInteractorProvider = getUsernameInteractorProvider;
        this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
        this.getReceiptServiceUrlInteractorProvider = getReceiptServiceUrlInteractorProvider;
        this.getAmazonRekogntionKeyInteractorProvider = getAmazonRekogntionKeyInteractorProvider;
        this.getAmazonRekogntionPrivateKeyInteractorProvider = getAmazonRekogntionPrivateKeyInteractorProvider;
    }

    @Override
    public InitializeReceiptCaptureSdkInteractor get() {
        // Resolves providers in argument order: configuration, username, auth token, receipt URL,
        // then the two key interactors. The resolved interactors are passed as objects, so their
        // values are read later when initialize() runs, not here.
        return newInstance(receiptCaptureConfigurationProvider.get(),
                getUsernameInteractorProvider.get(),
                getAuthTokenInteractorProvider.get(),
                getReceiptServiceUrlInteractorProvider.get(),
                getAmazonRekogntionKeyInteractorProvider.get(),
                getAmazonRekogntionPrivateKeyInteractorProvider.get());
    }

    /**
     * Each call yields a separate factory bound to the given providers. Callers that need one
     * shared factory must keep the returned instance.
     */
    public static InitializeReceiptCaptureSdkInteractor_Factory create(final Provider<RCConfiguration> receiptCaptureConfigurationProvider,
                                                                       final Provider<GetUsernameInteractor> getUsernameInteractorProvider,
                                                                       final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
                                                                       final Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider,
                                                                       final Provider<GetAmazonRekogntionKeyInteractor> getAmazonRekogntionKeyInteractorProvider,
                                                                       final Provider<GetAmazonRekogntionPrivateKeyInteractor> getAmazonRekogntionPrivateKeyInteractorProvider) {
        return new InitializeReceiptCaptureSdkInteractor_Factory(receiptCaptureConfigurationProvider,
                getUsernameInteractorProvider,
                getAuthTokenInteractorProvider,
                getReceiptServiceUrlInteractorProvider,
                getAmazonRekogntionKeyInteractorProvider,
                getAmazonRekogntionPrivateKeyInteractorProvider);
    }

    /**
     * Direct construction path used by get(). Changing the interactor's constructor requires
     * matching edits here, in get(), in create() and in the provider fields.
     */
    public static InitializeReceiptCaptureSdkInteractor newInstance(final RCConfiguration receiptCaptureConfiguration,
                                                                    final GetUsernameInteractor getUsernameInteractor,
                                                                    final GetAuthTokenInteractor getAuthTokenInteractor,
                                                                    final GetReceiptServiceUrlInteractor getReceiptServiceUrlInteractor,
                                                                    final GetAmazonRekogntionKeyInteractor getAmazonRekogntionKeyInteractor,
                                                                    final GetAmazonRekogntionPrivateKeyInteractor getAmazonRekogntionPrivateKeyInteractor) {
        return new InitializeReceiptCaptureSdkInteractor(receiptCaptureConfiguration,
                getUsernameInteractor,
                getAuthTokenInteractor,
                getReceiptServiceUrlInteractor,
                getAmazonRekogntionKeyInteractor,
                getAmazonRekogntionPrivateKeyInteractor);
    }
}

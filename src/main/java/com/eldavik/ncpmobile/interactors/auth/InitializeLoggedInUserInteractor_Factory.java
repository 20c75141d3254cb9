/*
 * Dagger factory for InitializeLoggedInUserInteractor that holds providers for its two
 * dependencies. get() resolves both and passes them to newInstance, which calls the injected
 * constructor. create() builds a factory from a pair of providers.
 */
package com.eldavik.ncpmobile.interactors.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link InitializeLoggedInUserInteractor}
 */
@SuppressWarnings("unchecked")
public final class InitializeLoggedInUserInteractor_Factory implements Factory<InitializeLoggedInUserInteractor> {

    /**
     * Providers are kept unresolved, so each get() asks them again for the receipt SDK and
     * configure interactors.
     */
    private final Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider;
    private final Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider;

    public InitializeLoggedInUserInteractor_Factory(final Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider,
                                                    final Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider) {
        this.initializeReceiptCaptureSdkInteractorProvider = initializeReceiptCaptureSdkInteractorProvider;
        this.configureUrbanAirshipForLoggedInUserInteractorProvider = configureUrbanAirshipForLoggedInUserInteractorProvider;
    }

    @Override
    public InitializeLoggedInUserInteractor get() {
        // Resolves the SDK provider before the configure provider, matching constructor order, and
        // returns a new interactor on every call.
        return newInstance(initializeReceiptCaptureSdkInteractorProvider.get(),
                configureUrbanAirshipForLoggedInUserInteractorProvider.get());
    }

    /**
     * Returns a new factory per call, because each one carries its own pair of providers.
     */
    public static InitializeLoggedInUserInteractor_Factory create(final Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider,
                                                                  final Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider) {
        return new InitializeLoggedInUserInteractor_Factory(initializeReceiptCaptureSdkInteractorProvider, configureUrbanAirshipForLoggedInUserInteractorProvider);
    }

    /**
     * The interactor's constructor must keep these same two parameters in this order, since get()
     * relies on this method for construction.
     */
    public static InitializeLoggedInUserInteractor newInstance(final InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor,
                                                               final ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor) {
        return new InitializeLoggedInUserInteractor(initializeReceiptCaptureSdkInteractor, configureUrbanAirshipForLoggedInUserInteractor);
    }
}

/*
 * Sets up what a logged-in session needs by running the receipt-capture SDK initialization and
 * then the logged-in configure step. Both collaborators are supplied through constructor
 * injection.
 */
package com.eldavik.ncpmobile.interactors.auth;

import javax.inject.Inject;

/**
 * Interactor to initialize the proper components for a logged in user
 *
 * @see InitializeLoggedInUserInteractor_Factory
 */
public class InitializeLoggedInUserInteractor {

    private final InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor;
    private final ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor;

    @Inject
    public InitializeLoggedInUserInteractor(final InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor,
                                            final ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor) {

        this.initializeReceiptCaptureSdkInteractor = initializeReceiptCaptureSdkInteractor;
        this.configureUrbanAirshipForLoggedInUserInteractor = configureUrbanAirshipForLoggedInUserInteractor;

    }

    public void initialize() {
        // SDK setup runs before the configure step. An exception from the first call stops the
        // second from running, and initialize() returns nothing that reports either outcome.
        initializeReceiptCaptureSdkInteractor.initialize();
        configureUrbanAirshipForLoggedInUserInteractor.configure();

    }

}

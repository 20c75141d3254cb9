/*
 * Dagger factory for the logged-out configure interactor, which takes no constructor arguments.
 * get() builds a fresh interactor on every call, while create() returns one shared factory.
 */
package com.eldavik.ncpmobile.interactors.auth;

import dagger.internal.Factory;

/**
 * Factory for {@link ConfigureUrbanAirshipForLoggedOutUserInteractor}
 */
@SuppressWarnings("unchecked")
public final class ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory implements Factory<ConfigureUrbanAirshipForLoggedOutUserInteractor> {
    @Override
    public ConfigureUrbanAirshipForLoggedOutUserInteractor get() {
        return newInstance();
    }

    public static ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigureUrbanAirshipForLoggedOutUserInteractor newInstance() {
        return new ConfigureUrbanAirshipForLoggedOutUserInteractor();
    }

    /**
     * The holder class delays building the shared factory until create() first reads it. JVM class
     * initialization runs that construction once, even when the first calls happen concurrently.
     */
    private static final class InstanceHolder {
        private static final ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory INSTANCE = new ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory();
    }
}

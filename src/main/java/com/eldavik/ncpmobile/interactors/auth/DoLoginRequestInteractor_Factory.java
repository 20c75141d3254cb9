/*
 * Dagger factory for DoLoginRequestInteractor that holds one Provider per constructor dependency.
 * Each get() call pulls a value from all six providers and passes them, in constructor order, to
 * newInstance, which calls the injected constructor directly. create() wraps a set of providers in
 * a new factory. newInstance also lets code build the interactor from ready-made values without
 * any providers.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetCountryCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link DoLoginRequestInteractor}
 */
@SuppressWarnings("unchecked")
public final class DoLoginRequestInteractor_Factory implements Factory<DoLoginRequestInteractor> {

    /**
     * Providers are stored unresolved, so dependencies are looked up only when get() runs. Whether
     * a provider returns a shared object or a new one is decided by the binding that supplies it,
     * not by this factory.
     */
    private final Provider<NcpAuthService> ncpAuthServiceProvider;
    private final Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;
    private final Provider<GetUidInteractor> getUidInteractorProvider;
    private final Provider<GetCountryCodeInteractor> getCountryCodeInteractorProvider;
    private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;
    private final Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

    /**
     * Parameter order matches the interactor's constructor. All six provider types are distinct,
     * so passing them in the wrong order fails at compile time rather than at runtime.
     */
    public DoLoginRequestInteractor_Factory(final Provider<NcpAuthService> ncpAuthServiceProvider,
                                            final Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider,
                                            final Provider<GetUidInteractor> getUidInteractorProvider,
                                            final Provider<GetCountryCodeInteractor> getCountryCodeInteractorProvider,
                                            final Provider<EncryptAesStringAction> encryptAesStringActionProvider,
                                            final Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
        this.ncpAuthServiceProvider = ncpAuthServiceProvider;
        this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
        this.getUidInteractorProvider = getUidInteractorProvider;
        this.getCountryCodeInteractorProvider = getCountryCodeInteractorProvider;
        this.encryptAesStringActionProvider = encryptAesStringActionProvider;
        this.getEncryptionPasswordInteractorProvider = getEncryptionPasswordInteractorProvider;
    }

    @Override
    public DoLoginRequestInteractor get() {
        // Every call resolves all six providers in argument order and builds a new
        // DoLoginRequestInteractor, so the factory itself caches nothing. A provider that throws
        // stops construction before the constructor runs.
        return newInstance(ncpAuthServiceProvider.get(),
                getCurrentLanguageCodeInteractorProvider.get(),
                getUidInteractorProvider.get(),
                getCountryCodeInteractorProvider.get(),
                encryptAesStringActionProvider.get(),
                getEncryptionPasswordInteractorProvider.get());
    }

    /**
     * Returns a new factory on each call, because every factory carries its own set of providers.
     * Callers wanting a single factory must keep the returned instance.
     */
    public static DoLoginRequestInteractor_Factory create(final Provider<NcpAuthService> ncpAuthServiceProvider,
                                                          final Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider,
                                                          final Provider<GetUidInteractor> getUidInteractorProvider,
                                                          final Provider<GetCountryCodeInteractor> getCountryCodeInteractorProvider,
                                                          final Provider<EncryptAesStringAction> encryptAesStringActionProvider,
                                                          final Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
        return new DoLoginRequestInteractor_Factory(ncpAuthServiceProvider,
                getCurrentLanguageCodeInteractorProvider,
                getUidInteractorProvider,
                getCountryCodeInteractorProvider,
                encryptAesStringActionProvider,
                getEncryptionPasswordInteractorProvider);
    }

    /**
     * Builds the interactor straight from resolved dependencies, and get() goes through here. Any
     * change to the interactor's constructor signature must be mirrored in this method, in get(),
     * in create() and in the provider fields.
     */
    public static DoLoginRequestInteractor newInstance(final NcpAuthService ncpAuthService,
                                                       final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor,
                                                       final GetUidInteractor getUidInteractor,
                                                       final GetCountryCodeInteractor getCountryCodeInteractor,
                                                       final EncryptAesStringAction encryptAesStringAction,
                                                       final GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
        return new DoLoginRequestInteractor(ncpAuthService,
                getCurrentLanguageCodeInteractor,
                getUidInteractor,
                getCountryCodeInteractor,
                encryptAesStringAction,
                getEncryptionPasswordInteractor);
    }
}

/*
 * Builds TransformCurrentTripToXmlInteractor instances for Dagger. The factory holds six
 * providers. get resolves five of them into instances and passes the DAO provider itself on,
 * because the interactor's constructor takes a Provider of NcpMobileDao and resolves it only when
 * a trip is written. newInstance is the only call to the interactor's constructor, and the
 * argument order in get, create and newInstance follows that constructor.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger use this class as the Provider of the interactor.
 */
public final class TransformCurrentTripToXmlInteractor_Factory implements Factory<TransformCurrentTripToXmlInteractor> {
    private final Provider<ApplicationSession> applicationSessionProvider;

    private final Provider<CreateTripTagInteractor> createTripTagInteractorProvider;

    private final Provider<GetCurrentTripXmlIdInteractor> getCurrentTripXmlIdInteractorProvider;

    private final Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

    private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    /**
     * Unlike the other fields, this provider is forwarded unresolved to the interactor.
     */
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    /**
     * Stores the providers only, so no dependency is created while the factory is built.
     */
    public TransformCurrentTripToXmlInteractor_Factory(
            Provider<ApplicationSession> applicationSessionProvider,
            Provider<CreateTripTagInteractor> createTripTagInteractorProvider,
            Provider<GetCurrentTripXmlIdInteractor> getCurrentTripXmlIdInteractorProvider,
            Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider,
            Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
            Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.applicationSessionProvider = applicationSessionProvider;
        this.createTripTagInteractorProvider = createTripTagInteractorProvider;
        this.getCurrentTripXmlIdInteractorProvider = getCurrentTripXmlIdInteractorProvider;
        this.setCurrentTripXmlIdInteractorProvider = setCurrentTripXmlIdInteractorProvider;
        this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    @Override
    public TransformCurrentTripToXmlInteractor get() {
        // Each call creates a new interactor and asks the five resolved providers for values
        // again. Whether those values are shared depends on how they are scoped in the graph.
        return newInstance(
                applicationSessionProvider.get(),
                createTripTagInteractorProvider.get(),
                getCurrentTripXmlIdInteractorProvider.get(),
                setCurrentTripXmlIdInteractorProvider.get(),
                getActiveTripInteractorProvider.get(),
                ncpMobileDaoProvider);
    }

    /**
     * Static equivalent of the constructor, for callers that need a factory object.
     */
    public static TransformCurrentTripToXmlInteractor_Factory create(
            Provider<ApplicationSession> applicationSessionProvider,
            Provider<CreateTripTagInteractor> createTripTagInteractorProvider,
            Provider<GetCurrentTripXmlIdInteractor> getCurrentTripXmlIdInteractorProvider,
            Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider,
            Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
            Provider<NcpMobileDao> ncpMobileDaoProvider) {
        return new TransformCurrentTripToXmlInteractor_Factory(applicationSessionProvider, createTripTagInteractorProvider, getCurrentTripXmlIdInteractorProvider, setCurrentTripXmlIdInteractorProvider, getActiveTripInteractorProvider, ncpMobileDaoProvider);
    }

    /**
     * Constructs the interactor from dependencies already at hand, taking the DAO as a Provider to
     * match the interactor's constructor.
     */
    public static TransformCurrentTripToXmlInteractor newInstance(
            ApplicationSession applicationSession,
            CreateTripTagInteractor createTripTagInteractor,
            GetCurrentTripXmlIdInteractor getCurrentTripXmlIdInteractor,
            SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor,
            GetActiveTripInteractor getActiveTripInteractor,
            Provider<NcpMobileDao> ncpMobileDaoProvider) {
        return new TransformCurrentTripToXmlInteractor(
                applicationSession,
                createTripTagInteractor,
                getCurrentTripXmlIdInteractor,
                setCurrentTripXmlIdInteractor,
                getActiveTripInteractor,
                ncpMobileDaoProvider);
    }
}

/*
 * Builds `TutorialActivityViewModel` objects for Dagger from three interactor providers. The
 * providers are stored when the factory is made. On each `get()`, one value is pulled from each
 * provider and passed in a fixed order to the view model's constructor through `newInstance`.
 * `create` is the static way to make the factory, and `newInstance` builds a view model directly
 * from interactors the caller already holds.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNCPTutorialInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TutorialActivityViewModel_Factory implements Factory<TutorialActivityViewModel> {
    // Providers are stored and only read inside `get()`, so no interactor is resolved while the
    // factory is being built.
    private final Provider<GetNCPTutorialInteractor> getNCPTutorialInteractorProvider;

    private final Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider;

    private final Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

    public TutorialActivityViewModel_Factory(
            Provider<GetNCPTutorialInteractor> getNCPTutorialInteractorProvider,
            Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider,
            Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider) {
        this.getNCPTutorialInteractorProvider = getNCPTutorialInteractorProvider;
        this.updateInfoStatusInteractorProvider = updateInfoStatusInteractorProvider;
        this.fetchConfigurationInteractorProvider = fetchConfigurationInteractorProvider;
    }

    @Override
    public TutorialActivityViewModel get() {
        // Every call builds a new view model, but whether the three interactors are new or shared
        // depends on the providers behind them.
        return newInstance(getNCPTutorialInteractorProvider.get(), updateInfoStatusInteractorProvider.get(), fetchConfigurationInteractorProvider.get());
    }

    public static TutorialActivityViewModel_Factory create(
            Provider<GetNCPTutorialInteractor> getNCPTutorialInteractorProvider,
            Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider,
            Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider) {
        return new TutorialActivityViewModel_Factory(getNCPTutorialInteractorProvider, updateInfoStatusInteractorProvider, fetchConfigurationInteractorProvider);
    }

    // The argument order here must match the view model constructor: tutorial, info status, then
    // configuration interactor.
    public static TutorialActivityViewModel newInstance(
            GetNCPTutorialInteractor getNCPTutorialInteractor,
            UpdateInfoStatusInteractor updateInfoStatusInteractor,
            FetchConfigurationInteractor fetchConfigurationInteractor) {
        return new TutorialActivityViewModel(getNCPTutorialInteractor, updateInfoStatusInteractor, fetchConfigurationInteractor);
    }
}

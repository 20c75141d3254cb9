/*
 * Dagger factory for GetChooseQuestionInteractor, holding providers for the base-question-info
 * interactor and the question-element interactor. Nothing is resolved at construction. Each get
 * pulls one instance from each provider and builds a new question interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseQuestionInteractor_Factory implements Factory<GetChooseQuestionInteractor> {
    /**
     * Both fields are providers, so the dependencies are looked up at get time rather than when
     * the factory is created.
     */
    private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;
    private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

    public GetChooseQuestionInteractor_Factory(Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
                                               Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
        this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
        this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    }

    /**
     * Resolves the base-info provider first and then the element provider, matching the
     * constructor's parameter order.
     */
    @Override
    public GetChooseQuestionInteractor get() {
        return newInstance(populateBaseQuestionInfoInteractorProvider.get(), getQuestionElementInteractorProvider.get());
    }

    /**
     * Static creation that only stores the two providers.
     */
    public static GetChooseQuestionInteractor_Factory create(Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
                                                             Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
        return new GetChooseQuestionInteractor_Factory(populateBaseQuestionInfoInteractorProvider, getQuestionElementInteractorProvider);
    }

    /** Proxies {@link GetChooseQuestionInteractor#GetChooseQuestionInteractor(PopulateBaseQuestionInfoInteractor, GetQuestionElementInteractor)}. */
    public static GetChooseQuestionInteractor newInstance(PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
                                                          GetQuestionElementInteractor getQuestionElementInteractor) {
        // Builds the interactor directly from dependencies that have already been resolved.
        return new GetChooseQuestionInteractor(populateBaseQuestionInfoInteractor, getQuestionElementInteractor);
    }
}

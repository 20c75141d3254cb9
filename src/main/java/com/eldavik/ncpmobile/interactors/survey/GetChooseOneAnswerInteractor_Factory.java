/*
 * Dagger factory that builds GetChooseOneAnswerInteractor from a single
 * GetQuestionElementInteractor provider, resolving that provider on each get call.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseOneAnswerInteractor_Factory implements Factory<GetChooseOneAnswerInteractor> {
    private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

    public GetChooseOneAnswerInteractor_Factory(Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
        this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    }

    @Override
    public GetChooseOneAnswerInteractor get() {
        // Each call builds a new interactor with whatever instance the provider returns at that
        // moment.
        return newInstance(getQuestionElementInteractorProvider.get());
    }

    /**
     * Only wraps the provider. Nothing is resolved until get is called.
     */
    public static GetChooseOneAnswerInteractor_Factory create(Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
        return new GetChooseOneAnswerInteractor_Factory(getQuestionElementInteractorProvider);
    }

    /** Proxies {@link GetChooseOneAnswerInteractor#GetChooseOneAnswerInteractor(GetQuestionElementInteractor)}. */
    public static GetChooseOneAnswerInteractor newInstance(GetQuestionElementInteractor getQuestionElementInteractor) {
        // Builds the interactor directly from a dependency that has already been resolved.
        return new GetChooseOneAnswerInteractor(getQuestionElementInteractor);
    }
}

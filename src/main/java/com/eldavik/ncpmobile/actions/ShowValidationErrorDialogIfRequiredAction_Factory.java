/*
 * Builds ShowValidationErrorDialogIfRequiredAction objects for Dagger, passing each one a message
 * interactor taken from a Provider.
 */
package com.eldavik.ncpmobile.actions;

import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowValidationErrorDialogIfRequiredAction_Factory implements Factory<ShowValidationErrorDialogIfRequiredAction> {
    /**
     * Unlike the no-argument factories, this one keeps a Provider rather than a value, so nothing
     * is resolved until get() runs.
     */
    private final Provider<AssembleValidationErrorMessageInteractor> assembleValidationErrorMessageInteractorProvider;

    public ShowValidationErrorDialogIfRequiredAction_Factory(Provider<AssembleValidationErrorMessageInteractor> assembleValidationErrorMessageInteractorProvider) {
        this.assembleValidationErrorMessageInteractorProvider = assembleValidationErrorMessageInteractorProvider;
    }

    @Override
    public ShowValidationErrorDialogIfRequiredAction get() {
        // A new action is made on each call, and it receives whatever object the provider yields
        // at that moment, so whether actions share one interactor depends on the provider's scope.
        return newInstance(assembleValidationErrorMessageInteractorProvider.get());
    }

    /**
     * Each call makes a new factory rather than returning a shared one, because every factory is
     * tied to its own provider.
     */
    public static ShowValidationErrorDialogIfRequiredAction_Factory create(Provider<AssembleValidationErrorMessageInteractor> assembleValidationErrorMessageInteractorProvider) {
        return new ShowValidationErrorDialogIfRequiredAction_Factory(assembleValidationErrorMessageInteractorProvider);
    }

    public static ShowValidationErrorDialogIfRequiredAction newInstance(AssembleValidationErrorMessageInteractor assembleValidationErrorMessageInteractor) {
        return new ShowValidationErrorDialogIfRequiredAction(assembleValidationErrorMessageInteractor);
    }
}

/*
 * Builds CreateUpcrTagInteractor instances for Dagger from seven providers, one for each
 * constructor parameter. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get pulls one value from every provider and hands them to newInstance
 * in the order the CreateUpcrTagInteractor constructor expects. newInstance is the single place
 * that calls that constructor, so a change to its parameter list must be mirrored in the fields,
 * in both factory methods and in get.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString;
import com.eldavik.ncpmobile.interactors.GS1Interactor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger use this class wherever a Provider of the interactor is needed.
 */
public final class CreateUpcrTagInteractor_Factory implements Factory<CreateUpcrTagInteractor> {
    /**
     * Each provider field is final and is set once in the constructor; this one supplies the
     * deal-tag writer used when an item is a promotion.
     */
    private final Provider<CreateDealTagInteractor> createDealTagInteractorProvider;

    private final Provider<CreateStxTagInteractor> createStxTagInteractorProvider;

    /**
     * Supplies the configuration read that decides whether the second UPCR tag for a code-book
     * barcode can be written.
     */
    private final Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

    private final Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;

    private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

    private final Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider;

    private final Provider<GS1Interactor> gs1InteractorProvider;

    /**
     * Keeps the providers without calling them, so building the factory creates no dependency.
     */
    public CreateUpcrTagInteractor_Factory(
            Provider<CreateDealTagInteractor> createDealTagInteractorProvider,
            Provider<CreateStxTagInteractor> createStxTagInteractorProvider,
            Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider,
            Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
            Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
            Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider,
            Provider<GS1Interactor> gs1InteractorProvider) {
        this.createDealTagInteractorProvider = createDealTagInteractorProvider;
        this.createStxTagInteractorProvider = createStxTagInteractorProvider;
        this.getShowCbOptionInteractorProvider = getShowCbOptionInteractorProvider;
        this.getUsesNsdo2InteractorProvider = getUsesNsdo2InteractorProvider;
        this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
        this.transformDollarsDoubleToCentsStringProvider = transformDollarsDoubleToCentsStringProvider;
        this.gs1InteractorProvider = gs1InteractorProvider;
    }

    @Override
    public CreateUpcrTagInteractor get() {
        // Each call resolves all seven providers again and constructs a new interactor. Whether
        // the dependencies themselves are shared between interactors depends on how those
        // providers are scoped.
        return newInstance(
                createDealTagInteractorProvider.get(),
                createStxTagInteractorProvider.get(),
                getShowCbOptionInteractorProvider.get(),
                getUsesNsdo2InteractorProvider.get(),
                isNsd02CodeActionProvider.get(),
                transformDollarsDoubleToCentsStringProvider.get(),
                gs1InteractorProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, for places that need a factory
     * object rather than an interactor.
     */
    public static CreateUpcrTagInteractor_Factory create(
            Provider<CreateDealTagInteractor> createDealTagInteractorProvider,
            Provider<CreateStxTagInteractor> createStxTagInteractorProvider,
            Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider,
            Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
            Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
            Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider,
            Provider<GS1Interactor> gs1InteractorProvider) {
        // Arguments are passed straight through in the same order as the constructor parameters.
        return new CreateUpcrTagInteractor_Factory(createDealTagInteractorProvider, createStxTagInteractorProvider, getShowCbOptionInteractorProvider, getUsesNsdo2InteractorProvider, isNsd02CodeActionProvider, transformDollarsDoubleToCentsStringProvider, gs1InteractorProvider);
    }

    /**
     * Builds an interactor directly from dependencies that are already resolved, bypassing the
     * providers. Arguments are forwarded in constructor order.
     */
    public static CreateUpcrTagInteractor newInstance(
            CreateDealTagInteractor createDealTagInteractor,
            CreateStxTagInteractor createStxTagInteractor,
            GetShowCbOptionInteractor getShowCbOptionInteractor,
            GetUsesNsdo2Interactor getUsesNsdo2Interactor,
            IsNsd02CodeAction isNsd02CodeAction,
            TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString,
            GS1Interactor gs1Interactor) {
        return new CreateUpcrTagInteractor(
                createDealTagInteractor,
                createStxTagInteractor,
                getShowCbOptionInteractor,
                getUsesNsdo2Interactor,
                isNsd02CodeAction,
                transformDollarsDoubleToCentsString,
                gs1Interactor);
    }
}

/*
 * Builds GetPageActionDataInteractor objects for Dagger from twelve Providers, one for each
 * constructor dependency. create() or the constructor stores the providers. Each get() calls every
 * provider once, in a fixed order, and passes the results to newInstance(), which calls the
 * interactor's constructor directly. The factory's only state is the twelve final provider
 * references, so one factory can serve every request. Whether a get() call receives new or reused
 * dependencies depends only on how each provider behaves.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory contract: get() must produce a fully built GetPageActionDataInteractor each
 * time it is called.
 */
public final class GetPageActionDataInteractor_Factory implements Factory<GetPageActionDataInteractor> {
  /**
   * Supplies the first constructor argument. The remaining fields follow the same order as the
   * interactor's constructor parameters.
   */
  private final Provider<DetermineContentPageTypeInteractor> determineContentPageTypeInteractorProvider;

  private final Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider;

  private final Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider;

  private final Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider;

  private final Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider;

  private final Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider;

  private final Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider;

  private final Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider;

  private final Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider;

  private final Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider;

  private final Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider;

  /**
   * Supplies the twelfth and last constructor argument. Its declaration wraps onto two lines only
   * because the name is long.
   */
  private final Provider<GetElementHasPassBackFlagInteractor>
      getElementHasPassBackFlagInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory never builds any
   * dependency.
   */
  public GetPageActionDataInteractor_Factory(
      Provider<DetermineContentPageTypeInteractor> determineContentPageTypeInteractorProvider,
      Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider,
      Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider,
      Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider,
      Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider,
      Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider,
      Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider,
      Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider,
      Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider,
      Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider,
      Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider,
      Provider<GetElementHasPassBackFlagInteractor> getElementHasPassBackFlagInteractorProvider) {
    // Plain assignments with no null checks. A null provider fails only later, when get() calls
    // it.
    this.determineContentPageTypeInteractorProvider = determineContentPageTypeInteractorProvider;
    this.getChooseOneAnswerInteractorProvider = getChooseOneAnswerInteractorProvider;
    this.getChooseOneImageAnswerInteractorProvider = getChooseOneImageAnswerInteractorProvider;
    this.getChooseManyAnswerInteractorProvider = getChooseManyAnswerInteractorProvider;
    this.getChooseManyImageAnswerInteractorProvider = getChooseManyImageAnswerInteractorProvider;
    this.getEssayAnswerInteractorProvider = getEssayAnswerInteractorProvider;
    this.getUploadImageAnswerInteractorProvider = getUploadImageAnswerInteractorProvider;
    this.getDragAndDropAnswerInteractorProvider = getDragAndDropAnswerInteractorProvider;
    this.getSliderAnswerInteractorProvider = getSliderAnswerInteractorProvider;
    this.getFillInAnswerInteractorProvider = getFillInAnswerInteractorProvider;
    this.getMatrixAnswerInteractorProvider = getMatrixAnswerInteractorProvider;
    this.getElementHasPassBackFlagInteractorProvider = getElementHasPassBackFlagInteractorProvider;
  }

  /**
   * Called by Dagger whenever a GetPageActionDataInteractor is needed.
   */
  @Override
  public GetPageActionDataInteractor get() {
    // Calls each provider in declaration order, so any side effects of resolving a dependency
    // happen in this order. Every parameter has a distinct type, so a reordering that does not
    // match the interactor's constructor fails to compile instead of silently swapping arguments.
    return newInstance(
        determineContentPageTypeInteractorProvider.get(),
        getChooseOneAnswerInteractorProvider.get(),
        getChooseOneImageAnswerInteractorProvider.get(),
        getChooseManyAnswerInteractorProvider.get(),
        getChooseManyImageAnswerInteractorProvider.get(),
        getEssayAnswerInteractorProvider.get(),
        getUploadImageAnswerInteractorProvider.get(),
        getDragAndDropAnswerInteractorProvider.get(),
        getSliderAnswerInteractorProvider.get(),
        getFillInAnswerInteractorProvider.get(),
        getMatrixAnswerInteractorProvider.get(),
        getElementHasPassBackFlagInteractorProvider.get());
  }

  /**
   * Static entry point used to wire this factory. It is equivalent to calling the public
   * constructor with the same twelve providers.
   */
  public static GetPageActionDataInteractor_Factory create(
      Provider<DetermineContentPageTypeInteractor> determineContentPageTypeInteractorProvider,
      Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider,
      Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider,
      Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider,
      Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider,
      Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider,
      Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider,
      Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider,
      Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider,
      Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider,
      Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider,
      Provider<GetElementHasPassBackFlagInteractor> getElementHasPassBackFlagInteractorProvider) {
    // Returns a new factory on every call. Unlike a no-argument factory, there is no shared
    // instance, because each call can bring different providers.
    return new GetPageActionDataInteractor_Factory(
        determineContentPageTypeInteractorProvider,
        getChooseOneAnswerInteractorProvider,
        getChooseOneImageAnswerInteractorProvider,
        getChooseManyAnswerInteractorProvider,
        getChooseManyImageAnswerInteractorProvider,
        getEssayAnswerInteractorProvider,
        getUploadImageAnswerInteractorProvider,
        getDragAndDropAnswerInteractorProvider,
        getSliderAnswerInteractorProvider,
        getFillInAnswerInteractorProvider,
        getMatrixAnswerInteractorProvider,
        getElementHasPassBackFlagInteractorProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved, so a caller that holds the
   * twelve objects can skip the providers.
   */
  public static GetPageActionDataInteractor newInstance(
      DetermineContentPageTypeInteractor determineContentPageTypeInteractor,
      GetChooseOneAnswerInteractor getChooseOneAnswerInteractor,
      GetChooseOneImageAnswerInteractor getChooseOneImageAnswerInteractor,
      GetChooseManyAnswerInteractor getChooseManyAnswerInteractor,
      GetChooseManyImageAnswerInteractor getChooseManyImageAnswerInteractor,
      GetEssayAnswerInteractor getEssayAnswerInteractor,
      GetUploadImageAnswerInteractor getUploadImageAnswerInteractor,
      GetDragAndDropAnswerInteractor getDragAndDropAnswerInteractor,
      GetSliderAnswerInteractor getSliderAnswerInteractor,
      GetFillInAnswerInteractor getFillInAnswerInteractor,
      GetMatrixAnswerInteractor getMatrixAnswerInteractor,
      GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor) {
    // Passes the arguments straight through in the constructor's parameter order. This is the only
    // place in this class where the interactor is actually created.
    return new GetPageActionDataInteractor(
        determineContentPageTypeInteractor,
        getChooseOneAnswerInteractor,
        getChooseOneImageAnswerInteractor,
        getChooseManyAnswerInteractor,
        getChooseManyImageAnswerInteractor,
        getEssayAnswerInteractor,
        getUploadImageAnswerInteractor,
        getDragAndDropAnswerInteractor,
        getSliderAnswerInteractor,
        getFillInAnswerInteractor,
        getMatrixAnswerInteractor,
        getElementHasPassBackFlagInteractor);
  }
}

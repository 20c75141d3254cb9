/*
 * Supplies CodeBookFragmentViewModel instances through Dagger's Factory contract from a code book
 * interactor provider and an Integer provider for the parent product id. get resolves both and
 * passes them to newInstance, which calls the constructor.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeBookFragmentViewModel_Factory implements Factory<CodeBookFragmentViewModel> {
  private final Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

  /**
   * Boxed Integer because Provider needs a reference type; newInstance unboxes it into the int
   * parameter, so a null from this provider throws a NullPointerException.
   */
  private final Provider<Integer> parentProductIdProvider;

  public CodeBookFragmentViewModel_Factory(
      Provider<GetCodeBookInteractor> getCodeBookInteractorProvider,
      Provider<Integer> parentProductIdProvider) {
    this.getCodeBookInteractorProvider = getCodeBookInteractorProvider;
    this.parentProductIdProvider = parentProductIdProvider;
  }

  @Override
  public CodeBookFragmentViewModel get() {
    return newInstance(getCodeBookInteractorProvider.get(), parentProductIdProvider.get());
  }

  public static CodeBookFragmentViewModel_Factory create(
      Provider<GetCodeBookInteractor> getCodeBookInteractorProvider,
      Provider<Integer> parentProductIdProvider) {
    return new CodeBookFragmentViewModel_Factory(getCodeBookInteractorProvider, parentProductIdProvider);
  }

  public static CodeBookFragmentViewModel newInstance(GetCodeBookInteractor getCodeBookInteractor,
      int parentProductId) {
    return new CodeBookFragmentViewModel(getCodeBookInteractor, parentProductId);
  }
}

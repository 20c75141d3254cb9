/*
 * Builds EditCustomerNameDialogFragmentViewModel instances for Dagger from two providers, one for
 * reading the first name and one for setting it. get() resolves both providers on every call and
 * builds a fresh view model through newInstance(). newInstance() can also be called directly with
 * concrete interactors.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.SetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerNameDialogFragmentViewModel_Factory implements Factory<EditCustomerNameDialogFragmentViewModel> {
  private final Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;

  private final Provider<SetCustomFirstNameInteractor> setCustomFirstNameInteractorProvider;

  /**
   * The two provider types differ, so arguments passed in the wrong order fail to compile.
   */
  public EditCustomerNameDialogFragmentViewModel_Factory(
      Provider<GetFirstNameInteractor> getFirstNameInteractorProvider,
      Provider<SetCustomFirstNameInteractor> setCustomFirstNameInteractorProvider) {
    this.getFirstNameInteractorProvider = getFirstNameInteractorProvider;
    this.setCustomFirstNameInteractorProvider = setCustomFirstNameInteractorProvider;
  }

  @Override
  public EditCustomerNameDialogFragmentViewModel get() {
    // No members injection follows construction. The view model gets both interactors only through
    // its constructor.
    return newInstance(getFirstNameInteractorProvider.get(), setCustomFirstNameInteractorProvider.get());
  }

  public static EditCustomerNameDialogFragmentViewModel_Factory create(
      Provider<GetFirstNameInteractor> getFirstNameInteractorProvider,
      Provider<SetCustomFirstNameInteractor> setCustomFirstNameInteractorProvider) {
    return new EditCustomerNameDialogFragmentViewModel_Factory(getFirstNameInteractorProvider, setCustomFirstNameInteractorProvider);
  }

  public static EditCustomerNameDialogFragmentViewModel newInstance(
      GetFirstNameInteractor getFirstNameInteractor,
      SetCustomFirstNameInteractor setCustomFirstNameInteractor) {
    return new EditCustomerNameDialogFragmentViewModel(getFirstNameInteractor, setCustomFirstNameInteractor);
  }
}

/*
 * Creates CscoreInfoWebActivityViewModel instances for Dagger in two steps. First the constructor
 * is given a value from one provider, then the members injector sets the field from a second
 * provider of the same interactor type. The field ends up holding the value from the second
 * provider.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetPanelistStatusUrlInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CscoreInfoWebActivityViewModel_Factory implements Factory<CscoreInfoWebActivityViewModel> {
  private final Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider;

  /**
   * This provider has the same type as the one above, so swapping the two in create() or in the
   * constructor still compiles. The order of the arguments matters.
   */
  private final Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlMembersInteractorProvider;

  public CscoreInfoWebActivityViewModel_Factory(
      Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider,
      Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlMembersInteractorProvider) {
    this.getPanelistStatusUrlInteractorProvider = getPanelistStatusUrlInteractorProvider;
    this.getPanelistStatusUrlMembersInteractorProvider = getPanelistStatusUrlMembersInteractorProvider;
  }

  @Override
  public CscoreInfoWebActivityViewModel get() {
    CscoreInfoWebActivityViewModel instance = newInstance(getPanelistStatusUrlInteractorProvider.get());
    // Runs after construction and overwrites the field the constructor has just set. If both
    // providers return the same object, the field's value does not change.
    CscoreInfoWebActivityViewModel_MembersInjector.injectGetPanelistStatusUrlInteractor(instance, getPanelistStatusUrlMembersInteractorProvider.get());
    return instance;
  }

  public static CscoreInfoWebActivityViewModel_Factory create(
      Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider,
      Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlMembersInteractorProvider) {
    return new CscoreInfoWebActivityViewModel_Factory(getPanelistStatusUrlInteractorProvider, getPanelistStatusUrlMembersInteractorProvider);
  }

  public static CscoreInfoWebActivityViewModel newInstance(
      GetPanelistStatusUrlInteractor getPanelistStatusUrlInteractor) {
    return new CscoreInfoWebActivityViewModel(getPanelistStatusUrlInteractor);
  }
}

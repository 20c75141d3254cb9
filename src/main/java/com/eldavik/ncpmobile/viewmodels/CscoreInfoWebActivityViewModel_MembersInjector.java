/*
 * Sets the status URL interactor field on an existing CscoreInfoWebActivityViewModel. This is done
 * either through an injector instance that wraps a provider, or through the static helper given a
 * ready value.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetPanelistStatusUrlInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CscoreInfoWebActivityViewModel_MembersInjector implements MembersInjector<CscoreInfoWebActivityViewModel> {
  private final Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider;

  public CscoreInfoWebActivityViewModel_MembersInjector(
      Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider) {
    this.getPanelistStatusUrlInteractorProvider = getPanelistStatusUrlInteractorProvider;
  }

  public static MembersInjector<CscoreInfoWebActivityViewModel> create(
      Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider) {
    return new CscoreInfoWebActivityViewModel_MembersInjector(getPanelistStatusUrlInteractorProvider);
  }

  @Override
  public void injectMembers(CscoreInfoWebActivityViewModel instance) {
    // Resolves the provider on every call, so injecting the same view model twice may assign a
    // different object each time.
    injectGetPanelistStatusUrlInteractor(instance, getPanelistStatusUrlInteractorProvider.get());
  }

  public static void injectGetPanelistStatusUrlInteractor(CscoreInfoWebActivityViewModel instance,
      GetPanelistStatusUrlInteractor getPanelistStatusUrlInteractor) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the view model.
    instance.getPanelistStatusUrlInteractor = getPanelistStatusUrlInteractor;
  }
}

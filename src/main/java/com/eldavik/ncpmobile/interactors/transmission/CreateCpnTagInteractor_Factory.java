/*
 * Supplies CreateCpnTagInteractor instances to Dagger. create() or the constructor keeps the
 * single converter provider, which is asked for a value only in get(); get() passes the result to
 * newInstance(). newInstance() can also be used on its own with a converter already in hand.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCpnTagInteractor_Factory implements Factory<CreateCpnTagInteractor> {
  private final Provider<TransformDollarsDoubleToCentsString>
      transformDollarsDoubleToCentsStringProvider;

  public CreateCpnTagInteractor_Factory(
      Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider) {
    this.transformDollarsDoubleToCentsStringProvider =
        transformDollarsDoubleToCentsStringProvider;
  }

  @Override
  public CreateCpnTagInteractor get() {
    // Each call builds a new interactor and asks the provider again.
    return newInstance(transformDollarsDoubleToCentsStringProvider.get());
  }

  public static CreateCpnTagInteractor_Factory create(
      Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider) {
    return new CreateCpnTagInteractor_Factory(transformDollarsDoubleToCentsStringProvider);
  }

  public static CreateCpnTagInteractor newInstance(
      TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString) {
    return new CreateCpnTagInteractor(transformDollarsDoubleToCentsString);
  }
}

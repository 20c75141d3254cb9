/*
 * Supplies CreateAmtTagInteractor instances to Dagger from one provider that it resolves lazily.
 * create() and the constructor only keep the provider, while get() fetches the converter and hands
 * it to newInstance(). Callers can also use newInstance() on its own to build the interactor from
 * a converter they already hold.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAmtTagInteractor_Factory implements Factory<CreateAmtTagInteractor> {
  private final Provider<TransformDollarsDoubleToCentsString>
      transformDollarsDoubleToCentsStringProvider;

  public CreateAmtTagInteractor_Factory(
      Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider) {
    this.transformDollarsDoubleToCentsStringProvider =
        transformDollarsDoubleToCentsStringProvider;
  }

  @Override
  public CreateAmtTagInteractor get() {
    // A new interactor is built on every call, and whether the converter is reused depends on how
    // the provider is scoped.
    return newInstance(transformDollarsDoubleToCentsStringProvider.get());
  }

  public static CreateAmtTagInteractor_Factory create(
      Provider<TransformDollarsDoubleToCentsString> transformDollarsDoubleToCentsStringProvider) {
    return new CreateAmtTagInteractor_Factory(transformDollarsDoubleToCentsStringProvider);
  }

  public static CreateAmtTagInteractor newInstance(
      TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString) {
    return new CreateAmtTagInteractor(transformDollarsDoubleToCentsString);
  }
}

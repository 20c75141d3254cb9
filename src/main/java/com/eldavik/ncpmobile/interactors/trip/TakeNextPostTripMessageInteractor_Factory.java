/*
 * Dagger factory for the message-popping interactor. create captures providers for the post-trip
 * info getter and setter. get resolves both and passes the instances to newInstance, which calls
 * the constructor directly. Each new interactor is therefore bound to the getter and setter
 * instances the providers return at that moment.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeNextPostTripMessageInteractor_Factory implements Factory<TakeNextPostTripMessageInteractor> {
  private final Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider;

  private final Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

  public TakeNextPostTripMessageInteractor_Factory(
      Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider,
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider) {
    this.getPostTripInfoInteractorProvider = getPostTripInfoInteractorProvider;
    this.setPostTripInfoInteractorProvider = setPostTripInfoInteractorProvider;
  }

  @Override
  public TakeNextPostTripMessageInteractor get() {
    // The getter is resolved before the setter, so any construction work in their factories runs
    // in that order.
    return newInstance(getPostTripInfoInteractorProvider.get(), setPostTripInfoInteractorProvider.get());
  }

  public static TakeNextPostTripMessageInteractor_Factory create(
      Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider,
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider) {
    return new TakeNextPostTripMessageInteractor_Factory(getPostTripInfoInteractorProvider, setPostTripInfoInteractorProvider);
  }

  public static TakeNextPostTripMessageInteractor newInstance(
      GetPostTripInfoInteractor getPostTripInfoInteractor,
      SetPostTripInfoInteractor setPostTripInfoInteractor) {
    return new TakeNextPostTripMessageInteractor(getPostTripInfoInteractor, setPostTripInfoInteractor);
  }
}

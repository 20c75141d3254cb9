/*
 * Dagger factory that builds IntroSlideShowActivityViewModel from two providers. Each get() call
 * asks each provider for a value and hands both to newInstance, which calls the constructor, so
 * every get() yields a new view model. create wraps two providers into a factory, and newInstance
 * lets a caller that already holds both interactors skip the providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetNeedSlideShowInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroSlideShowActivityViewModel_Factory implements Factory<IntroSlideShowActivityViewModel> {
  private final Provider<SetNeedSlideShowInteractor> setNeedSlideShowInteractorProvider;

  private final Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

  public IntroSlideShowActivityViewModel_Factory(
      Provider<SetNeedSlideShowInteractor> setNeedSlideShowInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider) {
    this.setNeedSlideShowInteractorProvider = setNeedSlideShowInteractorProvider;
    this.isFirstTimeCompleteInteractorProvider = isFirstTimeCompleteInteractorProvider;
  }

  @Override
  public IntroSlideShowActivityViewModel get() {
    // The providers are read in constructor parameter order. The view model is not cached here, so
    // two get() calls give two distinct instances.
    return newInstance(setNeedSlideShowInteractorProvider.get(), isFirstTimeCompleteInteractorProvider.get());
  }

  public static IntroSlideShowActivityViewModel_Factory create(
      Provider<SetNeedSlideShowInteractor> setNeedSlideShowInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider) {
    return new IntroSlideShowActivityViewModel_Factory(setNeedSlideShowInteractorProvider, isFirstTimeCompleteInteractorProvider);
  }

  public static IntroSlideShowActivityViewModel newInstance(
      SetNeedSlideShowInteractor setNeedSlideShowInteractor,
      IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor) {
    return new IntroSlideShowActivityViewModel(setNeedSlideShowInteractor, isFirstTimeCompleteInteractor);
  }
}

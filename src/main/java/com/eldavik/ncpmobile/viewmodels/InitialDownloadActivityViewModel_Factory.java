/*
 * Builds InitialDownloadActivityViewModel as a Dagger Factory from a single
 * LoadInitialDataInteractor provider. get() resolves that provider and passes the result to
 * newInstance, which calls the view model's constructor.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialDownloadActivityViewModel_Factory implements Factory<InitialDownloadActivityViewModel> {
  private final Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider;

  public InitialDownloadActivityViewModel_Factory(
      Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider) {
    this.loadInitialDataInteractorProvider = loadInitialDataInteractorProvider;
  }

  @Override
  public InitialDownloadActivityViewModel get() {
    // Resolves the provider on each call, so every get() returns a new view model.
    return newInstance(loadInitialDataInteractorProvider.get());
  }

  public static InitialDownloadActivityViewModel_Factory create(
      Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider) {
    return new InitialDownloadActivityViewModel_Factory(loadInitialDataInteractorProvider);
  }

  public static InitialDownloadActivityViewModel newInstance(
      LoadInitialDataInteractor loadInitialDataInteractor) {
    return new InitialDownloadActivityViewModel(loadInitialDataInteractor);
  }
}

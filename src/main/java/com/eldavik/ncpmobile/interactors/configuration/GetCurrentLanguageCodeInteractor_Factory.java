/*
 * Supplies GetCurrentLanguageCodeInteractor to the injection graph; its only dependency is a
 * GetLanguageSettingFromPreferencesInteractor obtained through a Provider. get resolves that
 * provider at call time and hands the result to newInstance, so each call yields a new wrapper
 * around whatever instance the provider returns.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentLanguageCodeInteractor_Factory implements Factory<GetCurrentLanguageCodeInteractor> {
  private final Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider;

  public GetCurrentLanguageCodeInteractor_Factory(Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider) {  this.getLanguageSettingFromPreferencesInteractorProvider = getLanguageSettingFromPreferencesInteractorProvider;
  }

  @Override
  public GetCurrentLanguageCodeInteractor get() {  
    return newInstance(getLanguageSettingFromPreferencesInteractorProvider.get());
  }

  /**
   * Stores the provider in a new factory; no dependency is resolved until get runs.
   */
  public static GetCurrentLanguageCodeInteractor_Factory create(Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider) {      return new GetCurrentLanguageCodeInteractor_Factory(getLanguageSettingFromPreferencesInteractorProvider);  }

  public static GetCurrentLanguageCodeInteractor newInstance(GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor) {    return new GetCurrentLanguageCodeInteractor(getLanguageSettingFromPreferencesInteractor);  }
}

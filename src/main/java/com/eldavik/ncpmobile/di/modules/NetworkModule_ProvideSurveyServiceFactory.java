/*
 * Creates a SurveyService by handing a GetSurveyServiceUrlInteractor to
 * NetworkModule.provideSurveyService. The factory stores the module and the interactor's provider.
 * Each get() resolves the interactor and calls the static provideSurveyService, which runs the
 * module method and throws NullPointerException when the module returns null.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.interactors.configuration.GetSurveyServiceUrlInteractor;
import com.eldavik.ncpmobile.network.SurveyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the survey service that NetworkModule reads from the GetSurveyServiceUrlInteractor.
 * Nothing is cached here; each get() asks the module again.
 */
public final class NetworkModule_ProvideSurveyServiceFactory implements Factory<SurveyService> {
  private final NetworkModule module;

  /**
   * Resolved on every get(); this class keeps no interactor of its own between calls.
   */
  private final Provider<GetSurveyServiceUrlInteractor> getSurveyServiceUrlInteractorProvider;

  public NetworkModule_ProvideSurveyServiceFactory(NetworkModule module, Provider<GetSurveyServiceUrlInteractor> getSurveyServiceUrlInteractorProvider) {
    this.module = module;
    this.getSurveyServiceUrlInteractorProvider = getSurveyServiceUrlInteractorProvider;
  }

  @Override
  public SurveyService get() {
    return provideSurveyService(this.module, this.getSurveyServiceUrlInteractorProvider.get());
  }

  public static NetworkModule_ProvideSurveyServiceFactory create(NetworkModule module, Provider<GetSurveyServiceUrlInteractor> getSurveyServiceUrlInteractorProvider) {
    return new NetworkModule_ProvideSurveyServiceFactory(module, getSurveyServiceUrlInteractorProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyService provideSurveyService(NetworkModule instance, GetSurveyServiceUrlInteractor getSurveyServiceUrlInteractor) {
    // Public and static, so it can be called with an interactor already in hand, skipping the
    // provider lookup that get() performs.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyService(getSurveyServiceUrlInteractor));
  }
}

/*
 * Produces a non-null SurveyInfo for StandaloneSurveyNativeFragment by handing the fragment
 * binding to StandaloneSurveyNativeFragmentContentModule.provideSurveyInfo. get() resolves the
 * fragment and passes it, with the stored module, to the static provideSurveyInfo, which checks
 * the module's answer for null before returning it.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the survey info that StandaloneSurveyNativeFragmentContentModule reads from the
 * StandaloneSurveyNativeFragment. Nothing is cached here; each get() asks the module again.
 */
public final class StandaloneSurveyNativeFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  /**
   * Stored without a null check; a null module surfaces as NullPointerException when get() calls
   * into it.
   */
  private final StandaloneSurveyNativeFragmentContentModule module;

  private final Provider<StandaloneSurveyNativeFragment> fragmentProvider;

  public StandaloneSurveyNativeFragmentContentModule_ProvideSurveyInfoFactory(StandaloneSurveyNativeFragmentContentModule module, Provider<StandaloneSurveyNativeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    // The fragment is fetched first, so an exception from its provider stops the call before the
    // module is reached.
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  /**
   * Yields the same object as the constructor.
   */
  public static StandaloneSurveyNativeFragmentContentModule_ProvideSurveyInfoFactory create(StandaloneSurveyNativeFragmentContentModule module, Provider<StandaloneSurveyNativeFragment> fragmentProvider) {
    return new StandaloneSurveyNativeFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(StandaloneSurveyNativeFragmentContentModule instance, StandaloneSurveyNativeFragment fragment) {
    // A non-null SurveyInfo is returned as the same reference, so callers that already hold a
    // fragment can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}

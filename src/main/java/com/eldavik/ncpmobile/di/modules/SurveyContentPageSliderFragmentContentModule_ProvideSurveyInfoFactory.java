/*
 * Implements Dagger's Factory for SurveyInfo: get() obtains the fragment through fragmentProvider
 * and passes it, with the stored module, to the static provideSurveyInfo, which calls the module
 * and null-checks what it returns. Module and provider are set once and only read afterwards.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_info" value
 * that SurveyContentPageSliderFragmentContentModule reads from the
 * SurveyContentPageSliderFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageSliderFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  private final SurveyContentPageSliderFragmentContentModule module;

  /**
   * Looked up only when get() runs, so the fragment can come into being after the factory.
   */
  private final Provider<SurveyContentPageSliderFragment> fragmentProvider;

  public SurveyContentPageSliderFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageSliderFragmentContentModule module, Provider<SurveyContentPageSliderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    // Fragment first, then the module; no exception is caught on the way.
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageSliderFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageSliderFragmentContentModule module, Provider<SurveyContentPageSliderFragment> fragmentProvider) {
    return new SurveyContentPageSliderFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageSliderFragmentContentModule instance, SurveyContentPageSliderFragment fragment) {
    // A non-null result is handed back exactly as the module produced it.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}

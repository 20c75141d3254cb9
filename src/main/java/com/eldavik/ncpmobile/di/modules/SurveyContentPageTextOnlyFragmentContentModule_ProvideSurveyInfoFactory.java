/*
 * Makes SurveyContentPageTextOnlyFragmentContentModule's provideSurveyInfo available as a Dagger
 * Factory of SurveyInfo. get() takes the fragment from its provider and hands it with the module
 * to the static provideSurveyInfo, which calls the module and rejects a null result. The module
 * and provider are fixed at construction and are the only state.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment_survey_info"
 * value that SurveyContentPageTextOnlyFragmentContentModule reads from the
 * SurveyContentPageTextOnlyFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  private final SurveyContentPageTextOnlyFragmentContentModule module;

  /**
   * Asked for the fragment again on every get().
   */
  private final Provider<SurveyContentPageTextOnlyFragment> fragmentProvider;

  /**
   * Neither argument is checked here; a null one surfaces as NullPointerException when get() first
   * uses it.
   */
  public SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageTextOnlyFragmentContentModule module, Provider<SurveyContentPageTextOnlyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageTextOnlyFragmentContentModule module, Provider<SurveyContentPageTextOnlyFragment> fragmentProvider) {
    return new SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageTextOnlyFragmentContentModule instance, SurveyContentPageTextOnlyFragment fragment) {
    // The static form lets a caller that already holds the fragment skip the provider; the
    // fragment goes to the module as given.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}

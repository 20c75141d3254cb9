/*
 * Makes SurveyContentPageTextOnlyFragmentContentModule's provideSurveyPage available as a Dagger
 * Factory of SurveyPage. get() pulls the fragment from its provider and passes it with the module
 * to the static provideSurveyPage, which calls the module and rejects a null result. The module
 * and provider are fixed at construction and are the only state.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment_survey_page"
 * value that SurveyContentPageTextOnlyFragmentContentModule reads from the
 * SurveyContentPageTextOnlyFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  private final SurveyContentPageTextOnlyFragmentContentModule module;

  /**
   * Queried once per get(); its result is not kept.
   */
  private final Provider<SurveyContentPageTextOnlyFragment> fragmentProvider;

  /**
   * Stores both arguments unchecked, so a null module or provider is noticed only on the first
   * get().
   */
  public SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageTextOnlyFragmentContentModule module, Provider<SurveyContentPageTextOnlyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageTextOnlyFragmentContentModule module, Provider<SurveyContentPageTextOnlyFragment> fragmentProvider) {
    return new SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageTextOnlyFragmentContentModule instance, SurveyContentPageTextOnlyFragment fragment) {
    // Usable without a factory instance when the fragment is already in hand; a null instance
    // throws before the module is reached.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}

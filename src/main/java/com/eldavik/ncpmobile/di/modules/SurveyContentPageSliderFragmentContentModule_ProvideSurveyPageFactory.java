/*
 * Combines a fixed module with a fragment provider to serve SurveyPage through Dagger's Factory:
 * get() fetches the fragment and calls the static provideSurveyPage, which obtains the page from
 * the module and null-checks it. Callers holding a fragment already may use that static method
 * directly.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_page" value
 * that SurveyContentPageSliderFragmentContentModule reads from the
 * SurveyContentPageSliderFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageSliderFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  /**
   * The instance provideSurveyPage is called on; it is not checked for null here.
   */
  private final SurveyContentPageSliderFragmentContentModule module;

  private final Provider<SurveyContentPageSliderFragment> fragmentProvider;

  public SurveyContentPageSliderFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageSliderFragmentContentModule module, Provider<SurveyContentPageSliderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    // A throwing provider ends get() before the module is consulted.
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  /**
   * Equivalent to the constructor; neither validates its arguments.
   */
  public static SurveyContentPageSliderFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageSliderFragmentContentModule module, Provider<SurveyContentPageSliderFragment> fragmentProvider) {
    return new SurveyContentPageSliderFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageSliderFragmentContentModule instance, SurveyContentPageSliderFragment fragment) {
    // Non-null pages are returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}

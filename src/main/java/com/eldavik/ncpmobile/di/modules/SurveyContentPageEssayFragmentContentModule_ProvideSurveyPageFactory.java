/*
 * Serves SurveyPage through Dagger's Factory: get() obtains the fragment from its provider and
 * delegates to the static provideSurveyPage, which asks the held module for the page and
 * null-checks it. Module and provider are final and set once, so the factory keeps no mutable
 * state.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_page" value
 * that SurveyContentPageEssayFragmentContentModule reads from the SurveyContentPageEssayFragment.
 * Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageEssayFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  /**
   * The object provideSurveyPage is called on; nothing here checks it for null.
   */
  private final SurveyContentPageEssayFragmentContentModule module;

  private final Provider<SurveyContentPageEssayFragment> fragmentProvider;

  public SurveyContentPageEssayFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageEssayFragmentContentModule module, Provider<SurveyContentPageEssayFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    // Resolving the fragment precedes the module call, so a failing provider stops get() before
    // the module runs.
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  /**
   * Static path to a new factory with the same unchecked fields as the constructor.
   */
  public static SurveyContentPageEssayFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageEssayFragmentContentModule module, Provider<SurveyContentPageEssayFragment> fragmentProvider) {
    return new SurveyContentPageEssayFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageEssayFragmentContentModule instance, SurveyContentPageEssayFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}

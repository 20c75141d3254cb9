/*
 * Feeds the fragment that fragmentProvider yields into the held module via the static
 * provideSurveyPage and null-checks the SurveyPage that comes back, serving it through Dagger's
 * Factory. The module and provider are fixed at construction; get() is the only place either is
 * used.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_page" value
 * that SurveyContentPageFillInFragmentContentModule reads from the
 * SurveyContentPageFillInFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageFillInFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  /**
   * Receiver of provideSurveyPage; a null value here fails at get() time rather than at
   * construction.
   */
  private final SurveyContentPageFillInFragmentContentModule module;

  private final Provider<SurveyContentPageFillInFragment> fragmentProvider;

  public SurveyContentPageFillInFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageFillInFragmentContentModule module, Provider<SurveyContentPageFillInFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    // The fragment is resolved before the module is invoked, and failures from either propagate.
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageFillInFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageFillInFragmentContentModule module, Provider<SurveyContentPageFillInFragment> fragmentProvider) {
    return new SurveyContentPageFillInFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageFillInFragmentContentModule instance, SurveyContentPageFillInFragment fragment) {
    // The module's page is returned unchanged when non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}

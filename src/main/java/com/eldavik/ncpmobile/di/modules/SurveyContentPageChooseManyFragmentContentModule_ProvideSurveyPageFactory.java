/*
 * Produces a non-null SurveyPage for SurveyContentPageChooseManyFragment by handing the fragment
 * binding to SurveyContentPageChooseManyFragmentContentModule.provideSurveyPage. get() resolves
 * the fragment and passes it, with the stored module, to the static provideSurveyPage, which
 * checks the module's answer for null before returning it. create is a static route to the
 * constructor.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_page"
 * value that SurveyContentPageChooseManyFragmentContentModule reads from the
 * SurveyContentPageChooseManyFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  /**
   * Stored without a null check; a null module surfaces as NullPointerException when get() calls
   * into it.
   */
  private final SurveyContentPageChooseManyFragmentContentModule module;

  private final Provider<SurveyContentPageChooseManyFragment> fragmentProvider;

  public SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageChooseManyFragmentContentModule module, Provider<SurveyContentPageChooseManyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    // The fragment is fetched first, so an exception from its provider stops the call before the
    // module is reached.
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  /**
   * Yields the same object as the constructor.
   */
  public static SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageChooseManyFragmentContentModule module, Provider<SurveyContentPageChooseManyFragment> fragmentProvider) {
    return new SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageChooseManyFragmentContentModule instance, SurveyContentPageChooseManyFragment fragment) {
    // A non-null SurveyPage is returned as the same reference, so callers that already hold a
    // fragment can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}

/*
 * Produces a non-null SurveyPage for SurveyContentPageChooseManyImageFragment by handing the
 * fragment binding to SurveyContentPageChooseManyImageFragmentContentModule.provideSurveyPage.
 * get() resolves the fragment and passes it, with the stored module, to the static
 * provideSurveyPage, which checks the module's answer for null before returning it. create is a
 * static route to the constructor.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the
 * "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_page" value
 * that SurveyContentPageChooseManyImageFragmentContentModule reads from the
 * SurveyContentPageChooseManyImageFragment. Nothing is cached here; each get() asks the module
 * again.
 */
public final class SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  /**
   * Stored without a null check; a null module surfaces as NullPointerException when get() calls
   * into it.
   */
  private final SurveyContentPageChooseManyImageFragmentContentModule module;

  private final Provider<SurveyContentPageChooseManyImageFragment> fragmentProvider;

  public SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageChooseManyImageFragmentContentModule module, Provider<SurveyContentPageChooseManyImageFragment> fragmentProvider) {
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
  public static SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageChooseManyImageFragmentContentModule module, Provider<SurveyContentPageChooseManyImageFragment> fragmentProvider) {
    return new SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageChooseManyImageFragmentContentModule instance, SurveyContentPageChooseManyImageFragment fragment) {
    // A non-null SurveyPage is returned as the same reference, so callers that already hold a
    // fragment can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}

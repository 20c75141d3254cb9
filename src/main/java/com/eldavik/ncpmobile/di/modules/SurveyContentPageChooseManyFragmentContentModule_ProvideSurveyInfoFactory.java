/*
 * Produces a non-null SurveyInfo for SurveyContentPageChooseManyFragment by handing the fragment
 * binding to SurveyContentPageChooseManyFragmentContentModule.provideSurveyInfo. get() resolves
 * the fragment and passes it, with the stored module, to the static provideSurveyInfo, which
 * checks the module's answer for null before returning it. create is a static route to the
 * constructor.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_info"
 * value that SurveyContentPageChooseManyFragmentContentModule reads from the
 * SurveyContentPageChooseManyFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  /**
   * Stored without a null check; a null module surfaces as NullPointerException when get() calls
   * into it.
   */
  private final SurveyContentPageChooseManyFragmentContentModule module;

  private final Provider<SurveyContentPageChooseManyFragment> fragmentProvider;

  public SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageChooseManyFragmentContentModule module, Provider<SurveyContentPageChooseManyFragment> fragmentProvider) {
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
  public static SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageChooseManyFragmentContentModule module, Provider<SurveyContentPageChooseManyFragment> fragmentProvider) {
    return new SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageChooseManyFragmentContentModule instance, SurveyContentPageChooseManyFragment fragment) {
    // A non-null SurveyInfo is returned as the same reference, so callers that already hold a
    // fragment can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}

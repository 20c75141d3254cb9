/*
 * Exposes SurveyContentPageUploadImageFragmentContentModule's provideSurveyInfo as a Dagger
 * Factory of SurveyInfo. get() fetches the fragment from its provider and gives it, with the
 * module, to the static provideSurveyInfo, which delegates to the module and rejects a null
 * result. The module and provider are set once in the constructor and form the whole state.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_info"
 * value that SurveyContentPageUploadImageFragmentContentModule reads from the
 * SurveyContentPageUploadImageFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  private final SurveyContentPageUploadImageFragmentContentModule module;

  /**
   * Read afresh on every get(); nothing from it is stored.
   */
  private final Provider<SurveyContentPageUploadImageFragment> fragmentProvider;

  /**
   * Both arguments are kept as given; a null module or provider is noticed only when get() first
   * dereferences it.
   */
  public SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageUploadImageFragmentContentModule module, Provider<SurveyContentPageUploadImageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageUploadImageFragmentContentModule module, Provider<SurveyContentPageUploadImageFragment> fragmentProvider) {
    return new SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageUploadImageFragmentContentModule instance, SurveyContentPageUploadImageFragment fragment) {
    // Callable directly with an already resolved fragment, skipping the provider; a null instance
    // throws before the module runs.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}

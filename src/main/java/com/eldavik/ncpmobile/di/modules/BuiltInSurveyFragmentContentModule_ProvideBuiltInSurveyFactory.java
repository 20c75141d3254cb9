/*
 * Supplies a BuiltInSurvey to Dagger by asking the held BuiltInSurveyFragmentContentModule to
 * derive it from a BuiltInSurveyFragment taken from a provider.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.models.BuiltInSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuiltInSurveyFragmentContentModule_ProvideBuiltInSurveyFactory implements Factory<BuiltInSurvey> {
  private final BuiltInSurveyFragmentContentModule module;

  /**
   * The fragment is looked up through this provider at each get call, not captured at
   * construction.
   */
  private final Provider<BuiltInSurveyFragment> fragmentProvider;

  public BuiltInSurveyFragmentContentModule_ProvideBuiltInSurveyFactory(BuiltInSurveyFragmentContentModule module, Provider<BuiltInSurveyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuiltInSurvey get() {
    // Each call fetches the fragment again and asks the module again, so no BuiltInSurvey is kept
    // here.
    return provideBuiltInSurvey(module, fragmentProvider.get());
  }

  public static BuiltInSurveyFragmentContentModule_ProvideBuiltInSurveyFactory create(BuiltInSurveyFragmentContentModule module, Provider<BuiltInSurveyFragment> fragmentProvider) {
    return new BuiltInSurveyFragmentContentModule_ProvideBuiltInSurveyFactory(module, fragmentProvider);
  }

  public static BuiltInSurvey provideBuiltInSurvey(BuiltInSurveyFragmentContentModule instance, BuiltInSurveyFragment fragment) {
    // A null survey from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBuiltInSurvey(fragment));
  }
}

/*
 * Supplies a PostSurveyAction to Dagger by asking the held BuiltInSurveyFragmentContentModule to
 * derive it from a BuiltInSurveyFragment taken from a provider.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuiltInSurveyFragmentContentModule_ProvidePostSurveyActionFactory implements Factory<PostSurveyAction> {
  private final BuiltInSurveyFragmentContentModule module;

  /**
   * The fragment is looked up through this provider at each get call, not captured when the
   * factory is built.
   */
  private final Provider<BuiltInSurveyFragment> fragmentProvider;

  public BuiltInSurveyFragmentContentModule_ProvidePostSurveyActionFactory(BuiltInSurveyFragmentContentModule module, Provider<BuiltInSurveyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostSurveyAction get() {
    // Each call fetches the fragment and asks the module again; the factory keeps no
    // PostSurveyAction.
    return providePostSurveyAction(module, fragmentProvider.get());
  }

  public static BuiltInSurveyFragmentContentModule_ProvidePostSurveyActionFactory create(BuiltInSurveyFragmentContentModule module, Provider<BuiltInSurveyFragment> fragmentProvider) {
    return new BuiltInSurveyFragmentContentModule_ProvidePostSurveyActionFactory(module, fragmentProvider);
  }

  public static PostSurveyAction providePostSurveyAction(BuiltInSurveyFragmentContentModule instance, BuiltInSurveyFragment fragment) {
    // checkNotNullFromProvides throws if the module yields null, so injection never receives a
    // null action.
    return Preconditions.checkNotNullFromProvides(instance.providePostSurveyAction(fragment));
  }
}

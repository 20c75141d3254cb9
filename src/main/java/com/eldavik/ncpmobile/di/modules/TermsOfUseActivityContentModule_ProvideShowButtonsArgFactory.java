package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.TermsOfUseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "show_buttons" value that TermsOfUseActivityContentModule reads from the
 * TermsOfUseActivity. Nothing is cached here; each get() asks the module again.
 */
public final class TermsOfUseActivityContentModule_ProvideShowButtonsArgFactory implements Factory<Boolean> {
  private final TermsOfUseActivityContentModule module;

  private final Provider<TermsOfUseActivity> activityProvider;

  public TermsOfUseActivityContentModule_ProvideShowButtonsArgFactory(TermsOfUseActivityContentModule module, Provider<TermsOfUseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideShowButtonsArg(this.module, this.activityProvider.get());
  }

  public static TermsOfUseActivityContentModule_ProvideShowButtonsArgFactory create(TermsOfUseActivityContentModule module, Provider<TermsOfUseActivity> activityProvider) {
    return new TermsOfUseActivityContentModule_ProvideShowButtonsArgFactory(module, activityProvider);
  }

  /**
   * Returns a primitive boolean, so no null check is needed. get() boxes it on the way out.
   */
  public static boolean provideShowButtonsArg(TermsOfUseActivityContentModule instance, TermsOfUseActivity activity) {
    return instance.provideShowButtonsArg(activity);
  }
}

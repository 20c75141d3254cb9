/*
 * Fills the injected fields of SurveyContentPageMatrixFragment from five providers. injectMembers
 * first sets the android injector through DaggerFragment's own injector, then assigns the view
 * model provider and the three action fields in turn, calling each Provider.get once per
 * injection. Each static inject method sets a single field directly, which works because the
 * fragment's fields are package-private and this class is in the same package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * One instance can serve any number of fragments, because it keeps only providers and never a
 * fragment.
 */
public final class SurveyContentPageMatrixFragment_MembersInjector implements MembersInjector<SurveyContentPageMatrixFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  /**
   * Stores the providers without calling them; no object is requested until injectMembers runs.
   */
  public SurveyContentPageMatrixFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showValidationErrorDialogIfRequiredActionProvider = showValidationErrorDialogIfRequiredActionProvider;
    this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
    this.displayHtmlTextActionProvider = displayHtmlTextActionProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance typed as a
   * MembersInjector.
   */
  public static MembersInjector<SurveyContentPageMatrixFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    return new SurveyContentPageMatrixFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider, displayHtmlTextActionProvider);
  }

  @Override
  public void injectMembers(SurveyContentPageMatrixFragment instance) {
    // The base class field is set first, through DaggerFragment_MembersInjector, then this
    // fragment's own four fields; whether each get call yields a new or a shared object depends on
    // that provider's binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
    injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
  }

  /**
   * Carries the same qualifier as the fragment field, so the provider bound for this fragment is
   * the one assigned.
   */
  @OfSupportFragment(SurveyContentPageMatrixFragment.class)
  public static void injectFragmentViewModelProvider(SurveyContentPageMatrixFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Each of the three action setters writes exactly one field and nothing else, so any of them can
   * be called alone to set just that field.
   */
  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageMatrixFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  public static void injectDisplayQuestionTextAction(SurveyContentPageMatrixFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }

  public static void injectDisplayHtmlTextAction(SurveyContentPageMatrixFragment instance,
      DisplayHtmlTextAction displayHtmlTextAction) {
    instance.displayHtmlTextAction = displayHtmlTextAction;
  }
}

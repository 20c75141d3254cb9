/*
 * Fills the four injectable fields of a SurveyContentPageTextOnlyFragment from providers kept by
 * one injector object. The constructor and create only store the providers. Each injectMembers
 * call pulls one value from every provider and hands it to a static setter. The android injector
 * goes to the DaggerFragment base through DaggerFragment_MembersInjector, and the other three
 * values are assigned straight to the fragment's package-visible fields, which the fragment's
 * onCreate and onStart then use.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SurveyContentPageTextOnlyFragment_MembersInjector implements MembersInjector<SurveyContentPageTextOnlyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the qualified ViewModelProvider from which the fragment obtains
   * SurveyContentPageTextOnlyFragmentViewModel in onCreate.
   */
  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  public SurveyContentPageTextOnlyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showValidationErrorDialogIfRequiredActionProvider = showValidationErrorDialogIfRequiredActionProvider;
    this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
  }

  public static MembersInjector<SurveyContentPageTextOnlyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider) {
    // Does the same as the constructor and does no validation, so a null provider only fails when
    // injectMembers calls get.
    return new SurveyContentPageTextOnlyFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider);
  }

  @Override
  public void injectMembers(SurveyContentPageTextOnlyFragment instance) {
    // The base class is filled first, then the fragment's own fields. A new get is made on every
    // call, so injecting two fragments may give them different or shared objects, depending on the
    // provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
  }

  /**
   * The qualifier matches the annotation on the fragment's fragmentViewModelProvider field, so
   * both refer to the same binding.
   */
  @OfSupportFragment(SurveyContentPageTextOnlyFragment.class)
  public static void injectFragmentViewModelProvider(SurveyContentPageTextOnlyFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    // Direct field assignment with no null check; a second call overwrites the first value.
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageTextOnlyFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    // The fragment uses this action in onStart to show the dialog for validation errors.
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  public static void injectDisplayQuestionTextAction(SurveyContentPageTextOnlyFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    // The fragment uses this action in showPageContent to put the question text into its text
    // view.
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }
}

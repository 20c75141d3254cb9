/*
 * Fills the injectable fields of SurveyContentPageChooseManyFragment from one Provider per
 * dependency. create or the constructor stores the five providers. Each injectMembers call then
 * asks every provider for a value and writes it into the fragment. The base DaggerFragment's
 * android injector is set first, through that class's own injector, and then the four fields
 * declared by the fragment are set through the static inject methods. Those static methods assign
 * package-visible fields directly, so they only compile while the fragment stays in this package
 * with those fields non-private.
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

public final class SurveyContentPageChooseManyFragment_MembersInjector
    implements MembersInjector<SurveyContentPageChooseManyFragment> {
  /**
   * Supplies the injector stored on the DaggerFragment base class rather than on the fragment
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Carries the ViewModelProvider bound under the fragment-specific qualifier that appears on
   * injectFragmentViewModelProvider below.
   */
  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  public SurveyContentPageChooseManyFragment_MembersInjector(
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
   * Static factory equivalent to calling the constructor; it returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<SurveyContentPageChooseManyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    return new SurveyContentPageChooseManyFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider, displayHtmlTextActionProvider);
  }

  @Override
  public void injectMembers(SurveyContentPageChooseManyFragment instance) {
    // Each provider's get is called once per injectMembers call, so whether two injections share
    // an instance depends on the scope of each binding. Every line writes a different field, so
    // only the base-class step needs to come first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
    injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
  }

  /**
   * Repeats the same qualifier as the fragment's field, which ties this setter to the
   * ViewModelProvider binding for this fragment class and not some other ViewModelProvider.
   */
  @OfSupportFragment(SurveyContentPageChooseManyFragment.class)
  public static void injectFragmentViewModelProvider(
      SurveyContentPageChooseManyFragment instance, ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Can be called by itself, for example in a test, to set just this one field without going
   * through the providers.
   */
  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageChooseManyFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  public static void injectDisplayQuestionTextAction(
      SurveyContentPageChooseManyFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }

  public static void injectDisplayHtmlTextAction(SurveyContentPageChooseManyFragment instance,
      DisplayHtmlTextAction displayHtmlTextAction) {
    instance.displayHtmlTextAction = displayHtmlTextAction;
  }
}

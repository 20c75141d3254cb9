/*
 * Fills the injectable fields of a SurveyContentPageSliderFragment from five providers kept by one
 * injector object. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider once for that fragment and
 * passes the result to the matching static setter. The android injector goes to the DaggerFragment
 * base class through DaggerFragment_MembersInjector, and the other four values are assigned
 * straight to the fragment's fields, so those fields cannot be private and must stay visible
 * within this package.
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

public final class SurveyContentPageSliderFragment_MembersInjector implements MembersInjector<SurveyContentPageSliderFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that belongs to the DaggerFragment base class rather
   * than to a field declared by the slider fragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the qualified ViewModelProvider that the fragment uses to obtain its view model.
   */
  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  public SurveyContentPageSliderFragment_MembersInjector(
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

  public static MembersInjector<SurveyContentPageSliderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    // Does the same as the constructor and checks nothing, so a null provider only fails later,
    // when injectMembers calls get on it.
    return new SurveyContentPageSliderFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider, displayHtmlTextActionProvider);
  }

  @Override
  public void injectMembers(SurveyContentPageSliderFragment instance) {
    // The base class is filled first, then the subclass fields; each get may hand out a new object
    // or a shared one, depending on how the provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
    injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
  }

  /**
   * The qualifier annotation ties this setter to the same qualified ViewModelProvider binding that
   * the fragment's field declares.
   */
  @OfSupportFragment(SurveyContentPageSliderFragment.class)
  public static void injectFragmentViewModelProvider(SurveyContentPageSliderFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    // Plain assignment with no null check; calling it again replaces the earlier value.
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageSliderFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  public static void injectDisplayQuestionTextAction(SurveyContentPageSliderFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }

  public static void injectDisplayHtmlTextAction(SurveyContentPageSliderFragment instance,
      DisplayHtmlTextAction displayHtmlTextAction) {
    // Like the other setters, this one is public and static, so a test can set the field directly
    // without building the whole injector.
    instance.displayHtmlTextAction = displayHtmlTextAction;
  }
}

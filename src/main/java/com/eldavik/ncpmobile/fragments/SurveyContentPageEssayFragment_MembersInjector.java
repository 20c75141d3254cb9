/*
 * Fills the injected fields of a SurveyContentPageEssayFragment from four providers. The
 * constructor or create stores the providers. injectMembers calls get() on each provider and
 * passes the results to the static setters: first the DaggerFragment base-class injector, then the
 * fragment-scoped ViewModelProvider and the two action objects. The static setters assign the
 * fragment's package-visible fields directly and can be called with any value.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SurveyContentPageEssayFragment_MembersInjector
    implements MembersInjector<SurveyContentPageEssayFragment> {
  // Supplies the injector for the DaggerFragment base class; its own members injector sets it,
  // since the field is not declared in the essay fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Must come from the ViewModelProvider binding qualified with @OfSupportFragment for the essay
  // fragment, matching the qualifier on the fragment's field.
  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction>
      showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  public SurveyContentPageEssayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction>
          showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showValidationErrorDialogIfRequiredActionProvider =
        showValidationErrorDialogIfRequiredActionProvider;
    this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
  }

  public static MembersInjector<SurveyContentPageEssayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction>
          showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider) {
    return new SurveyContentPageEssayFragment_MembersInjector(androidInjectorProvider,
        fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider,
        displayQuestionTextActionProvider);
  }

  // The essay fragment's onCreate reads fragmentViewModelProvider, so this must run before it;
  // DaggerFragment runs injection from onAttach. Calling it again replaces every field with fresh
  // provider values.
  @Override
  public void injectMembers(SurveyContentPageEssayFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
  }

  // The qualifier repeats the one on the fragment field, so this setter takes the fragment-scoped
  // ViewModelProvider rather than any other ViewModelProvider binding.
  @OfSupportFragment(SurveyContentPageEssayFragment.class)
  public static void injectFragmentViewModelProvider(SurveyContentPageEssayFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageEssayFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  // Plain assignment with no null check; the fragment uses this action in showPageContent to
  // render the question text.
  public static void injectDisplayQuestionTextAction(SurveyContentPageEssayFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }
}

/*
 * Fills the injected fields of a SurveyContentPageDragAndDropFragment from five providers. The
 * constructor or create stores the providers. injectMembers then calls get() on each provider and
 * passes the results to the static inject methods. The base-class injector is set first, then the
 * fragment's own four fields. The static setters write straight into the fragment's
 * package-visible fields, so they work with a value obtained any other way.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SurveyContentPageDragAndDropFragment_MembersInjector
    implements MembersInjector<SurveyContentPageDragAndDropFragment> {
  // Supplies the DispatchingAndroidInjector, which belongs to the DaggerFragment base class and is
  // set through that class's own members injector rather than a setter here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Must match the fragment-scoped ViewModelProvider binding, since the fragment field and
  // injectFragmentViewModelProvider both carry the @OfSupportFragment qualifier for this fragment
  // class.
  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction>
      showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  public SurveyContentPageDragAndDropFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction>
          showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showValidationErrorDialogIfRequiredActionProvider =
        showValidationErrorDialogIfRequiredActionProvider;
    this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
    this.displayHtmlTextActionProvider = displayHtmlTextActionProvider;
  }

  // Equivalent to calling the constructor, but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<SurveyContentPageDragAndDropFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction>
          showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    return new SurveyContentPageDragAndDropFragment_MembersInjector(androidInjectorProvider,
        fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider,
        displayQuestionTextActionProvider, displayHtmlTextActionProvider);
  }

  // Each call fetches fresh values from every provider, so injecting the same fragment twice
  // overwrites fields set by the first call. Whether get() returns a new or shared object depends
  // on each provider's binding, not on this class.
  @Override
  public void injectMembers(SurveyContentPageDragAndDropFragment instance) {
    // The androidInjector field is declared in DaggerFragment, so its own members injector sets it
    // rather than a setter in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
    injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
  }

  // The qualifier mirrors the one on the fragment's field, tying this setter to the
  // fragment-scoped ViewModelProvider and not to any other ViewModelProvider binding.
  @OfSupportFragment(SurveyContentPageDragAndDropFragment.class)
  public static void injectFragmentViewModelProvider(
      SurveyContentPageDragAndDropFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  // Plain field assignment with no null check, so a null argument leaves the fragment field null.
  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageDragAndDropFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  public static void injectDisplayQuestionTextAction(
      SurveyContentPageDragAndDropFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }

  public static void injectDisplayHtmlTextAction(
      SurveyContentPageDragAndDropFragment instance,
      DisplayHtmlTextAction displayHtmlTextAction) {
    instance.displayHtmlTextAction = displayHtmlTextAction;
  }
}

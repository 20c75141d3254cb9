/*
 * Fills the fragment's @Inject fields from Dagger providers. The constructor and create keep one
 * provider for each dependency. injectMembers takes a value from each provider in turn and hands
 * it to a static setter, starting with the android injector that the DaggerFragment base needs.
 * Each setter assigns one package-private field, so this class must share the fragment's package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injection runs when the fragment is attached, so the fields are set before onCreate reads them.
 */
public final class SurveyContentPageFillInFragment_MembersInjector implements MembersInjector<SurveyContentPageFillInFragment> {
  /**
   * Supplies the injector stored by the DaggerFragment base class rather than by the fragment's
   * own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Bound under the OfSupportFragment qualifier for this fragment class, matching the qualifier on
   * the fragment's field.
   */
  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;

  private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  private final Provider<IsBarcodeValidAction> isBarcodeValidActionProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public SurveyContentPageFillInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider,
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showValidationErrorDialogIfRequiredActionProvider = showValidationErrorDialogIfRequiredActionProvider;
    this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
    this.displayHtmlTextActionProvider = displayHtmlTextActionProvider;
    this.isBarcodeValidActionProvider = isBarcodeValidActionProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<SurveyContentPageFillInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider,
      Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider,
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider,
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider) {
    return new SurveyContentPageFillInFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider, displayHtmlTextActionProvider, isBarcodeValidActionProvider);
  }

  /**
   * A value is taken from each provider on every call, so each injection gets whatever its
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(SurveyContentPageFillInFragment instance) {
    // The base class is injected first, then the fragment's own fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
    injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
    injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
    injectIsBarcodeValidAction(instance, isBarcodeValidActionProvider.get());
  }

  /**
   * Carries the same qualifier as the field, so the right ViewModelProvider binding is chosen when
   * this setter is called directly.
   */
  @OfSupportFragment(SurveyContentPageFillInFragment.class)
  public static void injectFragmentViewModelProvider(SurveyContentPageFillInFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Assigns the action that the fragment uses to show validation errors in a child dialog.
   */
  public static void injectShowValidationErrorDialogIfRequiredAction(
      SurveyContentPageFillInFragment instance,
      ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
    instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
  }

  /**
   * Assigns the action that the fragment and its adapter use to render question text.
   */
  public static void injectDisplayQuestionTextAction(SurveyContentPageFillInFragment instance,
      DisplayQuestionTextAction displayQuestionTextAction) {
    instance.displayQuestionTextAction = displayQuestionTextAction;
  }

  /**
   * Assigns the action that the fragment passes to its adapter for rendering HTML text.
   */
  public static void injectDisplayHtmlTextAction(SurveyContentPageFillInFragment instance,
      DisplayHtmlTextAction displayHtmlTextAction) {
    instance.displayHtmlTextAction = displayHtmlTextAction;
  }

  /**
   * Assigns the barcode validation action that the fragment passes to its adapter.
   */
  public static void injectIsBarcodeValidAction(SurveyContentPageFillInFragment instance,
      IsBarcodeValidAction isBarcodeValidAction) {
    instance.isBarcodeValidAction = isBarcodeValidAction;
  }
}

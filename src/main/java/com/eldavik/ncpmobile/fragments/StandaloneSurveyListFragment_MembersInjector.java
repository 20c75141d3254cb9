/*
 * Fills the survey list fragment's injected fields: the Android injector for DaggerFragment, the
 * qualified ViewModelProvider, the snackbar action and the adapter Provider. injectMembers assigns
 * them in that order, with the base-class injector first. Each static inject method can also
 * assign its one field alone by writing the package-private field directly.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.adapters.SurveyInfoAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StandaloneSurveyListFragment_MembersInjector implements MembersInjector<StandaloneSurveyListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider;

  /**
   * Stored here and passed to the fragment unchanged, not resolved into an adapter.
   */
  private final Provider<SurveyInfoAdapter> surveyInfoAdapterProvider;

  public StandaloneSurveyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider,
      Provider<SurveyInfoAdapter> surveyInfoAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showUnderConstructionSnackbarActionProvider = showUnderConstructionSnackbarActionProvider;
    this.surveyInfoAdapterProvider = surveyInfoAdapterProvider;
  }

  public static MembersInjector<StandaloneSurveyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider,
      Provider<SurveyInfoAdapter> surveyInfoAdapterProvider) {
    return new StandaloneSurveyListFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showUnderConstructionSnackbarActionProvider, surveyInfoAdapterProvider);
  }

  @Override
  public void injectMembers(StandaloneSurveyListFragment instance) {
    // Three fields receive a value taken from their Provider at injection time; the fourth is
    // handled differently.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowUnderConstructionSnackbarAction(instance, showUnderConstructionSnackbarActionProvider.get());
    // The adapter Provider itself is handed over instead of a value from get(), so no adapter
    // exists at injection time; the fragment calls get() when it builds each view.
    injectSurveyInfoAdapterProvider(instance, surveyInfoAdapterProvider);
  }

  @OfSupportFragment
  public static void injectFragmentViewModelProvider(StandaloneSurveyListFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectShowUnderConstructionSnackbarAction(
      StandaloneSurveyListFragment instance,
      ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction) {
    instance.showUnderConstructionSnackbarAction = showUnderConstructionSnackbarAction;
  }

  public static void injectSurveyInfoAdapterProvider(StandaloneSurveyListFragment instance,
      Provider<SurveyInfoAdapter> surveyInfoAdapterProvider) {
    instance.surveyInfoAdapterProvider = surveyInfoAdapterProvider;
  }
}

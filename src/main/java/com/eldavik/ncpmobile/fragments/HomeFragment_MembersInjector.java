/*
 * Injects HomeFragment's dependencies: each Provider passed to the constructor is read once per
 * injectMembers call, and its value is written into the matching fragment field. The Android
 * injector goes first, through the DaggerFragment members injector. Then the view model provider,
 * the drawable action and the date formatter are set through the static inject methods. Those
 * methods assign package-private fields directly, so this class must stay in the same package as
 * HomeFragment.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.GetBitmapDrawableFromVectorDrawableAction;
import com.eldavik.ncpmobile.actions.LastSubmitOnHomeFormatter;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the injector that the DaggerFragment base class requires.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<GetBitmapDrawableFromVectorDrawableAction> getBitmapDrawableFromVectorDrawableActionProvider;

  private final Provider<LastSubmitOnHomeFormatter> lastSubmitOnHomeFormatterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<GetBitmapDrawableFromVectorDrawableAction> getBitmapDrawableFromVectorDrawableActionProvider,
      Provider<LastSubmitOnHomeFormatter> lastSubmitOnHomeFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.getBitmapDrawableFromVectorDrawableActionProvider = getBitmapDrawableFromVectorDrawableActionProvider;
    this.lastSubmitOnHomeFormatterProvider = lastSubmitOnHomeFormatterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<GetBitmapDrawableFromVectorDrawableAction> getBitmapDrawableFromVectorDrawableActionProvider,
      Provider<LastSubmitOnHomeFormatter> lastSubmitOnHomeFormatterProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, getBitmapDrawableFromVectorDrawableActionProvider, lastSubmitOnHomeFormatterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // HomeFragment reads fragmentViewModelProvider in onCreate and the drawable action in
    // onCreateView, so injection has to finish before those callbacks run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectGetBitmapDrawableFromVectorDrawableAction(instance, getBitmapDrawableFromVectorDrawableActionProvider.get());
    injectLastSubmitOnHomeFormatter(instance, lastSubmitOnHomeFormatterProvider.get());
  }

  @OfSupportFragment
  public static void injectFragmentViewModelProvider(HomeFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectGetBitmapDrawableFromVectorDrawableAction(HomeFragment instance,
      GetBitmapDrawableFromVectorDrawableAction getBitmapDrawableFromVectorDrawableAction) {
    instance.getBitmapDrawableFromVectorDrawableAction = getBitmapDrawableFromVectorDrawableAction;
  }

  public static void injectLastSubmitOnHomeFormatter(HomeFragment instance,
      LastSubmitOnHomeFormatter lastSubmitOnHomeFormatter) {
    instance.lastSubmitOnHomeFormatter = lastSubmitOnHomeFormatter;
  }
}

/*
 * Injects PreScanReceiptFragment. injectMembers sets the Android injector through the
 * DaggerFragment base helper, then sets the view model provider through the static
 * injectViewModelProvider. That helper assigns the fragment field directly, so the field must stay
 * visible in this package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PreScanReceiptFragment_MembersInjector implements MembersInjector<PreScanReceiptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public PreScanReceiptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PreScanReceiptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new PreScanReceiptFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PreScanReceiptFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment reads this field in onCreate, so injection must finish before then;
    // DaggerFragment injects in onAttach.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Repeats the qualifier the fragment field is declared with, naming PreScanReceiptFragment.
   */
  @OfSupportFragment(PreScanReceiptFragment.class)
  public static void injectViewModelProvider(PreScanReceiptFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

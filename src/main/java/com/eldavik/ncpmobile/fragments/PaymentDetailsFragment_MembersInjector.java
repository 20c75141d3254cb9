/*
 * Fills a PaymentDetailsFragment's injected fields from three providers. create or the constructor
 * captures the providers, and injectMembers takes one value from each and writes it into the
 * instance. The Android injector goes first, through the DaggerFragment base-class helper. The
 * view model provider and the date formatter follow, through the static helpers, which can also be
 * called alone to set a single field. The fragment fields must stay visible to this package,
 * because they are set by direct assignment.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.DateOfTripFormatter;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<DateOfTripFormatter> dateOfTripFormatterProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<DateOfTripFormatter> dateOfTripFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.dateOfTripFormatterProvider = dateOfTripFormatterProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<DateOfTripFormatter> dateOfTripFormatterProvider) {
    return new PaymentDetailsFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, dateOfTripFormatterProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // Each get() runs once per injection, so whether fragments share a value depends on how each
    // provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectDateOfTripFormatter(instance, dateOfTripFormatterProvider.get());
  }

  /**
   * Carries the same qualifier annotation as the fragment field it sets.
   */
  @OfSupportFragment
  public static void injectFragmentViewModelProvider(PaymentDetailsFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectDateOfTripFormatter(PaymentDetailsFragment instance,
      DateOfTripFormatter dateOfTripFormatter) {
    instance.dateOfTripFormatter = dateOfTripFormatter;
  }
}

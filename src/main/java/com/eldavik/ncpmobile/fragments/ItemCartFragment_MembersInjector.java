/*
 * Dagger members injector that fills the injected fields of an ItemCartFragment from providers.
 * injectMembers first lets DaggerFragment's injector set the Android injector, then calls the
 * three static setters, each with a fresh get() from its provider. The static setters can also be
 * called directly with values already in hand.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.DateOfTripFormatter;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ItemCartFragment_MembersInjector implements MembersInjector<ItemCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

  private final Provider<DateOfTripFormatter> dateOfTripFormatterProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public ItemCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<DateOfTripFormatter> dateOfTripFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
    this.dateOfTripFormatterProvider = dateOfTripFormatterProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<ItemCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<DateOfTripFormatter> dateOfTripFormatterProvider) {
    return new ItemCartFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, isNsd02CodeActionProvider, dateOfTripFormatterProvider);
  }

  /**
   * The base class's injector runs first, then this class's fields, so inherited members are set
   * before subclass members.
   */
  @Override
  public void injectMembers(ItemCartFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectIsNsd02CodeAction(instance, isNsd02CodeActionProvider.get());
    injectDateOfTripFormatter(instance, dateOfTripFormatterProvider.get());
  }

  /**
   * Carries the same qualifier as the field, so it receives the qualified ViewModelProvider
   * binding.
   */
  @OfSupportFragment
  public static void injectFragmentViewModelProvider(ItemCartFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectIsNsd02CodeAction(ItemCartFragment instance,
      IsNsd02CodeAction isNsd02CodeAction) {
    instance.isNsd02CodeAction = isNsd02CodeAction;
  }

  public static void injectDateOfTripFormatter(ItemCartFragment instance,
      DateOfTripFormatter dateOfTripFormatter) {
    instance.dateOfTripFormatter = dateOfTripFormatter;
  }
}

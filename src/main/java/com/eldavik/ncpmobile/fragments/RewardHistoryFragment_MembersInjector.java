/*
 * Injects RewardHistoryFragment. It keeps the three providers given at construction, and
 * injectMembers uses them to set the fragment's Android injector, its qualified view-model
 * provider and its adapter provider. Each is set by direct field assignment, which is why the
 * fragment's injected fields cannot be private. The static inject methods let each field be set on
 * its own.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.adapters.RedeemedRewardAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RewardHistoryFragment_MembersInjector implements MembersInjector<RewardHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<RedeemedRewardAdapter> redeemedRewardAdapterProvider;

  public RewardHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<RedeemedRewardAdapter> redeemedRewardAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.redeemedRewardAdapterProvider = redeemedRewardAdapterProvider;
  }

  public static MembersInjector<RewardHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<RedeemedRewardAdapter> redeemedRewardAdapterProvider) {
    return new RewardHistoryFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, redeemedRewardAdapterProvider);
  }

  @Override
  public void injectMembers(RewardHistoryFragment instance) {
    // The base DaggerFragment's injector is set first, then the fields declared by the fragment
    // itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Resolved once here, so the fragment keeps a single ViewModelProvider for its lifetime.
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    // The provider itself is passed, not a resolved adapter, so the fragment can get an adapter
    // each time it builds its view.
    injectRedeemedRewardAdapterProvider(instance, redeemedRewardAdapterProvider);
  }

  /**
   * Carries the same qualifier as the fragment field it fills.
   */
  @OfSupportFragment(RewardHistoryFragment.class) 
  public static void injectFragmentViewModelProvider(RewardHistoryFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectRedeemedRewardAdapterProvider(RewardHistoryFragment instance,
      Provider<RedeemedRewardAdapter> redeemedRewardAdapterProvider) {
    instance.redeemedRewardAdapterProvider = redeemedRewardAdapterProvider;
  }
}

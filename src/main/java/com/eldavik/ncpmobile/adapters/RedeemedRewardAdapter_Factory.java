/*
 * Supplies RedeemedRewardAdapter instances for dependency injection. get asks the provider for a
 * RedeemedRewardDateFormatter on every call and builds a new adapter each time. The static
 * newInstance builds one directly from a formatter.
 */
package com.eldavik.ncpmobile.adapters;

import com.eldavik.ncpmobile.actions.RedeemedRewardDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemedRewardAdapter_Factory implements Factory<RedeemedRewardAdapter> {
  private final Provider<RedeemedRewardDateFormatter> redeemedRewardDateFormatterProvider;

  public RedeemedRewardAdapter_Factory(
      Provider<RedeemedRewardDateFormatter> redeemedRewardDateFormatterProvider) {
    this.redeemedRewardDateFormatterProvider = redeemedRewardDateFormatterProvider;
  }

  @Override
  public RedeemedRewardAdapter get() {
    // A new adapter is created on every call; instances are not cached here.
    return newInstance(redeemedRewardDateFormatterProvider.get());
  }

  public static RedeemedRewardAdapter_Factory create(
      Provider<RedeemedRewardDateFormatter> redeemedRewardDateFormatterProvider) {
    return new RedeemedRewardAdapter_Factory(redeemedRewardDateFormatterProvider);
  }

  public static RedeemedRewardAdapter newInstance(
      RedeemedRewardDateFormatter redeemedRewardDateFormatter) {
    return new RedeemedRewardAdapter(redeemedRewardDateFormatter);
  }
}

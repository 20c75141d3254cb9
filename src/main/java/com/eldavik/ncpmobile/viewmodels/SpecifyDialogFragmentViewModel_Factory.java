/*
 * Builds SpecifyDialogFragmentViewModel instances for dependency injection from one SpecifyRequest
 * provider. get() reads the provider on every call and passes the request to newInstance, which
 * always constructs a new view model; create() only stores the provider.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecifyDialogFragmentViewModel_Factory
    implements Factory<SpecifyDialogFragmentViewModel> {
  private final Provider<SpecifyRequest> specifyRequestProvider;

  public SpecifyDialogFragmentViewModel_Factory(
      Provider<SpecifyRequest> specifyRequestProvider) {
    this.specifyRequestProvider = specifyRequestProvider;
  }

  @Override
  public SpecifyDialogFragmentViewModel get() {
    // The request is resolved here, at build time, so each view model keeps the request current at
    // that moment.
    return newInstance(specifyRequestProvider.get());
  }

  public static SpecifyDialogFragmentViewModel_Factory create(
      Provider<SpecifyRequest> specifyRequestProvider) {
    return new SpecifyDialogFragmentViewModel_Factory(specifyRequestProvider);
  }

  public static SpecifyDialogFragmentViewModel newInstance(SpecifyRequest specifyRequest) {
    return new SpecifyDialogFragmentViewModel(specifyRequest);
  }
}

/*
 * Builds RewardDetailsFragmentViewModel instances for Dagger from sixteen Provider references: one
 * network service, fourteen interactors and one Brand. The constructor and the static create
 * method only store those providers, so nothing is resolved when the factory itself is made. Each
 * get() call asks every provider for a value, in the fixed order of the fields. It then passes the
 * results to newInstance, which calls the view model constructor with the same argument order. A
 * caller that already holds resolved dependencies can call newInstance directly and skip the
 * providers altogether.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.RedeemRewardInteractor;
import com.eldavik.ncpmobile.interactors.auth.Send2FactorAuthInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDetailsFragmentViewModel_Factory implements Factory<RewardDetailsFragmentViewModel> {
  /**
   * Every field holds a Provider rather than the dependency itself, so nothing is created when the
   * factory is built. Each get() draws a fresh value from each provider. Whether two view models
   * end up sharing one instance depends only on the provider that was passed in.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider;

  private final Provider<SetPointBalanceInteractor> setPointBalanceInteractorProvider;

  private final Provider<GetEmailInteractor> getEmailInteractorProvider;

  private final Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

  private final Provider<Send2FactorAuthInteractor> send2FactorAuthInteractorProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  /**
   * The lockout getter and setter arrive as two separate providers and are resolved independently
   * on each get(), so reading and writing the lockout time go through whatever objects those two
   * providers return.
   */
  private final Provider<GetLockoutDateTimeInteractor> getLockoutDateTimeInteractorProvider;

  private final Provider<SetLockoutDateTimeInteractor> setLockoutDateTimeInteractorProvider;

  private final Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  private final Provider<GetRedeem2faTriesInteractor> getRedeem2faTriesInteractorProvider;

  private final Provider<GetRedeem2faLockoutMinutesInteractor> getRedeem2faLockoutMinutesInteractorProvider;

  private final Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

  private final Provider<RedeemRewardInteractor> redeemRewardInteractorProvider;

  /**
   * The Brand provider is the last one resolved in get(). It is the only dependency here that
   * comes from the models package rather than being a service or an interactor.
   */
  private final Provider<Brand> brandProvider;

  /**
   * Stores the sixteen providers without calling any of them. No null check is made here, so a
   * null provider only surfaces as a NullPointerException when get() first calls it.
   */
  public RewardDetailsFragmentViewModel_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider,
      Provider<SetPointBalanceInteractor> setPointBalanceInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<Send2FactorAuthInteractor> send2FactorAuthInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetLockoutDateTimeInteractor> getLockoutDateTimeInteractorProvider,
      Provider<SetLockoutDateTimeInteractor> setLockoutDateTimeInteractorProvider,
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider,
      Provider<GetRedeem2faTriesInteractor> getRedeem2faTriesInteractorProvider,
      Provider<GetRedeem2faLockoutMinutesInteractor> getRedeem2faLockoutMinutesInteractorProvider,
      Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider,
      Provider<RedeemRewardInteractor> redeemRewardInteractorProvider,
      Provider<Brand> brandProvider) {
    // Each field takes the parameter of the same name. Every provider has a different type
    // argument, so swapping two of these assignments would not compile.
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.getPointBalanceInteractorProvider = getPointBalanceInteractorProvider;
    this.setPointBalanceInteractorProvider = setPointBalanceInteractorProvider;
    this.getEmailInteractorProvider = getEmailInteractorProvider;
    this.fetchCustomerInfoInteractorProvider = fetchCustomerInfoInteractorProvider;
    this.send2FactorAuthInteractorProvider = send2FactorAuthInteractorProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.getLockoutDateTimeInteractorProvider = getLockoutDateTimeInteractorProvider;
    this.setLockoutDateTimeInteractorProvider = setLockoutDateTimeInteractorProvider;
    this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
    this.getRedeem2faTriesInteractorProvider = getRedeem2faTriesInteractorProvider;
    this.getRedeem2faLockoutMinutesInteractorProvider = getRedeem2faLockoutMinutesInteractorProvider;
    this.fetchUnsecureConfigurationInteractorProvider = fetchUnsecureConfigurationInteractorProvider;
    this.redeemRewardInteractorProvider = redeemRewardInteractorProvider;
    this.brandProvider = brandProvider;
  }

  /**
   * Builds one new view model per call by resolving all sixteen providers and handing the values
   * to newInstance.
   */
  @Override
  public RewardDetailsFragmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, network
    // service first and brand last. If one of them throws, the later ones are never called and no
    // view model is created.
    return newInstance(ncpMobileServiceProvider.get(), getPointBalanceInteractorProvider.get(), setPointBalanceInteractorProvider.get(), getEmailInteractorProvider.get(), fetchCustomerInfoInteractorProvider.get(), send2FactorAuthInteractorProvider.get(), getUsernameInteractorProvider.get(), getAuthTokenInteractorProvider.get(), getLockoutDateTimeInteractorProvider.get(), setLockoutDateTimeInteractorProvider.get(), getCurrentLanguageCodeInteractorProvider.get(), getRedeem2faTriesInteractorProvider.get(), getRedeem2faLockoutMinutesInteractorProvider.get(), fetchUnsecureConfigurationInteractorProvider.get(), redeemRewardInteractorProvider.get(), brandProvider.get());
  }

  /**
   * Static equivalent of the constructor that gives callers a factory over the same sixteen
   * providers; like the constructor, it calls none of them.
   */
  public static RewardDetailsFragmentViewModel_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider,
      Provider<SetPointBalanceInteractor> setPointBalanceInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<Send2FactorAuthInteractor> send2FactorAuthInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetLockoutDateTimeInteractor> getLockoutDateTimeInteractorProvider,
      Provider<SetLockoutDateTimeInteractor> setLockoutDateTimeInteractorProvider,
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider,
      Provider<GetRedeem2faTriesInteractor> getRedeem2faTriesInteractorProvider,
      Provider<GetRedeem2faLockoutMinutesInteractor> getRedeem2faLockoutMinutesInteractorProvider,
      Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider,
      Provider<RedeemRewardInteractor> redeemRewardInteractorProvider,
      Provider<Brand> brandProvider) {
    return new RewardDetailsFragmentViewModel_Factory(ncpMobileServiceProvider, getPointBalanceInteractorProvider, setPointBalanceInteractorProvider, getEmailInteractorProvider, fetchCustomerInfoInteractorProvider, send2FactorAuthInteractorProvider, getUsernameInteractorProvider, getAuthTokenInteractorProvider, getLockoutDateTimeInteractorProvider, setLockoutDateTimeInteractorProvider, getCurrentLanguageCodeInteractorProvider, getRedeem2faTriesInteractorProvider, getRedeem2faLockoutMinutesInteractorProvider, fetchUnsecureConfigurationInteractorProvider, redeemRewardInteractorProvider, brandProvider);
  }

  /**
   * Builds the view model from values already in hand instead of from providers, so a caller can
   * supply its own dependencies. get() also goes through here, so both paths construct the view
   * model in exactly the same way.
   */
  public static RewardDetailsFragmentViewModel newInstance(NcpMobileService ncpMobileService,
      GetPointBalanceInteractor getPointBalanceInteractor,
      SetPointBalanceInteractor setPointBalanceInteractor,
      GetEmailInteractor getEmailInteractor,
      FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
      Send2FactorAuthInteractor send2FactorAuthInteractor,
      GetUsernameInteractor getUsernameInteractor, GetAuthTokenInteractor getAuthTokenInteractor,
      GetLockoutDateTimeInteractor getLockoutDateTimeInteractor,
      SetLockoutDateTimeInteractor setLockoutDateTimeInteractor,
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor,
      GetRedeem2faTriesInteractor getRedeem2faTriesInteractor,
      GetRedeem2faLockoutMinutesInteractor getRedeem2faLockoutMinutesInteractor,
      FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor,
      RedeemRewardInteractor redeemRewardInteractor, Brand brand) {
    // Each argument reaches the view model constructor unchanged and in the same position. A new
    // instance is made on every call, so no view model is ever reused.
    return new RewardDetailsFragmentViewModel(ncpMobileService, getPointBalanceInteractor, setPointBalanceInteractor, getEmailInteractor, fetchCustomerInfoInteractor, send2FactorAuthInteractor, getUsernameInteractor, getAuthTokenInteractor, getLockoutDateTimeInteractor, setLockoutDateTimeInteractor, getCurrentLanguageCodeInteractor, getRedeem2faTriesInteractor, getRedeem2faLockoutMinutesInteractor, fetchUnsecureConfigurationInteractor, redeemRewardInteractor, brand);
  }
}

/*
 * Builds ContactUsFragmentViewModel instances for Dagger from fourteen providers, one per
 * constructor argument: the network service, the device-name action and twelve interactors for
 * configuration, customer email and feedback categories. The constructor and the static create()
 * only store the providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider for a value and passes the results in a fixed positional order to newInstance(), which
 * calls the view model constructor. The stored providers are the only state kept between calls, so
 * two get() calls return two distinct view models.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.actions.GetDeviceNameAction;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigPanelistWebsiteUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailBodyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailSubjectInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowContactUsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFeedBackListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose single get() method lets the dependency graph use this class
 * as a Provider of ContactUsFragmentViewModel.
 */
public final class ContactUsFragmentViewModel_Factory implements Factory<ContactUsFragmentViewModel> {
  /**
   * Each provider field is final and set once by the constructor. get() reads these fields but
   * never replaces them, so one factory can build any number of view models.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetFeedbackCategoriesInteractor> getFeedbackCategoriesInteractorProvider;

  private final Provider<GetEmailInteractor> getEmailInteractorProvider;

  private final Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

  private final Provider<GetConfigPanelistWebsiteUrlInteractor>
      getConfigPanelistWebsiteUrlInteractorProvider;

  private final Provider<GetShowHelpEmailInteractor> getShowHelpEmailInteractorProvider;

  private final Provider<GetShowContactUsInteractor> getShowContactUsInteractorProvider;

  private final Provider<GetShowFeedBackListInteractor> getShowFeedBackListInteractorProvider;

  private final Provider<GetHelpEmailBodyInteractor> getHelpEmailBodyInteractorProvider;

  private final Provider<GetHelpEmailSubjectInteractor> getHelpEmailSubjectInteractorProvider;

  private final Provider<GetHelpEmailInteractor> getHelpEmailInteractorProvider;

  private final Provider<GetConfigNcpFacebookUrlInteractor>
      getConfigNcpFacebookUrlInteractorProvider;

  private final Provider<GetDeviceNameAction> getDeviceNameActionProvider;

  /**
   * Takes the providers in the same order as the view model constructor's parameters. None is
   * checked for null here, so a null provider only fails with a NullPointerException when get()
   * dereferences it.
   */
  public ContactUsFragmentViewModel_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetFeedbackCategoriesInteractor> getFeedbackCategoriesInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider,
      Provider<GetConfigPanelistWebsiteUrlInteractor> getConfigPanelistWebsiteUrlInteractorProvider,
      Provider<GetShowHelpEmailInteractor> getShowHelpEmailInteractorProvider,
      Provider<GetShowContactUsInteractor> getShowContactUsInteractorProvider,
      Provider<GetShowFeedBackListInteractor> getShowFeedBackListInteractorProvider,
      Provider<GetHelpEmailBodyInteractor> getHelpEmailBodyInteractorProvider,
      Provider<GetHelpEmailSubjectInteractor> getHelpEmailSubjectInteractorProvider,
      Provider<GetHelpEmailInteractor> getHelpEmailInteractorProvider,
      Provider<GetConfigNcpFacebookUrlInteractor> getConfigNcpFacebookUrlInteractorProvider,
      Provider<GetDeviceNameAction> getDeviceNameActionProvider) {
    // Each parameter is assigned to its field one by one. A parameter can't be paired with the
    // wrong field unnoticed, because every field has a different provider type and a mismatch
    // would not compile.
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getFeedbackCategoriesInteractorProvider = getFeedbackCategoriesInteractorProvider;
    this.getEmailInteractorProvider = getEmailInteractorProvider;
    this.getPanelistSupportPhoneInteractorProvider = getPanelistSupportPhoneInteractorProvider;
    this.getConfigPanelistWebsiteUrlInteractorProvider = getConfigPanelistWebsiteUrlInteractorProvider;
    this.getShowHelpEmailInteractorProvider = getShowHelpEmailInteractorProvider;
    this.getShowContactUsInteractorProvider = getShowContactUsInteractorProvider;
    this.getShowFeedBackListInteractorProvider = getShowFeedBackListInteractorProvider;
    this.getHelpEmailBodyInteractorProvider = getHelpEmailBodyInteractorProvider;
    this.getHelpEmailSubjectInteractorProvider = getHelpEmailSubjectInteractorProvider;
    this.getHelpEmailInteractorProvider = getHelpEmailInteractorProvider;
    this.getConfigNcpFacebookUrlInteractorProvider = getConfigNcpFacebookUrlInteractorProvider;
    this.getDeviceNameActionProvider = getDeviceNameActionProvider;
  }

  /**
   * Called by the dependency graph each time a ContactUsFragmentViewModel is requested. It holds
   * no lock and keeps no reference to the instance it returns.
   */
  @Override
  public ContactUsFragmentViewModel get() {
    // Resolves all fourteen providers left to right before the view model exists. If any provider
    // throws, no instance is built and the exception reaches the caller. Whether a resolved
    // dependency is shared or fresh is decided by that provider, not by this factory.
    ContactUsFragmentViewModel instance = newInstance(ncpMobileServiceProvider.get(),
        getUsernameInteractorProvider.get(), getFeedbackCategoriesInteractorProvider.get(), getEmailInteractorProvider
            .get(), getPanelistSupportPhoneInteractorProvider.get(), getConfigPanelistWebsiteUrlInteractorProvider
            .get(), getShowHelpEmailInteractorProvider.get(), getShowContactUsInteractorProvider.get(), getShowFeedBackListInteractorProvider
            .get(), getHelpEmailBodyInteractorProvider.get(), getHelpEmailSubjectInteractorProvider
            .get(), getHelpEmailInteractorProvider.get(), getConfigNcpFacebookUrlInteractorProvider
            .get(), getDeviceNameActionProvider.get());
    // The instance is returned as built. Unlike a factory that also calls a members injector, this
    // one does no field injection after construction.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It does no caching, so every call returns a
   * new factory wrapping the given providers.
   */
  public static ContactUsFragmentViewModel_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetFeedbackCategoriesInteractor> getFeedbackCategoriesInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider,
      Provider<GetConfigPanelistWebsiteUrlInteractor> getConfigPanelistWebsiteUrlInteractorProvider,
      Provider<GetShowHelpEmailInteractor> getShowHelpEmailInteractorProvider,
      Provider<GetShowContactUsInteractor> getShowContactUsInteractorProvider,
      Provider<GetShowFeedBackListInteractor> getShowFeedBackListInteractorProvider,
      Provider<GetHelpEmailBodyInteractor> getHelpEmailBodyInteractorProvider,
      Provider<GetHelpEmailSubjectInteractor> getHelpEmailSubjectInteractorProvider,
      Provider<GetHelpEmailInteractor> getHelpEmailInteractorProvider,
      Provider<GetConfigNcpFacebookUrlInteractor> getConfigNcpFacebookUrlInteractorProvider,
      Provider<GetDeviceNameAction> getDeviceNameActionProvider) {
    // The fourteen provider types are all distinct, so an argument in the wrong position fails to
    // compile instead of wiring the wrong dependency.
    return new ContactUsFragmentViewModel_Factory(ncpMobileServiceProvider, getUsernameInteractorProvider, getFeedbackCategoriesInteractorProvider, getEmailInteractorProvider, getPanelistSupportPhoneInteractorProvider, getConfigPanelistWebsiteUrlInteractorProvider, getShowHelpEmailInteractorProvider, getShowContactUsInteractorProvider, getShowFeedBackListInteractorProvider, getHelpEmailBodyInteractorProvider, getHelpEmailSubjectInteractorProvider, getHelpEmailInteractorProvider, getConfigNcpFacebookUrlInteractorProvider, getDeviceNameActionProvider);
  }

  /**
   * Constructs the view model directly from concrete dependencies, with no providers involved.
   * get() also goes through this method, so the constructor call exists in one place.
   */
  public static ContactUsFragmentViewModel newInstance(NcpMobileService ncpMobileService,
      GetUsernameInteractor getUsernameInteractor,
      GetFeedbackCategoriesInteractor getFeedbackCategoriesInteractor,
      GetEmailInteractor getEmailInteractor,
      GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor,
      GetConfigPanelistWebsiteUrlInteractor getConfigPanelistWebsiteUrlInteractor,
      GetShowHelpEmailInteractor getShowHelpEmailInteractor,
      GetShowContactUsInteractor getShowContactUsInteractor,
      GetShowFeedBackListInteractor getShowFeedBackListInteractor,
      GetHelpEmailBodyInteractor getHelpEmailBodyInteractor,
      GetHelpEmailSubjectInteractor getHelpEmailSubjectInteractor,
      GetHelpEmailInteractor getHelpEmailInteractor,
      GetConfigNcpFacebookUrlInteractor getConfigNcpFacebookUrlInteractor,
      GetDeviceNameAction getDeviceNameAction) {
    // Arguments, including nulls, are forwarded unchanged, and this method adds no checks of its
    // own.
    return new ContactUsFragmentViewModel(ncpMobileService, getUsernameInteractor, getFeedbackCategoriesInteractor, getEmailInteractor, getPanelistSupportPhoneInteractor, getConfigPanelistWebsiteUrlInteractor, getShowHelpEmailInteractor, getShowContactUsInteractor, getShowFeedBackListInteractor, getHelpEmailBodyInteractor, getHelpEmailSubjectInteractor, getHelpEmailInteractor, getConfigNcpFacebookUrlInteractor, getDeviceNameAction);
  }
}

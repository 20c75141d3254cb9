/*
 * Builds MessageCenterFragmentViewModel objects for dependency injection by keeping one Provider
 * for each constructor argument. The static create method wraps a set of providers into a factory.
 * get asks every provider for a value and hands the results to newInstance, which runs the
 * constructor. Code that already holds resolved objects can call newInstance directly and skip the
 * providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.SetMessageReadInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Has no state besides the five providers fixed at construction, so one factory can serve any
 * number of get calls.
 */
public final class MessageCenterFragmentViewModel_Factory implements Factory<MessageCenterFragmentViewModel> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<GetMessagesInteractor> getMessagesInteractorProvider;

  private final Provider<SetMessageReadInteractor> setMessageReadInteractorProvider;

  private final Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  public MessageCenterFragmentViewModel_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<SetMessageReadInteractor> setMessageReadInteractorProvider,
      Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.getMessagesInteractorProvider = getMessagesInteractorProvider;
    this.setMessageReadInteractorProvider = setMessageReadInteractorProvider;
    this.fetchMessagesInteractorProvider = fetchMessagesInteractorProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
  }

  @Override
  public MessageCenterFragmentViewModel get() {
    // All five providers are queried again on each call. Whether two view models share a
    // dependency therefore depends on the providers passed in, not on this factory.
    return newInstance(
        ncpMobileServiceProvider.get(),
        getMessagesInteractorProvider.get(),
        setMessageReadInteractorProvider.get(),
        fetchMessagesInteractorProvider.get(),
        isUserCandidateInteractorProvider.get());
  }

  /**
   * Does the same as the constructor; it gives generated injection code a static entry point.
   */
  public static MessageCenterFragmentViewModel_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<SetMessageReadInteractor> setMessageReadInteractorProvider,
      Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider) {
    return new MessageCenterFragmentViewModel_Factory(
        ncpMobileServiceProvider,
        getMessagesInteractorProvider,
        setMessageReadInteractorProvider,
        fetchMessagesInteractorProvider,
        isUserCandidateInteractorProvider);
  }

  /**
   * Arguments are passed through unchanged and in the same order as the
   * MessageCenterFragmentViewModel constructor, so reordering either side means changing both.
   */
  public static MessageCenterFragmentViewModel newInstance(
      NcpMobileService ncpMobileService,
      GetMessagesInteractor getMessagesInteractor,
      SetMessageReadInteractor setMessageReadInteractor,
      FetchMessagesInteractor fetchMessagesInteractor,
      IsUserCandidateInteractor isUserCandidateInteractor) {
    return new MessageCenterFragmentViewModel(
        ncpMobileService,
        getMessagesInteractor,
        setMessageReadInteractor,
        fetchMessagesInteractor,
        isUserCandidateInteractor);
  }
}

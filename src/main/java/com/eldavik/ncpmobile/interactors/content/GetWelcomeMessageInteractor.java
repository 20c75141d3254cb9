/*
 * Chooses the welcome message to show. Candidates get the default message, while panelists get a
 * random message from a list cached in ApplicationSession. When nothing is cached, the list is
 * fetched from NcpMobileService and then cached. Any failure on the panelist path falls back to
 * the default message.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.models.presentation.WelcomeMessage;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Single;

import javax.inject.Inject;

import org.apache.commons.lang3.RandomUtils;

public class GetWelcomeMessageInteractor {

  private static final String DEFAULT_WELCOME_MESSAGE = "";

  private final ApplicationSession applicationSession;
  private final NcpMobileService ncpMobileService;
  private final IsUserCandidateInteractor isUserCandidateInteractor;

  @Inject
  public GetWelcomeMessageInteractor(ApplicationSession applicationSession,
      NcpMobileService ncpMobileService,
      IsUserCandidateInteractor isUserCandidateInteractor) {
    this.applicationSession = applicationSession;
    this.ncpMobileService = ncpMobileService;
    this.isUserCandidateInteractor = isUserCandidateInteractor;
  }

  public Single<WelcomeMessage> get() {
    // Only the first candidate flag is used. If that source errors or completes without a value,
    // the Single fails, since no fallback is applied at this step.
    return isUserCandidateInteractor.get()
        .firstOrError()
        .flatMap(
            isUserCandidate -> isUserCandidate
                ? getCandidateWelcomeMessage()
                : getPanelistWelcomeMessage());
  }

  private Single<WelcomeMessage> getCandidateWelcomeMessage() {
    // Built lazily, so a new WelcomeMessage is created per subscription. Candidates carry the flag
    // true, and panelists carry false.
    return Single.fromCallable(() -> new WelcomeMessage(DEFAULT_WELCOME_MESSAGE, true));
  }

  private Single<WelcomeMessage> getPanelistWelcomeMessage() {
    // RandomUtils.nextInt excludes its upper bound, so three messages give an index of 0, 1 or 2.
    // An empty list yields the default message. onErrorReturnItem sits before the last map, so
    // session, network or lookup errors still produce a panelist WelcomeMessage.
    return applicationSession.getWelcomeMessageList()
        .firstOrError()
        .flatMap(
            welcomeMessagesOptional -> welcomeMessagesOptional.isPresent()
                ? Single.just(welcomeMessagesOptional.get())
                : ncpMobileService.getWelcomeMessages()
                    .doOnNext(applicationSession::setWelcomeMessageList)
                    .firstOrError()
        )
        .map(
            welcomeMessages -> welcomeMessages.isEmpty()
                ? DEFAULT_WELCOME_MESSAGE
                : welcomeMessages.get(RandomUtils.nextInt(0, welcomeMessages.size())).getMessage()
        )
        .onErrorReturnItem(DEFAULT_WELCOME_MESSAGE)
        .map(message -> new WelcomeMessage(message, false)
        );
  }
}

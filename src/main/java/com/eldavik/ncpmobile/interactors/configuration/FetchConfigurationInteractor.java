/*
 * Loads the user's configuration from one of two sources and saves each item it receives, giving
 * the caller only completion or failure. A candidate flag chooses the source, and on error the
 * whole chain is retried.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchConfigurationInteractor {
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final GetCandidateUserConfigurationInteractor getCandidateUserConfigurationInteractor;
    private final GetRegularUserConfigurationInteractor getRegularUserConfigurationInteractor;
    private final SaveUserConfiguationInteractor saveUserConfiguationInteractor;

    @Inject
    public FetchConfigurationInteractor(final IsUserCandidateInteractor isUserCandidateInteractor,
                                        final GetCandidateUserConfigurationInteractor getCandidateUserConfigurationInteractor,
                                        final GetRegularUserConfigurationInteractor getRegularUserConfigurationInteractor,
                                        final SaveUserConfiguationInteractor saveUserConfiguationInteractor) {
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.getCandidateUserConfigurationInteractor = getCandidateUserConfigurationInteractor;
        this.getRegularUserConfigurationInteractor = getRegularUserConfigurationInteractor;
        this.saveUserConfiguationInteractor = saveUserConfiguationInteractor;
    }

    public Completable fetch() {
        // Defaults to 3 retries, which allows up to four attempts in all.
        return fetch(3);
    }

    public Completable fetch(int retryCount) {
        // Because retry sits below flatMapObservable, each retry subscribes to the candidate check
        // again. firstOrError keeps only the first flag, and an empty flag stream becomes a
        // NoSuchElementException that also counts toward the retries.
        return isUserCandidateInteractor
                .get()
                .firstOrError()
                .flatMapObservable(isCandidate -> {
                    if (isCandidate) {
                        return getCandidateUserConfigurationInteractor.get();
                    } else {
                        return getRegularUserConfigurationInteractor.get();
                    }
                })
                .retry(retryCount)
                .doOnNext(saveUserConfiguationInteractor::save)
                .ignoreElements();
    }
}

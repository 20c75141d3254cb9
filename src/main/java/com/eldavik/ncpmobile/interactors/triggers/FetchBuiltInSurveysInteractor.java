/*
 * Pulls the built-in survey trigger collection from the service, converts it into entities with a
 * Gson taken from the provider, and saves them through the DAO qualified "BuiltInSurveyDatabase".
 * The returned Completable is lazy: nothing is fetched or saved until it is subscribed, and it
 * completes once the upstream completes after saving.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/*
 * Fetches the built-in surveys from the service and persists them.
 */
public class FetchBuiltInSurveysInteractor {

    private final NcpMobileService ncpMobileService;
    private final SurveyTriggerDao surveyTriggerDao;
    /**
     * Gson is fetched from the provider inside the map step, so a Gson is asked for on each
     * emitted collection.
     */
    private final Provider<Gson> gsonProvider;

    @Inject
    public FetchBuiltInSurveysInteractor(NcpMobileService ncpMobileService,
                                         @Named("BuiltInSurveyDatabase") SurveyTriggerDao surveyTriggerDao, Provider<Gson> gsonProvider) {
        this.ncpMobileService = ncpMobileService;
        this.surveyTriggerDao = surveyTriggerDao;
        this.gsonProvider = gsonProvider;
    }

    public Completable fetch() {
        // Uses a default of 3 retries.
        return fetch(3);
    }

    /**
     * retry(n) resubscribes to getBuiltInSurveys after an error up to n times, so fetch(3) makes
     * at most 4 attempts; saving sits in doOnNext, and fromObservable drops the items and keeps
     * only completion or error.
     */
    public Completable fetch(int numRetries) {
        return Completable.fromObservable(
                ncpMobileService.getBuiltInSurveys()
                        .retry(numRetries)
                        .map(apiTriggerCollection -> EntityConverter.toSurveyTriggerEntityCollection(apiTriggerCollection, gsonProvider.get()))
                        .doOnNext(surveyTriggerDao::saveTriggers));
    }
}

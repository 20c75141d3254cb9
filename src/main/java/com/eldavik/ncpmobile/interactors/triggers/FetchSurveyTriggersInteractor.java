/*
 * Downloads the regular survey triggers, converts them with a Gson taken from the provider, and
 * saves them into the DAO qualified "RegSurveyDatabase". After each saved collection it writes the
 * current time into the "NCPMobileData" preferences. Subscribing to the returned Completable is
 * what starts the work.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sharedpreferences.NcpMobileDataPreferencesContract;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.joda.time.DateTime;

/*
 * Fetches survey triggers from the service, persists them and records the sync date.
 */
public class FetchSurveyTriggersInteractor {

    private final NcpMobileService ncpMobileService;
    private final SurveyTriggerDao surveyTriggerDao;
    /**
     * Holds the preferences qualified "NCPMobileData"; only the sync-date key is written here.
     */
    private final SharedPreferences ncpMobileDataPreferences;
    private final Provider<Gson> gsonProvider;

    @Inject
    public FetchSurveyTriggersInteractor(NcpMobileService ncpMobileService,
                                         @Named("RegSurveyDatabase") SurveyTriggerDao surveyTriggerDao,
                                         @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences, Provider<Gson> gsonProvider) {
        this.ncpMobileService = ncpMobileService;
        this.surveyTriggerDao = surveyTriggerDao;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.gsonProvider = gsonProvider;
    }

    public Completable fetch() {
        // Uses a default of 3 retries.
        return fetch(3);
    }

    /**
     * Steps run in the order given: conversion, then saveTriggers, then the date update. If saving
     * throws, the date is not written and the Completable ends with an error. retry(3) allows at
     * most 4 attempts at the request.
     */
    public Completable fetch(int numRetries) {
        return Completable.fromObservable(
                ncpMobileService.getSurveyTriggers()
                        .retry(numRetries)
                        .map(apiTriggerCollection -> EntityConverter.toSurveyTriggerEntityCollection(apiTriggerCollection, gsonProvider.get()))
                        .doOnNext(surveyTriggerDao::saveTriggers)
                        .doOnNext(surveyTriggerEntityCollection -> updateLastSurveyTriggersSyncedDate()));
    }

    /**
     * commit() writes to storage synchronously on the thread running the stream, and the date text
     * comes from the contract's converter, so any reader of the key has to parse it with that same
     * converter.
     */
    private void updateLastSurveyTriggersSyncedDate() {
        ncpMobileDataPreferences
                .edit()
                .putString("lastsurveytriggerssynceddate",
                        NcpMobileDataPreferencesContract.INSTANCE.getLAST_SURVEY_TRIGGERS_SYNCED_DATE_CONVERTER()
                                .dateTimeToString(DateTime.now()))
                .commit();
    }
}

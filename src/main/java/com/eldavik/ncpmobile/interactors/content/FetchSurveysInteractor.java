/*
 * Downloads surveys, converts them to SurveyEntity rows, replaces the stored surveys and records
 * the sync time. APIRetryInteractor, keyed by the FETCH_SURVEYS tag, decides whether a call may
 * run and schedules retries after failures. fetch returns a completed Completable at once when the
 * call is refused. Otherwise surveyCall starts a subscription on the io scheduler, tracks it in
 * the SerialDisposable and returns the same Completable. Success resets the failed-retry count; an
 * error goes to doFallbackSubscribe, which reruns surveyCall when a retry timer fires.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.models.APIRetryTimerInfo;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.database.entities.SurveyEntity;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sharedpreferences.NcpMobileDataPreferencesContract;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.joda.time.DateTime;

public class FetchSurveysInteractor {

    public static final String API_TAG = "FETCH_SURVEYS";
    /**
     * The lock is static, so every instance of this class shares it and the survey replace plus
     * the sync-date write act as one step across overlapping calls.
     */
    private static final Object UPDATE_SURVEYS_LOCK = new Object();
    /**
     * Passed to createFallback as the retry limit. How that limit is applied is decided by
     * APIRetryInteractor.
     */
    private static int RETRY_COUNT = Integer.MAX_VALUE;
    private final NcpMobileService ncpMobileService;
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final SharedPreferences ncpMobileDataPreferences;
    /**
     * set disposes the subscription it replaces, so each new surveyCall cancels a survey request
     * still in flight on this instance.
     */
    private final SerialDisposable serialDisposable;
    private final APIRetryInteractor apiRetryInteractor;

    @Inject
    public FetchSurveysInteractor(NcpMobileService ncpMobileService,
                                  Provider<NcpMobileDao> ncpMobileDaoProvider,
                                  @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
                                  APIRetryInteractor apiRetryInteractor) {

        this.ncpMobileService = ncpMobileService;
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.apiRetryInteractor = apiRetryInteractor;
        this.serialDisposable = new SerialDisposable();
    }


    public Completable fetch() {

        return fetch(3);
    }

    public Completable fetch(int retryCount) {

        if (!apiRetryInteractor.canFireAPICall(API_TAG)) {
            return Completable.complete();
        }
        return surveyCall();
    }

    private Completable surveyCall() {
        // Any pending retry timer is cancelled first, so a timer for an older failure does not
        // fire alongside this new request.
        apiRetryInteractor.cancelExistingRetryTimer(API_TAG);
        Completable surveyCall = ncpMobileService.getSurveys()
                .flatMapSingle(surveyInfoList ->
                        Observable.fromIterable(surveyInfoList)
                                .map(this::toSurveyEntity)
                                .toList())
                .doOnNext(surveyEntityList -> {
                    synchronized (UPDATE_SURVEYS_LOCK) {
                        ncpMobileDaoProvider.get().replaceSurveys(surveyEntityList);
                        updateLastSurveySyncedDate();
                    }
                })
                .ignoreElements();

        serialDisposable.set(surveyCall
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> apiRetryInteractor.resetFailedRetryCount(API_TAG),
                        this::doFallbackSubscribe
                ));
        return surveyCall;
    }

    private void doFallbackSubscribe(Throwable throwable) {
        APIRetryTimerInfo apiRetryTimerInfo = apiRetryInteractor.createFallback(API_TAG, RETRY_COUNT);
        // A null timer info means no retry is scheduled, and the error is dropped.
        if (apiRetryTimerInfo == null) {
            return;
        }
        // Each timer emission reruns surveyCall, which cancels this timer and starts a new tracked
        // request.
        apiRetryTimerInfo.onTimerFire().subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> surveyCall())
                .subscribe();
    }

    private SurveyEntity toSurveyEntity(SurveyInfo surveyInfo) {

        SurveyEntity surveyEntity = new SurveyEntity();
        surveyEntity.setName(surveyInfo.getName());
        surveyEntity.setUrl(surveyInfo.getUrl());
        surveyEntity.setExpirationDate(surveyInfo.getExpirationDate());
        surveyEntity.setType(surveyInfo.getType());
        surveyEntity.setPriority(surveyInfo.getPriority());
        surveyEntity.setNativeRendering(surveyInfo.getNativeRendering() ? 1 : 0);
        surveyEntity.setImageBaseUrl(surveyInfo.getImageBaseUrl());

        return surveyEntity;
    }

    private void updateLastSurveySyncedDate() {
        // commit writes synchronously, so the sync date is stored before the lock is released.
        ncpMobileDataPreferences.edit()
                .putString(
                        "lastsurveysynceddate",
                        NcpMobileDataPreferencesContract.INSTANCE.getLAST_SURVEY_SYNCED_DATE_CONVERTER()
                                .dateTimeToString(
                                        DateTime.now()
                                )
                )
                .commit();
    }
}

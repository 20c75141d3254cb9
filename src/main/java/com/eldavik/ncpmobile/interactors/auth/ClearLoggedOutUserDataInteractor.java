/*
 * Wipes the data of a logged-out user through one sequential RxJava Completable. The chain deletes
 * the active trip and resets trip and welcome-message state. It then empties the main database and
 * both survey databases, and clears two preference stores except for the panelist photo name.
 * Finally it drops the cached auth token, switches Airship to its logged-out setup and
 * reinitialises API retries. Nothing runs until the returned Completable is subscribed, and each
 * step starts only after the previous one completes.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class ClearLoggedOutUserDataInteractor {

    private final ApplicationSession applicationSession;
    /**
     * Held as a provider so the main database is only looked up inside clear(), when the step that
     * empties it actually runs.
     */
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;
    private final BuiltInSurveyDatabase builtInSurveyDatabase;
    private final BuiltInSurveyDatabase regSurveyDatabase;
    private final SharedPreferences ncpMobileDataPreferences;
    private final SharedPreferences joinPreferences;
    private final ConfigureUrbanAirshipForLoggedOutUserInteractor configureUrbanAirshipForLoggedOutUserInteractor;
    private final SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor;
    private final SetPostTripInfoInteractor setPostTripInfoInteractor;
    private final DeleteActiveTripInteractor deleteActiveTripInteractor;
    private final APIRetryInteractor apiRetryInteractor;

    @Inject
    public ClearLoggedOutUserDataInteractor(
            ApplicationSession applicationSession,
            Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
            @Named("BuiltInSurveyDatabase") BuiltInSurveyDatabase builtInSurveyDatabase,
            @Named("RegSurveyDatabase") BuiltInSurveyDatabase regSurveyDatabase,
            @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
            @Named("JoinPreferences") SharedPreferences joinPreferences,
            ConfigureUrbanAirshipForLoggedOutUserInteractor configureUrbanAirshipForLoggedOutUserInteractor,
            SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor,
            SetPostTripInfoInteractor setPostTripInfoInteractor,
            DeleteActiveTripInteractor deleteActiveTripInteractor,
            APIRetryInteractor apiRetryInteractor
    ) {
        this.applicationSession = applicationSession;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
        this.builtInSurveyDatabase = builtInSurveyDatabase;
        this.regSurveyDatabase = regSurveyDatabase;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.joinPreferences = joinPreferences;
        this.configureUrbanAirshipForLoggedOutUserInteractor = configureUrbanAirshipForLoggedOutUserInteractor;
        this.setCurrentTripXmlIdInteractor = setCurrentTripXmlIdInteractor;
        this.setPostTripInfoInteractor = setPostTripInfoInteractor;
        this.deleteActiveTripInteractor = deleteActiveTripInteractor;
        this.apiRetryInteractor = apiRetryInteractor;
    }

    public Completable clear() {
        // If deleting the active trip throws, the doOnComplete resets and every later step are
        // skipped, and the error reaches the subscriber. No subscribeOn is applied here, so the
        // blocking work runs on whichever thread subscribes.
        return Completable.fromAction(deleteActiveTripInteractor::delete)
                .doOnComplete(() -> setCurrentTripXmlIdInteractor.set(null))
                .doOnComplete(() -> setPostTripInfoInteractor.set(null))
                .doOnComplete(() -> applicationSession.setWelcomeMessageList(null))
                .andThen(Completable.fromAction(() -> ncpMobileDatabaseProvider.get().clearAllTables()))
                .andThen(Completable.fromAction(builtInSurveyDatabase::clearAllTables))
                .andThen(Completable.fromAction(regSurveyDatabase::clearAllTables))
                .andThen(Completable.fromAction(() -> {
                    // Keep the panelist photo file name across the preference wipe
                    String photoFileName = ncpMobileDataPreferences.getString("panelist_photo_file_name", "");

                    // Editor.clear() is applied before any puts in the same edit regardless of
                    // call order, so the preserved file name survives. commit() writes
                    // synchronously, and its boolean result is not checked.
                    ncpMobileDataPreferences.edit().clear().putString("panelist_photo_file_name", photoFileName).commit();
                    joinPreferences.edit().clear().commit();

                    // The token is dropped only after both preference stores have been written.
                    applicationSession.setCachedAuthToken(null);
                }))
                .andThen(Completable.fromAction(configureUrbanAirshipForLoggedOutUserInteractor::configure))
                .andThen(Completable.fromAction(apiRetryInteractor::reInitialize));
    }
}

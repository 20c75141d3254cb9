/*
 * Sends all stored trips to the server as one transmission and clears local trip state once that
 * transmission is accepted. transmit() builds one lazy Completable. It uploads each trip's receipt
 * image and rewrites the trip string with the returned id, hands the rewritten list to
 * setTripsInteractor, keeps only finished trips with no pending local image, and posts those as
 * XML. After the server accepts, it saves the post-trip info and reports fired survey triggers for
 * the active trip. It then resets the trip, clears trips and refer emails, and stamps the success
 * date. An error before that stamps the failure date instead.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastSuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastUnsuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetTripsInteractor;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;
import com.eldavik.ncpmobile.models.presentation.TripSubmitNotSuccessException;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class TransmitPendingTripListInteractor {

    private final ApplicationSession applicationSession;
    private final SurveyTriggerDao surveyTriggerDao;
    private final GetTripsInteractor getTripsInteractor;
    private final UploadTripReceiptImageInteractor uploadTripReceiptImageInteractor;
    private final SetTripsInteractor setTripsInteractor;
    private final CreateTransmissionXmlInteractor createTransmissionXmlInteractor;
    private final NcpMobileService ncpMobileService;
    private final ResetTripInteractor resetTripInteractor;
    private final SetLastSuccessfulTransmitDateInteractor setLastSuccessfulTransmitDateInteractor;
    private final SetLastUnsuccessfulTransmitDateInteractor setLastUnsuccessfulTransmitDateInteractor;
    private final ClearTripsInteractor clearTripsInteractor;
    private final SavePostTripInfoInteractor savePostTripInfoInteractor;
    private final GetTriggerSurveysWithInfoInteractor getTriggerSurveysWithInfoInteractor;
    private final UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final GetUsernameInteractor getUsernameInteractor;
    private final EmailsToReferInteractor emailsToReferInteractor;

    @Inject
    public TransmitPendingTripListInteractor(
            ApplicationSession applicationSession,
            @Named("RegSurveyDatabase") SurveyTriggerDao surveyTriggerDao,
            GetTripsInteractor getTripsInteractor,
            UploadTripReceiptImageInteractor uploadTripReceiptImageInteractor,
            SetTripsInteractor setTripsInteractor,
            CreateTransmissionXmlInteractor createTransmissionXmlInteractor,
            NcpMobileService ncpMobileService,
            ResetTripInteractor resetTripInteractor,
            SetLastSuccessfulTransmitDateInteractor setLastSuccessfulTransmitDateInteractor,
            SetLastUnsuccessfulTransmitDateInteractor setLastUnsuccessfulTransmitDateInteractor,
            ClearTripsInteractor clearTripsInteractor,
            SavePostTripInfoInteractor savePostTripInfoInteractor,
            GetTriggerSurveysWithInfoInteractor getTriggerSurveysWithInfoInteractor,
            UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor,
            GetActiveTripInteractor getActiveTripInteractor,
            GetUsernameInteractor getUsernameInteractor,
            EmailsToReferInteractor emailsToReferInteractor) {
        this.applicationSession = applicationSession;
        this.surveyTriggerDao = surveyTriggerDao;
        this.getTripsInteractor = getTripsInteractor;
        this.uploadTripReceiptImageInteractor = uploadTripReceiptImageInteractor;
        this.setTripsInteractor = setTripsInteractor;
        this.createTransmissionXmlInteractor = createTransmissionXmlInteractor;
        this.ncpMobileService = ncpMobileService;
        this.resetTripInteractor = resetTripInteractor;
        this.setLastSuccessfulTransmitDateInteractor = setLastSuccessfulTransmitDateInteractor;
        this.setLastUnsuccessfulTransmitDateInteractor = setLastUnsuccessfulTransmitDateInteractor;
        this.clearTripsInteractor = clearTripsInteractor;
        this.savePostTripInfoInteractor = savePostTripInfoInteractor;
        this.getTriggerSurveysWithInfoInteractor = getTriggerSurveysWithInfoInteractor;
        this.updateTriggerHitCountInteractor = updateTriggerHitCountInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.getUsernameInteractor = getUsernameInteractor;
        this.emailsToReferInteractor = emailsToReferInteractor;
    }

    /**
     * Nothing runs until the returned Completable is subscribed, and each subscription repeats the
     * whole sequence, uploads included. Only the first list emitted by getTripsInteractor is used;
     * if it emits none, firstOrError fails the chain and the failure date is recorded.
     */
    public Completable transmit() {
        return getTripsInteractor.get()
                .firstOrError()
                .flatMap(tripEntityList -> Observable.fromIterable(tripEntityList)

                        // Upload all receipts in trips and update their id tags.
                        .flatMapSingle(tripEntity -> uploadTripReceiptImageInteractor.upload(tripEntity.getTripString())
                                .observeOn(Schedulers.io())
                                .map(s -> {
                                    // Only the id and the new trip string are set on this fresh
                                    // entity, and it is what setTripsInteractor receives in place
                                    // of the original.
                                    TripEntity entity = new TripEntity();
                                    entity.setId(tripEntity.getId());
                                    entity.setTripString(s);
                                    return entity;
                                }))
                        .toList())
                .doOnSuccess(tripEntities -> setTripsInteractor.set(tripEntities))

                // Collect the completed trips whose receipts have all been uploaded
                .flatMap(tripEntityList -> Observable.fromIterable(tripEntityList)
                        .map(TripEntity::getTripString)
                        .filter(tripString -> tripString.contains("</TTx>") || tripString.contains("</rcpt>"))
                        .filter(tripString -> !tripString.contains("localURL=\""))
                        .toList())

                // Throw an error if no trips were ready.
                .doOnSuccess(tripTagList -> {
                    // An IOException thrown inside doOnSuccess becomes the chain's error, so an
                    // empty ready list ends the run here and records an unsuccessful transmit
                    // date.
                    if (tripTagList.isEmpty()) {
                        throw new IOException("No trips ready for transmission.");
                    }
                })

                // Create the transmission XML from the ready trips
                .map(tripTagList -> createTransmissionXmlInteractor.create(false, tripTagList))

                // Transmit the ready trips
                .flatMapObservable(ncpMobileService::transmit)
                .firstOrError()

                // Throw an error if the server reports success = false.
                .doOnSuccess(transmitResponse -> {
                    if (!transmitResponse.getSuccess()) {
                        // blockingFirst waits on the current thread for the stored username, and
                        // an absent value becomes an empty string before it is stored in the
                        // session for re-login.
                        String initialPanelistId = getUsernameInteractor.get().blockingFirst().or("");
                        applicationSession.setReloginPanelistId(initialPanelistId);

                        // Throwing here skips saving post-trip info and all clean-up, and the
                        // doOnError at the end records the unsuccessful date.
                        throw new TripSubmitNotSuccessException();
                    }
                })

                // Save the post-trip info from the response
                .flatMapCompletable(savePostTripInfoInteractor::save)

                // Clear the cached welcome messages
                .doOnComplete(() -> applicationSession.setWelcomeMessageList(null))

                // Get the current active trip
                .andThen(getActiveTripInteractor.get().take(1))

                // Filter out all absent values
                .filter(activeTripOptional -> activeTripOptional.isPresent())
                .map(activeTripOptional -> activeTripOptional.get())

                .flatMapCompletable(activeTrip -> Observable.fromCallable(
                        () -> this.getTriggerSurveysWithInfoInteractor.get(
                                surveyTriggerDao,
                                activeTrip.getStore().getNniCode(),
                                activeTrip.getScannedItems(),
                                false))

                        // Increase trigger hit count
                        .flatMapSingle(surveyTriggerDataList -> Observable.fromIterable(surveyTriggerDataList)
                                .doOnNext(surveyTriggerData -> updateTriggerHitCountInteractor.update(surveyTriggerDao, surveyTriggerData.getSurveyId()))
                                .toList())

                        //Ignore if the list is empty, because there is no triggers to send.
                        .filter(surveyTriggerDataList -> surveyTriggerDataList.size() > 0)

                        // Send the fired triggers to the server
                        .flatMap(ncpMobileService::sendFiredTriggers)
                        .ignoreElements()
                        .onErrorComplete())

                .doOnComplete(() -> {
                    // This block runs only after the whole chain completes. The trigger step ends
                    // with onErrorComplete, so a failure while reading, counting or sending
                    // triggers still reaches here. When there is no active trip, the filter leaves
                    // nothing to do and the chain completes directly.
                    resetTripInteractor.reset();
                    emailsToReferInteractor.clearEmailsToRefer();
                    // This is the only place the success date is set, so it records the time every
                    // earlier step finished.
                    setLastSuccessfulTransmitDateInteractor.set(Calendar.getInstance());
                    clearTripsInteractor.clear();
                })
                .doOnError(throwable -> setLastUnsuccessfulTransmitDateInteractor.set(Calendar.getInstance()));

    }

}

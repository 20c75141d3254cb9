/*
 * Assigns a store to the current trip, creating the trip if needed. It first clears the stored
 * initial and editable scanned-item records. It then copies the store onto the trip, optionally
 * attaches the store's built-in surveys, saves the trip through the active-trip updater, and
 * passes the store's NNI code to the receipt-capture configuration. Callers receive only a
 * Completable that signals when these steps finish.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.SurveyTriggerData;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import java.util.List;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;

public class SelectStoreForTripInteractor {

    private final ApplicationSession applicationSession;
    /**
     * The DAO bound under the name BuiltInSurveyDatabase; it is handed to the trigger-survey
     * lookup when built-in surveys are shown.
     */
    private final SurveyTriggerDao surveyTriggerDao;
    private final RCConfiguration rcConfiguration;
    private final GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor;
    private final GetTriggerSurveysWithInfoInteractor getTriggerSurveysWithInfoInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetShowBuiltInSurveysInteractor getShowBuiltInSurveysInteractor;
    private final SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor;
    private final SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor;

    @Inject
    public SelectStoreForTripInteractor(ApplicationSession applicationSession,
                                        RCConfiguration rcConfiguration,
                                        @Named("BuiltInSurveyDatabase") SurveyTriggerDao surveyTriggerDao,
                                        GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor,
                                        GetTriggerSurveysWithInfoInteractor getTriggerSurveysWithInfoInteractor,
                                        UpdateActiveTripInteractor updateActiveTripInteractor,
                                        GetShowBuiltInSurveysInteractor getShowBuiltInSurveysInteractor,
                                        SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor,
                                        SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor) {
        super();

        this.applicationSession = applicationSession;
        this.rcConfiguration = rcConfiguration;
        this.surveyTriggerDao = surveyTriggerDao;
        this.getCurrentTripOrCreateInteractor = getCurrentTripOrCreateInteractor;
        this.getTriggerSurveysWithInfoInteractor = getTriggerSurveysWithInfoInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getShowBuiltInSurveysInteractor = getShowBuiltInSurveysInteractor;
        this.setCurrentInitialScannedItemInfoInteractor = setCurrentInitialScannedItemInfoInteractor;
        this.setCurrentEditableScannedItemInfoInteractor = setCurrentEditableScannedItemInfoInteractor;
    }

    public Completable select(StoreInfo storeInfo) {
        // The clearing runs inside fromAction, so it happens only on subscription and always
        // before the trip is fetched; passing null to each setter removes its saved entry.
        return Completable.fromAction(() -> {
                    setCurrentInitialScannedItemInfoInteractor
                            .set(null);
                    setCurrentEditableScannedItemInfoInteractor
                            .set(null);
                })
                .andThen(getCurrentTripOrCreateInteractor.get())
                .doOnSuccess(trip -> {
                    // The trip gets the result of copy() rather than the caller's object, and the
                    // survey lookup below reads the NNI code back from the trip's store.
                    trip.setStore(storeInfo.copy());

                    // When the flag getter returns false, the lookup is skipped entirely and the
                    // trip's triggered surveys stay as they were.
                    if (getShowBuiltInSurveysInteractor.get()) {
                        // The lookup receives the DAO, the store's NNI code, the trip's scanned
                        // items and a true flag, and it returns a list of trigger records.
                        List<SurveyTriggerData> storeSurveys = getTriggerSurveysWithInfoInteractor.get(surveyTriggerDao,
                                trip.getStore().getNniCode(),
                                trip.getScannedItems(),
                                true);
                        for (SurveyTriggerData storeSurvey : storeSurveys) {
                            // Records without survey JSON are skipped. Every other record's survey
                            // object is tagged with the record's survey id and cons rule, marked
                            // as a store survey, and appended. Nothing here removes entries added
                            // by an earlier select.
                            if (storeSurvey.getSurveyJson() == null) continue;
                            BuiltInSurvey newSurvey = storeSurvey.getSurveyJson();
                            newSurvey.setSurveyId(storeSurvey.getSurveyId());
                            newSurvey.setStoreSurvey(true);
                            newSurvey.setConsRule(storeSurvey.getConsRule());
                            trip.getTriggeredBuiltInSurveys().add(newSurvey);
                        }
                    }

                    // The trip is saved before the receipt-capture configuration gets the NNI
                    // code, and the configuration reads that code from the argument, not from the
                    // trip's copy.
                    updateActiveTripInteractor.update(trip);
                    rcConfiguration.setStoreNNI(storeInfo.getNniCode());
                })
                .ignoreElement();
    }
}

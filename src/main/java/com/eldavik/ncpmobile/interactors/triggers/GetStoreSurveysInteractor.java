/*
 * Builds the store-triggered survey list for one nni. Each raw row the DAO returns for that nni is
 * copied into a SurveyTriggerData, and its stored JSON is parsed into a BuiltInSurvey. The row's
 * store trigger hit count is bumped in the same pass, so every call to get also counts as a hit.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.SurveyTriggerData;
import com.eldavik.ncpmobile.models.SurveyTriggerDataRaw;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

class GetStoreSurveysInteractor {

    private final Provider<Gson> gsonProvider;

    @Inject
    GetStoreSurveysInteractor(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    List<SurveyTriggerData> get(SurveyTriggerDao surveyTriggerDao, String nni) {

        Gson gson = gsonProvider.get();
        List<SurveyTriggerDataRaw> storeSurveyRaw = surveyTriggerDao.getStoreSurveys(nni);
        List<SurveyTriggerData> storeSurveyData = new ArrayList<>();

        for (SurveyTriggerDataRaw storeSurvey : storeSurveyRaw) {
            SurveyTriggerData surveyTriggerData = new SurveyTriggerData();
            surveyTriggerData.setSurveyId(storeSurvey.getSurveyId());
            surveyTriggerData.setNni(storeSurvey.getNni());
            surveyTriggerData.setConsRule(storeSurvey.getConsRule());
            // A Gson parse error throws out of the loop after the earlier rows were already added
            // and counted.
            surveyTriggerData.setSurveyJson(gson.fromJson(storeSurvey.getSurveyJson(), BuiltInSurvey.class));
            storeSurveyData.add(surveyTriggerData);

            // Keyed by the copied survey id and nni; when the DAO returns no rows, the result is
            // an empty list and no updates are made.
            surveyTriggerDao.updateTriggerHitCountInStoreTriggers(surveyTriggerData.getSurveyId(), surveyTriggerData.getNni());
        }

        return storeSurveyData;
    }

}

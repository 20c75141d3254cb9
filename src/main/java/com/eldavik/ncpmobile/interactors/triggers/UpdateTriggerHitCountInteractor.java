/*
 * Increments a survey's overall trigger hit count by reading the stored count and writing it back
 * plus one.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;

import java.util.List;

import javax.inject.Inject;

public class UpdateTriggerHitCountInteractor {

    @Inject
    public UpdateTriggerHitCountInteractor() {}

    public void update(SurveyTriggerDao surveyTriggerDao, String surveyId) {
        surveyTriggerDao.updateTriggerHitCount(surveyId, getTriggerHitData(surveyTriggerDao, surveyId) + 1);
    }

    private int getTriggerHitData(SurveyTriggerDao surveyTriggerDao, String surveyId) {
        List<Integer> integerList = surveyTriggerDao.getTriggerHitData(surveyId);
        // Uses the first stored value. When no row exists the count is taken as 0, so the survey
        // is written as 1.
        return !integerList.isEmpty() ? integerList.get(0) : 0;
    }
}

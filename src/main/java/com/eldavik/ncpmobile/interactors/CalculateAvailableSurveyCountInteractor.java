/*
 * Counts surveys that have not yet expired by comparing each survey's expiration date with the
 * current time.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.SurveyInfo;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class CalculateAvailableSurveyCountInteractor {
    @Inject
    public CalculateAvailableSurveyCountInteractor() {
    }

    /**
     * A null list gives 0, and a survey with no expiration date or one at or before now is
     * skipped. Example: expirations of yesterday, tomorrow and null give a count of 1.
     */
    public int calculateAvailableSurveyCount(List<SurveyInfo> surveyList) {
        int availableCount = 0;

        if (surveyList != null) {
            for (SurveyInfo surveyInfo : surveyList) {
                DateTime expirationDate = surveyInfo.getExpirationDateAsDateTime();
                if (expirationDate != null && expirationDate.isAfterNow()) {
                    availableCount++;
                }
            }
        }

        return availableCount;
    }
}

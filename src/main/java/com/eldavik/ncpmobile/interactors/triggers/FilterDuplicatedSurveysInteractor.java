/*
 * Keys surveys by id in a HashMap, so for a repeated id the last entry in the list wins, and the
 * result follows hash order rather than input order.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.eldavik.ncpmobile.models.SurveyTriggerData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
Removes duplicate surveys from a given list of surveys
 */

class FilterDuplicatedSurveysInteractor {

    @Inject
    FilterDuplicatedSurveysInteractor() {

    }

    List<SurveyTriggerData> filter(List<SurveyTriggerData> surveyList) {
        Map<String, SurveyTriggerData> map = new HashMap<>();

        for (SurveyTriggerData survey : surveyList) {
            // Example: [A(first), B, A(second)] yields A(second) and B.
            map.put(survey.getSurveyId(), survey);
        }

        return new ArrayList<>(map.values());
    }
}

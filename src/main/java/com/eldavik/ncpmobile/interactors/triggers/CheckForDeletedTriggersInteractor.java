/*
 * Deletes stored survey triggers that are no longer listed in a survey's current definition. For
 * each survey, check() looks at which of the two JSON lists are filled (stores from getTstores,
 * UPCs from getAllUpc) and picks the trigger tables to prune. Each helper then reads the stored
 * keys for that survey id from the DAO and deletes every key missing from the matching JSON list.
 * A survey whose store and UPC lists are both empty matches no branch and is left as it is.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.models.SurveyTriggersInfo;

import java.util.List;

import javax.inject.Inject;

public class CheckForDeletedTriggersInteractor {

    @Inject
    public CheckForDeletedTriggersInteractor() {

    }

    /**
     * getJson() and both of its lists are dereferenced for every entry, so none of them may be
     * null; an empty surveyList does nothing.
     */
    public void check(SurveyTriggerDao surveyTriggerDao, List<SurveyTriggersInfo> surveyList) {
        for (SurveyTriggersInfo surveyTriggersInfo : surveyList) {
            // Both lists non-empty marks a combo survey, so only the combo store and combo barcode
            // tables are pruned here and the plain tables are left alone; e.g. tstores=["A"] and
            // allUpc=["1"] runs both combo helpers.
            if (surveyTriggersInfo.getJson().getTstores().size() > 0 && surveyTriggersInfo.getJson().getAllUpc().size() > 0) {
                checkAndDeleteComboStoreTriggers(surveyTriggerDao, surveyTriggersInfo);
                checkAndDeleteComboUpcTriggers(surveyTriggerDao, surveyTriggersInfo);
            } else if (surveyTriggersInfo.getJson().getTstores().size() > 0 && surveyTriggersInfo.getJson().getAllUpc().size() == 0) {
                checkAndDeleteStoreTriggers(surveyTriggerDao, surveyTriggersInfo);
            } else if (surveyTriggersInfo.getJson().getAllUpc().size() > 0 && surveyTriggersInfo.getJson().getTstores().size() == 0) {
                checkAndDeleteUpcTriggers(surveyTriggerDao, surveyTriggersInfo);
            }
        }
    }

    private void checkAndDeleteComboStoreTriggers(SurveyTriggerDao surveyTriggerDao, SurveyTriggersInfo surveyTriggersInfo) {
        // Example: stored NNIs ["A","B"] with tstores ["A"] calls
        // deleteComboStoreTrigger(surveyId, "B") and keeps "A".
        for (String nni : surveyTriggerDao.getComboStoreTriggersNniListForSurvey(surveyTriggersInfo.getSurveyId())) {
            if (!surveyTriggersInfo.getJson().getTstores().contains(nni)) {
                surveyTriggerDao.deleteComboStoreTrigger(surveyTriggersInfo.getSurveyId(), nni);
            }
        }
    }

    private void checkAndDeleteComboUpcTriggers(SurveyTriggerDao surveyTriggerDao, SurveyTriggersInfo surveyTriggersInfo) {
        // Same comparison as for stores, but with UPCs checked against getAllUpc().
        for (String upc : surveyTriggerDao.getComboBarcodeTriggersUpcListForSurvey(surveyTriggersInfo.getSurveyId())) {
            if (!surveyTriggersInfo.getJson().getAllUpc().contains(upc)) {
                surveyTriggerDao.deleteComboBarcodeTrigger(surveyTriggersInfo.getSurveyId(), upc);
            }
        }
    }

    /**
     * Same pattern as the combo helper, applied to the non-combo store table.
     */
    private void checkAndDeleteStoreTriggers(SurveyTriggerDao surveyTriggerDao, SurveyTriggersInfo surveyTriggersInfo) {
        for (String nni : surveyTriggerDao.getStoreTriggersNniListForSurvey(surveyTriggersInfo.getSurveyId())) {
            if (!surveyTriggersInfo.getJson().getTstores().contains(nni)) {
                surveyTriggerDao.deleteStoreTrigger(surveyTriggersInfo.getSurveyId(), nni);
            }
        }
    }

    /**
     * Same pattern applied to the non-combo barcode table.
     */
    private void checkAndDeleteUpcTriggers(SurveyTriggerDao surveyTriggerDao, SurveyTriggersInfo surveyTriggersInfo) {
        for (String upc : surveyTriggerDao.getBarcodeTriggersUpcListForSurvey(surveyTriggersInfo.getSurveyId())) {
            if (!surveyTriggersInfo.getJson().getAllUpc().contains(upc)) {
                surveyTriggerDao.deleteBarcodeTrigger(surveyTriggersInfo.getSurveyId(), upc);
            }
        }
    }
}

package com.eldavik.ncpmobile.interactors.triggers;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.SurveyTriggerData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Works like GetTriggerSurveysWithInfoInteractor but leaves out store triggers. Store surveys
 * never appear here, and their hit counts are not touched.
 */
public class GetTriggerSurveysWithInfoUpcAndComboInteractor {

    private final GetComboSurveysInteractor getComboSurveysInteractor;
    private final GetUpcSurveysInteractor getUpcSurveysInteractor;
    private final FilterDuplicatedSurveysInteractor filterDuplicatedSurveysInteractor;

    @Inject
    public GetTriggerSurveysWithInfoUpcAndComboInteractor(GetComboSurveysInteractor getComboSurveysInteractor, GetUpcSurveysInteractor getUpcSurveysInteractor, FilterDuplicatedSurveysInteractor filterDuplicatedSurveysInteractor) {
        this.getComboSurveysInteractor = getComboSurveysInteractor;
        this.getUpcSurveysInteractor = getUpcSurveysInteractor;
        this.filterDuplicatedSurveysInteractor = filterDuplicatedSurveysInteractor;
    }

    /**
     * Get surveys from the local DB that display on receipt and meet requirements for display
     * this includes upc trigger and combo trigger
     *
     * @param surveyTriggerDao  The database access instance
     * @param scannedItems The scanned items used to find trigger surveys
     * @param builtInSurveyDatabase whether the built-in survey database is used; if so, duplicated surveys are filtered out
     * @return List of surveys that meet requirements for display
     */
    public List<SurveyTriggerData> get(SurveyTriggerDao surveyTriggerDao, String nni, List<ScannedItemInfo> scannedItems, boolean builtInSurveyDatabase) {

        // The list holds combo surveys first, then barcode surveys, in that order.
        List<SurveyTriggerData> surveyTriggerDataList = new ArrayList<>();

        // Get all combo surveys from DB
        surveyTriggerDataList.addAll(getComboSurveysInteractor.get(surveyTriggerDao, nni, scannedItems));

        // Get all barcode surveys from DB
        surveyTriggerDataList.addAll(getUpcSurveysInteractor.get(surveyTriggerDao, scannedItems, nni, builtInSurveyDatabase));

        // Without the built-in database the result is not deduplicated, so a survey found by both
        // a combo and a barcode trigger appears twice.
        return builtInSurveyDatabase ? filterDuplicatedSurveysInteractor.filter(surveyTriggerDataList) : surveyTriggerDataList;
    }

}

package com.eldavik.ncpmobile.interactors.triggers;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.SurveyTriggerData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Gathers the combo, store and barcode surveys for a scan into one list.
 */
public class GetTriggerSurveysWithInfoInteractor {

    private final GetComboSurveysInteractor getComboSurveysInteractor;
    private final GetStoreSurveysInteractor getStoreSurveysInteractor;
    private final GetUpcSurveysInteractor getUpcSurveysInteractor;
    private final FilterDuplicatedSurveysInteractor filterDuplicatedSurveysInteractor;

    @Inject
    public GetTriggerSurveysWithInfoInteractor(GetComboSurveysInteractor getComboSurveysInteractor, GetStoreSurveysInteractor getStoreSurveysInteractor, GetUpcSurveysInteractor getUpcSurveysInteractor, FilterDuplicatedSurveysInteractor filterDuplicatedSurveysInteractor) {
        this.getComboSurveysInteractor = getComboSurveysInteractor;
        this.getStoreSurveysInteractor = getStoreSurveysInteractor;
        this.getUpcSurveysInteractor = getUpcSurveysInteractor;
        this.filterDuplicatedSurveysInteractor = filterDuplicatedSurveysInteractor;
    }

    /**
     * Get surveys from the local DB that display on receipt and meet requirements for display
     * this includes store trigger, upc trigger and combo trigger
     *
     * @param surveyTriggerDao  The database access instance
     * @param scannedItems The scanned items used to find trigger surveys
     * @param builtInSurveyDatabase whether the built-in survey database is used; if so, duplicated surveys are filtered out
     * @return List of surveys that meet requirements for display
     */
    public List<SurveyTriggerData> get(SurveyTriggerDao surveyTriggerDao, String nni, List<ScannedItemInfo> scannedItems, boolean builtInSurveyDatabase) {

        // The list is filled with combo surveys first, then store surveys, then barcode surveys.
        // That order reaches the caller, or the duplicate filter, unchanged.
        List<SurveyTriggerData> surveyTriggerDataList = new ArrayList<>();

        // Get all combo surveys from DB
        surveyTriggerDataList.addAll(getComboSurveysInteractor.get(surveyTriggerDao, nni, scannedItems));

        // Get all store surveys from DB
        surveyTriggerDataList.addAll(getStoreSurveysInteractor.get(surveyTriggerDao, nni));

        // Get all barcode surveys from DB
        surveyTriggerDataList.addAll(getUpcSurveysInteractor.get(surveyTriggerDao, scannedItems, nni, builtInSurveyDatabase));

        // Without the built-in database the lists are simply concatenated, so one survey may
        // appear once per trigger type. The store and barcode lookups have already updated hit
        // counts before any filtering, so dropped duplicates are still counted.
        return builtInSurveyDatabase ? filterDuplicatedSurveysInteractor.filter(surveyTriggerDataList) : surveyTriggerDataList;
    }

}

/*
 * Finds barcode-triggered surveys for a list of scanned items. For each item it queries the DAO
 * with three spellings of the barcode and then filters the returned rows. A row is skipped when
 * its upc already produced a survey, unless the built-in database is in use, and a TRP row is
 * skipped when its survey id is already listed. A row flagged for NLS is kept only if the
 * acceptability check agrees. Each kept row becomes a SurveyTriggerData, and its barcode hit count
 * is bumped at once.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.SurveyTriggerData;
import com.eldavik.ncpmobile.models.SurveyTriggerDataRaw;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.commons.lang3.StringUtils;

class GetUpcSurveysInteractor {

    private final Provider<Gson> gsonProvider;
    private final GetNlsUrlInteractor getNlsUrlInteractor;
    private final GetNlsTimeoutInteractor getNlsTimeoutInteractor;
    private final IsUpcAcceptableInteractor isUpcAcceptableInteractor;

    @Inject
    GetUpcSurveysInteractor(Provider<Gson> gsonProvider, GetNlsUrlInteractor getNlsUrlInteractor, GetNlsTimeoutInteractor getNlsTimeoutInteractor, IsUpcAcceptableInteractor isUpcAcceptableInteractor) {
        this.gsonProvider = gsonProvider;
        this.getNlsUrlInteractor = getNlsUrlInteractor;
        this.getNlsTimeoutInteractor = getNlsTimeoutInteractor;
        this.isUpcAcceptableInteractor = isUpcAcceptableInteractor;
    }

    List<SurveyTriggerData> get(SurveyTriggerDao surveyTriggerDao, List<ScannedItemInfo> scannedItems, String nni, boolean builtInSurveyDatabase) {

        Gson gson = gsonProvider.get();
        List<SurveyTriggerData> surveyTriggerDataList = new ArrayList<>();
        // Holds the upcs of surveys already added. Outside built-in mode, a later row with one of
        // these upcs is skipped. In built-in mode duplicates stay in, and the callers in this
        // package filter them afterwards.
        List<String> upcExists = new ArrayList<>();

        for (ScannedItemInfo scannedItemInfo : scannedItems) {
            // A null or empty barcode becomes "0" so the query still runs, but the NLS check below
            // still receives the raw barcode.
            String upc = StringUtils.isEmpty(scannedItemInfo.getBarcode()) ? "0" : scannedItemInfo.getBarcode();
            // The DAO gets the upc, the upc without its first character, and the upc with a
            // leading zero. For "012345" these are "012345", "12345" and "0012345"; for the "0"
            // fallback they are "0", "" and "00".
            List<SurveyTriggerDataRaw> surveyTriggerDataRawList = surveyTriggerDao.getUpcSurveys(upc, upc.substring(1), "0".concat(upc));
            for (SurveyTriggerDataRaw surveyTriggerDataRaw : surveyTriggerDataRawList) {

                // check whether survey with the same trigger is in the list
                boolean sameTriggerSurveyExists = false;

                // Skip Duplicate Trigger Surveys
                if (upcExists.contains(surveyTriggerDataRaw.getUpc()) && !builtInSurveyDatabase)
                    continue;

                // If we find a survey with the same trigger
                if (surveyTriggerDataRaw.getConsRule().equals("TRP")) {
                    // Only TRP rows get this survey id check, and it applies in both modes. A TRP
                    // survey already added by any earlier row or item is therefore not added
                    // twice.
                    for (SurveyTriggerData surveyTriggerData : surveyTriggerDataList) {
                        if (surveyTriggerData.getSurveyId().equals(surveyTriggerDataRaw.getSurveyId())) {
                            sameTriggerSurveyExists = true;
                        }
                    }
                }

                if (!sameTriggerSurveyExists) {
                    // Check if NLS must be used
                    boolean useNls = (surveyTriggerDataRaw.isNlsn() == 1);

                    // The url and timeout are read for every candidate row, even when the NLS
                    // check is not used.
                    String nlsUrl = getNlsUrlInteractor.get();
                    int nlsTimeout = getNlsTimeoutInteractor.get();
                    boolean nlsResult = false;  // !compatible as default

                    // Only an isNlsn value of exactly 1 runs the check; any other value adds the
                    // row without it.
                    if (useNls) {
                        // check the upc with the NLS
                        nlsResult = isUpcAcceptableInteractor.get(scannedItemInfo.getBarcode(), surveyTriggerDataRaw.getSurveyId(), nlsUrl, nlsTimeout);
                    }

                    // Add to the list only if NLS doesn't has to be used or a compatible response is received
                    if (!useNls || nlsResult) {

                        SurveyTriggerData surveyTriggerData = new SurveyTriggerData();
                        surveyTriggerData.setSurveyId(surveyTriggerDataRaw.getSurveyId());
                        surveyTriggerData.setUpc(surveyTriggerDataRaw.getUpc());
                        surveyTriggerData.setNni(nni);
                        surveyTriggerData.setConsRule(surveyTriggerDataRaw.getConsRule());
                        surveyTriggerData.setSurveyJson(gson.fromJson(surveyTriggerDataRaw.getSurveyJson(), BuiltInSurvey.class));
                        surveyTriggerDataList.add(surveyTriggerData);

                        upcExists.add(surveyTriggerData.getUpc());
                        // Counted once per added survey, keyed by survey id and the row's upc, so
                        // skipped rows are not counted.
                        surveyTriggerDao.updateTriggerHitCountInBarcodeTriggers(surveyTriggerData.getSurveyId(), surveyTriggerData.getUpc());
                    }
                }
            }
        }

        return surveyTriggerDataList;
    }

}

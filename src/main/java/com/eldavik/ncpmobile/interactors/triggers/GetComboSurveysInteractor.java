/*
 * For one store (nni) and a set of scanned items, queries the DAO for combo surveys of each
 * distinct barcode and keeps those that pass three filters. A TRP survey is kept only once, an NPA
 * survey is kept only if it has no recorded hit yet, and an Nlsn survey with a UPC is kept only if
 * the remote acceptability check passes. Each kept survey is turned into SurveyTriggerData with
 * its JSON parsed into BuiltInSurvey, and a hit row is written for it straight away. Because of
 * those writes, get() changes DAO state, and a second call can drop NPA surveys that the first
 * call returned.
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
import com.eldavik.ncpmobile.models.database.entities.TriggeredComboEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.commons.lang3.StringUtils;

/**
 * Gets all combo surveys corresponding to the given list of scanned UPCs
 */
class GetComboSurveysInteractor {

    private final Provider<Gson> gsonProvider;
    private final GetNlsUrlInteractor getNlsUrlInteractor;
    private final GetNlsTimeoutInteractor getNlsTimeoutInteractor;
    private final IsUpcAcceptableInteractor isUpcAcceptableInteractor;

    @Inject
    GetComboSurveysInteractor(Provider<Gson> gsonProvider, GetNlsUrlInteractor getNlsUrlInteractor, GetNlsTimeoutInteractor getNlsTimeoutInteractor, IsUpcAcceptableInteractor isUpcAcceptableInteractor) {
        this.gsonProvider = gsonProvider;
        this.getNlsUrlInteractor = getNlsUrlInteractor;
        this.getNlsTimeoutInteractor = getNlsTimeoutInteractor;
        this.isUpcAcceptableInteractor = isUpcAcceptableInteractor;
    }

    List<SurveyTriggerData> get(SurveyTriggerDao surveyTriggerDao, String nni, List<ScannedItemInfo> scannedItemInfoList) {
        // The set removes repeated barcodes so each is queried once; HashSet order is unspecified,
        // so the order of the returned surveys can vary.
        Set<String> scannedBarcodes = new HashSet<>();

        for (ScannedItemInfo info : scannedItemInfoList) {
            scannedBarcodes.add(info.getBarcode());
        }

        Gson gson = gsonProvider.get();

        List<SurveyTriggerData> comboSurveys = new ArrayList<>();
        for (String barcode : scannedBarcodes) {

            // A null or empty barcode becomes "0" so substring(1) cannot fail. Example: "012345"
            // gives upcShort "12345" and upcPadded "0012345", so a stored UPC matches with or
            // without a leading zero.
            String upc = StringUtils.isEmpty(barcode) ? "0" : barcode;
            String upcShort = upc.substring(1);
            String upcPadded = "0" + upc;
            List<SurveyTriggerDataRaw> comboSurveysWithBarcodeAndNniList = surveyTriggerDao.getComboSurveys(upc, upcShort, upcPadded, nni);

            // set per survey when a TRP survey with the same id was already added
            boolean hasSurveyBeenAdded = false;

            for (SurveyTriggerDataRaw survey : comboSurveysWithBarcodeAndNniList) {
                // Reset for each survey, so one TRP match does not block later surveys.
                hasSurveyBeenAdded = false;

                //prevent TRP surveys from being duplicated
                if (survey.getConsRule().equals("TRP")) {
                    for (SurveyTriggerData existingSurvey : comboSurveys) {
                        if (existingSurvey.getSurveyId().equals(survey.getSurveyId())) {
                            hasSurveyBeenAdded = true;
                        }
                    }
                }

                boolean isNlsn = survey.isNlsn() == 1;
                // URL and timeout are read for every survey, even when the check below does not
                // need them.
                String nlsURL = getNlsUrlInteractor.get();
                int nlsTimeout = getNlsTimeoutInteractor.get();

                // Short-circuit evaluation means the hit-count query runs only for NPA surveys and
                // the remote check only for Nlsn surveys with a non-blank UPC. Example: isNPA=1
                // with a stored hit count of 1 skips the survey. The remote check is given the
                // scanned barcode, not the normalized upc.
                if (!hasSurveyBeenAdded &&

                        (survey.isNPA() == 0 ||
                                getTriggeredCombosHitCount(surveyTriggerDao, survey.getSurveyId(), survey.getNni(), survey.getUpc()) == 0) &&

                        (StringUtils.isBlank(survey.getUpc()) || !isNlsn ||
                                isUpcAcceptableInteractor.get(barcode, survey.getSurveyId(), nlsURL, nlsTimeout))) {
                    SurveyTriggerData surveyTriggerData = new SurveyTriggerData();
                    surveyTriggerData.setSurveyId(survey.getSurveyId());
                    surveyTriggerData.setNni(survey.getNni());
                    surveyTriggerData.setUpc(survey.getUpc());
                    surveyTriggerData.setConsRule(survey.getConsRule());
                    // The stored survey JSON string is parsed with Gson here.
                    surveyTriggerData.setSurveyJson(gson.fromJson(survey.getSurveyJson(), BuiltInSurvey.class));
                    surveyTriggerData.setNPA(survey.isNPA() == 1);
                    comboSurveys.add(surveyTriggerData);
                    // The hit is written inside the loop, before the next survey or barcode is
                    // handled.
                    insertHitCountIntoTriggeredCombos(surveyTriggerDao, surveyTriggerData.getSurveyId(), surveyTriggerData.getNni(), surveyTriggerData.getUpc());
                }
            }
        }

        return comboSurveys;
    }

    /**
     * Always writes hits=1; it does not read or add to any existing count.
     */
    private void insertHitCountIntoTriggeredCombos(SurveyTriggerDao surveyTriggerDao, String surveyId, String nni, String upc) {
        TriggeredComboEntity incrementedTriggeredCombo = new TriggeredComboEntity();
        incrementedTriggeredCombo.setSurveyId(surveyId);
        incrementedTriggeredCombo.setNni(nni);
        incrementedTriggeredCombo.setUpc(upc);
        incrementedTriggeredCombo.setHits(1);
        surveyTriggerDao.addTriggeredCombo(incrementedTriggeredCombo);
    }

    /**
     * Normalizes the UPC the same way get() does and blocks the calling thread until the DAO
     * emits. An empty result counts as 0 hits; otherwise the first row's hits value is returned.
     */
    private int getTriggeredCombosHitCount(SurveyTriggerDao surveyTriggerDao, String surveyId, String nni, String upc) {
        upc = StringUtils.isEmpty(upc) ? "0" : upc;
        int hitCount = surveyTriggerDao.getTriggeredCombosHitCount(surveyId, nni, upc, upc.substring(1), "0" + upc)
                .toObservable()
                .map(triggeredCombos -> !triggeredCombos.isEmpty() ? triggeredCombos.get(0).getHits() : 0)
                .blockingFirst();
        return hitCount;
    }
}

/*
 * Keeps the survey trigger tables in step with a newly received SurveyTriggerEntityCollection
 * while keeping the hit counts already stored on the device. saveTriggers reads the current hit
 * counts for the whole-survey, store and barcode triggers and copies them onto the matching
 * incoming entities. For each table it then deletes every row and inserts the new list, and it
 * ends by purging surveys past a ten-day window. All reads and writes go through the abstract
 * methods a subclass supplies, and the class holds no fields. Each hit-count read must come before
 * the matching delete, because the delete discards the counts.
 */
package com.eldavik.ncpmobile.database;

import com.eldavik.ncpmobile.models.SurveyTriggerDataRaw;
import com.eldavik.ncpmobile.models.database.AllTriggersHitCountInfo;
import com.eldavik.ncpmobile.models.database.BarcodeTriggersHitCountInfo;
import com.eldavik.ncpmobile.models.database.StoreTriggersHitCountInfo;
import com.eldavik.ncpmobile.models.database.SurveyTriggerEntityCollection;
import com.eldavik.ncpmobile.models.database.entities.AllTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.ComboStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.ComboUpcEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.TriggeredComboEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Only saveTriggers and the no-argument deleteExpiredSurveys have bodies here; every other member
 * must be implemented by a concrete subclass.
 */
abstract public class SurveyTriggerDao {

    /**
     * Mutates the incoming entities in place so they carry old hit counts before insertion; an
     * entity with no earlier match keeps whatever hits value it arrived with.
     */
    public void saveTriggers(SurveyTriggerEntityCollection surveyTriggerEntityCollection) {
        // 0 - get hit count list of all surveys and use it to populate the new list to save
        List<AllTriggersHitCountInfo> allTriggersHitCountInfoList = getAllTriggersHitCountInfoList();
        // Maps survey id to stored hits; if the list holds the same id twice, the later entry
        // wins. Example: stored [(S1, 4)] with incoming S1 and S2 gives S1 hits 4, while S2 keeps
        // its own value.
        Map<String, Integer> tempMap = new HashMap<>();
        for (AllTriggersHitCountInfo info : allTriggersHitCountInfoList) {
            tempMap.put(info.getSurveyId(), info.getHits());
        }
        for (AllTriggerEntity entity : surveyTriggerEntityCollection.getAllTriggerEntityList()) {
            if (tempMap.containsKey(entity.getSurveyId())) {
                entity.setHits(tempMap.get(entity.getSurveyId()));
            }
        }

        // 1 - all triggers
        deleteAllAllTriggers();
        // The counts were read before the delete just above; reading them after it would find no
        // rows to carry over.
        insertAllTriggerEntityList(surveyTriggerEntityCollection.getAllTriggerEntityList());

        // 2 - combo stores
        deleteAllComboStores();
        // Combo store and combo UPC rows are replaced outright, with no hit counts carried over.
        insertComboStoreEntityList(surveyTriggerEntityCollection.getComboStoreEntityList());

        // 3 - combo upcs
        deleteAllComboUpcs();
        insertComboUpcEntityList(surveyTriggerEntityCollection.getComboUpcEntityList());

        // 4 - store triggers
        // 4.1 - get hit count list of all triggered store surveys
        List<StoreTriggersHitCountInfo> storeTriggersHitCountInfoList = getStoreTriggersHitCountInfoList();
        // Keyed by the info object itself, so a lookup with a freshly built info matches only if
        // StoreTriggersHitCountInfo's equals and hashCode compare the survey id and nni set below;
        // with identity equality no count would ever be found.
        Map<StoreTriggersHitCountInfo, Integer> tempMap1 = new HashMap<>();
        for (StoreTriggersHitCountInfo info : storeTriggersHitCountInfoList) {
            tempMap1.put(info, info.getHits());
        }
        for (StoreTriggerEntity entity : surveyTriggerEntityCollection.getStoreTriggerEntityList()) {
            // A probe key carrying only survey id and nni, the same pair that identifies a stored
            // store trigger.
            StoreTriggersHitCountInfo info = new StoreTriggersHitCountInfo();
            info.setSurveyId(entity.getSurveyId());
            info.setNni(entity.getNni());

            Integer hitCount = tempMap1.get(info);
            // Null means this survey and nni pair had no stored row, so the entity keeps its own
            // hits value.
            if (hitCount != null) {
                entity.setHits(hitCount);
            }
        }
        // 4.2 - replace store triggers
        deleteAllStoreTriggers();
        insertStoreTriggerEntityList(surveyTriggerEntityCollection.getStoreTriggerEntityList());

        // 5 - barcode triggers
        // 5.1 - get hit count list of all triggered barcode surveys
        List<BarcodeTriggersHitCountInfo> barcodeTriggersHitCountInfoList = getBarcodeTriggersHitCountInfoList();
        // Same object-keyed lookup as for store triggers, here matched on survey id and upc.
        Map<BarcodeTriggersHitCountInfo, Integer> tempMap2 = new HashMap<>();
        for (BarcodeTriggersHitCountInfo info : barcodeTriggersHitCountInfoList) {
            tempMap2.put(info, info.getHits());
        }
        for (BarcodeTriggerEntity entity : surveyTriggerEntityCollection.getBarcodeTriggerEntityList()) {
            BarcodeTriggersHitCountInfo info = new BarcodeTriggersHitCountInfo();
            info.setSurveyId(entity.getSurveyId());
            info.setUpc(entity.getUpc());

            // A miss leaves the incoming barcode entity's hits as they were.
            Integer hitCount = tempMap2.get(info);
            if (hitCount != null) {
                entity.setHits(hitCount);
            }
        }
        // 5.2 - replace barcode triggers
        deleteAllBarcodeTriggers();
        insertBarcodeTriggerEntityList(surveyTriggerEntityCollection.getBarcodeTriggerEntityList());

        // 6 - delete expired surveys
        deleteExpiredSurveys();
    }

    public abstract void insertAllTriggerEntityList(List<AllTriggerEntity> allTriggerEntityList);

    public abstract void deleteAllAllTriggers();

    public abstract void insertComboStoreEntityList(List<ComboStoreEntity> comboStoreEntityList);

    public abstract void deleteAllComboStores();

    public abstract void insertComboUpcEntityList(List<ComboUpcEntity> comboUpcEntityList);

    public abstract void deleteAllComboUpcs();

    public abstract void insertStoreTriggerEntityList(List<StoreTriggerEntity> storeTriggerEntityList);

    public abstract void deleteAllStoreTriggers();

    /**
     * Removes one store trigger for a survey and nni pair, unlike deleteAllStoreTriggers, which
     * clears the whole table.
     */
    public abstract void deleteStoreTrigger(String surveyId, String nni);

    public abstract void insertBarcodeTriggerEntityList(List<BarcodeTriggerEntity> barcodeTriggerEntityList);

    public abstract void deleteAllBarcodeTriggers();

    public abstract void deleteBarcodeTrigger(String surveyId, String upc);

    public abstract void deleteComboStoreTrigger(String surveyId, String nni);

    public abstract void deleteComboBarcodeTrigger(String surveyId, String upc);

    public abstract List<AllTriggersHitCountInfo> getAllTriggersHitCountInfoList();

    public abstract List<StoreTriggersHitCountInfo> getStoreTriggersHitCountInfoList();

    public abstract List<BarcodeTriggersHitCountInfo> getBarcodeTriggersHitCountInfoList();

    /**
     * These four updaters cover the whole-survey, store, barcode and triggered-combo tables; only
     * updateTriggerHitCount takes an explicit count.
     */
    public abstract void  updateTriggerHitCount(String surveyId, int hits);
    public abstract void updateTriggerHitCountInStoreTriggers(String surveyId, String nni);
    public abstract void updateTriggerHitCountInBarcodeTriggers(String surveyId, String upc);
    public abstract void updateTriggerHitCountInTriggeredCombos(String surveyId, String nni, String upc);

    public abstract List<String> getBarcodeTriggersUpcListForSurvey(String surveyId);

    public abstract List<String> getComboBarcodeTriggersUpcListForSurvey(String surveyId);

    public abstract List<String> getStoreTriggersNniListForSurvey(String surveyId);

    public abstract List<String> getComboStoreTriggersNniListForSurvey(String surveyId);

    public abstract List<SurveyTriggerDataRaw> getStoreSurveys(String nni);

    public abstract List<SurveyTriggerDataRaw> getUpcSurveys(String upc, String startDate, String endDate);

    /**
     * The only query returning an RxJava Flowable, so its results arrive as emitted lists instead
     * of a single synchronous return value.
     */
    public abstract Flowable<List<TriggeredComboEntity>> getTriggeredCombosHitCount(String surveyId, String nni, String upc, String startDate, String endDate);

    public abstract void addTriggeredCombo(TriggeredComboEntity triggeredComboEntity);

    public abstract List<Integer> getTriggerHitData(String surveyId);

    public abstract List<SurveyTriggerDataRaw> getComboSurveys(String nni, String upc, String startDate, String endDate);

    /**
     * Takes the cutoff as a yyyy-MM-dd string; the no-argument overload below builds that string.
     */
    public abstract void deleteExpiredSurveys(String date);

    // removes surveys that expired more than 10 days ago
    public final void deleteExpiredSurveys() {
        // DateTime.now() uses the default time zone, so the cutoff is ten days before the device's
        // local current time.
        DateTime dateTime = DateTime.now().minusDays(10);
        // Only the date part is kept; the time of day is dropped from the cutoff.
        String dateStr = DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime);
        deleteExpiredSurveys(dateStr);
    }
}

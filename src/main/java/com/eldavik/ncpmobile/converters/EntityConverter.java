/*
 * Static mappers between app models and database entity objects. The main method flattens survey
 * trigger records into five entity lists: one row per survey, plus store and barcode rows. Which
 * of those rows a survey gets depends on whether it targets stores, barcodes or both. The store,
 * favorite-store and shopper mappers copy fields one to one, turning booleans into 1/0 ints and
 * back. No state is kept between calls.
 */
package com.eldavik.ncpmobile.converters;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.SurveyTriggersInfo;
import com.eldavik.ncpmobile.models.database.SurveyTriggerEntityCollection;
import com.eldavik.ncpmobile.models.database.entities.AllTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.ComboStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.ComboUpcEntity;
import com.eldavik.ncpmobile.models.database.entities.FavoriteStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.ShopperEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreTriggerEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EntityConverter {

    /**
     * Builds one AllTriggerEntity per input record, then fans the record's store codes and UPCs
     * out into child rows keyed by the same survey id. Gson turns the nested survey JSON object
     * into a string for storage. An empty input list gives a collection of five empty lists.
     */
    public static SurveyTriggerEntityCollection toSurveyTriggerEntityCollection(List<SurveyTriggersInfo> surveyTriggerList, Gson gson) {
        List<AllTriggerEntity> allTriggerEntityList = new ArrayList<>();
        List<ComboStoreEntity> comboStoreList = new ArrayList<>();
        List<ComboUpcEntity> comboUpcList = new ArrayList<>();
        List<StoreTriggerEntity> storeTriggerList = new ArrayList<>();
        List<BarcodeTriggerEntity> barcodeTriggerList = new ArrayList<>();

        for (SurveyTriggersInfo surveyTriggerInfo : surveyTriggerList) {
            AllTriggerEntity allTriggerEntity = new AllTriggerEntity();
            // Every field here is read through getJson().getTsvrs(), so each record must carry
            // both objects.
            allTriggerEntity.setAdt(surveyTriggerInfo.getJson().getTsvrs().getAdt());
            allTriggerEntity.setEdt(surveyTriggerInfo.getJson().getTsvrs().getEdt());
            allTriggerEntity.setEcrit(surveyTriggerInfo.getJson().getTsvrs().getEcrit());
            allTriggerEntity.setConsRule(surveyTriggerInfo.getJson().getTsvrs().getConsRule());
            allTriggerEntity.setMaxOcc(surveyTriggerInfo.getJson().getTsvrs().getMaxOcc());
            // Booleans are stored as 1/0 ints, the same convention the store mappers read back
            // with == 1.
            allTriggerEntity.setIsImdt(surveyTriggerInfo.getJson().getTsvrs().isImdt() ? 1 : 0);
            // The hit count starts at zero for every converted trigger, whatever the incoming data
            // holds.
            allTriggerEntity.setHits(0);
            allTriggerEntity.setIsNpa(surveyTriggerInfo.getJson().getTsvrs().isNPA() ? 1 : 0);
            allTriggerEntity.setDeleted(surveyTriggerInfo.getDeleted() ? 1 : 0);
            allTriggerEntity.setStatus(surveyTriggerInfo.getStatus());
            allTriggerEntity.setSurveyId(surveyTriggerInfo.getSurveyId());
            allTriggerEntity.setSurveyJson(gson.toJson(surveyTriggerInfo.getSurveyJson()));
            allTriggerEntity.setIsNlsn(surveyTriggerInfo.getJson().getTsvrs().isNlsn() ? 1 : 0);
            allTriggerEntityList.add(allTriggerEntity);

            // Stores and UPCs both present gives combo rows, stores only gives store triggers, and
            // UPCs only gives barcode triggers. With both lists empty, the survey gets only its
            // AllTriggerEntity row. Example: 2 stores and 3 UPCs give 2 ComboStore rows and 3
            // ComboUpc rows, not 6 pairs.
            if (surveyTriggerInfo.getJson().getTstores().size() > 0 && surveyTriggerInfo.getJson().getAllUpc().size() > 0) {
                for (String nni : surveyTriggerInfo.getJson().getTstores()) {
                    ComboStoreEntity comboStoreEntity = new ComboStoreEntity();
                    comboStoreEntity.setSurveyId(surveyTriggerInfo.getSurveyId());
                    comboStoreEntity.setNni(nni);
                    comboStoreList.add(comboStoreEntity);
                }

                for (String upc : surveyTriggerInfo.getJson().getAllUpc()) {
                    ComboUpcEntity comboUpcEntity = new ComboUpcEntity();
                    comboUpcEntity.setSurveyId(surveyTriggerInfo.getSurveyId());
                    comboUpcEntity.setUpc(upc);
                    comboUpcList.add(comboUpcEntity);
                }
            } else if (surveyTriggerInfo.getJson().getTstores().size() > 0 && surveyTriggerInfo.getJson().getAllUpc().size() == 0) {
                for (String nni : surveyTriggerInfo.getJson().getTstores()) {
                    StoreTriggerEntity storeTriggerEntity = new StoreTriggerEntity();
                    storeTriggerEntity.setSurveyId(surveyTriggerInfo.getSurveyId());
                    storeTriggerEntity.setNni(nni);
                    storeTriggerList.add(storeTriggerEntity);
                }
            } else if (surveyTriggerInfo.getJson().getTstores().size() == 0 && surveyTriggerInfo.getJson().getAllUpc().size() > 0) {
                for (String upc : surveyTriggerInfo.getJson().getAllUpc()) {
                    BarcodeTriggerEntity barcodeTriggerEntity = new BarcodeTriggerEntity();
                    barcodeTriggerEntity.setSurveyId(surveyTriggerInfo.getSurveyId());
                    barcodeTriggerEntity.setUpc(upc);
                    barcodeTriggerList.add(barcodeTriggerEntity);
                }
            }
        }

        // Argument order must match the collection constructor: all, combo store, combo UPC, store
        // trigger, barcode trigger.
        return new SurveyTriggerEntityCollection(allTriggerEntityList, comboStoreList, comboUpcList, storeTriggerList, barcodeTriggerList);
    }

    /**
     * Copies only the id; every other StoreEntity field stays at its default.
     */
    public static StoreEntity storeInfoToStoreEntity(StoreInfo storeInfo) {
        StoreEntity storeEntity = new StoreEntity();
        storeEntity.setId(storeInfo.getId());
        return storeEntity;
    }

    /**
     * Copies all shown fields back to StoreInfo. The int flags become true only when they equal
     * exactly 1, so any other stored value reads as false.
     */
    public static StoreInfo storeEntityToStoreInfo(StoreEntity storeEntity) {
        StoreInfo storeInfo = new StoreInfo();
        storeInfo.setId(storeEntity.getId());
        storeInfo.setStoreName(storeEntity.getStoreName());
        storeInfo.setNniCode(storeEntity.getNniCode());
        storeInfo.setStoreNum(storeEntity.getStoreNum());
        storeInfo.setPriceRequired(storeEntity.isPriceRequired() == 1);
        storeInfo.setFavorite(storeEntity.getFavorite() == 1);
        storeInfo.setStoreLocation(storeEntity.getStoreLocation());
        storeInfo.setStoreChannel(storeEntity.getStoreChannel());
        storeInfo.setStoreChannelDescription(storeEntity.getStoreChannelDescription());
        return storeInfo;
    }

    /**
     * Favorite is set to 1 unconditionally rather than copied from the StoreInfo.
     */
    public static FavoriteStoreEntity storeInfoToFavoriteStoreEntity(StoreInfo store) {
        FavoriteStoreEntity favoriteStoreEntity = new FavoriteStoreEntity();
        favoriteStoreEntity.setId(store.getId());
        favoriteStoreEntity.setStoreLocation(store.getStoreLocation());
        favoriteStoreEntity.setStoreName(store.getStoreName());
        favoriteStoreEntity.setNniCode(store.getNniCode());
        favoriteStoreEntity.setStoreNum(store.getStoreNum());
        favoriteStoreEntity.setStoreChannel(store.getStoreChannel());
        favoriteStoreEntity.setStoreChannelDescription(store.getStoreChannelDescription());
        favoriteStoreEntity.setIsPriceRequired(store.isPriceRequired() ? 1 : 0);
        favoriteStoreEntity.setFavorite(1);
        return favoriteStoreEntity;
    }

    /**
     * Reverses storeInfoToFavoriteStoreEntity field for field, so a round trip preserves these
     * values and brings favorite back as true.
     */
    public static StoreInfo favoriteStoreEntityToStoreInfo(FavoriteStoreEntity storeEntity) {
        StoreInfo storeInfo = new StoreInfo();
        storeInfo.setId(storeEntity.getId());
        storeInfo.setStoreLocation(storeEntity.getStoreLocation());
        storeInfo.setStoreName(storeEntity.getStoreName());
        storeInfo.setNniCode(storeEntity.getNniCode());
        storeInfo.setStoreNum(storeEntity.getStoreNum());
        storeInfo.setPriceRequired(storeEntity.isPriceRequired() == 1);
        storeInfo.setFavorite(storeEntity.getFavorite() == 1);
        storeInfo.setStoreChannel(storeEntity.getStoreChannel());
        storeInfo.setStoreChannelDescription(storeEntity.getStoreChannelDescription());
        return storeInfo;
    }

    /**
     * Plain field copy; the entity's dateOfBirthYear becomes the info's yearOfBirth.
     */
    public static ShopperInfo toShopperInfo(ShopperEntity shopperEntity) {
        ShopperInfo shopperInfo = new ShopperInfo();
        shopperInfo.setId(shopperEntity.getId());
        shopperInfo.setName(shopperEntity.getName());
        shopperInfo.setYearOfBirth(shopperEntity.getDateOfBirthYear());
        shopperInfo.setGender(shopperEntity.getGender());
        return shopperInfo;
    }

    /**
     * Mirror of toShopperInfo, mapping yearOfBirth back to dateOfBirthYear.
     */
    public static ShopperEntity toShopperEntity(ShopperInfo shopperInfo) {
        ShopperEntity shopperEntity = new ShopperEntity();
        shopperEntity.setId(shopperInfo.getId());
        shopperEntity.setName(shopperInfo.getName());
        shopperEntity.setDateOfBirthYear(shopperInfo.getYearOfBirth());
        shopperEntity.setGender(shopperInfo.getGender());
        return shopperEntity;
    }

    /**
     * Wraps each string in a BarcodeEntity through its String constructor and keeps the input
     * order. With no scheduler applied, blockingGet runs the whole chain on the calling thread. An
     * empty list returns an empty list.
     */
    public static List<BarcodeEntity> fromBarcodeList(List<String> barcodeList) {
        return Observable.fromIterable(barcodeList)
                .map(BarcodeEntity::new)
                .toList()
                .blockingGet();
    }
}

/*
 * Declares the persistence operations for the app's local data: stores and favourite stores,
 * shoppers, surveys, trips and the active trip, messages, and a set of lookup lists such as card
 * types, coupon sources, code-book items, payment methods, product uses, loyalty cards, promotion
 * types, game statuses, panelist compliance and feedback categories. A subclass supplies every
 * abstract method, and the list reads return RxJava Flowables of whole Lists. The only concrete
 * methods, replaceShoppers, replaceSurveys and saveCardTypes, run a delete-all followed by a bulk
 * add, so the table ends up holding just the given list.
 */
package com.eldavik.ncpmobile.database;

import com.eldavik.ncpmobile.models.database.StoreKey;
import com.eldavik.ncpmobile.models.database.entities.ActiveTripEntity;
import com.eldavik.ncpmobile.models.database.entities.CardTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.CodeBookItemEntity;
import com.eldavik.ncpmobile.models.database.entities.CouponSourceTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.FavoriteStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.FeedbackCategoryEntity;
import com.eldavik.ncpmobile.models.database.entities.GameStatusEntity;
import com.eldavik.ncpmobile.models.database.entities.LoyaltyCardEntity;
import com.eldavik.ncpmobile.models.database.entities.MessageEntity;
import com.eldavik.ncpmobile.models.database.entities.MethodOfPaymentTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.PanelistComplianceEntity;
import com.eldavik.ncpmobile.models.database.entities.ProductUseEntity;
import com.eldavik.ncpmobile.models.database.entities.PromotionTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.ShopperEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreEntity;
import com.eldavik.ncpmobile.models.database.entities.SurveyEntity;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class NcpMobileDao {

    public abstract void insertStore(StoreEntity storeEntity);

    public abstract void insertSurvey(SurveyEntity surveyEntity);

    public abstract void insertSurveyList(List<SurveyEntity> surveyEntityList);

    public abstract void addShopperList(List<ShopperEntity> shopperEntityList);

    /**
     * The delete must come first; adding and then deleting all would leave the table empty.
     * Passing an empty list simply clears the shoppers.
     */
    public void replaceShoppers(List<ShopperEntity> shopperEntityList) {
        deleteAllShoppers();
        addShopperList(shopperEntityList);
    }

    /**
     * Unlike addShopperList, this single-row add hands a long back to the caller, and shoppers are
     * later addressed by a long id in deleteShopper and updateShopper.
     */
    public abstract long addShopper(final ShopperEntity shopperEntity);

    public abstract void deleteShopper(long shopperId);

    public abstract void addCardTypes(List<CardTypeEntity> cardTypeList);

    /**
     * Uses the same delete-then-insert order as replaceShoppers, with insertSurveyList adding the
     * new rows.
     */
    public void replaceSurveys(List<SurveyEntity> surveyEntityList) {
        deleteAllSurveys();
        insertSurveyList(surveyEntityList);
    }

    /**
     * Because the old card types are cleared first, calling this twice with the same list leaves
     * one copy of each row rather than two.
     */
    public void saveCardTypes(List<CardTypeEntity> cardTypeEntityList) {
        deleteAllCardTypes();
        addCardTypes(cardTypeEntityList);
    }

    public abstract void addGameStatus(GameStatusEntity gameStatusEntity);

    public abstract void addPanelistCompliance(PanelistComplianceEntity panelistComplianceEntity);

    public abstract void deleteAllStores();

    /**
     * Returns a Flowable of the whole store list rather than a one-off result, unlike getStore,
     * which answers synchronously for one jid and store-number pair.
     */
    public abstract Flowable<List<StoreEntity>> getAllStores();

    public abstract StoreEntity getStore(String jid, String storeNumber);

    public abstract void addFavoriteStore(FavoriteStoreEntity favoriteStoreEntity);

    public abstract void deleteFavoriteStore(String jid, String storeNumber);

    public abstract void deleteAllFavoriteStores();

    /**
     * This is synchronous, unlike the Flowable getters: the keys come back directly as a plain
     * List, so the calling thread waits for the read.
     */
    public abstract List<StoreKey> getAllFavoriteStoreKeys();

    public abstract Flowable<List<FavoriteStoreEntity>> getAllFavoriteStores();

    /**
     * Returns StoreEntity rows for the favourites, whereas getAllFavoriteStores returns the
     * FavoriteStoreEntity rows themselves.
     */
    public abstract Flowable<List<StoreEntity>> getAllFavoriteStores2();

    /**
     * isActive is passed as an int, not a boolean, together with the note and a timestamp string.
     */
    public abstract void updateShopper(long shopperId, String note, int isActive, String timestamp);

    public abstract void deleteAllShoppers();

    public abstract Flowable<List<ShopperEntity>> getAllShoppers();

    public abstract void deleteSurvey(int surveyId);

    public abstract void deleteAllSurveys();

    public abstract Flowable<List<SurveyEntity>> getAllSurveys();

    public abstract void addCouponSourceTypes(List<CouponSourceTypeEntity> couponSourceTypeList);

    public abstract void deleteAllCouponSourceTypes();

    public abstract Flowable<List<CouponSourceTypeEntity>> getAllCouponSourceTypes();

    public abstract void addCodeBookItems(List<CodeBookItemEntity> codeBookItemList);

    public abstract void deleteAllCodeBookItems();

    public abstract Flowable<List<CodeBookItemEntity>> getAllCodeBookItems();

    public abstract void addMethodOfPaymentTypes(List<MethodOfPaymentTypeEntity> methodOfPaymentTypeList);

    public abstract void deleteAllMethodOfPaymentTypes();

    public abstract Flowable<List<MethodOfPaymentTypeEntity>> getAllMethodOfPaymentTypes();

    public abstract void addProductUses(List<ProductUseEntity> productUseList);

    public abstract void deleteAllProductUses();

    public abstract Flowable<List<ProductUseEntity>> getAllProductUses();

    public abstract void addLoyaltyCards(List<LoyaltyCardEntity> loyaltyCardList);

    public abstract void deleteAllLoyaltyCards();

    public abstract Flowable<List<LoyaltyCardEntity>> getAllLoyaltyCards();

    public abstract void addPromotionTypes(List<PromotionTypeEntity> promotionTypeList);

    public abstract void deleteAllPromotionTypes();

    public abstract Flowable<List<PromotionTypeEntity>> getAllPromotionTypes();

    public abstract void deleteAllGameStatuses();

    public abstract Flowable<List<GameStatusEntity>> getAllGameStatuses();

    public abstract void deleteAllPanelistCompliances();

    public abstract Flowable<List<PanelistComplianceEntity>> getAllPanelistCompliances();

    public abstract void addMessages(List<MessageEntity> messageList);

    public abstract void deleteAllMessages();

    public abstract Flowable<List<MessageEntity>> getAllMessages();

    /**
     * isRead is an int flag, like the other int-valued flags in this class.
     */
    public abstract void setMessageRead(int messageId, int isRead);

    public abstract void clearTrips();

    public abstract void addTripList(List<TripEntity> tripEntityList);

    public abstract long addTrip(TripEntity tripEntity);

    public abstract Flowable<List<TripEntity>> getAllTrips();

    public abstract void deleteAllTrips();

    public abstract void updateTrip(TripEntity tripEntity);

    public abstract void addActiveTrip(ActiveTripEntity activeTripEntity);

    public abstract void updateActiveTrip(ActiveTripEntity activeTripEntity);

    public abstract void deleteAllActiveTrips();

    /**
     * Returns a list, so callers must handle an empty list when no active trip is stored.
     */
    public abstract Flowable<List<ActiveTripEntity>> getActiveTrip();

    /**
     * There are two ways to set the tracking flag: by the favourite's long id here, or by
     * nameMapID in updateFavoriteStoreByNNI. isTracking is an int in both.
     */
    public abstract void updateFavoriteStore(long id, int isTracking);

    public abstract void updateFavoriteStoreByNNI(String nameMapID, int isTracking);

    public abstract void addFeedbackCategories(List<FeedbackCategoryEntity> feedbackCategoryList);

    public abstract void deleteAllFeedbackCategories();

    public abstract Flowable<List<FeedbackCategoryEntity>> getAllFeedbackCategories();

    public abstract void deleteAllCardTypes();

    public abstract Flowable<List<CardTypeEntity>> getAllCardTypes();

}

/*
 * Implements the abstract NcpMobileDao with Room over SQLite, turning entity objects into rows of
 * tables such as Surveys, Stores, FavoriteStores, ActiveTrip, Shoppers, Trips and Messages, and
 * turning rows back into entities. The constructor builds, against the one RoomDatabase passed in,
 * an insertion adapter per entity, two update adapters and a set of reusable DELETE and UPDATE
 * statements. Every write method runs its adapter or statement between beginTransaction and
 * endTransaction, marking success only after the work returns, so a thrown error rolls the change
 * back. Most reads are RxJava Flowables that Room re-runs whenever one of the named tables
 * changes. Two lookups run blocking on the caller's thread. Three methods run a superclass body
 * inside one transaction so that its steps commit together.
 */
package com.eldavik.ncpmobile.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and statement is created from the single __db, so all reads and writes here share
 * that database's connection, transaction state and table-change tracking. All fields are final
 * and set once in the constructor. No method stores anything between calls except through the
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NcpMobileDao_Impl extends NcpMobileDao {
  // Transactions are begun and ended on this database, and blocking queries run against it. The
  // Flowable reads also register with it, so that commits to their tables trigger a re-query.
  private final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT OR ABORT statement with a bind method. That method
  // copies the entity's values into numbered placeholders. The adapter reuses one compiled
  // statement for every row it inserts, including each element of a list.
  private final EntityInsertionAdapter<SurveyEntity> __insertionAdapterOfSurveyEntity;

  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  private final EntityInsertionAdapter<FavoriteStoreEntity> __insertionAdapterOfFavoriteStoreEntity;

  // Unlike the Surveys, Stores and Shoppers adapters, this one writes _id exactly as the entity
  // holds it. See the ActiveTrip insert query below.
  private final EntityInsertionAdapter<ActiveTripEntity> __insertionAdapterOfActiveTripEntity;

  private final EntityInsertionAdapter<ShopperEntity> __insertionAdapterOfShopperEntity;

  private final EntityInsertionAdapter<CodeBookItemEntity> __insertionAdapterOfCodeBookItemEntity;

  private final EntityInsertionAdapter<FeedbackCategoryEntity> __insertionAdapterOfFeedbackCategoryEntity;

  private final EntityInsertionAdapter<PromotionTypeEntity> __insertionAdapterOfPromotionTypeEntity;

  private final EntityInsertionAdapter<ProductUseEntity> __insertionAdapterOfProductUseEntity;

  private final EntityInsertionAdapter<MethodOfPaymentTypeEntity> __insertionAdapterOfMethodOfPaymentTypeEntity;

  private final EntityInsertionAdapter<CardTypeEntity> __insertionAdapterOfCardTypeEntity;

  private final EntityInsertionAdapter<CouponSourceTypeEntity> __insertionAdapterOfCouponSourceTypeEntity;

  private final EntityInsertionAdapter<LoyaltyCardEntity> __insertionAdapterOfLoyaltyCardEntity;

  // addTrip and addTripList both use this adapter. Its zero-to-NULL id rule is what lets addTrip
  // report a newly assigned id.
  private final EntityInsertionAdapter<TripEntity> __insertionAdapterOfTripEntity;

  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  private final EntityInsertionAdapter<PanelistComplianceEntity> __insertionAdapterOfPanelistComplianceEntity;

  private final EntityInsertionAdapter<GameStatusEntity> __insertionAdapterOfGameStatusEntity;

  // Only ActiveTrip and Trips have update adapters. Each one rewrites every column of the row
  // whose _id matches the entity, rather than only the changed fields.
  private final EntityDeletionOrUpdateAdapter<ActiveTripEntity> __updateAdapterOfActiveTripEntity;

  private final EntityDeletionOrUpdateAdapter<TripEntity> __updateAdapterOfTripEntity;

  // Each shared statement wraps one fixed DELETE or UPDATE query. A method acquires it, binds its
  // arguments, runs it and then releases it. Releasing it lets later calls reuse the compiled
  // statement instead of preparing the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSurveys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurvey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStoreByNNI;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActiveTrips;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShopper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShopper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShoppers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCodeBookItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeedbackCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPromotionTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductUses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMethodOfPaymentTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCouponSourceTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoyaltyCards;

  // Backs clearTrips, which removes only some Trips rows. __preparedStmtOfDeleteAllTrips, by
  // contrast, empties the table.
  private final SharedSQLiteStatement __preparedStmtOfClearTrips;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrips;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  // Backs setMessageRead. It is the only shared statement that changes a Messages row in place
  // rather than deleting rows.
  private final SharedSQLiteStatement __preparedStmtOfSetMessageRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPanelistCompliances;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGameStatuses;

  // Nothing is compiled here. Each adapter and statement only records the database and supplies
  // its SQL through createQuery, which Room asks for when the statement is first acquired.
  // Building this object therefore does no database work.
  public NcpMobileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In the Surveys insert, the first placeholder sits inside nullif(?, 0). An entity id of 0
    // therefore reaches SQLite as NULL, and SQLite assigns the row id. Any other id is written as
    // given. For example, id 0 stores the next free row id, while id 12 stores 12. If 12 is
    // already taken, OR ABORT throws and the caller's transaction rolls back.
    this.__insertionAdapterOfSurveyEntity = new EntityInsertionAdapter<SurveyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Surveys` (`_id`,`Name`,`Url`,`ExpirationDate`,`Type`,`NativeRendering`,`ImageBaseUrl`,`Priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyEntity value) {
        // Placeholder numbers must follow the column order of the INSERT text above. SQLite does
        // not enforce column types strictly, so moving a line here can put values into the wrong
        // columns without any error.
        stmt.bindLong(1, value.getId());
        // A null string is bound with bindNull, because the Android statement rejects a null
        // passed to bindString. The same guard protects every nullable text column in these bind
        // methods.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpirationDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // NativeRendering and Priority are primitive ints. They cannot be null and are always
        // stored as integers, 0 included.
        stmt.bindLong(6, value.getNativeRendering());
        if (value.getImageBaseUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageBaseUrl());
        }
        stmt.bindLong(8, value.getPriority());
      }
    };
    // The Stores insert follows the same zero-to-NULL rule for _id. isPriceRequired and favorite
    // are plain ints. getAllFavoriteStores2 filters on favorite=1, so only a stored value of
    // exactly 1 counts as a favorite there.
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Stores` (`_id`,`storeName`,`nniCode`,`storeNum`,`isPriceRequired`,`storeLocation`,`favorite`,`storeChannel`,`storeChannelDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getNniCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNniCode());
        }
        if (value.getStoreNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreNum());
        }
        stmt.bindLong(5, value.isPriceRequired());
        if (value.getStoreLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreLocation());
        }
        stmt.bindLong(7, value.getFavorite());
        if (value.getStoreChannel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStoreChannel());
        }
        if (value.getStoreChannelDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreChannelDescription());
        }
      }
    };
    // FavoriteStores holds the same fields as Stores, but in a different column order:
    // storeLocation is column 2 here and column 6 there. The placeholder numbers in this bind
    // method therefore cannot be copied from the Stores one.
    this.__insertionAdapterOfFavoriteStoreEntity = new EntityInsertionAdapter<FavoriteStoreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FavoriteStores` (`_id`,`storeLocation`,`storeName`,`nniCode`,`storeNum`,`isPriceRequired`,`favorite`,`storeChannel`,`storeChannelDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteStoreEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getStoreLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreLocation());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreName());
        }
        if (value.getNniCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNniCode());
        }
        if (value.getStoreNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreNum());
        }
        stmt.bindLong(6, value.isPriceRequired());
        stmt.bindLong(7, value.getFavorite());
        if (value.getStoreChannel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStoreChannel());
        }
        if (value.getStoreChannelDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreChannelDescription());
        }
      }
    };
    // The ActiveTrip insert has no nullif on _id, so the entity's id is stored unchanged. An id of
    // 0 becomes a row with _id 0 instead of a newly assigned id. A second insert with the same id
    // conflicts on _id, which is the column the update adapter matches on, and aborts.
    this.__insertionAdapterOfActiveTripEntity = new EntityInsertionAdapter<ActiveTripEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ActiveTrip` (`_id`,`UsedFreqShopperCard`,`UsedDoubleCoupons`,`TripStarted`,`StoreName`,`MainShopperInfo`,`AdditionalShoppersInfo`,`ScannedItemsInfo`,`TotalSpent`,`StoreInfo`,`ShoppingDate`,`TriggeredBuiltInSurveys`,`CompletedSurveyIds`,`TriggeredTrpSurveys`,`PaymentMethod`,`CardType`,`FreqShopperCard`,`ProductUse`,`ReceiptId`,`ReceiptImagePath`,`DataEntryChoice`,`LastScannedItemId`,`Latitude`,`Longitude`,`TotalSpentWarningDismissed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveTripEntity value) {
        // All twenty-five values are bound in column order. TotalSpent, Latitude and Longitude go
        // through bindDouble. ReceiptId and LastScannedItemId go through bindLong. Every text
        // column passes the null check first.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUsedFreqShopperCard());
        stmt.bindLong(3, value.getUsedDoubleCoupons());
        stmt.bindLong(4, value.getTripStarted());
        if (value.getStoreName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreName());
        }
        if (value.getMainShopperInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainShopperInfo());
        }
        if (value.getAdditionalShoppersInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalShoppersInfo());
        }
        if (value.getScannedItemsInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScannedItemsInfo());
        }
        stmt.bindDouble(9, value.getTotalSpent());
        if (value.getStoreInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoreInfo());
        }
        if (value.getShoppingDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShoppingDate());
        }
        if (value.getTriggeredBuiltInSurveys() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTriggeredBuiltInSurveys());
        }
        if (value.getCompletedSurveyIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompletedSurveyIds());
        }
        if (value.getTriggeredTrpSurveys() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTriggeredTrpSurveys());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentMethod());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardType());
        }
        if (value.getFreqShopperCard() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFreqShopperCard());
        }
        if (value.getProductUse() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductUse());
        }
        stmt.bindLong(19, value.getReceiptId());
        if (value.getReceiptImagePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReceiptImagePath());
        }
        if (value.getDataEntryChoice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDataEntryChoice());
        }
        stmt.bindLong(22, value.getLastScannedItemId());
        stmt.bindDouble(23, value.getLatitude());
        stmt.bindDouble(24, value.getLongitude());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        // getActiveTrip reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.isTotalSpentWarningDismissed() ? 1 : 0;
        stmt.bindLong(25, _tmp);
      }
    };
    // The Shoppers insert follows the zero-to-NULL id rule as well, which is what lets addShopper
    // return a freshly assigned id. DOB may be NULL. DOBYear is a primitive and is always written.
    this.__insertionAdapterOfShopperEntity = new EntityInsertionAdapter<ShopperEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Shoppers` (`_id`,`Name`,`DOB`,`DOBYear`,`Gender`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopperEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // getDateOfBirth returns a boxed number, so it is checked for null before bindLong. A
        // missing date stays NULL in the column instead of becoming 0.
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateOfBirth());
        }
        stmt.bindLong(4, value.getDateOfBirthYear());
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
      }
    };
    // In the CodeBookItems insert, ParentProductId and HasProducts are primitives and are always
    // stored as numbers. Name, Barcode and PictureURL may be NULL. _id follows the zero-to-NULL
    // rule.
    this.__insertionAdapterOfCodeBookItemEntity = new EntityInsertionAdapter<CodeBookItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CodeBookItems` (`_id`,`Name`,`ParentProductId`,`HasProducts`,`Barcode`,`PictureURL`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeBookItemEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getParentProductId());
        stmt.bindLong(4, value.getHasProducts());
        if (value.getBarcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarcode());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPictureUrl());
        }
      }
    };
    // FeedbackCategories stores a numeric CategoryCode next to a nullable Description. The id
    // again goes through nullif, so 0 means "assign one".
    this.__insertionAdapterOfFeedbackCategoryEntity = new EntityInsertionAdapter<FeedbackCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FeedbackCategories` (`_id`,`CategoryCode`,`Description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryCode());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    // PromotionTypes has no _id column, so no placeholder is wrapped in nullif and every value is
    // stored as given. PromoToken is read from a public field rather than a getter. SortOrder is a
    // boxed integer and is stored as NULL when absent.
    this.__insertionAdapterOfPromotionTypeEntity = new EntityInsertionAdapter<PromotionTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PromotionTypes` (`PromoToken`,`Description`,`Type`,`SortOrder`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionTypeEntity value) {
        if (value.promoToken == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.promoToken);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getType());
        if (value.getSortOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSortOrder());
        }
      }
    };
    // ProductUses holds two text columns. Token comes from a public field, and either value may be
    // NULL.
    this.__insertionAdapterOfProductUseEntity = new EntityInsertionAdapter<ProductUseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ProductUses` (`Token`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductUseEntity value) {
        if (value.token == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.token);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    // The MethodOfPaymentTypes columns are bound in the order HasCardTypes, Name, Token. Token is
    // read from a public field.
    this.__insertionAdapterOfMethodOfPaymentTypeEntity = new EntityInsertionAdapter<MethodOfPaymentTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MethodOfPaymentTypes` (`HasCardTypes`,`Name`,`Token`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodOfPaymentTypeEntity value) {
        stmt.bindLong(1, value.getHasCardTypes());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.token == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.token);
        }
      }
    };
    // CardType holds two text columns. Unlike the other token-bearing entities, both values are
    // read through getters.
    this.__insertionAdapterOfCardTypeEntity = new EntityInsertionAdapter<CardTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CardType` (`Name`,`Token`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardTypeEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
      }
    };
    // CouponSourceType stores Name and Source. Source is read from a public field.
    this.__insertionAdapterOfCouponSourceTypeEntity = new EntityInsertionAdapter<CouponSourceTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CouponSourceType` (`Name`,`Source`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponSourceTypeEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.source == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.source);
        }
      }
    };
    // LoyaltyCards stores Name and Token. Token is read from a public field.
    this.__insertionAdapterOfLoyaltyCardEntity = new EntityInsertionAdapter<LoyaltyCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LoyaltyCards` (`Name`,`Token`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyCardEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
      }
    };
    // A Trips row is just an id and one text column, TripString. The id follows the zero-to-NULL
    // rule, so a TripEntity with id 0 receives a new row id.
    this.__insertionAdapterOfTripEntity = new EntityInsertionAdapter<TripEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Trips` (`_id`,`TripString`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.tripString == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tripString);
        }
      }
    };
    // The Messages insert writes messageId as given, with no nullif. An id of 0 is stored as 0
    // rather than replaced. isRead is stored as the raw int held by the entity.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Messages` (`messageId`,`messageDate`,`langId`,`title`,`isRead`,`message`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getMessageId());
        if (value.getMessageDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageDate());
        }
        if (value.getLangId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.isRead());
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
      }
    };
    // The PanelistCompliance insert binds Score and StatusBarPercentage as plain integers. Nothing
    // here limits StatusBarPercentage to any range. The id follows the zero-to-NULL rule.
    this.__insertionAdapterOfPanelistComplianceEntity = new EntityInsertionAdapter<PanelistComplianceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PanelistCompliance` (`_id`,`Description`,`PictureURL`,`Score`,`StatusBarPercentage`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanelistComplianceEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPictureUrl());
        }
        stmt.bindLong(4, value.getScore());
        stmt.bindLong(5, value.getStatusBarPercentage());
      }
    };
    // GameStatus stores only an id and the HasGameStatus int.
    this.__insertionAdapterOfGameStatusEntity = new EntityInsertionAdapter<GameStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GameStatus` (`_id`,`HasGameStatus`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameStatusEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHasGameStatus());
      }
    };
    // The ActiveTrip update uses UPDATE OR ABORT to rewrite every column of the row whose _id
    // equals the entity's id. The SET list also assigns _id from the same id, so the key does not
    // change. If no row has that id, nothing is updated and no error is raised.
    this.__updateAdapterOfActiveTripEntity = new EntityDeletionOrUpdateAdapter<ActiveTripEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ActiveTrip` SET `_id` = ?,`UsedFreqShopperCard` = ?,`UsedDoubleCoupons` = ?,`TripStarted` = ?,`StoreName` = ?,`MainShopperInfo` = ?,`AdditionalShoppersInfo` = ?,`ScannedItemsInfo` = ?,`TotalSpent` = ?,`StoreInfo` = ?,`ShoppingDate` = ?,`TriggeredBuiltInSurveys` = ?,`CompletedSurveyIds` = ?,`TriggeredTrpSurveys` = ?,`PaymentMethod` = ?,`CardType` = ?,`FreqShopperCard` = ?,`ProductUse` = ?,`ReceiptId` = ?,`ReceiptImagePath` = ?,`DataEntryChoice` = ?,`LastScannedItemId` = ?,`Latitude` = ?,`Longitude` = ?,`TotalSpentWarningDismissed` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveTripEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUsedFreqShopperCard());
        stmt.bindLong(3, value.getUsedDoubleCoupons());
        stmt.bindLong(4, value.getTripStarted());
        if (value.getStoreName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreName());
        }
        if (value.getMainShopperInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainShopperInfo());
        }
        if (value.getAdditionalShoppersInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalShoppersInfo());
        }
        if (value.getScannedItemsInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScannedItemsInfo());
        }
        stmt.bindDouble(9, value.getTotalSpent());
        if (value.getStoreInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoreInfo());
        }
        if (value.getShoppingDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShoppingDate());
        }
        if (value.getTriggeredBuiltInSurveys() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTriggeredBuiltInSurveys());
        }
        if (value.getCompletedSurveyIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompletedSurveyIds());
        }
        if (value.getTriggeredTrpSurveys() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTriggeredTrpSurveys());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentMethod());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardType());
        }
        if (value.getFreqShopperCard() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFreqShopperCard());
        }
        if (value.getProductUse() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductUse());
        }
        stmt.bindLong(19, value.getReceiptId());
        if (value.getReceiptImagePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReceiptImagePath());
        }
        if (value.getDataEntryChoice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDataEntryChoice());
        }
        stmt.bindLong(22, value.getLastScannedItemId());
        stmt.bindDouble(23, value.getLatitude());
        stmt.bindDouble(24, value.getLongitude());
        final int _tmp;
        _tmp = value.isTotalSpentWarningDismissed() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        // Placeholder 26 is the WHERE value. It must come after the 25 SET placeholders because it
        // sits last in the query text.
        stmt.bindLong(26, value.getId());
      }
    };
    // The Trips update rewrites TripString for the row with the entity's id. Like the ActiveTrip
    // update, it binds the id twice, once for SET and once for WHERE.
    this.__updateAdapterOfTripEntity = new EntityDeletionOrUpdateAdapter<TripEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Trips` SET `_id` = ?,`TripString` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.tripString == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tripString);
        }
        // Index 3 carries the WHERE key. An id of 0, or one with no row in Trips, changes nothing.
        stmt.bindLong(3, value.getId());
      }
    };
    // Deletes every survey row in one statement, with no arguments to bind.
    this.__preparedStmtOfDeleteAllSurveys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Surveys";
        return _query;
      }
    };
    // The single placeholder receives the id passed to deleteSurvey.
    this.__preparedStmtOfDeleteSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Surveys WHERE _id=?";
        return _query;
      }
    };
    // Placeholder 1 is the new favorite value and placeholder 2 is the row _id. The method binds
    // them in that order, which is the reverse of its parameter order.
    this.__preparedStmtOfUpdateFavoriteStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Stores SET favorite=? WHERE _id=?";
        return _query;
      }
    };
    // Matches on nniCode instead of _id, so one call may change several Stores rows that share a
    // code.
    this.__preparedStmtOfUpdateFavoriteStoreByNNI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Stores SET favorite=? WHERE nniCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Stores";
        return _query;
      }
    };
    // Both conditions use =. A NULL argument therefore never matches, because NULL = NULL is not
    // true in SQL, and the delete removes nothing.
    this.__preparedStmtOfDeleteFavoriteStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteStores WHERE storeName = ? AND nniCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteStores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteStores";
        return _query;
      }
    };
    // Removes every ActiveTrip row however many exist, because the statement has no WHERE clause.
    this.__preparedStmtOfDeleteAllActiveTrips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActiveTrip";
        return _query;
      }
    };
    // Updates only Name, DOBYear and Gender. The DOB column keeps whatever it held before.
    this.__preparedStmtOfUpdateShopper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Shoppers SET Name=?, DOBYear=?, Gender=? WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShopper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Shoppers WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShoppers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Shoppers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCodeBookItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CodeBookItems";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFeedbackCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FeedbackCategories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPromotionTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PromotionTypes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProductUses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductUses";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMethodOfPaymentTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MethodOfPaymentTypes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CardType";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCouponSourceTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CouponSourceType";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLoyaltyCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LoyaltyCards";
        return _query;
      }
    };
    // Keeps each Trips row whose TripString contains the text localURL=" followed later by another
    // double quote, and deletes all other rows. For example, a trip string holding
    // localURL="a.jpg" survives, while one with no such text is deleted. A NULL TripString makes
    // NOT LIKE yield NULL, so those rows are kept too. SQLite LIKE ignores ASCII letter case by
    // default.
    this.__preparedStmtOfClearTrips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Trips WHERE TripString NOT LIKE '%localURL=\"%\"%'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTrips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Trips";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Messages";
        return _query;
      }
    };
    // The first placeholder is the new isRead value and the second is the messageId.
    // setMessageRead binds them in that order.
    this.__preparedStmtOfSetMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Messages SET isRead=? WHERE messageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPanelistCompliances = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PanelistCompliance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGameStatuses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameStatus";
        return _query;
      }
    };
  }

  // Each single-row insert follows the same steps: assert, begin, insert, mark success, end. If
  // the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped.
  // endTransaction in the finally block then rolls back and the exception reaches the caller. The
  // assert is Room's guard against making this blocking call while a suspending transaction is
  // active.
  @Override
  public void insertSurvey(final SurveyEntity surveyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyEntity.insert(surveyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction with one reused statement. If any row fails,
  // every row already inserted by this call is rolled back with it. An empty list commits an empty
  // transaction and changes nothing.
  @Override
  public void insertSurveyList(final List<SurveyEntity> surveyEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyEntity.insert(surveyEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one Stores row. No check is made for an existing store with the same name or nniCode, so
  // duplicates are possible unless the schema forbids them.
  @Override
  public void insertStore(final StoreEntity storeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(storeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds a row to FavoriteStores without touching the favorite flag in Stores. The two tables are
  // kept independently by their own methods.
  @Override
  public void addFavoriteStore(final FavoriteStoreEntity favoriteStoreEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteStoreEntity.insert(favoriteStoreEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The ActiveTrip insert keeps the entity's id. Adding the same entity twice therefore fails the
  // second time on the _id conflict. updateActiveTrip is the call that changes an existing row.
  @Override
  public void addActiveTrip(final ActiveTripEntity activeTripEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveTripEntity.insert(activeTripEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that SQLite reports for this insert. For an entity id of 0, that is the
  // newly assigned id, for example 7 when six rows came before. Otherwise it equals the id passed
  // in. The value is captured before endTransaction and is returned only after the commit
  // succeeds.
  @Override
  public long addShopper(final ShopperEntity shopperEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShopperEntity.insertAndReturnId(shopperEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every shopper in one transaction. A failure on any row rolls back the whole list.
  // Unlike addShopper, this method does not report the assigned ids.
  @Override
  public void addShopperList(final List<ShopperEntity> shopperEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopperEntity.insert(shopperEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends codebook rows without removing existing ones. deleteAllCodeBookItems is the separate
  // call that empties the table.
  @Override
  public void addCodeBookItems(final List<CodeBookItemEntity> codeBookItemEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCodeBookItemEntity.insert(codeBookItemEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends feedback categories in one transaction. An exception on any element rolls the whole
  // list back.
  @Override
  public void addFeedbackCategories(
      final List<FeedbackCategoryEntity> feedbackCategoryEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbackCategoryEntity.insert(feedbackCategoryEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends promotion types. The table has no id column, so each row is stored exactly as the
  // entity holds it.
  @Override
  public void addPromotionTypes(final List<PromotionTypeEntity> promotionTypeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionTypeEntity.insert(promotionTypeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends product uses in one all-or-nothing transaction.
  @Override
  public void addProductUses(final List<ProductUseEntity> productUseEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductUseEntity.insert(productUseEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends payment method types in a single transaction.
  @Override
  public void addMethodOfPaymentTypes(
      final List<MethodOfPaymentTypeEntity> methodOfPaymentTypeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethodOfPaymentTypeEntity.insert(methodOfPaymentTypeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends card types directly. The replacement flow is saveCardTypes, which wraps the superclass
  // logic in a transaction.
  @Override
  public void addCardTypes(final List<CardTypeEntity> cardTypeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardTypeEntity.insert(cardTypeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends coupon source types in one transaction. A failure leaves the table as it was before
  // the call.
  @Override
  public void addCouponSourceTypes(
      final List<CouponSourceTypeEntity> couponSourceTypeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponSourceTypeEntity.insert(couponSourceTypeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends loyalty cards in one transaction.
  @Override
  public void addLoyaltyCards(final List<LoyaltyCardEntity> loyaltyCardEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyCardEntity.insert(loyaltyCardEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list in one transaction. Entities with id 0 receive fresh ids, but those ids are
  // not returned to the caller.
  @Override
  public void addTripList(final List<TripEntity> tripEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripEntity.insert(tripEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The Trips counterpart of addShopper. It returns the row id of the inserted trip, which is a
  // new id when the entity's id was 0. That returned value is the key updateTrip will later match
  // on.
  @Override
  public long addTrip(final TripEntity tripEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTripEntity.insertAndReturnId(tripEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts messages with the ids they carry. A failure on any element rolls back the whole batch.
  @Override
  public void addMessages(final List<MessageEntity> messageEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(messageEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one compliance row in its own transaction.
  @Override
  public void addPanelistCompliance(final PanelistComplianceEntity panelistComplianceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPanelistComplianceEntity.insert(panelistComplianceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one GameStatus row. Existing rows are not replaced, and deleteAllGameStatuses is the call
  // that clears them.
  @Override
  public void addGameStatus(final GameStatusEntity gameStatusEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameStatusEntity.insert(gameStatusEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns how many rows changed, and this method discards that count. A caller therefore
  // cannot tell from here whether any ActiveTrip row matched the id.
  @Override
  public void updateActiveTrip(final ActiveTripEntity activeTripEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActiveTripEntity.handle(activeTripEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one Trips row by id. Subscribers to getAllTrips re-query once this commits.
  @Override
  public void updateTrip(final TripEntity tripEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTripEntity.handle(tripEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass body inside one transaction, so every statement it issues commits together
  // or not at all. If it calls other methods here that open their own transactions, those nest
  // inside this one, and only this outer end decides the commit. Unlike the other writes, this
  // method does not call assertNotSuspendingTransaction first.
  @Override
  public void replaceSurveys(final List<SurveyEntity> surveyEntityList) {
    __db.beginTransaction();
    try {
      super.replaceSurveys(surveyEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass shopper replacement in one transaction. Observers of Shoppers are
  // notified only after the outer transaction ends.
  @Override
  public void replaceShoppers(final List<ShopperEntity> shopperEntityList) {
    __db.beginTransaction();
    try {
      super.replaceShoppers(shopperEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass card-type logic in one transaction, so a failure partway through leaves
  // the CardType table unchanged.
  @Override
  public void saveCardTypes(final List<CardTypeEntity> cardTypeEntityList) {
    __db.beginTransaction();
    try {
      super.saveCardTypes(cardTypeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each statement-based write follows the same steps: acquire the shared statement, bind its
  // arguments, run it inside a transaction, then end the transaction and release the statement in
  // finally. While this call holds the statement, another caller that acquires it gets a separate
  // statement, so bound arguments are not mixed between calls.
  @Override
  public void deleteAllSurveys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSurveys.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, and the value is ignored.
      // Clearing an empty table behaves the same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSurveys.release(_stmt);
    }
  }

  // Deletes the survey with the given _id. An id with no matching row deletes nothing and raises
  // no error.
  @Override
  public void deleteSurvey(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurvey.acquire();
    int _argIndex = 1;
    // Arguments are bound before beginTransaction. Binding only fills the statement, and only the
    // execute step runs against the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSurvey.release(_stmt);
    }
  }

  // Sets Stores.favorite for the row with the given _id. getAllStores and getAllFavoriteStores2
  // both watch Stores, so they re-emit after the commit. For example, updateFavoriteStore(5, 1)
  // adds row 5 to getAllFavoriteStores2's list, and updateFavoriteStore(5, 0) takes it out.
  @Override
  public void updateFavoriteStore(final long id, final int isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteStore.acquire();
    int _argIndex = 1;
    // isFavorite goes to placeholder 1 and id to placeholder 2, in the opposite order to the
    // parameters, to match SET before WHERE.
    _stmt.bindLong(_argIndex, isFavorite);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteStore.release(_stmt);
    }
  }

  // Changes every Stores row carrying this nniCode, not only one. A null nniCode is bound as NULL,
  // which matches no row, so the call then has no effect.
  @Override
  public void updateFavoriteStoreByNNI(final String nniCode, final int isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteStoreByNNI.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFavorite);
    _argIndex = 2;
    // Text arguments use the same null branch as the entity binders, because bindString does not
    // accept null.
    if (nniCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nniCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteStoreByNNI.release(_stmt);
    }
  }

  // Empties Stores only. FavoriteStores is a separate table and keeps its rows.
  @Override
  public void deleteAllStores() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStores.release(_stmt);
    }
  }

  // Deletes every FavoriteStores row with both this storeName and this nniCode, including
  // duplicates left by repeated addFavoriteStore calls. If either argument is null, nothing is
  // deleted.
  @Override
  public void deleteFavoriteStore(final String storeName, final String nniCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteStore.acquire();
    int _argIndex = 1;
    if (storeName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeName);
    }
    _argIndex = 2;
    if (nniCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nniCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteStore.release(_stmt);
    }
  }

  // Empties FavoriteStores. The favorite flags stored in Stores are left as they are.
  @Override
  public void deleteAllFavoriteStores() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteStores.release(_stmt);
    }
  }

  // Removes every ActiveTrip row in one statement. Subscribers to getActiveTrip then receive an
  // empty list.
  @Override
  public void deleteAllActiveTrips() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActiveTrips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllActiveTrips.release(_stmt);
    }
  }

  // Binds name, yearOfBirth, gender and id to placeholders 1 to 4, matching the SET list followed
  // by the WHERE clause. Null text is stored as NULL. The DOB column is not touched.
  @Override
  public void updateShopper(final long id, final String name, final int yearOfBirth,
      final String gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShopper.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, yearOfBirth);
    _argIndex = 3;
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShopper.release(_stmt);
    }
  }

  // Deletes the shopper whose _id equals shopperId. A missing id is not an error.
  @Override
  public void deleteShopper(final long shopperId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShopper.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shopperId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShopper.release(_stmt);
    }
  }

  // Empties Shoppers. Any later getAllShoppers emission is an empty list.
  @Override
  public void deleteAllShoppers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShoppers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllShoppers.release(_stmt);
    }
  }

  // Clears CodeBookItems without touching any other table.
  @Override
  public void deleteAllCodeBookItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCodeBookItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCodeBookItems.release(_stmt);
    }
  }

  // Clears FeedbackCategories in one statement.
  @Override
  public void deleteAllFeedbackCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeedbackCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeedbackCategories.release(_stmt);
    }
  }

  // Clears PromotionTypes in one statement.
  @Override
  public void deleteAllPromotionTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPromotionTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPromotionTypes.release(_stmt);
    }
  }

  // Clears ProductUses in one statement.
  @Override
  public void deleteAllProductUses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductUses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductUses.release(_stmt);
    }
  }

  // Clears MethodOfPaymentTypes. CardType rows are a separate table and are left alone.
  @Override
  public void deleteAllMethodOfPaymentTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMethodOfPaymentTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMethodOfPaymentTypes.release(_stmt);
    }
  }

  // Clears the CardType table.
  @Override
  public void deleteAllCardTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCardTypes.release(_stmt);
    }
  }

  // Clears CouponSourceType.
  @Override
  public void deleteAllCouponSourceTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCouponSourceTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCouponSourceTypes.release(_stmt);
    }
  }

  // Clears LoyaltyCards.
  @Override
  public void deleteAllLoyaltyCards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoyaltyCards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLoyaltyCards.release(_stmt);
    }
  }

  // Runs the selective Trips delete, which keeps only rows whose TripString carries a localURL="…"
  // value or is NULL. getAllTrips then re-emits with the remaining rows.
  @Override
  public void clearTrips() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTrips.release(_stmt);
    }
  }

  // Removes every Trips row, including those clearTrips would keep.
  @Override
  public void deleteAllTrips() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrips.release(_stmt);
    }
  }

  // Clears Messages in one statement.
  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  // Stores isRead exactly as given on the message with this messageId. Nothing limits it to 0 or
  // 1. An unknown messageId updates no row.
  @Override
  public void setMessageRead(final int messageId, final int isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageRead.release(_stmt);
    }
  }

  // Clears PanelistCompliance in one statement.
  @Override
  public void deleteAllPanelistCompliances() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPanelistCompliances.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPanelistCompliances.release(_stmt);
    }
  }

  // Clears GameStatus in one statement.
  @Override
  public void deleteAllGameStatuses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGameStatuses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGameStatuses.release(_stmt);
    }
  }

  // RxRoom.createFlowable runs the Callable on Room's query executor when subscribed, and again
  // each time a commit touches the Surveys table. Each run emits a fresh list. The false argument
  // means each read is not wrapped in a transaction.
  @Override
  public Flowable<List<SurveyEntity>> getAllSurveys() {
    final String _sql = "SELECT * FROM Surveys";
    // The query comes from Room's shared pool with zero arguments. Every re-run of the Callable
    // uses it, so it is released only in finalize, not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This table array decides which writes refresh the list. Changes to any table not named here
    // do not cause a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"Surveys"}, new Callable<List<SurveyEntity>>() {
      @Override
      public List<SurveyEntity> call() throws Exception {
        // DBUtil.query runs the statement without copying the cursor and without a cancellation
        // signal. The cursor is closed in finally even if reading a column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing, and that error reaches the subscriber through the
          // Flowable.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfNativeRendering = CursorUtil.getColumnIndexOrThrow(_cursor, "NativeRendering");
          final int _cursorIndexOfImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageBaseUrl");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<SurveyEntity> _result = new ArrayList<SurveyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyEntity _item;
            _item = new SurveyEntity();
            final int _tmpId;
            // Integer columns are read with getInt and no null check, so a NULL stored there comes
            // back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpNativeRendering;
            _tmpNativeRendering = _cursor.getInt(_cursorIndexOfNativeRendering);
            _item.setNativeRendering(_tmpNativeRendering);
            final String _tmpImageBaseUrl;
            if (_cursor.isNull(_cursorIndexOfImageBaseUrl)) {
              _tmpImageBaseUrl = null;
            } else {
              _tmpImageBaseUrl = _cursor.getString(_cursorIndexOfImageBaseUrl);
            }
            _item.setImageBaseUrl(_tmpImageBaseUrl);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only once the Callable itself is reclaimed, because the
      // Flowable may call it again at any point while subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking lookup on the caller's thread. It returns the first Stores row matching both
  // storeName and nniCode, or null when none match. If several rows match, only the first is read.
  // A null argument binds NULL and never matches.
  @Override
  public StoreEntity getStore(final String storeName, final String nniCode) {
    final String _sql = "SELECT * FROM Stores WHERE storeName = ? AND nniCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeName);
    }
    _argIndex = 2;
    if (nniCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nniCode);
    }
    // The suspending-transaction guard runs after the arguments are bound and before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfNniCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nniCode");
      final int _cursorIndexOfStoreNum = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNum");
      final int _cursorIndexOfIsPriceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPriceRequired");
      final int _cursorIndexOfStoreLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLocation");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStoreChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannel");
      final int _cursorIndexOfStoreChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannelDescription");
      final StoreEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new StoreEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _result.setStoreName(_tmpStoreName);
        final String _tmpNniCode;
        if (_cursor.isNull(_cursorIndexOfNniCode)) {
          _tmpNniCode = null;
        } else {
          _tmpNniCode = _cursor.getString(_cursorIndexOfNniCode);
        }
        _result.setNniCode(_tmpNniCode);
        final String _tmpStoreNum;
        if (_cursor.isNull(_cursorIndexOfStoreNum)) {
          _tmpStoreNum = null;
        } else {
          _tmpStoreNum = _cursor.getString(_cursorIndexOfStoreNum);
        }
        _result.setStoreNum(_tmpStoreNum);
        final int _tmpIsPriceRequired;
        _tmpIsPriceRequired = _cursor.getInt(_cursorIndexOfIsPriceRequired);
        _result.setIsPriceRequired(_tmpIsPriceRequired);
        final String _tmpStoreLocation;
        if (_cursor.isNull(_cursorIndexOfStoreLocation)) {
          _tmpStoreLocation = null;
        } else {
          _tmpStoreLocation = _cursor.getString(_cursorIndexOfStoreLocation);
        }
        _result.setStoreLocation(_tmpStoreLocation);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
        final String _tmpStoreChannel;
        if (_cursor.isNull(_cursorIndexOfStoreChannel)) {
          _tmpStoreChannel = null;
        } else {
          _tmpStoreChannel = _cursor.getString(_cursorIndexOfStoreChannel);
        }
        _result.setStoreChannel(_tmpStoreChannel);
        final String _tmpStoreChannelDescription;
        if (_cursor.isNull(_cursorIndexOfStoreChannelDescription)) {
          _tmpStoreChannelDescription = null;
        } else {
          _tmpStoreChannelDescription = _cursor.getString(_cursorIndexOfStoreChannelDescription);
        }
        _result.setStoreChannelDescription(_tmpStoreChannelDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here, because a one-shot read never runs
      // the query again.
      _statement.release();
    }
  }

  // Emits every Stores row whenever Stores changes, regardless of the favorite flag.
  @Override
  public Flowable<List<StoreEntity>> getAllStores() {
    final String _sql = "SELECT * FROM Stores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Stores"}, new Callable<List<StoreEntity>>() {
      @Override
      public List<StoreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfNniCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nniCode");
          final int _cursorIndexOfStoreNum = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNum");
          final int _cursorIndexOfIsPriceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPriceRequired");
          final int _cursorIndexOfStoreLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLocation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfStoreChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannel");
          final int _cursorIndexOfStoreChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannelDescription");
          final List<StoreEntity> _result = new ArrayList<StoreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreEntity _item;
            _item = new StoreEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            final String _tmpNniCode;
            if (_cursor.isNull(_cursorIndexOfNniCode)) {
              _tmpNniCode = null;
            } else {
              _tmpNniCode = _cursor.getString(_cursorIndexOfNniCode);
            }
            _item.setNniCode(_tmpNniCode);
            final String _tmpStoreNum;
            if (_cursor.isNull(_cursorIndexOfStoreNum)) {
              _tmpStoreNum = null;
            } else {
              _tmpStoreNum = _cursor.getString(_cursorIndexOfStoreNum);
            }
            _item.setStoreNum(_tmpStoreNum);
            final int _tmpIsPriceRequired;
            _tmpIsPriceRequired = _cursor.getInt(_cursorIndexOfIsPriceRequired);
            _item.setIsPriceRequired(_tmpIsPriceRequired);
            final String _tmpStoreLocation;
            if (_cursor.isNull(_cursorIndexOfStoreLocation)) {
              _tmpStoreLocation = null;
            } else {
              _tmpStoreLocation = _cursor.getString(_cursorIndexOfStoreLocation);
            }
            _item.setStoreLocation(_tmpStoreLocation);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpStoreChannel;
            if (_cursor.isNull(_cursorIndexOfStoreChannel)) {
              _tmpStoreChannel = null;
            } else {
              _tmpStoreChannel = _cursor.getString(_cursorIndexOfStoreChannel);
            }
            _item.setStoreChannel(_tmpStoreChannel);
            final String _tmpStoreChannelDescription;
            if (_cursor.isNull(_cursorIndexOfStoreChannelDescription)) {
              _tmpStoreChannelDescription = null;
            } else {
              _tmpStoreChannelDescription = _cursor.getString(_cursorIndexOfStoreChannelDescription);
            }
            _item.setStoreChannelDescription(_tmpStoreChannelDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads favorites from the favorite flag in Stores, not from the FavoriteStores table that
  // getAllFavoriteStores uses. Only rows with favorite exactly 1 appear, so a row set to 2 or -1
  // is left out. Because it watches Stores, updateFavoriteStore and updateFavoriteStoreByNNI both
  // refresh it.
  @Override
  public Flowable<List<StoreEntity>> getAllFavoriteStores2() {
    final String _sql = "SELECT * FROM Stores WHERE favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Stores"}, new Callable<List<StoreEntity>>() {
      @Override
      public List<StoreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfNniCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nniCode");
          final int _cursorIndexOfStoreNum = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNum");
          final int _cursorIndexOfIsPriceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPriceRequired");
          final int _cursorIndexOfStoreLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLocation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfStoreChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannel");
          final int _cursorIndexOfStoreChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannelDescription");
          final List<StoreEntity> _result = new ArrayList<StoreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreEntity _item;
            _item = new StoreEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            final String _tmpNniCode;
            if (_cursor.isNull(_cursorIndexOfNniCode)) {
              _tmpNniCode = null;
            } else {
              _tmpNniCode = _cursor.getString(_cursorIndexOfNniCode);
            }
            _item.setNniCode(_tmpNniCode);
            final String _tmpStoreNum;
            if (_cursor.isNull(_cursorIndexOfStoreNum)) {
              _tmpStoreNum = null;
            } else {
              _tmpStoreNum = _cursor.getString(_cursorIndexOfStoreNum);
            }
            _item.setStoreNum(_tmpStoreNum);
            final int _tmpIsPriceRequired;
            _tmpIsPriceRequired = _cursor.getInt(_cursorIndexOfIsPriceRequired);
            _item.setIsPriceRequired(_tmpIsPriceRequired);
            final String _tmpStoreLocation;
            if (_cursor.isNull(_cursorIndexOfStoreLocation)) {
              _tmpStoreLocation = null;
            } else {
              _tmpStoreLocation = _cursor.getString(_cursorIndexOfStoreLocation);
            }
            _item.setStoreLocation(_tmpStoreLocation);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpStoreChannel;
            if (_cursor.isNull(_cursorIndexOfStoreChannel)) {
              _tmpStoreChannel = null;
            } else {
              _tmpStoreChannel = _cursor.getString(_cursorIndexOfStoreChannel);
            }
            _item.setStoreChannel(_tmpStoreChannel);
            final String _tmpStoreChannelDescription;
            if (_cursor.isNull(_cursorIndexOfStoreChannelDescription)) {
              _tmpStoreChannelDescription = null;
            } else {
              _tmpStoreChannelDescription = _cursor.getString(_cursorIndexOfStoreChannelDescription);
            }
            _item.setStoreChannelDescription(_tmpStoreChannelDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches only FavoriteStores. Changing Stores.favorite through updateFavoriteStore does not
  // refresh this list.
  @Override
  public Flowable<List<FavoriteStoreEntity>> getAllFavoriteStores() {
    final String _sql = "SELECT * FROM FavoriteStores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"FavoriteStores"}, new Callable<List<FavoriteStoreEntity>>() {
      @Override
      public List<FavoriteStoreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so the different column order of FavoriteStores
          // compared with Stores does not affect the mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStoreLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLocation");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfNniCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nniCode");
          final int _cursorIndexOfStoreNum = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNum");
          final int _cursorIndexOfIsPriceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPriceRequired");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfStoreChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannel");
          final int _cursorIndexOfStoreChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "storeChannelDescription");
          final List<FavoriteStoreEntity> _result = new ArrayList<FavoriteStoreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteStoreEntity _item;
            _item = new FavoriteStoreEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStoreLocation;
            if (_cursor.isNull(_cursorIndexOfStoreLocation)) {
              _tmpStoreLocation = null;
            } else {
              _tmpStoreLocation = _cursor.getString(_cursorIndexOfStoreLocation);
            }
            _item.setStoreLocation(_tmpStoreLocation);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            final String _tmpNniCode;
            if (_cursor.isNull(_cursorIndexOfNniCode)) {
              _tmpNniCode = null;
            } else {
              _tmpNniCode = _cursor.getString(_cursorIndexOfNniCode);
            }
            _item.setNniCode(_tmpNniCode);
            final String _tmpStoreNum;
            if (_cursor.isNull(_cursorIndexOfStoreNum)) {
              _tmpStoreNum = null;
            } else {
              _tmpStoreNum = _cursor.getString(_cursorIndexOfStoreNum);
            }
            _item.setStoreNum(_tmpStoreNum);
            final int _tmpIsPriceRequired;
            _tmpIsPriceRequired = _cursor.getInt(_cursorIndexOfIsPriceRequired);
            _item.setIsPriceRequired(_tmpIsPriceRequired);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpStoreChannel;
            if (_cursor.isNull(_cursorIndexOfStoreChannel)) {
              _tmpStoreChannel = null;
            } else {
              _tmpStoreChannel = _cursor.getString(_cursorIndexOfStoreChannel);
            }
            _item.setStoreChannel(_tmpStoreChannel);
            final String _tmpStoreChannelDescription;
            if (_cursor.isNull(_cursorIndexOfStoreChannelDescription)) {
              _tmpStoreChannelDescription = null;
            } else {
              _tmpStoreChannelDescription = _cursor.getString(_cursorIndexOfStoreChannelDescription);
            }
            _item.setStoreChannelDescription(_tmpStoreChannelDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking read of just the storeName and nniCode pairs. The SELECT names exactly these two
  // columns, so the cursor is read at the fixed positions 0 and 1 rather than by name. Reordering
  // the SELECT list would swap the two values in every StoreKey. Duplicate rows give duplicate
  // keys.
  @Override
  public List<StoreKey> getAllFavoriteStoreKeys() {
    final String _sql = "SELECT storeName, nniCode FROM FavoriteStores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StoreKey> _result = new ArrayList<StoreKey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreKey _item;
        final String _tmpStoreName;
        if (_cursor.isNull(0)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(0);
        }
        final String _tmpNniCode;
        if (_cursor.isNull(1)) {
          _tmpNniCode = null;
        } else {
          _tmpNniCode = _cursor.getString(1);
        }
        // StoreKey is built through its two-argument constructor in the order (storeName,
        // nniCode). A NULL column gives a null component.
        _item = new StoreKey(_tmpStoreName,_tmpNniCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits all ActiveTrip rows as a list, and nothing here limits how many there are. An emission
  // may be empty, hold one row or hold several. It refreshes on every commit that touches
  // ActiveTrip.
  @Override
  public Flowable<List<ActiveTripEntity>> getActiveTrip() {
    final String _sql = "SELECT * FROM ActiveTrip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ActiveTrip"}, new Callable<List<ActiveTripEntity>>() {
      @Override
      public List<ActiveTripEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUsedFreqShopperCard = CursorUtil.getColumnIndexOrThrow(_cursor, "UsedFreqShopperCard");
          final int _cursorIndexOfUsedDoubleCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "UsedDoubleCoupons");
          final int _cursorIndexOfTripStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStarted");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
          final int _cursorIndexOfMainShopperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "MainShopperInfo");
          final int _cursorIndexOfAdditionalShoppersInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "AdditionalShoppersInfo");
          final int _cursorIndexOfScannedItemsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScannedItemsInfo");
          final int _cursorIndexOfTotalSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalSpent");
          final int _cursorIndexOfStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreInfo");
          final int _cursorIndexOfShoppingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingDate");
          final int _cursorIndexOfTriggeredBuiltInSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggeredBuiltInSurveys");
          final int _cursorIndexOfCompletedSurveyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedSurveyIds");
          final int _cursorIndexOfTriggeredTrpSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggeredTrpSurveys");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
          final int _cursorIndexOfFreqShopperCard = CursorUtil.getColumnIndexOrThrow(_cursor, "FreqShopperCard");
          final int _cursorIndexOfProductUse = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductUse");
          final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiptId");
          final int _cursorIndexOfReceiptImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiptImagePath");
          final int _cursorIndexOfDataEntryChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "DataEntryChoice");
          final int _cursorIndexOfLastScannedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "LastScannedItemId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfTotalSpentWarningDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalSpentWarningDismissed");
          final List<ActiveTripEntity> _result = new ArrayList<ActiveTripEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActiveTripEntity _item;
            _item = new ActiveTripEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpUsedFreqShopperCard;
            _tmpUsedFreqShopperCard = _cursor.getInt(_cursorIndexOfUsedFreqShopperCard);
            _item.setUsedFreqShopperCard(_tmpUsedFreqShopperCard);
            final int _tmpUsedDoubleCoupons;
            _tmpUsedDoubleCoupons = _cursor.getInt(_cursorIndexOfUsedDoubleCoupons);
            _item.setUsedDoubleCoupons(_tmpUsedDoubleCoupons);
            final int _tmpTripStarted;
            _tmpTripStarted = _cursor.getInt(_cursorIndexOfTripStarted);
            _item.setTripStarted(_tmpTripStarted);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            final String _tmpMainShopperInfo;
            if (_cursor.isNull(_cursorIndexOfMainShopperInfo)) {
              _tmpMainShopperInfo = null;
            } else {
              _tmpMainShopperInfo = _cursor.getString(_cursorIndexOfMainShopperInfo);
            }
            _item.setMainShopperInfo(_tmpMainShopperInfo);
            final String _tmpAdditionalShoppersInfo;
            if (_cursor.isNull(_cursorIndexOfAdditionalShoppersInfo)) {
              _tmpAdditionalShoppersInfo = null;
            } else {
              _tmpAdditionalShoppersInfo = _cursor.getString(_cursorIndexOfAdditionalShoppersInfo);
            }
            _item.setAdditionalShoppersInfo(_tmpAdditionalShoppersInfo);
            final String _tmpScannedItemsInfo;
            if (_cursor.isNull(_cursorIndexOfScannedItemsInfo)) {
              _tmpScannedItemsInfo = null;
            } else {
              _tmpScannedItemsInfo = _cursor.getString(_cursorIndexOfScannedItemsInfo);
            }
            _item.setScannedItemsInfo(_tmpScannedItemsInfo);
            final double _tmpTotalSpent;
            _tmpTotalSpent = _cursor.getDouble(_cursorIndexOfTotalSpent);
            _item.setTotalSpent(_tmpTotalSpent);
            final String _tmpStoreInfo;
            if (_cursor.isNull(_cursorIndexOfStoreInfo)) {
              _tmpStoreInfo = null;
            } else {
              _tmpStoreInfo = _cursor.getString(_cursorIndexOfStoreInfo);
            }
            _item.setStoreInfo(_tmpStoreInfo);
            final String _tmpShoppingDate;
            if (_cursor.isNull(_cursorIndexOfShoppingDate)) {
              _tmpShoppingDate = null;
            } else {
              _tmpShoppingDate = _cursor.getString(_cursorIndexOfShoppingDate);
            }
            _item.setShoppingDate(_tmpShoppingDate);
            final String _tmpTriggeredBuiltInSurveys;
            if (_cursor.isNull(_cursorIndexOfTriggeredBuiltInSurveys)) {
              _tmpTriggeredBuiltInSurveys = null;
            } else {
              _tmpTriggeredBuiltInSurveys = _cursor.getString(_cursorIndexOfTriggeredBuiltInSurveys);
            }
            _item.setTriggeredBuiltInSurveys(_tmpTriggeredBuiltInSurveys);
            final String _tmpCompletedSurveyIds;
            if (_cursor.isNull(_cursorIndexOfCompletedSurveyIds)) {
              _tmpCompletedSurveyIds = null;
            } else {
              _tmpCompletedSurveyIds = _cursor.getString(_cursorIndexOfCompletedSurveyIds);
            }
            _item.setCompletedSurveyIds(_tmpCompletedSurveyIds);
            final String _tmpTriggeredTrpSurveys;
            if (_cursor.isNull(_cursorIndexOfTriggeredTrpSurveys)) {
              _tmpTriggeredTrpSurveys = null;
            } else {
              _tmpTriggeredTrpSurveys = _cursor.getString(_cursorIndexOfTriggeredTrpSurveys);
            }
            _item.setTriggeredTrpSurveys(_tmpTriggeredTrpSurveys);
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.setPaymentMethod(_tmpPaymentMethod);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpFreqShopperCard;
            if (_cursor.isNull(_cursorIndexOfFreqShopperCard)) {
              _tmpFreqShopperCard = null;
            } else {
              _tmpFreqShopperCard = _cursor.getString(_cursorIndexOfFreqShopperCard);
            }
            _item.setFreqShopperCard(_tmpFreqShopperCard);
            final String _tmpProductUse;
            if (_cursor.isNull(_cursorIndexOfProductUse)) {
              _tmpProductUse = null;
            } else {
              _tmpProductUse = _cursor.getString(_cursorIndexOfProductUse);
            }
            _item.setProductUse(_tmpProductUse);
            final long _tmpReceiptId;
            // ReceiptId is read with getLong, matching the bindLong used on write. Reading it with
            // getInt would cut off values beyond the int range.
            _tmpReceiptId = _cursor.getLong(_cursorIndexOfReceiptId);
            _item.setReceiptId(_tmpReceiptId);
            final String _tmpReceiptImagePath;
            if (_cursor.isNull(_cursorIndexOfReceiptImagePath)) {
              _tmpReceiptImagePath = null;
            } else {
              _tmpReceiptImagePath = _cursor.getString(_cursorIndexOfReceiptImagePath);
            }
            _item.setReceiptImagePath(_tmpReceiptImagePath);
            final String _tmpDataEntryChoice;
            if (_cursor.isNull(_cursorIndexOfDataEntryChoice)) {
              _tmpDataEntryChoice = null;
            } else {
              _tmpDataEntryChoice = _cursor.getString(_cursorIndexOfDataEntryChoice);
            }
            _item.setDataEntryChoice(_tmpDataEntryChoice);
            final int _tmpLastScannedItemId;
            _tmpLastScannedItemId = _cursor.getInt(_cursorIndexOfLastScannedItemId);
            _item.setLastScannedItemId(_tmpLastScannedItemId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            // Any non-zero stored value maps to true, so a row written with 1 reads back as true
            // and one written with 0 reads back as false.
            final boolean _tmpTotalSpentWarningDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTotalSpentWarningDismissed);
            _tmpTotalSpentWarningDismissed = _tmp != 0;
            _item.setTotalSpentWarningDismissed(_tmpTotalSpentWarningDismissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shopper ids are read with getLong, unlike the int ids of most tables here. That matches the
  // long returned by addShopper and used by deleteShopper and updateShopper.
  @Override
  public Flowable<List<ShopperEntity>> getAllShoppers() {
    final String _sql = "SELECT * FROM Shoppers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Shoppers"}, new Callable<List<ShopperEntity>>() {
      @Override
      public List<ShopperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
          final int _cursorIndexOfDateOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "DOBYear");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final List<ShopperEntity> _result = new ArrayList<ShopperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopperEntity _item;
            _item = new ShopperEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // DOB is boxed, so a NULL column becomes a null Integer instead of 0, which keeps "not
            // given" apart from a stored 0.
            final Integer _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getInt(_cursorIndexOfDateOfBirth);
            }
            _item.setDateOfBirth(_tmpDateOfBirth);
            final int _tmpDateOfBirthYear;
            _tmpDateOfBirthYear = _cursor.getInt(_cursorIndexOfDateOfBirthYear);
            _item.setDateOfBirthYear(_tmpDateOfBirthYear);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the table as flat rows. ParentProductId values are passed through as stored, and no
  // hierarchy is built here.
  @Override
  public Flowable<List<CodeBookItemEntity>> getAllCodeBookItems() {
    final String _sql = "SELECT * FROM CodeBookItems";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"CodeBookItems"}, new Callable<List<CodeBookItemEntity>>() {
      @Override
      public List<CodeBookItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentProductId");
          final int _cursorIndexOfHasProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "HasProducts");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Barcode");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURL");
          final List<CodeBookItemEntity> _result = new ArrayList<CodeBookItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodeBookItemEntity _item;
            _item = new CodeBookItemEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpParentProductId;
            _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
            _item.setParentProductId(_tmpParentProductId);
            final int _tmpHasProducts;
            _tmpHasProducts = _cursor.getInt(_cursorIndexOfHasProducts);
            _item.setHasProducts(_tmpHasProducts);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _item.setBarcode(_tmpBarcode);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item.setPictureUrl(_tmpPictureUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every feedback category whenever FeedbackCategories changes. CategoryCode is read as a
  // plain int.
  @Override
  public Flowable<List<FeedbackCategoryEntity>> getAllFeedbackCategories() {
    final String _sql = "SELECT * FROM FeedbackCategories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"FeedbackCategories"}, new Callable<List<FeedbackCategoryEntity>>() {
      @Override
      public List<FeedbackCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryCode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final List<FeedbackCategoryEntity> _result = new ArrayList<FeedbackCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedbackCategoryEntity _item;
            _item = new FeedbackCategoryEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            _item.setCategoryCode(_tmpCategoryCode);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // There is no ORDER BY, so SortOrder is returned as data but not applied, and rows come back in
  // whatever order SQLite yields.
  @Override
  public Flowable<List<PromotionTypeEntity>> getAllPromotionTypes() {
    final String _sql = "SELECT * FROM PromotionTypes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"PromotionTypes"}, new Callable<List<PromotionTypeEntity>>() {
      @Override
      public List<PromotionTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromoToken = CursorUtil.getColumnIndexOrThrow(_cursor, "PromoToken");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final List<PromotionTypeEntity> _result = new ArrayList<PromotionTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromotionTypeEntity _item;
            _item = new PromotionTypeEntity();
            // promoToken is a public field and is assigned directly instead of through a setter.
            if (_cursor.isNull(_cursorIndexOfPromoToken)) {
              _item.promoToken = null;
            } else {
              _item.promoToken = _cursor.getString(_cursorIndexOfPromoToken);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            // SortOrder is boxed, so a NULL column stays null instead of turning into 0.
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits ProductUses rows. Token is assigned directly to the public field.
  @Override
  public Flowable<List<ProductUseEntity>> getAllProductUses() {
    final String _sql = "SELECT * FROM ProductUses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ProductUses"}, new Callable<List<ProductUseEntity>>() {
      @Override
      public List<ProductUseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final List<ProductUseEntity> _result = new ArrayList<ProductUseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductUseEntity _item;
            _item = new ProductUseEntity();
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.token = null;
            } else {
              _item.token = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits payment method types whenever that table changes. HasCardTypes comes back as the stored
  // int.
  @Override
  public Flowable<List<MethodOfPaymentTypeEntity>> getAllMethodOfPaymentTypes() {
    final String _sql = "SELECT * FROM MethodOfPaymentTypes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"MethodOfPaymentTypes"}, new Callable<List<MethodOfPaymentTypeEntity>>() {
      @Override
      public List<MethodOfPaymentTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHasCardTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCardTypes");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final List<MethodOfPaymentTypeEntity> _result = new ArrayList<MethodOfPaymentTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MethodOfPaymentTypeEntity _item;
            _item = new MethodOfPaymentTypeEntity();
            final int _tmpHasCardTypes;
            _tmpHasCardTypes = _cursor.getInt(_cursorIndexOfHasCardTypes);
            _item.setHasCardTypes(_tmpHasCardTypes);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.token = null;
            } else {
              _item.token = _cursor.getString(_cursorIndexOfToken);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits CardType rows. Both values go through setters, as on the write side.
  @Override
  public Flowable<List<CardTypeEntity>> getAllCardTypes() {
    final String _sql = "SELECT * FROM CardType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"CardType"}, new Callable<List<CardTypeEntity>>() {
      @Override
      public List<CardTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final List<CardTypeEntity> _result = new ArrayList<CardTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardTypeEntity _item;
            _item = new CardTypeEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits CouponSourceType rows. Source is set directly on the public field.
  @Override
  public Flowable<List<CouponSourceTypeEntity>> getAllCouponSourceTypes() {
    final String _sql = "SELECT * FROM CouponSourceType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"CouponSourceType"}, new Callable<List<CouponSourceTypeEntity>>() {
      @Override
      public List<CouponSourceTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "Source");
          final List<CouponSourceTypeEntity> _result = new ArrayList<CouponSourceTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CouponSourceTypeEntity _item;
            _item = new CouponSourceTypeEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.source = null;
            } else {
              _item.source = _cursor.getString(_cursorIndexOfSource);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits LoyaltyCards rows. Token is set directly on the public field.
  @Override
  public Flowable<List<LoyaltyCardEntity>> getAllLoyaltyCards() {
    final String _sql = "SELECT * FROM LoyaltyCards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"LoyaltyCards"}, new Callable<List<LoyaltyCardEntity>>() {
      @Override
      public List<LoyaltyCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final List<LoyaltyCardEntity> _result = new ArrayList<LoyaltyCardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoyaltyCardEntity _item;
            _item = new LoyaltyCardEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.token = null;
            } else {
              _item.token = _cursor.getString(_cursorIndexOfToken);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the current Trips rows, including any clearTrips kept. Ids are read as longs to match
  // addTrip's return type.
  @Override
  public Flowable<List<TripEntity>> getAllTrips() {
    final String _sql = "SELECT * FROM Trips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Trips"}, new Callable<List<TripEntity>>() {
      @Override
      public List<TripEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTripString = CursorUtil.getColumnIndexOrThrow(_cursor, "TripString");
          final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripEntity _item;
            _item = new TripEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfTripString)) {
              _item.tripString = null;
            } else {
              _item.tripString = _cursor.getString(_cursorIndexOfTripString);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // isRead comes back as the stored int, so whatever setMessageRead wrote is what subscribers see.
  @Override
  public Flowable<List<MessageEntity>> getAllMessages() {
    final String _sql = "SELECT * FROM Messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Messages"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            _item = new MessageEntity();
            final int _tmpMessageId;
            _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final String _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
            }
            _item.setMessageDate(_tmpMessageDate);
            final String _tmpLangId;
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _tmpLangId = null;
            } else {
              _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
            }
            _item.setLangId(_tmpLangId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            _item.setIsRead(_tmpIsRead);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits PanelistCompliance rows. Score and StatusBarPercentage are returned exactly as stored.
  @Override
  public Flowable<List<PanelistComplianceEntity>> getAllPanelistCompliances() {
    final String _sql = "SELECT * FROM PanelistCompliance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"PanelistCompliance"}, new Callable<List<PanelistComplianceEntity>>() {
      @Override
      public List<PanelistComplianceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURL");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "Score");
          final int _cursorIndexOfStatusBarPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusBarPercentage");
          final List<PanelistComplianceEntity> _result = new ArrayList<PanelistComplianceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PanelistComplianceEntity _item;
            _item = new PanelistComplianceEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item.setPictureUrl(_tmpPictureUrl);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final int _tmpStatusBarPercentage;
            _tmpStatusBarPercentage = _cursor.getInt(_cursorIndexOfStatusBarPercentage);
            _item.setStatusBarPercentage(_tmpStatusBarPercentage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits GameStatus rows. HasGameStatus is returned as its stored int.
  @Override
  public Flowable<List<GameStatusEntity>> getAllGameStatuses() {
    final String _sql = "SELECT * FROM GameStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"GameStatus"}, new Callable<List<GameStatusEntity>>() {
      @Override
      public List<GameStatusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfHasGameStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "HasGameStatus");
          final List<GameStatusEntity> _result = new ArrayList<GameStatusEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameStatusEntity _item;
            _item = new GameStatusEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpHasGameStatus;
            _tmpHasGameStatus = _cursor.getInt(_cursorIndexOfHasGameStatus);
            _item.setHasGameStatus(_tmpHasGameStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is read and written as a string, a number, or
  // a boolean stored as 0 or 1, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

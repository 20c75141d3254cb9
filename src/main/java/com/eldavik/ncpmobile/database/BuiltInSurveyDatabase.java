/*
 * Abstract Room database that exposes the survey trigger DAO, along with its file-name constants
 * and migration chain. Migrations 1→2 through 8→9 reuse the objects defined on NcpMobileDatabase,
 * so both classes share that schema history up to version 9. The 9→10 step is defined here and
 * removes the tables this database does not keep.
 */
package com.eldavik.ncpmobile.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BuiltInSurveyDatabase extends RoomDatabase {
    /**
     * Two database file names are declared on one class, so either file can be opened with this
     * schema and these migrations.
     */
    public static final String NAME_BUILT_IN_SURVEY_DATABASE = "BuiltInSurveyDatabase";
    public static final String NAME_REG_SURVEY_DATABASE = "RegSurveyDatabase";

    public static final Migration MIGRATION_1_2 = NcpMobileDatabase.MIGRATION_1_2;
    public static final Migration MIGRATION_2_3 = NcpMobileDatabase.MIGRATION_2_3;
    public static final Migration MIGRATION_3_4 = NcpMobileDatabase.MIGRATION_3_4;
    public static final Migration MIGRATION_4_5 = NcpMobileDatabase.MIGRATION_4_5;
    public static final Migration MIGRATION_5_6 = NcpMobileDatabase.MIGRATION_5_6;
    public static final Migration MIGRATION_6_7 = NcpMobileDatabase.MIGRATION_6_7;
    public static final Migration MIGRATION_7_8 = NcpMobileDatabase.MIGRATION_7_8;
    public static final Migration MIGRATION_8_9 = NcpMobileDatabase.MIGRATION_8_9;
    /**
     * Drops seventeen tables. Each statement is DROP TABLE without IF EXISTS, so the migration
     * fails if any of these tables is absent from a version-9 file.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE Shoppers");
            database.execSQL("DROP TABLE Stores");
            database.execSQL("DROP TABLE FavoriteStores");
            database.execSQL("DROP TABLE CodeBookItems");
            database.execSQL("DROP TABLE Surveys");
            database.execSQL("DROP TABLE PromotionTypes");
            database.execSQL("DROP TABLE ProductUses");
            database.execSQL("DROP TABLE MethodOfPaymentTypes");
            database.execSQL("DROP TABLE CardType");
            database.execSQL("DROP TABLE CouponSourceType");
            database.execSQL("DROP TABLE Trips");
            database.execSQL("DROP TABLE ActiveTrip");
            database.execSQL("DROP TABLE PanelistCompliance");
            database.execSQL("DROP TABLE GameStatus");
            database.execSQL("DROP TABLE FeedbackCategories");
            database.execSQL("DROP TABLE Messages");
            database.execSQL("DROP TABLE LoyaltyCards");
        }
    };

    /**
     * Room supplies the implementation of this accessor in the subclass it generates.
     */
    public abstract SurveyTriggerDao surveyTriggerDao();
}

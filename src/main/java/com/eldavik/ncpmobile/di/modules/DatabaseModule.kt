/*
 * Builds the app's Room databases as Dagger singletons and hands out their DAOs. It creates one
 * NcpMobileDatabase file and two separate BuiltInSurveyDatabase files. The two survey files share
 * a class and migrations but have different file names, so their data never mixes. @Named
 * qualifiers are what keep those two apart in the graph. Each DAO provider reads from the database
 * binding that carries the same qualifier.
 */
package com.eldavik.ncpmobile.di.modules

import android.app.Application

import androidx.room.Room

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase
import com.eldavik.ncpmobile.database.NcpMobileDao
import com.eldavik.ncpmobile.database.NcpMobileDatabase
import com.eldavik.ncpmobile.database.SurveyTriggerDao

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Singleton
    @Provides
    fun provideNcpMobileDatabase(application: Application): NcpMobileDatabase {
        // A file opened at version 10 runs MIGRATION_10_11, then 11_12, and so on along the chain.
        // A version with no path here, such as one below 8, makes Room drop and recreate the
        // tables, which loses the stored rows.
        return Room.databaseBuilder(application, NcpMobileDatabase::class.java, "NCPMobileDatabase")
            .addMigrations(NcpMobileDatabase.MIGRATION_8_9)
            .addMigrations(NcpMobileDatabase.MIGRATION_9_10)
            .addMigrations(NcpMobileDatabase.MIGRATION_10_11)
            .addMigrations(NcpMobileDatabase.MIGRATION_11_12)
            .addMigrations(NcpMobileDatabase.MIGRATION_12_13)
            .addMigrations(NcpMobileDatabase.MIGRATION_13_14)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * This provider is not scoped, so Dagger calls it on every injection, but always against the
     * single database instance above.
     */
    @Provides
    fun provideNcpMobileDao(ncpMobileDatabase: NcpMobileDatabase): NcpMobileDao {
        return ncpMobileDatabase.ncpMobileDao()
    }

    @Singleton
    @Provides
    @Named("RegSurveyDatabase")
    fun provideRegSurveyDatabase(application: Application): BuiltInSurveyDatabase {
        return Room.databaseBuilder(
            application,
            BuiltInSurveyDatabase::class.java,
            "RegSurveyDatabase"
        )
            .addMigrations(BuiltInSurveyDatabase.MIGRATION_8_9)
            .addMigrations(BuiltInSurveyDatabase.MIGRATION_9_10)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Named("RegSurveyDatabase")
    fun provideRegSurveyDatabaseSurveyTriggerDao(
        @Named(
            "RegSurveyDatabase"
        ) regSurveyDatabase: BuiltInSurveyDatabase
    ): SurveyTriggerDao {
        return regSurveyDatabase.surveyTriggerDao()
    }

    @Singleton
    @Provides
    @Named("BuiltInSurveyDatabase")
    fun provideBuiltInSurveyDatabase(application: Application): BuiltInSurveyDatabase {
        return Room.databaseBuilder(
            application,
            BuiltInSurveyDatabase::class.java,
            "BuiltInSurveyDatabase"
        )
            .addMigrations(BuiltInSurveyDatabase.MIGRATION_8_9)
            .addMigrations(BuiltInSurveyDatabase.MIGRATION_9_10)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Named("BuiltInSurveyDatabase")
    fun provideBuiltInSurveyDatabaseSurveyTriggerDao(
        @Named(
            "BuiltInSurveyDatabase"
        ) builtInSurveyDatabase: BuiltInSurveyDatabase
    ): SurveyTriggerDao {
        return builtInSurveyDatabase.surveyTriggerDao()
    }
}

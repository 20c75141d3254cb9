/*
 * Exposes three private SharedPreferences files as singletons, each under a @Named qualifier equal
 * to its file name. Injection sites must use the exact same string to get the matching file.
 */
package com.eldavik.ncpmobile.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class SharedPreferencesModule {

    @Provides
    @Singleton
    @Named("NCPMobileData")
    fun provideNcpMobileDataPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @Named("PrefsBackupFile")
    fun providePrefsBackupFilePreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("PrefsBackupFile", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @Named("JoinPreferences")
    fun provideJoinPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("JoinPreferences", Context.MODE_PRIVATE)
}

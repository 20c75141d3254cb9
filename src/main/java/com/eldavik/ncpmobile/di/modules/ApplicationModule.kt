/*
 * Supplies app-wide objects: the RCConfiguration from getInstance(), one CustomHtmlTagHandler per
 * component, a Gson that understands Joda DateTime, and two RxJava schedulers that only the @Named
 * qualifier tells apart.
 */
package com.eldavik.ncpmobile.di.modules

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.eldavik.ncpmobile.text.CustomHtmlTagHandler
import com.eldavik.receiptcapture.sdk.RCConfiguration

import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

@dagger.Module
class ApplicationModule {

    @Provides
    fun provideRcConfiguration(): RCConfiguration = RCConfiguration.getInstance()

    @Provides
    @Singleton
    fun provideCustomHtmlTagHandler(): CustomHtmlTagHandler = CustomHtmlTagHandler()

    /**
     * The Joda converters must be registered on the builder before create(), since the built Gson
     * cannot take new adapters later.
     */
    @Provides
    fun provideGson(): Gson = let {
        val builder = GsonBuilder()
        Converters.registerDateTime(builder)
        builder.create()
    }

    @Provides
    @Named("io.reactivex:computation")
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    @Provides
    @Named("io.reactivex:io")
    fun provideIoScheduler(): Scheduler = Schedulers.io()
}

/*
 * Dagger subcomponent that members-injects InitialDownloadActivity from a single content module
 * plus bindings inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.InitialDownloadActivity
import com.eldavik.ncpmobile.di.modules.InitialDownloadActivityContentModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    InitialDownloadActivityContentModule::class
])
interface InitialDownloadActivitySubcomponent : AndroidInjector<InitialDownloadActivity> {

    /**
     * Seeds the activity instance into the graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InitialDownloadActivity>()
}

/*
 * Dagger subcomponent that members-injects CscoreInfoWebActivity from a single content module; it
 * lists no fragment injector module.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity
import com.eldavik.ncpmobile.di.modules.CscoreInfoWebActivityContentModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    CscoreInfoWebActivityContentModule::class
])
interface CscoreInfoWebActivitySubcomponent : AndroidInjector<CscoreInfoWebActivity> {

    /**
     * Seeds the activity instance into this graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CscoreInfoWebActivity>()
}

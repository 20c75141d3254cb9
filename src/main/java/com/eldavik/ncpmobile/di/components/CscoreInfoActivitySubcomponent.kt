/*
 * Dagger subcomponent that members-injects CscoreInfoActivity; its content module and fragment
 * injector module sit on top of all bindings inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.CscoreInfoActivity
import com.eldavik.ncpmobile.di.modules.CscoreInfoActivityContentModule
import com.eldavik.ncpmobile.di.modules.CscoreInfoFragmentInjectorModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    CscoreInfoActivityContentModule::class,
    CscoreInfoFragmentInjectorModule::class
])
interface CscoreInfoActivitySubcomponent : AndroidInjector<CscoreInfoActivity> {

    /**
     * Seeds the activity instance so its modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CscoreInfoActivity>()
}

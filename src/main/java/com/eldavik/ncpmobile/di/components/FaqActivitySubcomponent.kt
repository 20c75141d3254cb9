/*
 * Dagger subcomponent that members-injects FaqActivity from its content module and a fragment
 * injector module, on top of the parent's bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.FaqActivity
import com.eldavik.ncpmobile.di.modules.FaqActivityContentModule
import com.eldavik.ncpmobile.di.modules.FaqFragmentInjectorModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    FaqActivityContentModule::class,
    FaqFragmentInjectorModule::class
])
interface FaqActivitySubcomponent : AndroidInjector<FaqActivity> {

    /**
     * Seeds the activity instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FaqActivity>()
}

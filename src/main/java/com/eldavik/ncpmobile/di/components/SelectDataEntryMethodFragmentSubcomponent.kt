/*
 * Injects SelectDataEntryMethodFragment using SelectDataEntryMethodFragmentContentModule plus
 * whatever the parent component provides.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SelectDataEntryMethodFragmentContentModule::class])
interface SelectDataEntryMethodFragmentSubcomponent : AndroidInjector<SelectDataEntryMethodFragment> {
    /**
     * Each create call seeds one fragment and returns a new graph for it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectDataEntryMethodFragment>()
}

/*
 * Dagger subcomponent that members-injects FaqFragment from its content module plus bindings
 * inherited from its parent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.FaqFragmentContentModule
import com.eldavik.ncpmobile.fragments.FaqFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    FaqFragmentContentModule::class
])
interface FaqFragmentSubcomponent : AndroidInjector<FaqFragment> {

    /**
     * Seeds the fragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FaqFragment>()
}

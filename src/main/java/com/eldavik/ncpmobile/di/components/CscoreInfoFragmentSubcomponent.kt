/*
 * Dagger subcomponent that members-injects CscoreInfoFragment from its content module plus
 * bindings inherited from its parent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.CscoreInfoFragmentContentModule
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    CscoreInfoFragmentContentModule::class
])
interface CscoreInfoFragmentSubcomponent : AndroidInjector<CscoreInfoFragment> {

    /**
     * Seeds the fragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CscoreInfoFragment>()
}

/*
 * Dagger subcomponent that members-injects AztecRewardsFragment from its content module plus
 * bindings inherited from the component that installs it.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentContentModule
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    AztecRewardsFragmentContentModule::class
])
interface AztecRewardsFragmentSubcomponent : AndroidInjector<AztecRewardsFragment> {

    /**
     * Seeds the fragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AztecRewardsFragment>()
}

/*
 * Injects a RewardDetailsFragment from RewardDetailsFragmentContentModule and inherited parent
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.RewardDetailsFragmentContentModule
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [RewardDetailsFragmentContentModule::class])
interface RewardDetailsFragmentSubcomponent : AndroidInjector<RewardDetailsFragment> {
    /**
     * Seeds the fragment instance before the graph is built.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RewardDetailsFragment>()
}

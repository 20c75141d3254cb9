/*
 * Dagger subcomponent that members-injects AztecRewardsActivity from its content module, a
 * fragment injector module and everything inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.AztecRewardsActivity
import com.eldavik.ncpmobile.di.modules.AztecRewardsActivityContentModule
import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentInjectorModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    AztecRewardsActivityContentModule::class,
    AztecRewardsFragmentInjectorModule::class
])
interface AztecRewardsActivitySubcomponent : AndroidInjector<AztecRewardsActivity> {

    /**
     * The inherited builder seeds the activity instance into the graph before build().
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AztecRewardsActivity>()
}

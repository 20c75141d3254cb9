/*
 * Declares AztecRewardsActivitySubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the AztecRewardsActivity class key, so dagger.android finds
 * that builder when injecting the activity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.AztecRewardsActivity
import com.eldavik.ncpmobile.di.components.AztecRewardsActivitySubcomponent

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [AztecRewardsActivitySubcomponent::class])
abstract class AztecRewardsActivityInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(AztecRewardsActivity::class)
    internal abstract fun bindAztecRewardsActivityInjectorFactory(builder: AztecRewardsActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}

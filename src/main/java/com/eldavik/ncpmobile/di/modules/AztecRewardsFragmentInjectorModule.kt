/*
 * Declares AztecRewardsFragmentSubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the AztecRewardsFragment key, which is how dagger.android
 * finds the injector for that fragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.AztecRewardsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [AztecRewardsFragmentSubcomponent::class])
abstract class AztecRewardsFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(AztecRewardsFragment::class)
    internal abstract fun bindAztecRewardsFragmentInjectorFactory(builder: AztecRewardsFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}

/*
 * Binds FaqFragment's subcomponent builder as its injector factory in the class-keyed map, letting
 * dagger.android create the subcomponent whenever the fragment is injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.FaqFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.FaqFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [FaqFragmentSubcomponent::class])
abstract class FaqFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(FaqFragment::class)
    internal abstract fun bindFaqFragmentInjectorFactory(builder: FaqFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}

/*
 * Registers how SpinToWinFragment instances get injected: the listed subcomponent becomes a child
 * of whichever component includes this module, and its Builder is exposed as that fragment's
 * injector factory.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SpinToWinFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SpinToWinFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SpinToWinFragmentSubcomponent::class])
abstract class SpinToWinFragmentInjectorModule {

    /**
     * Adds the Builder to the class-keyed injector-factory map under SpinToWinFragment, so
     * dagger-android can find it when that fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SpinToWinFragment::class)
    internal abstract fun bindSpinToWinFragmentInjectorFactory(
        builder: SpinToWinFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<*>

}

/*
 * Exposes SplashFragmentSubcomponent's Builder as the injector factory for SplashFragment, after
 * declaring that subcomponent as a child of the including component.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SplashFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SplashFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SplashFragmentSubcomponent::class])
abstract class SplashFragmentInjectorModule {

    /**
     * The ClassKey is what links a SplashFragment instance to this Builder during dagger-android
     * injection.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashFragment::class)
    internal abstract fun bindSplashFragmentInjectorFactory(
        builder: SplashFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<*>

}

/*
 * Registers LogoutFragmentSubcomponent so dagger-android can find an injector for LogoutFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.LogoutFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.LogoutFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LogoutFragmentSubcomponent::class])
internal abstract class LogoutFragmentInjectorModule {

    /**
     * Maps the LogoutFragment class key to the subcomponent builder, from which an injector is
     * built when the fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(LogoutFragment::class)
    internal abstract fun bindLogoutFragmentInjectorFactory(builder: LogoutFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}

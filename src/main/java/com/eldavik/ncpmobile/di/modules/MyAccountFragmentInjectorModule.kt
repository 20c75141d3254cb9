/*
 * Registers MyAccountFragmentSubcomponent so dagger-android can find an injector for
 * MyAccountFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.MyAccountFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.MyAccountFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [MyAccountFragmentSubcomponent::class])
internal abstract class MyAccountFragmentInjectorModule {

    /**
     * Maps the MyAccountFragment class key to the subcomponent builder, from which an injector is
     * built when the fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(MyAccountFragment::class)
    internal abstract fun bindMyAccountFragmentInjectorFactory(builder: MyAccountFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}

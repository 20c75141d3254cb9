/*
 * Registers MessageFragmentSubcomponent so dagger-android can find an injector for
 * MessageFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.MessageFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.MessageFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [MessageFragmentSubcomponent::class])
internal abstract class MessageFragmentInjectorModule {

    /**
     * Maps the MessageFragment class key to the subcomponent builder, from which an injector is
     * built when the fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageFragment::class)
    internal abstract fun bindMessageFragmentInjectorFactory(builder: MessageFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}

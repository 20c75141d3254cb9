/*
 * Registers MessageCenterFragmentSubcomponent so dagger-android can find an injector for
 * MessageCenterFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.MessageCenterFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.MessageCenterFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [MessageCenterFragmentSubcomponent::class])
internal abstract class MessageCenterFragmentInjectorModule {

    /**
     * Maps the MessageCenterFragment class key to the subcomponent builder, from which an injector
     * is built when the fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageCenterFragment::class)
    internal abstract fun bindMessageCenterFragmentInjectorFactory(builder: MessageCenterFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}

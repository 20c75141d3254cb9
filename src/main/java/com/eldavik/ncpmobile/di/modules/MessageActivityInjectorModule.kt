/*
 * Registers MessageActivitySubcomponent so dagger-android can find an injector for
 * MessageActivity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.MessageActivity
import com.eldavik.ncpmobile.di.components.MessageActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [MessageActivitySubcomponent::class])
internal abstract class MessageActivityInjectorModule {

    /**
     * Maps the MessageActivity class key to the subcomponent builder, from which an injector is
     * built when the activity requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageActivity::class)
    internal abstract fun bindMessageActivityInjectorFactory(builder: MessageActivitySubcomponent.Builder)
            : AndroidInjector.Factory<*>
}

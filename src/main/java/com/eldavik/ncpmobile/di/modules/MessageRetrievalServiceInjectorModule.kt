package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.MessageRetrievalServiceSubcomponent
import com.eldavik.ncpmobile.services.MessageRetrievalService
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Puts the subcomponent builder into dagger-android's injector map, keyed by
 * MessageRetrievalService's class, so AndroidInjection.inject(service) finds it.
 */
@Module(subcomponents = [MessageRetrievalServiceSubcomponent::class])
internal abstract class MessageRetrievalServiceInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(MessageRetrievalService::class) abstract fun bindMessageRetrievalServiceInjectorFactory(builder: MessageRetrievalServiceSubcomponent.Builder): AndroidInjector.Factory<*>
}

package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.MessageRetrievalServiceContentModule
import com.eldavik.ncpmobile.services.MessageRetrievalService

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [MessageRetrievalServiceContentModule::class])
interface MessageRetrievalServiceSubcomponent: AndroidInjector<MessageRetrievalService> {
    /**
     * The builder seeds the MessageRetrievalService being injected, making it available to
     * MessageRetrievalServiceContentModule providers.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MessageRetrievalService>()
}

/*
 * Dagger subcomponent that injects MessageActivity, with MessageActivityContentModule and
 * MessageFragmentInjectorModule both installed in its graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.MessageActivity
import com.eldavik.ncpmobile.di.modules.MessageActivityContentModule
import com.eldavik.ncpmobile.di.modules.MessageFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    MessageActivityContentModule::class,
    MessageFragmentInjectorModule::class
])
interface MessageActivitySubcomponent : AndroidInjector<MessageActivity> {
    /**
     * create(activity) seeds the MessageActivity as a binding that both modules can use.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MessageActivity>()
}

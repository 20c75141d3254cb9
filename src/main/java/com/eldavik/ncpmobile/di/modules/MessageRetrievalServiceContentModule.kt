/*
 * Empty Dagger module that contributes no bindings to any graph.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class MessageRetrievalServiceContentModule {
}

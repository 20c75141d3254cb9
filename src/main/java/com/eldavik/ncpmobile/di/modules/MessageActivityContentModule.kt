/*
 * Exposes the MessageCenterData from MessageActivity's starting intent as a
 * @Named("activity_message") binding.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.MessageActivity
import com.eldavik.ncpmobile.models.MessageCenterData
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MessageActivityContentModule {

    @Provides
    @Named("activity_message")
    fun provideMessage(activity: MessageActivity): MessageCenterData {
        // Precondition: the intent carries this extra, otherwise the cast of null throws.
        return activity.intent.getSerializableExtra("activity_message") as MessageCenterData
    }
}

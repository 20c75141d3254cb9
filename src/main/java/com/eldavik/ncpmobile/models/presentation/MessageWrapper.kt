/*
 * Adapts a message center entry for display and adds a flag for whether its date is shown.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.MessageCenterData
import com.eldavik.ncpmobile.models.MessageData

import org.joda.time.DateTime

class MessageWrapper(val messageCenterData: MessageCenterData, private val messageData: MessageData?, val isDateVisible: Boolean) {

    val isRead: Boolean
        get() = messageCenterData.isRead

    val title: String?
        get() = messageCenterData.title

    /**
     * Uses the separate message data's text when it is present, and otherwise falls back to the
     * entry's own message.
     */
    val messageContent: String?
        get() = if (messageData != null) messageData.message else messageCenterData.message

    val messageDateAsDateTime: DateTime?
        get() = messageCenterData.messageDateAsDateTime
}

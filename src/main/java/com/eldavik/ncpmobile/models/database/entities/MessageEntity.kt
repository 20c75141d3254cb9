package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the Messages table, keyed by messageId. isRead is 1 once the message has been read.
 */
class MessageEntity {
    var messageId = 0
    var messageDate: String? = null
    var langId: String? = null
    var title: String? = null
    var isRead = 0
    var message: String? = null

    /**
     * The generated setter for isRead is setRead. This also exposes setIsRead.
     */
    fun setIsRead(isRead: Int) {
        this.isRead = isRead
    }
}

// Stand-in for the Urban Airship SDK: one Message Center inbox message.
package com.urbanairship.messagecenter;

import java.util.Date;

public class Message {
    private final String messageId;
    private final String title;
    private final String messageBodyUrl;
    private final Date sentDate;
    private volatile boolean read;
    private volatile Inbox inbox;

    public Message(String messageId, String title, String messageBodyUrl, Date sentDate) {
        this.messageId = messageId;
        this.title = title;
        this.messageBodyUrl = messageBodyUrl;
        this.sentDate = sentDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageBodyUrl() {
        return messageBodyUrl;
    }

    /** The address the service is told at to mark this message read. */
    public String getMessageReadUrl() {
        // The address is built from the id here; in the SDK it comes with the message's data from
        // the service.
        return "standin://inbox/messages/" + messageId + "/read";
    }

    public Date getSentDate() {
        return sentDate;
    }

    public boolean isRead() {
        return read;
    }

    public void markRead() {
        if (!read) {
            read = true;
            Inbox owner = inbox;
            if (owner != null) {
                owner.notifyInboxUpdated();
            }
        }
    }

    void setInbox(Inbox inbox) {
        this.inbox = inbox;
    }
}

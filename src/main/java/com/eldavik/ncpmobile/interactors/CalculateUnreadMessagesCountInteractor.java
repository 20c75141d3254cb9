/*
 * Counts unread message entries and, as a side effect, sets one of two events through the
 * AirshipEventHandler singleton depending on whether any are unread.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.utils.AirshipEventHandler;

import java.util.List;

import javax.inject.Inject;

public class CalculateUnreadMessagesCountInteractor {
    @Inject
    public CalculateUnreadMessagesCountInteractor() {

    }

    /**
     * A null or empty list counts 0 and still sets "messages_opened", so every call sets exactly
     * one event. Example: three messages with one unread return 1 and set "unopened_messages".
     */
    public int calculateUnreadMessagesCount(List<MessageCenterData> messages) {
        int unreadMessagesCount = 0;
        if (messages != null) {
            for (MessageCenterData message : messages) {
                unreadMessagesCount += message.isRead() ? 0 : 1;
            }
        }

        // Set the Airship event.
        if (unreadMessagesCount > 0) {
            AirshipEventHandler.getInstance().setEvent("unopened_messages");
        } else {
            AirshipEventHandler.getInstance().setEvent("messages_opened");
        }

        return unreadMessagesCount;
    }
}

// Stand-in for the Urban Airship SDK (older API name of the Message Center inbox).
package com.urbanairship.richpush;

import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.InboxListener;

public class RichPushInbox extends Inbox {
    public interface Listener extends InboxListener {
    }
}

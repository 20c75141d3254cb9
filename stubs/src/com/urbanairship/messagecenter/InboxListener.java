// Stand-in for the Urban Airship SDK: told when the inbox changes.
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}

// Stand-in for the Urban Airship SDK: the contact the channel belongs to (a named user id or anonymous).
package com.urbanairship.contacts;

public class Contact {
    private volatile String namedUserId;

    public void identify(String namedUserId) {
        this.namedUserId = namedUserId;
    }

    public void reset() {
        this.namedUserId = null;
    }

    public String getNamedUserId() {
        return namedUserId;
    }
}

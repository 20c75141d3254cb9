// Stand-in for the Urban Airship SDK (older API): the named user, kept as the contact's identity.
package com.urbanairship.push;

import com.urbanairship.contacts.Contact;

public class NamedUser {
    private final Contact contact;

    public NamedUser(Contact contact) {
        this.contact = contact;
    }

    public void setId(String id) {
        if (id == null) {
            contact.reset();
        } else {
            contact.identify(id);
        }
    }

    public String getId() {
        return contact.getNamedUserId();
    }
}

// Stand-in for the Urban Airship SDK: the Message Center (inbox plus its screen).
package com.urbanairship.messagecenter;

import android.content.Context;
import android.content.Intent;

import com.urbanairship.UAirship;

public class MessageCenter {
    private final Context context;
    private final Inbox inbox;

    public MessageCenter(Context context, Inbox inbox) {
        this.context = context.getApplicationContext();
        this.inbox = inbox;
    }

    public static MessageCenter shared() {
        return UAirship.shared().getMessageCenter();
    }

    public Inbox getInbox() {
        return inbox;
    }

    /** Opens the Message Center screen listing the inbox. */
    public void showMessageCenter() {
        context.startActivity(new Intent(context, MessageCenterActivity.class)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

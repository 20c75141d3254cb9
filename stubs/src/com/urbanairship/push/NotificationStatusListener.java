// Stand-in for the Urban Airship SDK: told when user notifications are switched on or off.
package com.urbanairship.push;

public interface NotificationStatusListener {
    void onChange(boolean enabled);
}

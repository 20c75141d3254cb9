// Stand-in for the Urban Airship SDK: told when the push token changes.
package com.urbanairship.push;

public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}

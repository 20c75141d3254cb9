// Stand-in for the Urban Airship SDK (older API): told of channel and push token registration.
package com.urbanairship.push;

public interface RegistrationListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);

    void onPushTokenUpdated(String token);
}

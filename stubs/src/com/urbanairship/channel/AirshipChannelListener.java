// Stand-in for the Urban Airship SDK: told when the channel is created.
package com.urbanairship.channel;

public interface AirshipChannelListener {
    void onChannelCreated(String channelId);
}

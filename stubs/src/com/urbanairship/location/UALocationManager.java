// Stand-in for the Urban Airship SDK (older API): the location updates switch.
package com.urbanairship.location;

public class UALocationManager {
    private volatile boolean locationUpdatesEnabled;

    public void setLocationUpdatesEnabled(boolean enabled) {
        this.locationUpdatesEnabled = enabled;
    }

    public boolean isLocationUpdatesEnabled() {
        return locationUpdatesEnabled;
    }
}

// Stand-in for the Urban Airship SDK (older API): told when an in-app message is shown.
package com.urbanairship.iam;

public interface InAppMessageListener {
    void onMessageDisplayed(String scheduleId);
}

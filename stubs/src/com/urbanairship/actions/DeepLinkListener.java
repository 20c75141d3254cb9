// Stand-in for the Urban Airship SDK: lets the app open deep links itself.
package com.urbanairship.actions;

public interface DeepLinkListener {
    /** Returns true when the app opened the link. */
    boolean onDeepLink(String deepLink);
}

/*
 * Request identifiers passed as requestFlag and echoed to NetObserver callbacks.
 */
package com.eldavik.receiptcapture.sdk.internal.data.net;

public final class RequestFlag {
    public static final int UPLOAD_IMAGE = 0x0A;
}

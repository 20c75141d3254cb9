/*
 * Static logging helpers at debug, info and error levels, each taking a tag, a message and
 * optionally a Throwable. The i overloads pass their arguments unchanged to android.util.Log.i,
 * which writes to logcat at info priority.
 */
package com.eldavik.receiptcapture.sdk.internal.utils;

import android.util.Log;

public final class LogUtils {

    public static void d(final String tag,
                         final String message
    ) {
    }

    public static void d(final String tag,
                         final String message,
                         final Throwable e
    ) {
    }

    public static void i(final String tag,
                         final String message
    ) {
        Log.i(tag, message);
    }

    public static void i(final String tag,
                         final String message,
                         final Throwable e
    ) {
        // Log.i appends the Throwable's stack trace after the message.
        Log.i(tag, message, e);
    }

    public static void e(final String tag,
                         final String message
    ) {
    }

    public static void e(final String tag,
                         final String message,
                         final Throwable e
    ) {
    }
}

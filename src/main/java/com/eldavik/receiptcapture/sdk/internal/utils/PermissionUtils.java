/*
 * Maps a request code to an Android runtime permission, checks it for an Activity and starts a
 * request when needed, reporting one of three result codes. PERMISSION_GRANTED means nothing more
 * is needed. PERMISSION_IS_BEING_REQUESTED means the system dialog was started and the answer
 * arrives later in the Activity's onRequestPermissionsResult with the same request code.
 * PERMISSION_DENIED means the user refused earlier and the caller must decide how to explain.
 */
package com.eldavik.receiptcapture.sdk.internal.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.IntDef;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionUtils {

    public final static int PERMISSION_GRANTED = 1;
    public final static int PERMISSION_IS_BEING_REQUESTED = 2;
    public final static int PERMISSION_DENIED = 3;


    /**
     * Source-only marker that lets lint check that an int holds one of the three result values.
     */
    @IntDef({
        PERMISSION_GRANTED,
        PERMISSION_IS_BEING_REQUESTED,
        PERMISSION_DENIED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {

    }

    public final static int CAMERA = 100;
    public final static int READ_STORAGE = 101;

    /**
     * These values double as the request code passed to requestPermissions, so the result callback
     * can tell which permission was asked for.
     */
    @IntDef({
        CAMERA,
        READ_STORAGE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionRequestCode {

    }

    public static int requestPermission(final Activity activity,
                                        @PermissionRequestCode final int requestCode
    ) {
        final String permission = PermissionUtils.getPermission(requestCode);
        if (ContextCompat.checkSelfPermission(activity, permission)
            != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // shouldShowRequestPermissionRationale is true after an earlier refusal, so no
                // dialog is started here.
                return PERMISSION_DENIED;
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity, new String[]{permission},
                    requestCode);
                return PERMISSION_IS_BEING_REQUESTED;
            }
        } else {
            return PERMISSION_GRANTED;
        }
    }

    /**
     * Any code other than CAMERA or READ_STORAGE, e.g. 102, raises IllegalArgumentException.
     */
    private static String getPermission(@PermissionRequestCode final int permissionType) {
        switch (permissionType) {
            case CAMERA:
                return android.Manifest.permission.CAMERA;
            case READ_STORAGE:
                return android.Manifest.permission.READ_EXTERNAL_STORAGE;
            default:
                throw new IllegalArgumentException("Wrong permission type was provided");
        }
    }
}

/*
 * Pairs each requested permission with its result by index and returns the denied ones in request
 * order, in a new list on each call.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks out of a permission request result the permissions that were not granted.
 */
public class GetDeniedPermissionsInteractor {

    @Inject
    public GetDeniedPermissionsInteractor() {
    }

    public List<String> get(String[] permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        // Stops at the shorter array, so three permissions with two results check only the first
        // two. Empty arrays give an empty list.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions;
    }
}

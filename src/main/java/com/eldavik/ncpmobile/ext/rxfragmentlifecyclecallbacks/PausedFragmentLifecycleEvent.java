/*
 * Adds no data of its own; only its class lets RxFragmentLifecycleCallbacks filter the general
 * event stream down to pause events.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Represents a Fragment.onPause() callback.
 */
public class PausedFragmentLifecycleEvent extends FragmentLifecycleEvent {
    public PausedFragmentLifecycleEvent(FragmentManager fragmentManager, Fragment fragment) {
        super(fragmentManager, fragment);
    }
}

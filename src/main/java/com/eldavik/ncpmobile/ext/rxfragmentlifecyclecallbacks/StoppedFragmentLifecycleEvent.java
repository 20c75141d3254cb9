/*
 * Adds no data of its own; getStoppedEvents and getOnStopped select it from the shared event
 * stream purely by its class.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Represents a Fragment.onStop() callback.
 */
public class StoppedFragmentLifecycleEvent extends FragmentLifecycleEvent {
    public StoppedFragmentLifecycleEvent(FragmentManager fragmentManager, Fragment fragment) {
        super(fragmentManager, fragment);
    }
}

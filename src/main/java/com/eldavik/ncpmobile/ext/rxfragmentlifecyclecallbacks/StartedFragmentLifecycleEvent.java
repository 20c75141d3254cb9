/*
 * Adds no data of its own; getStartedEvents and getOnStarted select it from the shared event
 * stream purely by its class.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Represents a Fragment.onStart() callback.
 */
public class StartedFragmentLifecycleEvent extends FragmentLifecycleEvent {
    public StartedFragmentLifecycleEvent(FragmentManager fragmentManager, Fragment fragment) {
        super(fragmentManager, fragment);
    }
}

/*
 * Common base of the fragment lifecycle event types: each event holds the FragmentManager and
 * Fragment passed at construction, and subscribers tell events apart by subclass.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base class for various Fragment-related lifecycle events.
 */
public abstract class FragmentLifecycleEvent {
    private final FragmentManager fragmentManager;
    private final Fragment fragment;

    public FragmentLifecycleEvent(FragmentManager fragmentManager, Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public Fragment getFragment() {
        return fragment;
    }
}

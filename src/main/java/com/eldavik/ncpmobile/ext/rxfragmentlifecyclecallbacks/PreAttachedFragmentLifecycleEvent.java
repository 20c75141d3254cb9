/*
 * Unlike the paused, resumed, started and stopped events, this one also carries the Context given
 * at construction, while the base class keeps the manager and fragment.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Represents a Fragment pre-attach callback.
 */
public class PreAttachedFragmentLifecycleEvent extends FragmentLifecycleEvent {
    private final Context context;

    public PreAttachedFragmentLifecycleEvent(FragmentManager fragmentManager, Fragment fragment, Context context) {
        super(fragmentManager, fragment);
        this.context = context;
    }

    /**
     * Return the Context carried by this event.
     */
    public Context getContext() {
        return context;
    }
}

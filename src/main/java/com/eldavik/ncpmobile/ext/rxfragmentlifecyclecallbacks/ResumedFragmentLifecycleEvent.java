/*
 * Adds no data of its own; its class alone is what getResumedEvents filters and casts on in the
 * shared event stream.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Represents a Fragment.onResume() callback.
 */
public class ResumedFragmentLifecycleEvent extends FragmentLifecycleEvent {
    public ResumedFragmentLifecycleEvent(FragmentManager fragmentManager, Fragment fragment) {
        super(fragmentManager, fragment);
    }
}

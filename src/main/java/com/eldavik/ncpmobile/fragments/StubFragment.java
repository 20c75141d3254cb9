/*
 * Inflates a fixed empty layout and keeps no arguments or state, so any number of instances behave
 * the same.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eldavik.ncpmobile.R;

/**
 * Empty content for a section that has nothing to show.
 */
public class StubFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds it to container.
        return inflater.inflate(R.layout.fragment_stub, container, false);
    }
}

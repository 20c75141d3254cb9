/*
 * Shows a spinner-and-message screen. create puts the optional message into the fragment
 * arguments, and onCreateView reads it back into the layout's text view each time the view is
 * built.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eldavik.ncpmobile.R;

/**
 * Placeholder content shown while a screen decides or loads what to show: a spinner and a
 * message.
 */
public class ProgressFragment extends Fragment {

    private static final String ARG_MESSAGE = "message";

    public static ProgressFragment create(@Nullable String message) {
        ProgressFragment fragment = new ProgressFragment();

        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_progress, container, false);

        TextView messageTextView = view.findViewById(R.id.message_text_view);
        // A null message leaves the text empty.
        messageTextView.setText(requireArguments().getString(ARG_MESSAGE));

        return view;
    }
}

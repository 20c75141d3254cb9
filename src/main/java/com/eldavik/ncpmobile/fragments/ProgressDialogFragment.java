/*
 * Shows a modal progress dialog built from a title and a message passed in as fragment arguments.
 * create stores both strings in the arguments Bundle, so they survive the fragment being
 * recreated, and onCreateDialog reads them back each time the dialog is built.
 */
package com.eldavik.ncpmobile.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.eldavik.ncpmobile.R;

/**
 * Modal progress dialog with an optional title and a message. It cannot be cancelled by the user;
 * the host removes or dismisses it by its tag when the work is done.
 */
public class ProgressDialogFragment extends AppCompatDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public static ProgressDialogFragment create(@Nullable String title, @Nullable String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container, so the root
        // layout params of the layout are ignored.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_progress_dialog, null);
        TextView messageTextView = view.findViewById(R.id.message_text_view);
        // A null message leaves the text view empty.
        messageTextView.setText(requireArguments().getString(ARG_MESSAGE));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(view);
        String title = requireArguments().getString(ARG_TITLE);
        // Without a title the builder is given none, so the dialog shows no title area rather than
        // an empty one.
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}

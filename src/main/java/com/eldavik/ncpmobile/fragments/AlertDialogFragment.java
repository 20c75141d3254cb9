/*
 * Builds an AlertDialog entirely from its argument Bundle, filled in by the nested Builder. Each
 * text (title, message and three buttons) is stored either as a CharSequence or as a string
 * resource id, and text resolves it when the dialog is created. Buttons are added only when they
 * have a text, and a click pushes the tag argument into that button's RxEventEmitter, which the
 * host reads through the matching getter. Cancelability is applied in onCreate, before the dialog
 * exists.
 */
package com.eldavik.ncpmobile.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.eldavik.ncpmobile.ext.RxEventEmitter;

import io.reactivex.Observable;

/**
 * Alert dialog built from its arguments, so it survives recreation. A button click emits the
 * dialog's tag on the matching observable; the host subscribes while the dialog is started and
 * tells its dialogs apart by that tag.
 */
public class AlertDialogFragment extends AppCompatDialogFragment {

    /**
     * Bundle keys shared by Builder, which writes them, and onCreate and onCreateDialog, which
     * read them; each text has a direct key and a resource key.
     */
    private static final String ARG_TAG = "tag";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TITLE_RES = "title_res";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_MESSAGE_RES = "message_res";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_POSITIVE_RES = "positive_res";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_NEGATIVE_RES = "negative_res";
    private static final String ARG_NEUTRAL = "neutral";
    private static final String ARG_NEUTRAL_RES = "neutral_res";
    private static final String ARG_CANCELABLE = "cancelable";

    /**
     * Each fragment instance has its own emitters, so a recreated dialog starts with fresh, empty
     * ones and the host must subscribe to the new instance. While nobody subscribes, clicks wait
     * in the emitter's queue.
     */
    private final RxEventEmitter<String> onPositiveButtonClickEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<String> onNegativeButtonClickEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<String> onNeutralButtonClickEmitter = new RxEventEmitter<>();

    /**
     * Each call returns a new Observable; subscribing is what registers an observer with the
     * emitter.
     */
    public Observable<String> getOnPositiveButtonClick() {
        return onPositiveButtonClickEmitter.observe();
    }

    public Observable<String> getOnNegativeButtonClick() {
        return onNegativeButtonClickEmitter.observe();
    }

    public Observable<String> getOnNeutralButtonClick() {
        return onNeutralButtonClickEmitter.observe();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to true when Builder.setCancelable was never called.
        setCancelable(requireArguments().getBoolean(ARG_CANCELABLE, true));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // This is the argument set by Builder.setTag, not the fragment's own tag; it is null if
        // setTag was not called.
        String tag = args.getString(ARG_TAG);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // A null result leaves that part out, so a dialog with no button texts has no buttons at
        // all.
        CharSequence title = text(args, ARG_TITLE, ARG_TITLE_RES);
        if (title != null) {
            builder.setTitle(title);
        }
        CharSequence message = text(args, ARG_MESSAGE, ARG_MESSAGE_RES);
        if (message != null) {
            builder.setMessage(message);
        }
        CharSequence positive = text(args, ARG_POSITIVE, ARG_POSITIVE_RES);
        if (positive != null) {
            // The lambda captures tag once, so every click on this dialog emits the same string.
            builder.setPositiveButton(positive, (dialog, which) -> onPositiveButtonClickEmitter.onNext(tag));
        }
        CharSequence negative = text(args, ARG_NEGATIVE, ARG_NEGATIVE_RES);
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> onNegativeButtonClickEmitter.onNext(tag));
        }
        CharSequence neutral = text(args, ARG_NEUTRAL, ARG_NEUTRAL_RES);
        if (neutral != null) {
            builder.setNeutralButton(neutral, (dialog, which) -> onNeutralButtonClickEmitter.onNext(tag));
        }

        return builder.create();
    }

    /**
     * A text given directly wins over a string resource; neither gives null.
     */
    @Nullable
    private CharSequence text(Bundle args, String textKey, String resKey) {
        // Direct text is checked first: a Builder given both setTitle("Hi") and a title resource
        // shows "Hi".
        CharSequence text = args.getCharSequence(textKey);
        if (text != null) {
            return text;
        }
        // 0 stands for no resource, since getInt returns it when the key is absent.
        int res = args.getInt(resKey, 0);
        return res != 0 ? getText(res) : null;
    }

    /**
     * Collects arguments in its own Bundle; calling a setter twice overwrites the earlier value
     * for that key.
     */
    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder setTag(String tag) {
            args.putString(ARG_TAG, tag);
            return this;
        }

        public Builder setTitle(int titleRes) {
            args.putInt(ARG_TITLE_RES, titleRes);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            args.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public Builder setMessage(int messageRes) {
            args.putInt(ARG_MESSAGE_RES, messageRes);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            args.putCharSequence(ARG_MESSAGE, message);
            return this;
        }

        public Builder setPositiveButton(int textRes) {
            args.putInt(ARG_POSITIVE_RES, textRes);
            return this;
        }

        public Builder setPositiveButton(CharSequence text) {
            args.putCharSequence(ARG_POSITIVE, text);
            return this;
        }

        public Builder setNegativeButton(int textRes) {
            args.putInt(ARG_NEGATIVE_RES, textRes);
            return this;
        }

        public Builder setNegativeButton(CharSequence text) {
            args.putCharSequence(ARG_NEGATIVE, text);
            return this;
        }

        public Builder setNeutralButton(int textRes) {
            args.putInt(ARG_NEUTRAL_RES, textRes);
            return this;
        }

        public Builder setNeutralButton(CharSequence text) {
            args.putCharSequence(ARG_NEUTRAL, text);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            args.putBoolean(ARG_CANCELABLE, cancelable);
            return this;
        }

        public AlertDialogFragment create() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            // Passes a copy, so using the Builder after create does not change the fragment's
            // arguments.
            fragment.setArguments(new Bundle(args));
            return fragment;
        }
    }
}

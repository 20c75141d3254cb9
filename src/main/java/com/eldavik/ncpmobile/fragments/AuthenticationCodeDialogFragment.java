/*
 * Asks for an authentication code for a gift card order and publishes it to subscribers. create
 * stores the order info in the arguments, and onCreateView binds the views and hides the error.
 * onStart wires the clicks and text changes, and onStop clears them again. On submit a blank code
 * shows an error and nothing else happens. Otherwise the stored order info and the trimmed code go
 * out as a pair through getOnAuthCodeSubmitted, then the keyboard is hidden and the dialog is
 * dismissed.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.presentation.GiftCardOrderConfirmationInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

public class AuthenticationCodeDialogFragment extends DialogFragment {

    @BindView(R.id.error_text_view)
    TextView errorTextView;

    @BindView(R.id.auth_code_edit_text)
    EditText authCodeEditText;

    @BindView(R.id.cancel_button)
    Button cancelButton;

    @BindView(R.id.submit_button)
    Button submitButton;

    /**
     * Arguments key shared by create and onSubmitClick.
     */
    private static final String ARG_GIFT_CARD_ORDER_CONFIRMATION_INFO = "gift_card_order_confirmation_info";

    private Unbinder unbinder;

    /**
     * Holds only subscriptions made in onStart. clear, not dispose, in onStop lets the same
     * container accept new ones on the next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Emits one (order info, code) pair per accepted submit. Subscribers attach through
     * getOnAuthCodeSubmitted.
     */
    private final RxEventEmitter<Pair<GiftCardOrderConfirmationInfo, String>> onAuthCodeSubmittedEmitter = new RxEventEmitter<>();

    @NonNull
    public static AuthenticationCodeDialogFragment create(@NonNull GiftCardOrderConfirmationInfo giftCardOrderConfirmationInfo) {
        AuthenticationCodeDialogFragment fragment = new AuthenticationCodeDialogFragment();

        Bundle args = new Bundle();
        // Kept in the arguments bundle so it survives fragment re-creation. onSubmitClick reads it
        // back from there rather than from a field.
        args.putSerializable(ARG_GIFT_CARD_ORDER_CONFIRMATION_INFO, giftCardOrderConfirmationInfo);

        fragment.setArguments(args);
        return fragment;
    }

    public AuthenticationCodeDialogFragment() {
        // Set in the constructor so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
    }

    public Observable<Pair<GiftCardOrderConfirmationInfo, String>> getOnAuthCodeSubmitted() {
        return onAuthCodeSubmittedEmitter.observe();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authentication_code_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The error starts hidden and appears only after a blank submit.
        errorTextView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onStart() {
        // These subscriptions live only between onStart and onStop. The text filter uses
        // isNotBlank, so typing only spaces leaves an earlier error showing.
        super.onStart();

        //-- Bind buttons and hide the error once a code is typed
        startedUiCompositeDisposable.addAll(RxView.clicks(cancelButton).subscribe(o -> onCancelClick()),
                                            RxView.clicks(submitButton).subscribe(o -> onSubmitClick()),
                                            RxTextView.textChanges(authCodeEditText)
                                                      .filter(StringUtils::isNotBlank)
                                                      .subscribe(s -> errorTextView.setVisibility(View.GONE)));
    }

    @Override
    public void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the views bound in onCreateView. A second unbind throws, so this must pair with
        // that single bind.
        unbinder.unbind();
    }

    //region Click handlers
    private void onCancelClick() {
        dismiss();
    }

    private void onSubmitClick() {
        // Trimmed before checking and sending, so "  1234 " is emitted as "1234" and "   " counts
        // as blank.
        String authCode = authCodeEditText.getText().toString().trim();
        // Blank input keeps the dialog open and emits nothing.
        if (StringUtils.isBlank(authCode)) {
            errorTextView.setText(R.string.please_enter_authentication_code_to_continue);
            errorTextView.setVisibility(View.VISIBLE);

            return;
        }

        GiftCardOrderConfirmationInfo orderConfirmationInfo = (GiftCardOrderConfirmationInfo) getArguments().getSerializable(ARG_GIFT_CARD_ORDER_CONFIRMATION_INFO);

        // Emitted before dismiss, so subscribers get the pair while the dialog still exists.
        onAuthCodeSubmittedEmitter.onNext(new Pair<>(orderConfirmationInfo, authCode));

        //-- Hide keyboard
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the code field, read while the dialog is still showing.
        imm.hideSoftInputFromWindow(authCodeEditText.getWindowToken(), 0);

        dismiss();
    }
    //endregion
}

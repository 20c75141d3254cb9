/*
 * Shows a referral screen and sends one friend's email address at a time to the view model.
 * onCreate takes the view model from the injected provider, and onCreateView inflates the layout
 * and binds its views through ButterKnife. onStart subscribes to the view model's referral info
 * and to the email field's Done, text-change and click streams, and onStop clears those
 * subscriptions, so they are active only while the fragment is started. Referral info fills the
 * image and HTML description, and the view model's fallback item is used when either is empty. A
 * click checks the trimmed email against a pattern, hands a match to the view model and shows a
 * success or failure dialog.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.LandingScreenItem;
import com.eldavik.ncpmobile.models.ReferralInfo;
import com.eldavik.ncpmobile.models.presentation.ReferAFriendFragmentInfo;
import com.eldavik.ncpmobile.viewmodels.ReferAFriendFragmentViewModel;
import com.eldavik.ncpmobile.views.ButtonStateListener;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ReferAFriendFragment extends DaggerFragment {

    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ReferAFriendFragment.State";
    private ReferAFriendFragmentViewModel viewModel;
    private Unbinder unbinder;

    /**
     * Holds every subscription made in onStart. onStop calls clear() rather than dispose(), which
     * keeps the container usable, so the next onStart can add new subscriptions instead of having
     * them disposed immediately.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    @Inject
    @OfSupportFragment
    ViewModelProvider viewModelProvider;

    @Inject
    HideKeyboard2Action hideKeyboard2Action;

    @BindView(R.id.root_scroll_view)
    ScrollView rootScrollView;

    @BindView(R.id.referral_img)
    ImageView referralImg;

    @BindView(R.id.referral_text)
    TextView referralText;

    @BindView(R.id.email_edit_text)
    EditText emailEditText;

    @BindView(R.id.refer_friend_button)
    ButtonStateListener referFriendButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider must already be set here; DaggerFragment injects in onAttach, which runs
        // before onCreate.
        viewModel = viewModelProvider.get(ReferAFriendFragmentViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer_a_friend, container, false);
        // The unbinder is kept so onDestroyView can null the view fields bound here.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // setReferralInfo touches views, so referral info is observed on the main thread. Only
        // IME_ACTION_DONE editor events reach onReferAFriendDone. throttleFirst lets the first
        // click in each 300 ms window through and drops the rest, so a double tap submits once.
        startedUiCompositeDisposable.addAll(
                viewModel.getReferralInfo().
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReferralInfo),
                RxTextView.editorActionEvents(emailEditText,
                        event -> event.actionId() == EditorInfo.IME_ACTION_DONE)
                        .filter(event -> event.actionId() == EditorInfo.IME_ACTION_DONE)
                        .subscribe(event -> onReferAFriendDone()),
                RxTextView.afterTextChangeEvents(emailEditText)
                        .subscribe(event -> onEmailFieldChanged()),
                RxView.clicks(referFriendButton).throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe(o -> onReferFriendClick())
        );
        // Adds the email field to the activity's viewsToClearFocusOnHamburgerOpen list; onStop
        // removes it, so the entry exists only while the fragment is started.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).viewsToClearFocusOnHamburgerOpen.add(emailEditText);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes the four subscriptions so no callback touches views after the fragment stops.
        startedUiCompositeDisposable.clear();

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).viewsToClearFocusOnHamburgerOpen.remove(emailEditText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind would throw IllegalStateException, so it
        // must run once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void setReferralInfo(ReferralInfo referralInfo)
    {
        // The scroll view is revealed only once referral data has arrived.
        rootScrollView.setVisibility(View.VISIBLE);
        LandingScreenItem qrCodeScreen = referralInfo.getReferralScreen();
        referralInfo.getReferral_code();
        String imageUrl = "";
        // Either the screen item or its image may be null; imageUrl then stays empty and the
        // fallback is used below.
        if(qrCodeScreen != null && qrCodeScreen.getImg() != null)
        {
            imageUrl = qrCodeScreen.getImg().getScreen_value();
        }
        String description = "";
        if(qrCodeScreen != null && qrCodeScreen.getDesc() != null )
        {
            description = qrCodeScreen.getDesc().getScreen_value();
        }
        referralInfo.getSuccessful_referrals();
        LandingScreenItem fallBackItem = viewModel.getReferralFallBack(getContext());
        // StringUtils.isEmpty is true for null as well as "", so a null screen value also falls
        // back to the fallback description.
        if(StringUtils.isEmpty(description))
        {
            description = fallBackItem.getDesc().getScreen_value();
        }
        // With no image URL the fallback item's image is loaded. In both branches a failed load
        // shows the default drawable, and AT_LEAST keeps the decoded bitmap at least as large as
        // the target.
        if(StringUtils.isEmpty(imageUrl))
        Glide.with(getActivity()).asBitmap().load(fallBackItem.getFallback())
                .error(R.drawable.refer_a_friend_default)
                .downsample(DownsampleStrategy.AT_LEAST)
                .into(referralImg);
        else
            Glide.with(getActivity()).asBitmap().load(imageUrl)
                    .error(R.drawable.refer_a_friend_default)
                    .downsample(DownsampleStrategy.AT_LEAST)
                    .into(referralImg);
        // Lets a long description scroll inside the TextView itself.
        referralText.setMovementMethod(new ScrollingMovementMethod());
        // The description is parsed as HTML, so markup in it is rendered rather than shown as
        // text.
        referralText.setText(Html.fromHtml(description));
    }

    private void showReferAFriendFragmentInfo(ReferAFriendFragmentInfo referAFriendFragmentInfo) {
        rootScrollView.setVisibility(View.VISIBLE);
    }

    private void onEmailFieldChanged() {
        String email = emailEditText.getText().toString();

        // Enables the button for any non-empty text, even spaces only; the format is checked only
        // on click.
        referFriendButton.setEnabled( email != null && email.length() > 0);
    }

    private void onReferAFriendDone() {
        // Done only hides the keyboard; it does not submit the email.
        hideKeyboard2Action.hideKeyboard(getActivity());
    }

    private void onReferFriendClick() {
        hideKeyboard2Action.hideKeyboard(getActivity());

        // Matched with matches(), so the whole trimmed text must fit the pattern, not just a part
        // of it.
        String emailPattern = "^([-!#-\'\\*\\+/-9=\\?A-Z^-~\\u0080-\\uFFFF]+(\\.[-!#-\'\\*\\+/-9=\\?A-Z^-~\\u0080-\\uFFFF]+)*|\"(!#-[^-~ \\t]|(\\\\[\\t -~]))+\")@[0-9A-Za-z\\u0080-\\uFFFF]([0-9A-Za-z-\\u0080-\\uFFFF]{0,61}[0-9A-Za-z\\u0080-\\uFFFF])?(\\.[0-9A-Za-z\\u0080-\\uFFFF]([0-9A-Za-z-\\u0080-\\uFFFF]{0,61}[0-9A-Za-z\\u0080-\\uFFFF])?)+$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(emailEditText.getText().toString().trim());

        final Boolean cancelable = false;
        final Integer positiveButtonText = R.string.ok;

        // On a match the trimmed email goes to the view model, the field is cleared and the
        // success dialog is shown right after the call returns.
        if (matcher.matches() ) {

            viewModel.referFriend(emailEditText.getText().toString().trim());
            // Clearing the field fires afterTextChangeEvents, so onEmailFieldChanged disables the
            // button until new text is typed.
            emailEditText.setText("");

            new AlertDialogFragment.Builder()
                    .setTag("TAG_REFER_A_FRIEND_DIALOG_SUCCESS")
                    .setTitle(Integer
                            .valueOf(R.string.refer_a_friend_success_dialog_title))
                    .setMessage(Integer
                            .valueOf(R.string.refer_a_friend_success_dialog_message))
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveButtonText)
                    .create()
                    .show(getChildFragmentManager(),
                            "TAG_REFER_A_FRIEND_DIALOG_SUCCESS");
        } else {
            // On no match the field keeps its text for editing. Both dialogs are non-cancelable
            // with a single OK button.
            new AlertDialogFragment.Builder()
                    .setTag("TAG_REFER_A_FRIEND_DIALOG_FAILURE")
                    .setTitle(Integer
                            .valueOf(R.string.refer_a_friend_failure_dialog_title))
                    .setMessage(Integer
                            .valueOf(R.string.refer_a_friend_failure_dialog_message))
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveButtonText)
                    .create()
                    .show(getChildFragmentManager(),
                            "TAG_REFER_A_FRIEND_DIALOG_FAILURE");
        }

    }
}

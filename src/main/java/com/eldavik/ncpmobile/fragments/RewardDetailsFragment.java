/*
 * Shows one brand's reward details (name, image, description, disclaimer, formatted point balance
 * and a selectable gift card list) and drives gift card redemption through
 * RewardDetailsFragmentViewModel. onCreate gets the view model, puts back any saved state, starts
 * the loads, and for the fragment's whole life listens for child AuthenticationCodeDialogFragment
 * and AlertDialogFragment instances starting and stopping. onStart subscribes to the view model's
 * data and event streams, the adapter's selections and the redeem button, and onStop drops those
 * subscriptions. Each view model event opens a child dialog under a tag. Positive-button clicks
 * come back through onAlertDialogPositiveButtonClick, which maps the tag to the next view model
 * call or to the event exposed by getOnRedeemCardSuccess.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.adapters.GiftCardAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.models.GiftCard;
import com.eldavik.ncpmobile.models.presentation.GiftCardOrderConfirmationInfo;
import com.eldavik.ncpmobile.models.presentation.SubmitGiftCardOrderException;
import com.eldavik.ncpmobile.viewmodels.RewardDetailsFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class RewardDetailsFragment extends DaggerFragment {
    /**
     * Bundle key under which create stores the Brand as a Serializable.
     */
    public static final String ARG_BRAND = "com.eldavik.ncpmobile.fragments.RewardDetailsFragment_brand";

    /**
     * onShowProgress shows the progress dialog under this tag and onHideProgress finds it by the
     * same tag, so both must use this value.
     */
    private static final String TAG_PROGRESS = "progress";
    /**
     * Each dialog tag is given to the builder's setTag and also used as the FragmentManager tag.
     * onAlertDialogPositiveButtonClick switches on it, and only the retry, confirm-order and
     * success tags lead to a follow-up action.
     */
    private static final String TAG_NOT_ENOUGH_POINTS_DIALOG = "not_enough_points_dialog";
    private static final String TAG_REDEEM_LOCKOUT_DIALOG = "redeem_lockout_dialog";
    private static final String TAG_GIFT_CARD_NOT_SELECTED_DIALOG = "gift_card_not_selected_dialog";
    private static final String TAG_USER_EMAIL_MISSING_DIALOG = "user_email_missing_dialog";
    private static final String TAG_CONFIRM_GIFT_CARD_ORDER_DIALOG = "confirm_gift_card_order_dialog";
    private static final String TAG_REDEEM_CARD_SUCCESS_DIALOG = "redeem_card_success_dialog";
    private static final String TAG_REDEEM_CARD_EXCEPTION_NO_RETRY_DIALOG = "redeem_card_exception_no_retry_dialog";
    private static final String TAG_REDEEM_CARD_EXCEPTION_RETRY_DIALOG = "redeem_card_exception_retry_dialog";
    private static final String TAG_2FA_EXCEPTION_DIALOG = "2fa_exception_dialog";
    /**
     * Bundle key for the view model's State, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.RewardDetailsFragmentViewModel.State";

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * the bound view fields.
     */
    private Unbinder unbinder;

    /**
     * The Brand is stored with putSerializable, so it survives in the fragment arguments when the
     * fragment is recreated.
     */
    public static RewardDetailsFragment create(Brand brand) {
        RewardDetailsFragment fragment = new RewardDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BRAND, brand);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Qualified with this fragment's class. DaggerFragment injects in onAttach, so the provider is
     * set before onCreate uses it.
     */
    @OfSupportFragment(RewardDetailsFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;
    private RewardDetailsFragmentViewModel viewModel;

    @Inject
    ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction;

    /**
     * The bound view fields are valid only between ButterKnife.bind in onCreateView and unbind in
     * onDestroyView.
     */
    @BindView(R.id.name_text_view)
    TextView nameTextView;

    @BindView(R.id.point_balance_text_view)
    TextView pointBalanceTextView;

    @BindView(R.id.picture_image_view)
    ImageView pictureImageView;

    @BindView(R.id.description_text_view)
    TextView descriptionTextView;

    @BindView(R.id.gift_cards_recycler_view)
    RecyclerView giftCardsRecyclerView;

    @BindView(R.id.disclaimer_text_view)
    TextView disclaimerTextView;

    @BindView(R.id.redeem_button)
    Button redeemButton;
    /**
     * A new adapter is made for each view and nulled in onDestroyView. onStart subscribes to its
     * selections, which works because onStart follows onCreateView in the lifecycle.
     */
    private GiftCardAdapter giftCardAdapter;

    /**
     * Holds the subscriptions made in onStart. onStop calls clear rather than dispose, so the same
     * container accepts new subscriptions at the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the child-dialog start/stop subscriptions made in onCreate; it is disposed once, in
     * onDestroy.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Each authentication dialog gets an entry when it starts, and the entry is removed and
     * disposed when it stops. The stop handler calls dispose on the removed value, so every stop
     * must follow a start of the same instance; otherwise remove returns null.
     */
    private final Map<AuthenticationCodeDialogFragment, Disposable> onAuthCodeSubmittedDisposableMap = new HashMap<>();
    /**
     * Same start/stop pairing as the map above, for alert dialogs and their positive-button
     * subscriptions.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();

    /**
     * Fires only when the user presses OK on the success dialog, not when the order itself
     * succeeds.
     */
    private final RxEventEmitter<Object> onRedeemCardSuccessEmitter = new RxEventEmitter<>();

    /**
     * Lets the host react after a successful redemption has been acknowledged by the user.
     */
    public Observable<Object> getOnRedeemCardSuccess() {
        return onRedeemCardSuccessEmitter.observe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restoreState runs before the load calls below, so the loads are issued after any saved
        // state is put back.
        viewModel = fragmentViewModelProvider.get(RewardDetailsFragmentViewModel.class);
        // savedInstanceState is null on first creation, so only a recreated fragment restores
        // state.
        if (savedInstanceState != null) {
            RewardDetailsFragmentViewModel.State state =
                    (RewardDetailsFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
        // The three loads run on every onCreate, including after a restore.
        viewModel.loadPointBalance();
        viewModel.loadGiftCardList();
        viewModel.loadUnsecureConfiguration();

        // These listen to the child FragmentManager rather than to the dialogs this fragment
        // shows. As a result, dialogs the system recreates, for example after rotation, also get
        // their button and code subscriptions again.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(
                        getChildFragmentManager(),
                        false,
                        AuthenticationCodeDialogFragment.class)
                        .subscribe(this::onStartedAuthenticationCodeDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(
                        getChildFragmentManager(),
                        false,
                        AuthenticationCodeDialogFragment.class)
                        .subscribe(this::onStoppedAuthenticationCodeDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStarted(
                        getChildFragmentManager(),
                        false,
                        AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(
                        getChildFragmentManager(),
                        false,
                        AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_reward_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        giftCardAdapter = new GiftCardAdapter();
        // Vertical layout with dividers between gift card rows; the rows arrive later through the
        // gift card list stream subscribed in onStart.
        giftCardsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        giftCardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        giftCardsRecyclerView.setAdapter(giftCardAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Renewed on every start, so no handler here runs between onStop and the next onStart.
        // Every stream is observed on the main thread because each handler touches views or shows
        // dialogs; only the point stream is also subscribed on the io scheduler. Adapter
        // selections go to viewModel.selectGiftCard, and redeem button clicks call
        // viewModel.redeemGiftCard.
        startedUiCompositeDisposable.addAll(
                viewModel.getBrand()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showBrand),

                viewModel.getRewardPoints()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showRewardPoints),

                viewModel.getGiftCardList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(giftCardAdapter::setGiftCardListWithSelection),

                viewModel.getOnRedeemLockout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onRedeemLockout()),

                viewModel.getOnGiftCardNotSelected()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onGiftCardNotSelected()),

                viewModel.getOnUserEmailMissing()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onUserEmailMissing()),

                viewModel.getOnNotEnoughPoints()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onNotEnoughPoints()),

                viewModel.getOnConfirmGiftCardOrder()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onConfirmGiftCardOrder),

                viewModel.getOnShowProgress()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onShowProgress()),

                viewModel.getOnHideProgress()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onHideProgress()),

                viewModel.getOn2faException()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::on2faException),

                viewModel.getOn2faConfirmationPrompt()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::on2faConfirmationPrompt),

                viewModel.getOnRedeemCardSuccess()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unit -> onRedeemCardSuccess()),

                viewModel.getOnRedeemCardException()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRedeemCardException),

                giftCardAdapter.getOnGiftCardSelected()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::selectGiftCard),

                RxView.clicks(redeemButton)
                        .subscribe(unit -> viewModel.redeemGiftCard()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but keeps the container usable for the next
        // onStart, unlike dispose.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException if called twice, which cannot happen here because
        // each view is bound once in onCreateView. The adapter is nulled so the fragment does not
        // keep it after its view is gone.
        unbinder.unbind();
        giftCardAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose happens in onDestroy because these subscriptions were made in onCreate and must
        // outlive view recreation.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the view model's state under the key that onCreate reads back.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Each pair submitted by an authentication code dialog is split into its two values and passed
     * to viewModel.submitGiftCardOrder. The map is keyed by dialog instance, so a second start of
     * the same instance replaces the earlier subscription without disposing it.
     */
    private void onStartedAuthenticationCodeDialogFragment(AuthenticationCodeDialogFragment fragment) {
        onAuthCodeSubmittedDisposableMap.put(
                fragment,
                fragment.getOnAuthCodeSubmitted()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> viewModel.submitGiftCardOrder(pair.getFirst(), pair.getSecond())));
    }

    private void onStoppedAuthenticationCodeDialogFragment(AuthenticationCodeDialogFragment fragment) {
        // Stops listening to the dialog's code submissions when it stops.
        onAuthCodeSubmittedDisposableMap.remove(fragment).dispose();
    }

    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        // Positive-button clicks carry the dialog's tag, which is then dispatched by
        // onAlertDialogPositiveButtonClick.
        onAlertDialogPositiveButtonClickDisposableMap.put(
                fragment,
                fragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick));
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        // Stops listening to the dialog's positive button when it stops.
        onAlertDialogPositiveButtonClickDisposableMap.remove(fragment).dispose();
    }

    /**
     * Example: pressing Yes on the confirm-order dialog arrives with
     * TAG_CONFIRM_GIFT_CARD_ORDER_DIALOG and calls viewModel.confirmGiftCardOrder. Tags not
     * listed, such as lockout, not-selected, email-missing, not-enough-points, no-retry and 2FA
     * errors, do nothing beyond the dialog closing. A null tag would throw NullPointerException in
     * the String switch.
     */
    private void onAlertDialogPositiveButtonClick(String tag) {
        switch (tag) {
            case TAG_REDEEM_CARD_EXCEPTION_RETRY_DIALOG:
                viewModel.retrySubmitOrder();
                break;

            case TAG_CONFIRM_GIFT_CARD_ORDER_DIALOG:
                viewModel.confirmGiftCardOrder();
                break;

            case TAG_REDEEM_CARD_SUCCESS_DIALOG:
                // Forwards the acknowledgement to whoever observes getOnRedeemCardSuccess, using
                // the shared EMPTY value as the payload.
                onRedeemCardSuccessEmitter.onNext(RxEventEmitter.EMPTY);
                break;
        }
    }

    private void showBrand(Brand brand) {
        nameTextView.setText(brand.getName());
        // Glide loads the image asynchronously and sets it on the view when it is ready.
        Glide.with(pictureImageView.getContext()).load(brand.getImageUrl()).into(pictureImageView);
        descriptionTextView.setText(brand.getDescription());
        disclaimerTextView.setText(brand.getDisclaimer());
    }

    private void showRewardPoints(Integer points) {
        // Always uses US grouping regardless of device locale, with no decimal places. For
        // example, 12345 is shown as "12,345" and 999 as "999".
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
        String pointsText = formatter.format(points);
        pointBalanceTextView.setText(getString(R.string.your_point_balance_is_format, pointsText));
    }

    private void onRedeemLockout() {
        // Not cancelable, so only OK closes it; OK has no follow-up action in the tag switch.
        new AlertDialogFragment.Builder()
                .setTag(TAG_REDEEM_LOCKOUT_DIALOG)
                .setTitle(R.string.error)
                .setMessage(R.string.lockout_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_REDEEM_LOCKOUT_DIALOG);
    }

    private void onGiftCardNotSelected() {
        // Shown when redeem is pressed with no gift card selected, per the stream that triggers
        // it; OK only closes it.
        new AlertDialogFragment.Builder()
                .setTag(TAG_GIFT_CARD_NOT_SELECTED_DIALOG)
                .setMessage(R.string.please_select_card_to_proceed)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_GIFT_CARD_NOT_SELECTED_DIALOG);
    }

    private void onUserEmailMissing() {
        // Informational only; its tag has no case in the positive-click switch.
        new AlertDialogFragment.Builder()
                .setTag(TAG_USER_EMAIL_MISSING_DIALOG)
                .setMessage(R.string.no_email_registered)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_USER_EMAIL_MISSING_DIALOG);
    }

    private void onNotEnoughPoints() {
        // Titled "sorry" rather than "error"; OK only closes it.
        new AlertDialogFragment.Builder()
                .setTag(TAG_NOT_ENOUGH_POINTS_DIALOG)
                .setTitle(R.string.sorry)
                .setMessage(R.string.points_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_NOT_ENOUGH_POINTS_DIALOG);
    }

    /**
     * Builds the message by plain concatenation, so spacing between parts comes from the string
     * resources, apart from the explicit " " and ". ". The face value is appended as returned. The
     * points value gets US grouping, for example 2500 becomes "2,500". Yes leads to
     * confirmGiftCardOrder through the tag switch; No has no handler.
     */
    private void onConfirmGiftCardOrder(GiftCardOrderConfirmationInfo giftCardOrderConfirmationInfo) {
        GiftCard giftCard = giftCardOrderConfirmationInfo.getGiftCard();
        String email = giftCardOrderConfirmationInfo.getUserEmail();

        String message = getString(R.string.you_selected)
                + giftCard.getFaceValue()
                + getString(R.string.ecard_worth)
                + NumberFormat.getNumberInstance(Locale.US).format(giftCard.getPointsValue())
                + " " + getString(R.string.points)
                + ". "
                + getString(R.string.gift_code_sent_to)
                + email
                + ". "
                + getString(R.string.proceed_with_order);

        new AlertDialogFragment.Builder()
                .setTag(TAG_CONFIRM_GIFT_CARD_ORDER_DIALOG)
                .setMessage(message)
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .create()
                .show(getChildFragmentManager(), TAG_CONFIRM_GIFT_CARD_ORDER_DIALOG);
    }

    /**
     * Shown with a null title under TAG_PROGRESS so onHideProgress can find it.
     */
    private void onShowProgress() {
        ProgressDialogFragment.create(null, getString(R.string.please_wait))
                .show(getChildFragmentManager(), TAG_PROGRESS);
    }

    private void onHideProgress() {
        // DialogFragment.show commits its transaction asynchronously. Running pending transactions
        // first lets a dialog that was just shown be found by tag, so a show quickly followed by a
        // hide does not leave it on screen.
        getChildFragmentManager().executePendingTransactions();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_PROGRESS);
        // Nothing to remove if no progress dialog is showing.
        if (fragment == null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .remove(fragment)
                .commit();
    }

    private void on2faException(Throwable throwable) {
        // The message is chosen by a substring check. For example, "HTTP 404 Not Found" selects
        // the invalid-email text, while a null message or any text without "404" selects technical
        // difficulties.
        boolean isNotFoundException = throwable.getMessage() != null && throwable.getMessage().contains("404");
        int message = isNotFoundException ? R.string.two_fa_invalid_email : R.string.technical_difficulties;
        new AlertDialogFragment.Builder()
                .setTag(TAG_2FA_EXCEPTION_DIALOG)
                .setTitle(R.string.error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_2FA_EXCEPTION_DIALOG);
    }

    private void on2faConfirmationPrompt(GiftCardOrderConfirmationInfo giftCardOrderConfirmationInfo) {
        // Shown with a null tag. Its code submissions are wired through the start listener
        // registered in onCreate, not here.
        AuthenticationCodeDialogFragment.create(giftCardOrderConfirmationInfo).show(getChildFragmentManager(), null);
    }

    private void onRedeemCardSuccess() {
        // OK on this dialog is what triggers onRedeemCardSuccessEmitter, through the tag switch.
        new AlertDialogFragment.Builder()
                .setTag(TAG_REDEEM_CARD_SUCCESS_DIALOG)
                .setTitle(R.string.success)
                .setMessage(R.string.reward_success)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_REDEEM_CARD_SUCCESS_DIALOG);
    }

    private void onRedeemCardException(SubmitGiftCardOrderException exception) {
        // Retryable failures get Retry and Cancel buttons, and Retry leads to
        // viewModel.retrySubmitOrder through the tag switch. An auth-code failure shows the
        // invalid-token text; any other retryable failure shows technical difficulties.
        if (exception.isCanRetry()) {
            String message = exception.isAuthCodeFailure()
                    ? getString(R.string.two_fa_invalid_token)
                    : getString(R.string.technical_difficulties);
            new AlertDialogFragment.Builder()
                    .setTag(TAG_REDEEM_CARD_EXCEPTION_RETRY_DIALOG)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry)
                    .setNegativeButton(R.string.cancel)
                    .create()
                    .show(getChildFragmentManager(), TAG_REDEEM_CARD_EXCEPTION_RETRY_DIALOG);
        } else {
            // The status is uppercased and matched by substring, and LIMITATION is checked first,
            // so a status containing both words is treated as a limitation. Example:
            // "card_unavailable" becomes "CARD_UNAVAILABLE", which gives an Error title with the
            // unavailable message.
            String status = exception.getStatus().toUpperCase();
            boolean limitationReached = status.contains("LIMITATION");
            boolean cardNotAvailable = status.contains("UNAVAILABLE");

            String title = limitationReached ? getString(R.string.sorry) : getString(R.string.error);
            String message;
            if (limitationReached) {
                message = getString(R.string.reward_limitation_reached);
            } else {
                message = cardNotAvailable
                        ? getString(R.string.reward_unavailable)
                        : getString(R.string.technical_difficulties);
            }
            new AlertDialogFragment.Builder()
                    .setTag(TAG_REDEEM_CARD_EXCEPTION_NO_RETRY_DIALOG)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok)
                    .create()
                    .show(getChildFragmentManager(), TAG_REDEEM_CARD_EXCEPTION_NO_RETRY_DIALOG);
        }
    }
}

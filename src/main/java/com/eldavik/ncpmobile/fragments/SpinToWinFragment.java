/*
 * Runs a spin-the-wheel game screen whose data, spin results and screen state all come from
 * SpinToWinFragmentViewModel. onCreate obtains the view model, restores any saved state and starts
 * loading; onCreateView binds the views and sets up the expandable text and the tiled wave image.
 * Between onStart and onStop the fragment subscribes to the view model's streams on the main
 * thread, turning each event into view changes, a rotation animation or a dialog. Wheel touches go
 * to viewModel.onSpinStarted, and the end or cancellation of the animation comes back through
 * viewModel.onSpinFinished. The view model's state is saved into the Bundle and read back on
 * re-creation.
 */
package com.eldavik.ncpmobile.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.GetBitmapDrawableFromVectorDrawableAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.game.GameData;
import com.eldavik.ncpmobile.models.game.PanelistGameStatus;
import com.eldavik.ncpmobile.models.presentation.SpinAnimationInfo;
import com.eldavik.ncpmobile.models.presentation.SpinToWinFragmentUiState;
import com.eldavik.ncpmobile.models.presentation.SpinToWinInfo;
import com.eldavik.ncpmobile.viewmodels.SpinToWinFragmentViewModel;
import com.eldavik.ncpmobile.views.PartialScrollView;
import com.eldavik.ncpmobile.views.QuestionView;
import com.eldavik.ncpmobile.views.SpinToWinView;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpinToWinFragment extends DaggerFragment {

    /**
     * Bundle key shared by onSaveInstanceState, which writes the view model state, and onCreate,
     * which reads it back.
     */
    private static final String TAG_VIEW_MODEL_STATE
            = "com.eldavik.ncpmobile.viewmodels.SpinToWinFragmentViewModel.State";
    
    /**
     * Each dialog is passed its tag twice, to the builder and to show(), so every dialog kind sits
     * in the child fragment manager under its own tag.
     */
    private static final String TAG_NO_SPINS_AVAILABLE_DIALOG = "no_spins_available_dialog";
    private static final String TAG_SPIN_ERROR_DIALOG = "spin_error_dialog";
    private static final String TAG_WON_DIALOG = "won_dialog";
    private static final String TAG_LOST_DIALOG = "lost_dialog";

    @BindView(R.id.error_linear_layout)
    LinearLayout errorLinearLayout;

    @BindView(R.id.error_message_text_view)
    TextView errorMessageTextView;

    @BindView(R.id.retry_button)
    Button retryButton;

    @BindView(R.id.top_level_content_constraint_layout)
    ConstraintLayout topLevelContentConstraintLayout;

    @BindView(R.id.this_week_value_text_view)
    TextView thisWeekValueTextView;

    @BindView(R.id.next_week_value_text_view)
    TextView nextWeekValueTextView;

    @BindView(R.id.spins_remaining_value_text_view)
    TextView spinsRemainingValueTextView;

    @BindView(R.id.initialization_progress_bar)
    ProgressBar initializationProgressBar;

    @BindView(R.id.spinn_to_win_view)
    SpinToWinView spinToWinView;

    @BindView(R.id.wave_image_view)
    AppCompatImageView waveImageView;

    @BindView(R.id.earn_more_question_view)
    QuestionView earnMoreQuestionView;

    @BindView(R.id.scroll_view)
    PartialScrollView scrollView;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind, which sets every
     * bound view field back to null.
     */
    private Unbinder unbinder;

    /**
     * Filled by the members injector before onCreate uses it; the qualifier selects the provider
     * meant for this fragment.
     */
    @Inject
    @OfSupportFragment(SpinToWinFragment.class)
    ViewModelProvider viewModelProvider;

    /**
     * Holds every subscription made in onStart; onStop uses clear(), which disposes them but
     * leaves the container usable for the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private SpinToWinFragmentViewModel viewModel;

    /**
     * The running rotation animation, if any; kept so onDestroyView can cancel it. Null until the
     * first spin and after the view is destroyed.
     */
    private ObjectAnimator spinAnimator;

    @Inject
    GetBitmapDrawableFromVectorDrawableAction getBitmapDrawableFromVectorDrawableAction;

    @Override
    public void onCreate(@SuppressWarnings("NullableProblems") final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because both the state restore and loadGame below use the view model.
        viewModel = viewModelProvider.get(SpinToWinFragmentViewModel.class);

        // Non-null only when the fragment is re-created; the saved state is handed back before
        // loadGame runs.
        if (savedInstanceState != null) {
            final SpinToWinFragmentViewModel.State savedState = (SpinToWinFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(savedState);
        }

        // Runs on every creation, both first launch and re-creation.
        viewModel.loadGame();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View fragmentView = inflater.inflate(R.layout.fragment_spin_to_win, container, false);

        // Fills all @BindView fields; every view setup below relies on them being non-null.
        unbinder = ButterKnife.bind(this, fragmentView);

        earnMoreQuestionView.setQuestionText(R.string.you_can_earn_more_spins);

        // Collapsed, the text shows one line; expanded (the library's default), all of its lines.
        earnMoreQuestionView.getQuestionTextView().setMaxLines(1);
        // With no movement method and no scroll bar, the text view does not scroll its own
        // content, so scrolling is left to the surrounding scroll view.
        earnMoreQuestionView.getQuestionTextView().setMovementMethod(null);
        // Expand and collapse animate over 64 ms, shorter than the 96 ms scroll delay below.
        earnMoreQuestionView.getQuestionTextView().setAnimationDuration(64);
        earnMoreQuestionView.getQuestionTextView().setVerticalScrollBarEnabled(false);

        // Scroll the scroll view to the bottom when the text expands and to the top when it collapses.
        earnMoreQuestionView.getQuestionTextView().addOnExpandListener(new ExpandableTextView.SimpleOnExpandListener() {
            @Override
            public void onExpand(@NonNull ExpandableTextView view) {

                // The 96 ms delay is longer than the 64 ms expand animation, so fullScroll runs
                // after the text has grown and can reach the new bottom.
                scrollView.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 96L);
            }

            @Override
            public void onCollapse(@NonNull ExpandableTextView view) {
                scrollView.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_UP), 96L);
            }
        });

        // Tile modes belong to BitmapDrawable, so the vector resource is first turned into a
        // bitmap drawable.
        final BitmapDrawable waveDrawable
                = getBitmapDrawableFromVectorDrawableAction.getBitmapDrawableFromVectorDrawable(getContext(), R.drawable.img_wave_repeat);

        // Set the TileMode of the BitmapDrawable appropriately,
        // then set as the source for our wave image ImageView.
        waveDrawable.setTileModeX(Shader.TileMode.REPEAT);
        // Only the X tile mode is set, so the wave image repeats across the width but not down the
        // height.
        waveImageView.setImageDrawable(waveDrawable);

        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every view model stream is observed on the main thread because its handler changes
        // views. The retry button uses throttleFirst(300 ms): once a tap is taken, further taps in
        // the next 300 ms are dropped, so a quick double tap calls loadGame only once. All
        // subscriptions are disposed in onStop.
        startedUiCompositeDisposable.addAll(
            
            // Listen for changes to the SpinToWinFragmentUiState of the SpinToWinFragment in order to change the
            // visibility of key views in this ui.
            viewModel.getOnSpinToWinFragmentUiStateChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSpinToWinFragmentUiStateChanged),

            // Listen for new info. to be shown when it becomes available.
            viewModel.getSpinToWinInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showSpinToWinInfo),

            // Listen for the notification that there are no spins available to use.
            viewModel.getOnNoSpinsAvailable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unused -> onNoSpinsAvailable()),

            // Listen for the notification to start the spin animation.
            viewModel.getOnStartSpinAnimation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onStartSpinAnimation),

            // Listen for the notification of a spin error.
            viewModel.getOnSpinError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unused -> onSpinError()),

            // Listen for the notification that we won a prize.
            viewModel.getOnWon()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onWon),

            // Listen for the notification that we did not win a prize.
            viewModel.getOnLost()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unused -> onLost()),

            // React to a click of the retry button.
            RxView.clicks(retryButton)
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe(unused -> viewModel.loadGame())
        );

        // Wheel touches are forwarded to the view model; the listener is removed again in onStop,
        // so no spin is reported while the fragment is stopped.
        spinToWinView.setOnSpinStartedListener(viewModel::onSpinStarted);
    }

    @Override
    public void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();

        spinToWinView.setOnSpinStartedListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // No animator exists if no spin ever started. cancel() triggers onAnimationCancel, which
        // reports the spin to the view model as cancelled, and it happens before unbind clears the
        // view fields.
        if (spinAnimator != null) {

            spinAnimator.cancel();

            spinAnimator = null;
        }

        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back under the same key in onCreate on re-creation.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Shows exactly one of three sections: the progress bar for LOADING, the content for GAME, the
     * error layout for ERROR; the other two become GONE.
     */
    private void onSpinToWinFragmentUiStateChanged(@NonNull final SpinToWinFragmentUiState state) {

        final int initializationProgressBarVisibility;
        final int topLevelContentConstraintLayoutVisibility;
        final int errorLinearLayoutVisibility;

        switch (state) {

            case LOADING:

                initializationProgressBarVisibility = View.VISIBLE;
                topLevelContentConstraintLayoutVisibility = View.GONE;
                errorLinearLayoutVisibility = View.GONE;
                break;

            case GAME:

                initializationProgressBarVisibility = View.GONE;
                topLevelContentConstraintLayoutVisibility = View.VISIBLE;
                errorLinearLayoutVisibility = View.GONE;
                break;

            case ERROR:

                initializationProgressBarVisibility = View.GONE;
                topLevelContentConstraintLayoutVisibility = View.GONE;
                errorLinearLayoutVisibility = View.VISIBLE;
                break;

            // Any state not listed above, such as a newly added enum constant, throws instead of
            // leaving the layout unchanged.
            default:
                throw new IllegalArgumentException("Unknown ui state: " + state);

        }

        // Every branch assigns all three visibilities, so all three views are updated together
        // here.
        initializationProgressBar.setVisibility(initializationProgressBarVisibility);
        topLevelContentConstraintLayout.setVisibility(topLevelContentConstraintLayoutVisibility);
        errorLinearLayout.setVisibility(errorLinearLayoutVisibility);
    }

    /**
     * Renders one SpinToWinInfo snapshot: enables or disables the wheel, sets its slices, and
     * fills the labels and spin count when spinning is allowed.
     */
    private void showSpinToWinInfo(@NonNull final SpinToWinInfo spinToWinInfo) {

        final GameData gameData = spinToWinInfo.getGameData();

        final PanelistGameStatus gameStatus = spinToWinInfo.getGameStatus();

        // Spinning needs both the game data (for the slices) and the panelist status (for the
        // labels and count).
        final boolean haveInfoToEnableSpinning = gameData != null && gameStatus != null;

        // Enable spinning only when the game info is available and the wheel is not already spinning.
        final boolean enableSpinning = haveInfoToEnableSpinning && !spinToWinInfo.isWheelSpinning();

        // For example, info with both parts present but isWheelSpinning true disables the wheel,
        // so a second spin cannot start mid-animation.
        spinToWinView.setSpinEnabled(enableSpinning);

        // Slices are updated whenever game data is present, even while spinning is disabled.
        if (gameData != null) {
            spinToWinView.setSlices(gameData.getSlices());
        }

        // The labels and count change only while spinning is enabled, so during a spin they keep
        // their earlier values.
        if (gameStatus != null && enableSpinning) {

            thisWeekValueTextView.setText(gameStatus.getPrevWeekLabel());

            nextWeekValueTextView.setText(gameStatus.getCurrentLabel());
            
            // Appending "" makes a String; passing the int itself to setText would be read as a
            // string resource id.
            spinsRemainingValueTextView.setText(gameStatus.getGameTokensUnused() + "");
        }
    }

    /**
     * The dialog cannot be cancelled, so only its dismiss button closes it; the same holds for the
     * other three dialogs.
     */
    private void onNoSpinsAvailable() {

        new AlertDialogFragment.Builder()
                .setTag(TAG_NO_SPINS_AVAILABLE_DIALOG)
                .setTitle(R.string.no_spins_remaining)
                .setMessage(R.string.no_spins_available)
                .setCancelable(false)
                .setPositiveButton(R.string.dismiss)
                .create()
                .show(getChildFragmentManager(), TAG_NO_SPINS_AVAILABLE_DIALOG);
    }

    private void onStartSpinAnimation(@NonNull final SpinAnimationInfo spinAnimationInfo) {

        // Keeps the starting angle small: 750 becomes 30 and -750 becomes -30 (Java's % keeps the
        // sign), while exactly 360 is left unchanged.
        final float currentRotation = spinToWinView.getRotation();

        if (Math.abs(currentRotation) > 360f) {

            spinToWinView.setRotation(currentRotation % 360f);
        }

        // With a single value, ObjectAnimator animates from the current rotation to that value, so
        // getRotationDist is the final angle, not an increment: from 30 to 1110 the wheel turns
        // 1080 degrees.
        spinAnimator = ObjectAnimator.ofFloat(spinToWinView, "rotation", spinAnimationInfo.getRotationDist());

        // The absolute value plus one second: a spin duration of 3000 or -3000 ms gives 4000 ms,
        // and 0 gives 1000 ms.
        spinAnimator.setDuration(Math.abs(spinAnimationInfo.getSpinDuration()) + 1000L);

        // A factor of 3 makes the wheel slow down more sharply towards the end than the default
        // factor would.
        spinAnimator.setInterpolator(new DecelerateInterpolator(3));

        spinAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Brings the final angle back into one turn, for example 1110 becomes 30, so the
                // next spin starts from a small angle, then reports a completed spin.
                final float rotation = spinToWinView.getRotation();

                spinToWinView.setRotation(rotation % 360f);

                viewModel.onSpinFinished(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

                // Reached, for example, when onDestroyView cancels the animator; the view model is
                // told the spin was cancelled.
                viewModel.onSpinFinished(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        spinAnimator.start();
    }

    private void onSpinError() {

        new AlertDialogFragment.Builder()
                .setTag(TAG_SPIN_ERROR_DIALOG)
                .setMessage(R.string.spin_error)
                .setCancelable(false)
                .setPositiveButton(R.string.dismiss)
                .create()
                .show(getChildFragmentManager(), TAG_SPIN_ERROR_DIALOG);
    }

    /**
     * The message joins the you_won string, a space, the status's current label, "! " and the
     * bonus string. The prize label comes from getCurrentLabel, the same field shown as the
     * next-week value.
     */
    private void onWon(@NonNull final PanelistGameStatus gameStatus) {

        final String youWon = getString(R.string.you_won);

        final String prize = gameStatus.getCurrentLabel();

        final String bonus = getString(R.string.bonus);

        final String body = youWon + " " + prize + "! " + bonus;

        new AlertDialogFragment.Builder()
                .setTag(TAG_WON_DIALOG)
                .setTitle(R.string.game_congratulations)
                .setMessage(body)
                .setCancelable(false)
                .setPositiveButton(R.string.dismiss)
                .create()
                .show(getChildFragmentManager(), TAG_WON_DIALOG);
    }

    private void onLost() {

        new AlertDialogFragment.Builder()
                .setTag(TAG_LOST_DIALOG)
                .setTitle(R.string.game_sorry)
                .setMessage(R.string.no_bonus_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dismiss)
                .create()
                .show(getChildFragmentManager(), TAG_LOST_DIALOG);

    }
}

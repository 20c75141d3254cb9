/*
 * Drives the home screen: it binds the layout, forwards clicks to a HomeFragmentViewModel and
 * renders that view model's HomeFragmentInfo stream into the greeting, compliance, score,
 * reward-point and quick-action views. The view model is obtained in onCreate, and its
 * serializable State is restored there and saved in onSaveInstanceState, so it must exist before
 * any other lifecycle method or the public stream getters run. UI subscriptions are added in
 * onStart and cleared in onStop, while alert dialogs in the child fragment manager have their
 * buttons wired when they start and unwired when they stop. Events from the view model open
 * activities, dialogs or receipt capture, and a redownload state shows and then removes a progress
 * dialog found by its tag.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.GetBitmapDrawableFromVectorDrawableAction;
import com.eldavik.ncpmobile.actions.LastSubmitOnHomeFormatter;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.TutorialStatus;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.presentation.HomeFragmentInfo;
import com.eldavik.ncpmobile.models.presentation.WelcomeMessage;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;
import com.eldavik.ncpmobile.viewmodels.HomeFragmentViewModel;
import com.eldavik.ncpmobile.views.ButtonStateListener;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class HomeFragment extends DaggerFragment
{
    /**
     * Tag under which the redownload progress dialog is added to the child fragment manager, so
     * closeProgressDialog can find and remove it later.
     */
    private static final String TAG_REDOWNLOAD_TAG = "redownload_tag";

    /**
     * Tutorial dialog built by showTutorialStatusModal; it is assigned only there and never reset
     * in this class, so once it is set the modal is not built again for this fragment instance.
     */
    private AlertDialogFragment alertDialogFragment;
    /**
     * Holds the subscriptions tied to the started state; onStop clears it, which disposes them but
     * keeps the container usable for the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the child-fragment lifecycle subscriptions, which are made once in onCreate.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Maps each started alert dialog to its subscriptions on both the positive and the negative
     * button streams, so the matching set can be disposed when that dialog stops.
     */
    private final HashMap<AlertDialogFragment, CompositeDisposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
    /**
     * Set when the options menu is created and null until then, which is why showHomeFragmentInfo
     * checks it before use.
     */
    private MenuItem helpMenuItem;
    private Unbinder unbinder;

    /**
     * Bundle key for the view model's serializable state, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.HomeFragmentViewModel.State";
    /**
     * Tag used both to show the tutorial dialog and to route its button clicks, whose streams emit
     * a tag string that is matched against this value.
     */
    private static final String TAG_TUTORIAL_MODAL = "tutorial_modal";

    @Inject
    LastSubmitOnHomeFormatter lastSubmitOnHomeFormatter;

    @BindView(R.id.root_constraint_layout)
    ConstraintLayout rootConstraintLayout;

    @BindView(R.id.bottom_info_linear_layout)
    LinearLayout bottomInfoLinearLayout;

    @BindView(R.id.reward_points_text_view)
    TextView rewardPointsTextView;

    @BindView(R.id.compliance_info_constraint_layout)
    ConstraintLayout complianceInfoConstraintLayout;

    @BindView(R.id.compliance_info_image_view)
    ImageView complianceInfoImageView;

    @BindView(R.id.quick_action_button)
    ButtonStateListener quickActionButton;

    @BindView(R.id.last_successfull_submission_date_text_view)
    TextView lastSuccessfulSubmissionDateTextView;

    @BindView(R.id.c_score_text_view)
    TextView cscoreTextView;

    @BindView(R.id.help_button)
    ImageButton helpButton;

    @BindView(R.id.compliance_level_progress_text_view)
    TextView complianceLevelProgressTextView;

    @BindView(R.id.compliance_level_progress_progress_bar)
    ProgressBar complianceLevelProgressProgressBar;

    @BindView(R.id.compliance_level_ribbon_image_view)
    ImageView complianceLevelRibbonImageView;

    @BindView(R.id.greeting_text_view)
    TextView greetingTextView;

    @BindView(R.id.greeting_long_text_view)
    TextView greetingLongTextView;

    @Inject
    GetBitmapDrawableFromVectorDrawableAction getBitmapDrawableFromVectorDrawableAction;

    @Inject
    @OfSupportFragment
    ViewModelProvider fragmentViewModelProvider;

    private HomeFragmentViewModel viewModel;

    /**
     * Exposes the view model's scan-new-purchases stream; viewModel is assigned in onCreate, so
     * calling this earlier throws a NullPointerException.
     */
    public Observable<Object> getOnScanNewPurchases()
    {
        return viewModel.getOnScanNewPurchases();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Lets this fragment contribute the help item through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        // Must be obtained before the state restore below and before onStart subscribes to its
        // streams.
        viewModel = fragmentViewModelProvider.get(HomeFragmentViewModel.class);

        // savedInstanceState is null on first creation, so state is restored only when the
        // fragment is being recreated.
        if (savedInstanceState != null)
        {
            final HomeFragmentViewModel.State state = (HomeFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Dialogs are tracked through child lifecycle callbacks rather than where they are
        // created, so dialogs that the child fragment manager recreates after a configuration
        // change also get their button streams wired on start and unwired on stop.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                                            .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                                            .subscribe(this::onStoppedAlertDialogFragment));

        // Requests the welcome message once per fragment creation rather than on every start.
        viewModel.loadWelcomeMessage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The Unbinder is kept so that onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, view);

        // Converts the wave vector drawable to a bitmap so it can be tiled; REPEAT on the X axis
        // repeats it across the width of the bottom layout.
        final BitmapDrawable bitmapDrawableFromVectorDrawable = getBitmapDrawableFromVectorDrawableAction.getBitmapDrawableFromVectorDrawable(getContext(),
                R.drawable.home_wave);
        bitmapDrawableFromVectorDrawable.setTileModeX(Shader.TileMode.REPEAT);

        bottomInfoLinearLayout.setBackground(bitmapDrawableFromVectorDrawable);
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Every subscription here is cleared in onStop, so each start subscribes again. The two
        // info streams do their work on the io scheduler and deliver on the main thread because
        // their callbacks touch views. The event streams are also observed on the main thread,
        // since they open activities or dialogs. Clicks on the bound views are forwarded to the
        // view model, which decides what to emit back.
        startedUiCompositeDisposable.addAll(
                viewModel.getHomeFragmentInfo()
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(this::showHomeFragmentInfo),
                viewModel.getPanelistPhotoFileName()
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(this::showPanelistPhoto),
                viewModel.getOnOpenCandidateSurvey().observeOn(AndroidSchedulers.mainThread()).subscribe(this::openCandidateSurvey),
                viewModel.getOnScanReceipt().observeOn(AndroidSchedulers.mainThread()).subscribe(value -> onScanReceipt()),
                viewModel.getOnEditName().observeOn(AndroidSchedulers.mainThread()).subscribe(value -> onEditName()),
                viewModel.getOnOpenHelp().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onOpenHelp),
                viewModel.getOnOpenComplianceInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(value -> onOpenComplianceInfo()),
                viewModel.getOnRedownloadState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRedownloading),

                RxView.clicks(greetingTextView).subscribe(value -> viewModel.editName()),
                RxView.clicks(quickActionButton).subscribe(value -> viewModel.doQuickAction()),
                RxView.clicks(helpButton).subscribe(value -> viewModel.openHelp()),
                RxView.clicks(complianceLevelRibbonImageView).subscribe(value -> viewModel.openComplianceInfo()),
                RxView.clicks(complianceInfoImageView).subscribe(value -> viewModel.openComplianceInfo()));
    }

    private void onStartedAlertDialogFragment(AlertDialogFragment alertDialogFragment)
    {
        // Each dialog gets its own container, so disposing one dialog's subscriptions leaves the
        // others running.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.addAll(alertDialogFragment.getOnPositiveButtonClick().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAlertDialogPositiveButtonClick),
                                   alertDialogFragment.getOnNegativeButtonClick().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAlertDialogNegativeButtonClick));
        // Keyed by the dialog instance; the same instance passed to onStoppedAlertDialogFragment
        // finds and removes this entry.
        onAlertDialogPositiveButtonClickDisposableMap.put(alertDialogFragment,
                                                         compositeDisposable);
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment alertDialogFragment)
    {
        // A null dialog has no entry to remove, so nothing is done.
        if (alertDialogFragment == null)
        {
            return;
        }

        // remove returns null when the dialog was never recorded as started, and dispose is
        // skipped in that case.
        final CompositeDisposable compositeDisposable = onAlertDialogPositiveButtonClickDisposableMap.remove(alertDialogFragment);
        if (compositeDisposable != null)
        {
            compositeDisposable.dispose();
        }
    }

    private void onAlertDialogPositiveButtonClick(@NonNull String fragmentTag)
    {
        // Only the tutorial dialog's tag is handled; clicks from dialogs with any other tag are
        // ignored.
        switch (fragmentTag)
        {
            case TAG_TUTORIAL_MODAL:
                // new Handler() binds to the current thread's looper, which is the main thread
                // here because the click stream is observed there; acceptance reaches the view
                // model 200 ms later rather than at once.
                new Handler().postDelayed(() -> viewModel.onAcceptedTutorial(), 200);
                break;
        }
    }

    private void onAlertDialogNegativeButtonClick(@NonNull String fragmentTag)
    {
        switch (fragmentTag)
        {
            case TAG_TUTORIAL_MODAL:
                // Declining is reported at once, without the delay used for acceptance.
                viewModel.onDeclinedTutorial();
                break;
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // clear disposes the started-UI subscriptions, including the view click listeners, so no
        // callbacks reach views while the fragment is stopped; unlike dispose, it lets onStart add
        // new ones.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Releases the ButterKnife bindings; the bound view fields must not be used again until
        // onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_home, menu);
        // Kept so that later HomeFragmentInfo updates can toggle the help item's visibility.
        helpMenuItem = menu.findItem(R.id.help);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The help menu item and the help button both go through viewModel.openHelp, which
            // answers on the getOnOpenHelp stream.
            case R.id.help:
                viewModel.openHelp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public Observable<Object> getOnStartTutorial()
    {
        return viewModel.getOnStartTutorial();
    }

    /**
     * Renders one HomeFragmentInfo snapshot and overwrites every section each time one is emitted;
     * candidates get fixed zero values and candidate texts, while other users get their own
     * compliance data.
     */
    private void showHomeFragmentInfo(@NonNull HomeFragmentInfo homeFragmentInfo)
    {
        // The root layout is made visible when the first info arrives.
        rootConstraintLayout.setVisibility(View.VISIBLE);

        if (helpMenuItem != null)
        {
            helpMenuItem.setVisible(homeFragmentInfo.isHelpMenuItemVisible());
        }

        final String firstName = homeFragmentInfo.getFirstName();

        // A blank name, such as null or only whitespace, falls back to the generic welcome text;
        // otherwise the name is put into the welcome format.
        final String shortMessage = StringUtils.isBlank(firstName) ?
                getString(R.string.welcome_to_ncpmobile) :
                getString(R.string.welcome_format, firstName);

        greetingTextView.setText(shortMessage);

        final WelcomeMessage welcomeMessage = homeFragmentInfo.getWelcomeMessage();

        final String longMessage;
        // Candidates always see the fixed candidate welcome, and the message text is ignored.
        if (welcomeMessage.isCandidateMessage())
        {
            longMessage = getString(R.string.candidate_welcome_message);
        }
        else
        {
            longMessage = welcomeMessage.getText();
        }
        // A null or empty text from the message also falls back to the candidate welcome.
        final String longMessageValue = longMessage == null || longMessage.length() == 0 ?
                getString(R.string.candidate_welcome_message) :
                longMessage;
        greetingLongTextView.setText(longMessageValue);

        final DateTime lastSuccessfulSubmissionDate = homeFragmentInfo.getLastSuccessfulSubmissionDate();

        // Without a date the unknown-submission text is shown; visibility is set separately below,
        // so the text is filled in even when the line is hidden.
        if (lastSuccessfulSubmissionDate != null)
        {
            lastSuccessfulSubmissionDateTextView.setText(getString(R.string.last_submission_format, lastSubmitOnHomeFormatter.format(lastSuccessfulSubmissionDate)));
        }
        else
        {
            lastSuccessfulSubmissionDateTextView.setText(R.string.last_submission_unknown);
        }

        lastSuccessfulSubmissionDateTextView.setVisibility(homeFragmentInfo.isLastSubmissionVisible() ? View.VISIBLE : View.GONE);

        // Compliance Panel
        final PanelistCompliance panelistCompliance = homeFragmentInfo.getPanelistCompliance();

        if (homeFragmentInfo.isUserCandidate())
        {
            // Candidates see the panel only in the NCP_MOBILE build variant, with progress fixed
            // at 0%.
            complianceInfoConstraintLayout.setVisibility(homeFragmentInfo.getBuildVariant() == BuildVariant.NCP_MOBILE ? View.VISIBLE : View.GONE);
            complianceLevelProgressTextView.setText("0%");
            complianceLevelProgressProgressBar.setProgress(0);
        }
        else
        {
            // A score of -1 hides the panel even when compliance info is enabled.
            complianceInfoConstraintLayout.setVisibility(homeFragmentInfo.isComplianceInfoVisible() && panelistCompliance.getScore() != -1 ? View.VISIBLE : View.GONE);
            // "%d%%" prints the percentage followed by a literal percent sign, so 75 becomes
            // "75%"; the same value drives the progress bar.
            complianceLevelProgressTextView.setText(String.format("%d%%", panelistCompliance.getStatusBarPercentage()));
            complianceLevelProgressProgressBar.setProgress(panelistCompliance.getStatusBarPercentage());

            // The ribbon image is loaded from the compliance picture URL, and only for
            // non-candidates.
            Glide.with(this)
                 .load(panelistCompliance.getPictureUrl())
                 .into(complianceLevelRibbonImageView);
        }

        // End Compliance panel

        // Cscore and reward points
        final int cscore = panelistCompliance.getScore();
        // Any negative score hides the score text for non-candidates; because the score is read
        // before the candidate check, panelistCompliance must be non-null for candidates too.
        final boolean cscoreVisible = cscore >= 0;

        if (homeFragmentInfo.isUserCandidate())
        {
            // Candidates get a score of 0, visible only in the NCP_MOBILE variant, and the
            // formatted string is parsed as HTML.
            cscoreTextView.setText(Html.fromHtml(getString(R.string.cscore_level_format, 0)));
            cscoreTextView.setVisibility(homeFragmentInfo.getBuildVariant() == BuildVariant.NCP_MOBILE ? View.VISIBLE : View.GONE);
        }
        else
        {
            cscoreTextView.setText(Html.fromHtml(getString(R.string.cscore_level_format, cscore)));
            cscoreTextView.setVisibility(homeFragmentInfo.isComplianceInfoVisible() && cscoreVisible ? View.VISIBLE : View.GONE);
        }

        if (homeFragmentInfo.isUserCandidate())
        {
            rewardPointsTextView.setText(Html.fromHtml(getString(R.string.reward_points_level_format, "0")));
        }
        else
        {
            // rewardPoints must be non-null for non-candidates, because DecimalFormat.format
            // rejects a null argument.
            final Integer rewardPoints = homeFragmentInfo.getRewardPoints();
            final Locale locale;
            final FragmentActivity activity = getActivity();
            if (activity != null)
            {
                // The locale only chooses the grouping separator: an override language of "fr"
                // selects Canadian French, and any other language, a null configuration or a
                // detached activity falls back to US.
                final Configuration configuration = new CreateOverrideConfigurationForLangInteractor().create(activity);
                if (configuration != null && configuration.locale.getLanguage()
                                                              .equals("fr"))
                {
                    locale = Locale.CANADA_FRENCH;
                }
                else
                {
                    locale = Locale.US;
                }
            }
            else
            {
                locale = Locale.US;
            }

            // "#,###" groups digits by thousands, so 12345 becomes "12,345" with US symbols, while
            // the French Canadian symbols replace the comma with their own grouping separator.
            final String format = new DecimalFormat("#,###", new DecimalFormatSymbols(locale)).format(rewardPoints);
            rewardPointsTextView.setText(Html.fromHtml(getString(R.string.reward_points_level_format, format)));
        }

        // Quick action
        final String quickActionString;
        // Candidates get the tell-us-about-you label regardless of receipt settings.
        if (homeFragmentInfo.isUserCandidate())
        {
            quickActionString = getString(R.string.tell_us_about_you);
        }
        else
        {
            // Only receipt group 1 combined with isMobShwRcpt gives the receipt-scanning label,
            // and any other member gets the new-purchases label; the label changes only the text,
            // since viewModel.doQuickAction decides what a click does.
            if (homeFragmentInfo.getReceiptGroup() == 1 && homeFragmentInfo.isMobShwRcpt())
            {
                quickActionString = getString(R.string.scan_receipt);
            }
            else
            {
                quickActionString = getString(R.string.scan_new_purchases_menu_title);
            }
        }
        quickActionButton.setText(quickActionString);

        helpButton.setVisibility(homeFragmentInfo.isHelpButtonVisible() ? View.VISIBLE : View.GONE);

        // The prompt appears only when the tutorial is enabled and the status is NOT_VIEWED, and
        // the status must be non-null in that case; repeated emissions do not stack dialogs
        // because of the guard in showTutorialStatusModal.
        if (homeFragmentInfo.getTutorialEnabled() &&
              homeFragmentInfo.getTutorialStatus().equals(TutorialStatus.NOT_VIEWED))
        {
            showTutorialStatusModal();
        }
    }

    private void closeProgressDialog(String fragmentTag)
    {
        Fragment fragment = this.getParentFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null)
        {
            fragment = this.getChildFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null)
            {
                this.getChildFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
        else
        {
            this.getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void showTutorialStatusModal()
    {
        // Without this guard, each info emission with a not-viewed status would build another
        // dialog.
        if (this.alertDialogFragment != null)
        {
            return;
        }

        // The dialog is not cancelable, so it closes only through Yes or Maybe later, each of
        // which reaches the view model through the button handlers above.
        this.alertDialogFragment = new AlertDialogFragment.Builder()
                .setTag(TAG_TUTORIAL_MODAL)
                .setMessage(R.string.tutorial_msg_body)
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.maybe_later)
                .setCancelable(false)
                .create();

        this.alertDialogFragment.show(this.getChildFragmentManager(), TAG_TUTORIAL_MODAL);
        // Runs the show transaction synchronously so the dialog is in the child fragment manager
        // before this method returns.
        this.getChildFragmentManager().executePendingTransactions();
    }

    private void showPanelistPhoto(@Nullable String photoFileName)
    {

    }

    /**
     * Launches StandaloneSurveyActivity with the survey info emitted by the view model.
     */
    private void openCandidateSurvey(SurveyInfo surveyInfo)
    {
        startActivity(StandaloneSurveyActivity.createIntent(getContext(), surveyInfo, true));
    }

    private void onScanReceipt()
    {
        // Passes the host activity to ReceiptCaptureManager; this runs only while the onStart
        // subscriptions are live, that is, between onStart and onStop.
        ReceiptCaptureManager.launchReceiptCapture(getActivity());
    }

    private void onEditName()
    {
        // Shown with a null tag, so this dialog cannot be looked up by tag in the child fragment
        // manager.
        new EditCustomerNameDialogFragment().show(getChildFragmentManager(), null);
    }

    private void onOpenHelp(HelpOverlayActivity.HelpOverlayType helpOverlayType)
    {
        startActivity(HelpOverlayActivity.createIntent(getActivity(), helpOverlayType));
    }

    private void onOpenComplianceInfo()
    {
        startActivity(new Intent(getActivity(), CscoreInfoWebActivity.class));
    }

    /**
     * STARTED shows the progress dialog, and SUCCESS and ERROR both remove it; any other state
     * type does nothing.
     */
    private void onRedownloading(@NonNull OperationState<Object> state)
    {
        switch (state.getType())
        {
            case STARTED:
                // showNow commits synchronously, so the tag lookup in closeProgressDialog can find
                // the dialog as soon as a result arrives.
                ProgressDialogFragment.create(null,
                                              getString(R.string.initial_download_in_progress))
                                      .showNow(getChildFragmentManager(), TAG_REDOWNLOAD_TAG);
                break;

            case SUCCESS:
                closeProgressDialog();
                break;

            case ERROR:
                closeProgressDialog();
                break;
        }
    }

    private void closeProgressDialog()
    {
        // Looks only in the child fragment manager, where onRedownloading shows the dialog;
        // nothing happens if it is already gone.
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_REDOWNLOAD_TAG);
        if (fragment != null)
        {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
}

/*
 * Shows the signed-in panelist's account screen: profile name and photo, email, compliance ribbon
 * and score, reward points, last transmission, member-since date, panelist ID, a Wi-Fi-only
 * checkbox, and links to other screens. The view model is obtained in onCreate and its state is
 * restored from and saved to the instance-state bundle. From onStart to onStop the fragment
 * subscribes to the view model's info and photo streams and to its "open" event streams, and it
 * turns view clicks into view-model calls or direct navigation. Each info emission fully redraws
 * the text and visibility of every bound view.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.LastSubmitOnMyAccountFormatter;
import com.eldavik.ncpmobile.actions.MemberSinceOnMyAccountFormatter;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity;
import com.eldavik.ncpmobile.activities.ShopperListActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.models.presentation.MyAccountFragmentInfo;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;
import com.eldavik.ncpmobile.viewmodels.MyAccountFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class MyAccountFragment extends DaggerFragment {

    /**
     * Fragment-manager tag for the no-internet dialog; it is also passed to the dialog builder.
     */
    private static final String TAG_NO_INTERNET = "NO_INTERNET";

    /**
     * Kept hidden until the first account info arrives; showMyAccountFragmentInfo makes it
     * visible.
     */
    @BindView(R.id.root_scroll_view)
    ScrollView rootScrollView;
    /**
     * Injected before onCreate runs; onCreate needs it to obtain viewModel.
     */
    @OfSupportFragment
    @Inject
    ViewModelProvider viewModelProvider;
    @BindView(R.id.profile_image_view)
    ImageView profileImageView;
    @BindView(R.id.edit_name_image_view)
    ImageView editNameImageView;
    @BindView(R.id.profile_label_text_view)
    TextView profileLabelTextView;
    @BindView(R.id.email_text_view)
    TextView emailTextView;
    @BindView(R.id.compliance_level_ribbon_image_view)
    ImageView complianceLevelRibbonImageView;
    @BindView(R.id.cscore_label_text_view)
    TextView cscoreLabelTextView;
    @BindView(R.id.cscore_value_text_view)
    TextView cscoreValueTextView;
    @BindView(R.id.reward_points_label_text_view)
    TextView rewardPointsLabelTextView;
    @BindView(R.id.reward_points_value_text_view)
    TextView rewardPointsValueTextView;
    @BindView(R.id.last_transmit_label_text_view)
    TextView lastTransmitLabelTextView;
    @BindView(R.id.last_transmit_value_text_view)
    TextView lastTransmitValueTextView;
    @BindView(R.id.member_since_value_text_view)
    TextView memberSinceValueTextView;
    @BindView(R.id.panelist_id_value_text_view)
    TextView panelistIdValueTextView;
    @BindView(R.id.only_transmit_via_wifi_check_box)
    CheckBox onlyTransmitViaWifiCheckBox;
    @BindView(R.id.edit_my_shoppers_text_view)
    TextView editMyShoppersTextView;
    @BindView(R.id.edit_my_shoppers_separator_view)
    View editMyShoppersSeparatorView;
    @BindView(R.id.what_is_cscore_text_view)
    TextView whatIsCscoreTextView;
    @BindView(R.id.what_is_cscore_separator_view)
    View whatIsCscoreSeparatorView;
    @BindView(R.id.terms_of_use_text_view)
    TextView termsOfUseTextView;
    @BindView(R.id.privacy_policy_text_view)
    TextView privacyPolicyTextView;
    @BindView(R.id.app_version_text_view)
    TextView appVersionTextView;
    @BindView(R.id.os_version_text_view)
    TextView osVersionTextView;

    /**
     * Shown only while the screen waits for data: each info emission sets this row and its
     * separator to INVISIBLE, which hides them but keeps their layout space.
     */
    @BindView(R.id.tutorial_text_view)
    View tutorialTextView;

    @BindView(R.id.tutorial_text_view_seperator)
    View tutorialSeparatorView;

    @Inject
    ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction;

    @Inject
    LastSubmitOnMyAccountFormatter lastSubmitOnMyAccountFormatter;

    @Inject
    MemberSinceOnMyAccountFormatter memberSinceOnMyAccountFormatter;

    private Unbinder unbinder;

    /**
     * Created the first time there is no internet, then reused so later taps show the same dialog
     * instance again.
     */
    private AlertDialogFragment alertModal;

    /**
     * Assigned in onCreate; any method that reads it, including getOnOpenTutorial, must run after
     * that.
     */
    private MyAccountFragmentViewModel viewModel;

    /**
     * Bundle key under which onSaveInstanceState stores the view model's Serializable state and
     * onCreate reads it back.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.MyAccountFragmentViewModel.State";

    /**
     * Holds every subscription made in onStart. onStop calls clear() rather than dispose(), so the
     * same container can accept new subscriptions on the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Lets the host see tutorial-open events. Those events reach the view model only through
     * onPreOpenTutorial, after the internet check passes.
     */
    public Observable<Object> getOnOpenTutorial() {
        return this.viewModel.getOnOpenTutorial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelProvider.get(MyAccountFragmentViewModel.class);

        // A null bundle means a fresh start, so the view model keeps whatever state it already
        // has.
        if (savedInstanceState != null) {
            MyAccountFragmentViewModel.State state = (MyAccountFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Each user toggle is passed straight to the view model. setChecked in
        // showMyAccountFragmentInfo also fires this listener whenever the new value differs from
        // the box's current state.
        onlyTransmitViaWifiCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            viewModel.setOnlyTransmitViaWifi(isChecked);
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The info and photo streams are subscribed on the IO scheduler and delivered on the main
        // thread because they redraw views. Profile-image and tutorial clicks go directly to this
        // fragment. The other clicks call the view model, which answers on its open/edit streams,
        // and those handlers start activities or dialogs.
        startedUiCompositeDisposable.addAll(
                viewModel.getMyAccountFragmentInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showMyAccountFragmentInfo),
                viewModel.getPanelistPhotoFileName()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPanelistPhoto),
                viewModel.getOnOpenCscoreInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> onOpenCscoreInfo()),
                viewModel.getOnOpenShopperList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> onOpenShopperList()),
                viewModel.getOnOpenTermsOfUse()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> onOpenTermsOfUse()),
                viewModel.getOnOpenPrivacyPolicy()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> onOpenPrivacyPolicy()),
                viewModel.getOnEditName()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> onEditName()),
                RxView.clicks(profileImageView)
                        .subscribe(v -> onOpenEditPhoto()),
                RxView.clicks(profileLabelTextView)
                        .subscribe(v -> viewModel.editName()),
                RxView.clicks(editNameImageView)
                        .subscribe(v -> viewModel.editName()),
                RxView.clicks(editMyShoppersTextView)
                        .subscribe(v -> viewModel.openShopperList()),
                RxView.clicks(privacyPolicyTextView)
                        .subscribe(v -> viewModel.openPrivacyPolicy()),
                RxView.clicks(termsOfUseTextView)
                        .subscribe(v -> viewModel.openTermsOfUse()),
                RxView.clicks(tutorialTextView)
                        .subscribe(v -> onPreOpenTutorial()),
                RxView.clicks(whatIsCscoreTextView)
                        .subscribe(v -> viewModel.openCscoreInfo())
        );

    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs before onDestroyView, so no subscription can touch views after unbind().
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so the bound view fields must
        // not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        MyAccountFragmentViewModel.State myAccountFragmentViewModelState = viewModel.getState();
        outState.putSerializable(TAG_VIEW_MODEL_STATE, myAccountFragmentViewModelState);
    }

    private void showMyAccountFragmentInfo(MyAccountFragmentInfo myAccountFragmentInfo) {

        rootScrollView.setVisibility(View.VISIBLE);

        String firstName = myAccountFragmentInfo.getFirstName();

        // Candidates are shown under the localized "candidate" word instead of their first name.
        if (myAccountFragmentInfo.isUserCandidate()) {
            firstName = getString(R.string.candidate);
        }

        // The format is chosen by the name's last letter, ignoring case. For example, "James" ends
        // in "s" and uses account_postfix_format, while "Anna" uses s_account_postfix_format.
        String profileLabel =
                firstName
                        .toLowerCase()
                        .endsWith("s") ?
                        getString(R.string.account_postfix_format, firstName) :
                        getString(R.string.s_account_postfix_format, firstName);
        profileLabelTextView.setText(profileLabel);

        String email = myAccountFragmentInfo.getEmail();

        emailTextView.setText(email);

        // An empty email hides the row entirely. getEmail must not return null, because isEmpty is
        // called on it.
        emailTextView.setVisibility(email.isEmpty() ? View.GONE : View.VISIBLE);

        PanelistCompliance panelistCompliance = myAccountFragmentInfo.getPanelistCompliance();

        Glide
                .with(this)
                .load(panelistCompliance.getPictureUrl())
                .into(complianceLevelRibbonImageView);

        // The ribbon needs the compliance flag, and it is hidden only when the score equals -1.
        // The score label and value below need a score of 0 or more. For example, a score of 87
        // shows all three and -1 hides all three.
        complianceLevelRibbonImageView.setVisibility(
                myAccountFragmentInfo.isComplianceInfoVisible() &&
                        panelistCompliance.getScore() != -1 ?
                        View.VISIBLE :
                        View.GONE
        );

        int score = panelistCompliance.getScore();
        boolean hasScore = score >= 0;
        // The text is set even when the score will be hidden, so the value view always holds the
        // latest number.
        cscoreValueTextView.setText(String.valueOf(score));

        cscoreLabelTextView.setVisibility(myAccountFragmentInfo.isComplianceInfoVisible() && hasScore ?
                View.VISIBLE :
                View.GONE);
        cscoreValueTextView.setVisibility(myAccountFragmentInfo.isComplianceInfoVisible() && hasScore ?
                View.VISIBLE :
                View.GONE);

        // Reward points use US grouping unless the activity's override configuration has French as
        // its language. In that case Canadian French symbols are used, so 12345 formats as
        // "12,345" in US and with the French-Canadian grouping separator otherwise.
        Locale locale = Locale.US;

        FragmentActivity fragmentActivity = getActivity();

        // Without an attached activity, formatting falls back to Locale.US.
        if (fragmentActivity != null) {
            Configuration configuration = new CreateOverrideConfigurationForLangInteractor().create(fragmentActivity);
            if (configuration != null && configuration.locale.getLanguage().equals("fr")) {
                locale = Locale.CANADA_FRENCH;
            }
        }

        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(locale));

        rewardPointsValueTextView.setText(df.format(myAccountFragmentInfo.getRewardPoints()));
        // Candidates never see reward points, whatever value is set above.
        rewardPointsLabelTextView.setVisibility(myAccountFragmentInfo.isUserCandidate() ?  View.GONE : View.VISIBLE);
        rewardPointsValueTextView.setVisibility(myAccountFragmentInfo.isUserCandidate() ? View.GONE : View.VISIBLE);

        DateTime lastSuccessfulSubmissionDate = myAccountFragmentInfo.getLastSuccessfulSubmissionDate();

        // A missing submission date shows the localized N/A string instead of a formatted date.
        // The row's visibility is controlled separately by isLastSubmissionVisible.
        String lastSubmitText = lastSuccessfulSubmissionDate != null ?
                lastSubmitOnMyAccountFormatter.format(lastSuccessfulSubmissionDate) :
                getString(R.string.NA);

        lastTransmitValueTextView.setText(lastSubmitText);

        lastTransmitLabelTextView.setVisibility(myAccountFragmentInfo.isLastSubmissionVisible() ? View.VISIBLE : View.GONE);
        lastTransmitValueTextView.setVisibility(myAccountFragmentInfo.isLastSubmissionVisible() ? View.VISIBLE : View.GONE);

        DateTime memberSinceDate = myAccountFragmentInfo.getMemberSinceDate();

        String memberSinceText = memberSinceDate != null ?
                memberSinceOnMyAccountFormatter.format(memberSinceDate) :
                getString(R.string.NA);

        memberSinceValueTextView.setText(memberSinceText);

        String panelistId = myAccountFragmentInfo.getPanelistId();

        // StringUtils.isNotEmpty is false for both null and "", so either shows N/A.
        panelistIdValueTextView.setText(!StringUtils.isNotEmpty(panelistId) ? getString(R.string.NA) : panelistId);

        onlyTransmitViaWifiCheckBox.setVisibility(myAccountFragmentInfo.getShowWifiOption() ? View.VISIBLE : View.GONE);
        // This may call back into the view model through the checkbox listener with the value that
        // just came from it.
        onlyTransmitViaWifiCheckBox.setChecked(myAccountFragmentInfo.getOnlyTransmitViaWifi());

        // The shoppers link and its separator appear only for non-candidates when the shopper
        // screen is enabled.
        editMyShoppersTextView.setVisibility(!myAccountFragmentInfo.isUserCandidate() && myAccountFragmentInfo.isShopperScreenVisible() ? View.VISIBLE : View.GONE);
        editMyShoppersSeparatorView.setVisibility(!myAccountFragmentInfo.isUserCandidate() && myAccountFragmentInfo.isShopperScreenVisible() ? View.VISIBLE : View.GONE);

        whatIsCscoreTextView.setVisibility(myAccountFragmentInfo.isComplianceInfoVisible() ? View.VISIBLE : View.GONE);
        whatIsCscoreSeparatorView.setVisibility(!myAccountFragmentInfo.isComplianceInfoVisible()? View.GONE : View.VISIBLE);

        appVersionTextView.setText(myAccountFragmentInfo.getAppVersion());
        osVersionTextView.setText(myAccountFragmentInfo.getOsVersion());
        tutorialTextView.setVisibility(View.INVISIBLE);
        tutorialSeparatorView.setVisibility(View.INVISIBLE);

    }

    private void showPanelistPhoto(String panelistPhotoFileName) {
        // Reads the theme's defaultUserPhoto attribute, which is used both while loading and when
        // the file cannot be loaded.
        Drawable defaultUserPhoto = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.defaultUserPhoto}).getDrawable(0);
        // The photo name is resolved inside the app's private files directory.
        File imageFile = new File(getContext().getFilesDir(), panelistPhotoFileName);

        // Disk caching is turned off, so a photo saved again under the same file name is read from
        // the file rather than from a cached copy. The error drawable means a missing file shows
        // the default photo.
        Glide
                .with(this)
                .load(imageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(defaultUserPhoto)
                .error(defaultUserPhoto)
                .dontAnimate()
                .into(profileImageView);
    }

    private void onOpenCscoreInfo() {
        startActivity(new Intent(getContext(), CscoreInfoWebActivity.class));
    }

    private void onOpenShopperList() {
        startActivity(new Intent(getContext(), ShopperListActivity.class));
    }

    private void onOpenTermsOfUse() {
        // The false flag is passed through to TermsOfUseActivity's own intent factory.
        startActivity(TermsOfUseActivity.createIntent(getContext(), false));
    }

    private void onOpenPrivacyPolicy() {
        startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
    }

    private void onOpenEditPhoto() {
        startActivity(new Intent(getContext(), TakePanelistPhotoActivity.class));
    }

    private void onEditName() {
        // Shown on the child fragment manager with no tag.
        new EditCustomerNameDialogFragment().show(getChildFragmentManager(), null);
    }

    private void onPreOpenTutorial() {
        // Without a connection the no-internet dialog appears and no tutorial event is emitted to
        // the view model.
        if(!viewModel.hasInternet(getContext())) {
            showNoInternetAlert();
            return;
        }
        viewModel.openTutorial();
    }

    private void showNoInternetAlert() {
        // A dialog built earlier is shown again with the same tag instead of being rebuilt.
        if (alertModal != null) {
            alertModal.show(getParentFragmentManager(), TAG_NO_INTERNET);
            return;
        }

        // The dialog cannot be dismissed by back or outside taps; only its OK button closes it.
        alertModal = new AlertDialogFragment.Builder()
                .setTag(TAG_NO_INTERNET)
                .setMessage(R.string.sorry_could_not_loadpage)
                .setPositiveButton(R.string.ok)
                .setCancelable(false).create();
        alertModal.show(getParentFragmentManager(), TAG_NO_INTERNET);
    }
}

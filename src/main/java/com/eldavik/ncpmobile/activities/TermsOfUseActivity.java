/*
 * Shows the disclaimer in a web view and passes user actions to TermsOfUseActivityViewModel, then
 * renders what that view model emits. onCreate applies the chosen language, binds the views and
 * restores any saved view model state. It then hides the accept/reject footer if needed and loads
 * the disclaimer URL with a fallback dialog and a loading dialog. onStart subscribes to the view
 * model streams and to button clicks inside one CompositeDisposable, and onStop clears it, so
 * subscriptions live only while the screen is started. Each destination the view model emits
 * starts the next screen and closes this one.
 */
package com.eldavik.ncpmobile.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.CreateLoadingDialogAction;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.fragments.ProgressDialogFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetDisclaimerUrlInteractor;
import com.eldavik.ncpmobile.viewmodels.TermsOfUseActivityViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Terms of Use screen.
 *
 * <p>This Activity has two visual states.
 *
 * <p>State #1: the screen just shows the Terms of Use in a WebView with no buttons.
 *
 * <p>State #2: the screen shows the WebView and buttons to accept or reject the displayed terms of
 * use.
 */
public class TermsOfUseActivity extends DaggerAppCompatActivity {

  /**
   * Serves both as the dialog builder's tag and as the fragment manager tag when the warning is
   * shown.
   */
  private static final String TAG_DISCLAIMER_REJECTION_WARNING_DIALOG =
      "disclaimer_rejection_warning_dialog";
  /**
   * Bundle key for the serializable view model state; onSaveInstanceState writes under it and
   * onCreate reads under it.
   */
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.TermsOfUseActivityViewModel.State";
  /**
   * Fragment tag of the progress dialog; closeProgressDialog finds the dialog again by this tag.
   */
  private static final String TAG_UPDATE_FLAGS = "update_flags";

  public static final String KEY_SHOW_BUTTONS = "show_buttons";

  /**
   * Created in onCreate and only cleared in onStop, never disposed, so every onStart can add new
   * subscriptions to it.
   */
  private CompositeDisposable compositeDisposable;

  @OfActivity @Inject ViewModelProvider viewModelProvider;

  @Inject GetDisclaimerUrlInteractor getDisclaimerUrlInteractor;
  @Inject SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;
  @Inject CreateLoadingDialogAction createLoadingDialogAction;

  @BindView(R.id.terms_of_use_web_view) NCPWebView webView;
  @BindView(R.id.footer_constraint_layout) ConstraintLayout footerConstraintLayout;
  @BindView(R.id.reject_button) Button rejectButton;
  @BindView(R.id.accept_button) Button acceptButton;

  private TermsOfUseActivityViewModel viewModel;

  /**
   * The showButtons flag travels as a boolean extra under KEY_SHOW_BUTTONS.
   */
  public static Intent createIntent(Context context, boolean showButtons) {
    Intent intent = new Intent(context, TermsOfUseActivity.class);

    intent.putExtra(KEY_SHOW_BUTTONS, showButtons);

    return intent;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);

    // A null result keeps the base context's configuration unchanged; a non-null one must be
    // applied here, before any resources are read.
    Configuration overrideConfiguration =
        new CreateOverrideConfigurationForLangInteractor().create(newBase);

    if (overrideConfiguration != null) {
      applyOverrideConfiguration(overrideConfiguration);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs before setContentView, so the layout is inflated only after the interactor has worked
    // on the resources.
    setCurrentAppLanguageForResourcesInteractor.set(getResources());

    setContentView(R.layout.activity_terms_of_use);

    // Must follow setContentView, because binding looks the views up in the window's decor view.
    ButterKnife.bind(this);

    // Display default title
    //
    getSupportActionBar().setTitle(R.string.TermsOfUse);

    // Build the view model
    //
    this.viewModel = this.viewModelProvider.get(TermsOfUseActivityViewModel.class);

    // Restore the state
    //
    if (savedInstanceState != null) {
      // The cast assumes the Serializable stored under this key is the State that
      // onSaveInstanceState wrote.
      TermsOfUseActivityViewModel.State state =
          (TermsOfUseActivityViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);

      // Restore the state
      //
      this.viewModel.restoreState(state);
    }

    this.compositeDisposable = new CompositeDisposable();

    // Hide the buttons right away if they should not be shown.
    //
    if (viewModel.isHideButtons()) {
      // GONE takes the footer out of the layout entirely. isHideButtons and isShowButtons are
      // asked separately, each for its own purpose.
      footerConstraintLayout.setVisibility(View.GONE);
    }

    // Display the disclaimer
    //
    if (this.viewModel.isShowButtons()) {
      // The page-finished callback is installed only in the mode with buttons, so only in that
      // mode does the view model hear onDisclaimerLoaded.
      webView.setWebViewClient(
          new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
              viewModel.onDisclaimerLoaded();
            }
          });
    }

    webView.showControllerButtons(false);

    // The not-available dialog cannot be cancelled, so it can only close through OK, which reports
    // back via onDisclaimerNotAvailableDialogClosed.
    webView.loadUrl(
        getDisclaimerUrlInteractor.get(),
        new AlertDialog.Builder(this)
            .setTitle(R.string.disclaimer_not_available_title)
            .setMessage(R.string.disclaimer_not_available_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.onDisclaimerNotAvailableDialogClosed())
            .create(),
        createLoadingDialogAction.create(this));
  }

  @Override
  protected void onStart() {
    super.onStart();

    // The view model streams are moved onto the main thread because their handlers touch views.
    // The click streams from RxView already emit on the main thread.
    this.compositeDisposable.addAll(
        // Control enabled state of accept button
        //
        viewModel
            .getAcceptEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(acceptButton::setEnabled),

        // Display disclaimer rejection warning
        //
        viewModel
            .getOnRejectDisclaimerWarning()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ignored -> showDisclaimerRejectionWarning()),

        // Open other destinations
        //
        viewModel
            .getOnOpenDestination()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::openDestination),

        // Communicate the status of flag updating.
        //
        viewModel
            .getOnUpdatingFlagStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showFlagUpdateStatus),

        // Handle reject clicked
        //
        RxView.clicks(rejectButton).subscribe(ignored -> viewModel.rejectDisclaimer()),

        // Handle accept clicked
        //
        RxView.clicks(acceptButton).subscribe(ignored -> viewModel.acceptDisclaimer()));
  }

  @Override
  protected void onStop() {
    super.onStop();

    // clear, unlike dispose, leaves the container usable, so the next onStart subscribes afresh
    // without keeping duplicates from before.
    this.compositeDisposable.clear();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Stored under the same key that onCreate reads, so the view model can take its state back
    // after the activity is recreated.
    outState.putSerializable(TAG_VIEW_MODEL_STATE, this.viewModel.getState());
  }

  /**
   * Shows the user a warning that they must accept the disclaimer in order to use the app.
   */
  private void showDisclaimerRejectionWarning() {
    // Because the dialog cannot be cancelled, the user has to press OK to close the warning.
    new AlertDialogFragment.Builder()
        .setTag(TAG_DISCLAIMER_REJECTION_WARNING_DIALOG)
        .setTitle(R.string.warning)
        .setMessage(R.string.must_accept_disclaimer)
        .setCancelable(false)
        .setPositiveButton(R.string.ok)
        .create()
        .show(getSupportFragmentManager(), TAG_DISCLAIMER_REJECTION_WARNING_DIALOG);
  }

  /**
   * Opens the destination specified by the destination parameter.
   *
   * @param destination Specifies the destination to open.
   */
  private void openDestination(TermsOfUseActivityViewModel.Destination destination) {
    Intent intent = null;

    // The switch has no default case; any other destination leaves intent null, so nothing is
    // started but the activity still finishes.
    switch (destination) {
      case LOGIN:
        intent = new Intent(this, LoginActivity.class);
        break;
      case INTRO_SLIDE_SHOW:
        intent = new Intent(this, IntroSlideShowActivity.class);
        break;
      case INITIAL_DOWNLOAD:
        intent = new Intent(this, InitialDownloadActivity.class);
        break;
      case HOME:
        intent = new Intent(this, MainActivity.class);
        break;
    }

    if (intent != null) {
      startActivity(intent);
    }

    // Finishing in every case removes the terms screen from the back stack once a destination has
    // been chosen.
    finish();
  }

  /**
   * Show the user the status of the flag update call.
   *
   * @param operationState indicates the status of the flag update call.
   */
  private void showFlagUpdateStatus(OperationState<Object> operationState) {
    switch (operationState.getType()) {
      case STARTED:
        // showNow adds the fragment at once, so a SUCCESS or ERROR that follows can already find
        // it by TAG_UPDATE_FLAGS.
        ProgressDialogFragment.create(null, getString(R.string.please_wait))
          .showNow(getSupportFragmentManager(), TAG_UPDATE_FLAGS);
        break;
      case SUCCESS:
        closeProgressDialog();
        break;
      // An error is handled exactly like success: the progress dialog is closed and nothing else
      // is shown here.
      case ERROR:
        closeProgressDialog();
        break;
    }
  }

  /**
   * Dismisses the display of the progress dialog fragment.
   */
  private void closeProgressDialog() {

    // The result is null if the dialog was never shown or is already gone, so a repeated close
    // does nothing.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_UPDATE_FLAGS);

    if (fragment != null) {
      getSupportFragmentManager()
          .beginTransaction()
          .remove(fragment)
          .commit();
    }
  }
}

/*
 * Runs a data collection screen and shows one of three panels (progress, content or error) as its
 * view model directs. onCreate restores any saved view model state before starting collection, and
 * onSaveInstanceState writes that state back under the same key. Between onStart and onStop the
 * fragment subscribes to the view model's streams for UI state, sync-not-required, handler
 * progress and negative result. It also listens to the error button, whose clicks restart
 * collection. onStop drops all of these subscriptions at once.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.interactors.GetMessageForShopTrackerErrorInteractor;
import com.eldavik.ncpmobile.models.shoptracker.ShopTrackerHandlerProgress;
import com.eldavik.ncpmobile.models.shoptracker.ShopTrackerUiState;
import com.eldavik.ncpmobile.viewmodels.ShopTrackerFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ShopTrackerFragment extends DaggerFragment {

  @OfSupportFragment(ShopTrackerFragment.class)
  @Inject
  ViewModelProvider fragmentViewModelProvider;
  @BindView(R.id.progress_linear_layout)
  LinearLayout progressLinearLayout;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.progress_text_view)
  TextView progressTextView;
  @BindView(R.id.error_linear_layout)
  LinearLayout errorLinearLayout;
  @BindView(R.id.error_text_view)
  TextView errorTextView;
  @BindView(R.id.error_button)
  Button errorButton;
  @BindView(R.id.content_linear_layout)
  LinearLayout contentLinearLayout;
  @BindView(R.id.status_text_view)
  TextView statusTextView;
  @BindView(R.id.shop_tracker_sdk_content_frame_layout)
  FrameLayout shopTrackerSdkContentFrameLayout;

  @Inject
  GetMessageForShopTrackerErrorInteractor getMessageForShopTrackerErrorInteractor;

  private Unbinder unbinder;

  /**
   * Holds only the subscriptions made in onStart, so that onStop can end them together.
   */
  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

  private ShopTrackerFragmentViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewModel = fragmentViewModelProvider.get(ShopTrackerFragmentViewModel.class);

    // Restoring before collectData lets collection start from the saved state instead of a fresh
    // one.
    if (savedInstanceState != null) {
      // The cast relies on onSaveInstanceState having stored a ShopTrackerFragmentViewModel.State
      // under this key.
      ShopTrackerFragmentViewModel.State state = (ShopTrackerFragmentViewModel.State) savedInstanceState
          .getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(state);
    }

    // Called on every creation, both the first one and any recreation.
    viewModel.collectData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_shop_tracker, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Subscribing here rather than in onCreateView means views update only while the fragment is
   * started. The views were bound in onCreateView, which runs before onStart. A click on the error
   * button runs collectData again, which is the retry path for both error messages.
   */
  @Override
  public void onStart() {
    super.onStart();

    // Stream errors are ignored
    startedUiCompositeDisposable.addAll(
        viewModel.getShopTrackerUiState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateShopTrackerUiState, throwable -> {
            }),
        viewModel.getOnSyncNotRequired()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ignored -> onSyncNotRequired(), throwable -> {
            }),
        viewModel.getShopTrackerHandlerProgress()
            .subscribe(this::showShopTrackerHandlerProgress, throwable -> {
            }),
        viewModel.getOnNegativeShopTrackerResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ignored -> onNegativeShopTrackerResult(), throwable -> {
            }),
        RxView
            .clicks(errorButton)
            .subscribe(ignored -> viewModel.collectData())
    );
  }

  @Override
  public void onStop() {
    super.onStop();

    // clear() disposes the current subscriptions but leaves the container usable, so the next
    // onStart can add new ones; dispose() would reject later additions.
    startedUiCompositeDisposable.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Releases the bound views; onStop has already cleared the subscriptions that write to them.
    unbinder.unbind();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Pairs with the restore in onCreate; the bundle holds the view model state only as a
    // Serializable value.
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  /**
   * Hides all three panels first, so at most one is visible afterwards. A state not matched by the
   * switch leaves all three hidden.
   */
  private void updateShopTrackerUiState(ShopTrackerUiState shopTrackerUiState) {
    progressLinearLayout.setVisibility(View.GONE);
    errorLinearLayout.setVisibility(View.GONE);
    contentLinearLayout.setVisibility(View.GONE);

    switch (shopTrackerUiState) {
      case PROGRESS:
        progressLinearLayout.setVisibility(View.VISIBLE);
        break;
      case CONTENT:
        contentLinearLayout.setVisibility(View.VISIBLE);
        break;
      case ERROR:
        errorLinearLayout.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Changes only the error panel's text and button; whether that panel is shown is still decided
   * by updateShopTrackerUiState.
   */
  private void onSyncNotRequired() {
    errorTextView.setText(R.string.SyncNotRequired);
    errorButton.setVisibility(View.VISIBLE);
    errorButton.setText(R.string.try_again);
  }

  private void showShopTrackerHandlerProgress(ShopTrackerHandlerProgress shopTrackerHandlerProgress) {
    // The text is formatted even when the status view is hidden, with the handler's message and
    // progress as the format's two arguments.
    statusTextView.setVisibility(shopTrackerHandlerProgress.isVisible() ? View.VISIBLE : View.GONE);
    statusTextView.setText(getString(R.string.CollectAmazonDataProgressFormat,
        shopTrackerHandlerProgress.getMessage(), shopTrackerHandlerProgress.getProgress()));
  }

  /**
   * Same layout as onSyncNotRequired, with a different message; the retry button reaches
   * collectData through the click subscription made in onStart.
   */
  private void onNegativeShopTrackerResult() {
    errorTextView.setText(R.string.NegativeShopTrackerResult);
    errorButton.setVisibility(View.VISIBLE);
    errorButton.setText(R.string.try_again);
  }

  /**
   * Bundle key shared by onCreate and onSaveInstanceState; changing it makes saved state
   * unreadable on restore.
   */
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.ShopTrackerFragmentViewModel.State";
}

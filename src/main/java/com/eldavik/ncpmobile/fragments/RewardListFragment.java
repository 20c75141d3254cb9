/*
 * Shows the user's reward point balance and a name-sorted list of brands, with a progress bar
 * while the brand list loads and a message when it is empty. onCreate gets the view model,
 * restores saved state and requests the brand list. onCreateView binds the views and creates a new
 * BrandAdapter. Between onStart and onStop three streams are subscribed: the point balance, the
 * brand list content and brand clicks from the adapter. A click opens the reward details screen
 * for that brand.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.RewardDetailsActivity;
import com.eldavik.ncpmobile.adapters.BrandAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.models.presentation.BrandListContent;
import com.eldavik.ncpmobile.viewmodels.RewardListFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Locale;

import javax.inject.Inject;

import lombok.val;

public class RewardListFragment extends DaggerFragment {
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.RewardListFragmentViewModel.State";

  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.content_constraint_layout) ConstraintLayout contentConstraintLayout;
  @BindView(R.id.point_balance_text_view) TextView pointBalanceTextView;
  @BindView(R.id.rewards_recycler_view) RecyclerView rewardsRecyclerView;
  @BindView(R.id.empty_text_view) TextView emptyTextView;
  @OfSupportFragment(RewardListFragment.class) @Inject ViewModelProvider fragmentViewModelProvider;

  private Unbinder unbinder;
  private BrandAdapter brandAdapter;
  private RewardListFragmentViewModel viewModel;
  /**
   * Holds the subscriptions made in onStart; clear() in onStop keeps the container reusable for
   * the next onStart.
   */
  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = fragmentViewModelProvider.get(RewardListFragmentViewModel.class);
    if (savedInstanceState != null) {
      val state =
          (RewardListFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(state);
    }

    viewModel.loadBrandList();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    val view = inflater.inflate(R.layout.fragment_reward_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Created once per view, and onStart subscribes to this adapter's click stream, so onStart
    // must come after onCreateView.
    brandAdapter = new BrandAdapter();
    rewardsRecyclerView.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    rewardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    rewardsRecyclerView.setAdapter(brandAdapter);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    startedUiCompositeDisposable.addAll(
        // Reward Points
        viewModel.getRewardPoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showRewardPoints),

        // Brand List Content
        viewModel.getBrandListContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showBrandListContent),

        // OnBrandClick
        brandAdapter.getOnBrandClick()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onBrandClick)
    );
  }

  @Override
  public void onStop() {
    super.onStop();
    startedUiCompositeDisposable.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    brandAdapter = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  private void showRewardPoints(Integer rewardPoints) {
    // Locale.US symbols fix the grouping separator as a comma whatever the device locale: 1234567
    // becomes "1,234,567", and 999 stays "999".
    val pointValue =
        new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(rewardPoints);

    pointBalanceTextView.setText(getString(R.string.your_point_balance_is_format, pointValue));
  }

  private void onBrandClick(Brand brand) {
    // Uses the intent that RewardDetailsActivity.createIntent builds from this fragment's context
    // and the clicked brand.
    startActivity(RewardDetailsActivity.createIntent(getContext(), brand));
  }

  private void showBrandListContent(BrandListContent brandListContent) {
    val brandList = brandListContent.getBrandList();

    // At most one of progress bar, content and empty message is visible. While loading, only the
    // progress bar shows; once loaded, a non-empty list shows the content and an empty one shows
    // the message.
    progressBar.setVisibility(brandListContent.isLoading() ? View.VISIBLE : View.GONE);

    contentConstraintLayout.setVisibility(
        !brandList.isEmpty() && !brandListContent.isLoading() ? View.VISIBLE : View.GONE);

    emptyTextView.setVisibility(
        brandList.isEmpty() && !brandListContent.isLoading() ? View.VISIBLE : View.GONE);

    // Sorts the list object returned by brandListContent in place before handing it to the
    // adapter. Null names come first and two null names compare equal. Other names use
    // String.compareTo, which is case-sensitive, so "Zoo" sorts before "apple".
    Collections.sort(brandList, (brand, otherBrand) -> {
      if (brand.getName() == null && otherBrand.getName() == null) return 0;
      else if (brand.getName() != null && otherBrand.getName() != null) return brand.getName().compareTo(otherBrand.getName());
      else if (brand.getName() == null) return -1;
      else return 1;
    });
    brandAdapter.setBrandList(brandList);
  }
}

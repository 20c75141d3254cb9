/*
 * Hosts the rewards screen, which shows either a two-tab pager of the reward list and reward
 * history or a web page, chosen from the info the view model emits. onCreate gets the view model,
 * restores any saved state and requests the info. onCreateView binds the views and attaches a
 * pager adapter, built on the child fragment manager, to the tab layout. The info stream is
 * subscribed from onResume to onPause, and each emission switches the visible content on the main
 * thread.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.presentation.RewardsFragmentInfo;
import com.eldavik.ncpmobile.viewmodels.RewardsFragmentViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lombok.val;

import org.apache.commons.lang3.StringUtils;

public class RewardsFragment extends DaggerFragment {
  /**
   * Key for the view model's serializable State in the saved bundle; the save and the restore must
   * use this same key.
   */
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.RewardsFragmentViewModel.State";

  @BindView(R.id.web_view) NCPWebView webView;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.content_constraint_layout) ConstraintLayout contentConstraintLayout;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.view_pager) ViewPager viewPager;

  @OfSupportFragment(RewardsFragment.class) @Inject ViewModelProvider fragmentViewModelProvider;
  @Inject ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction;

  private Unbinder unbinder;
  private RewardsFragmentViewModel viewModel;
  /**
   * Subscriptions here live from onResume to onPause, unlike the two tab fragments, which
   * subscribe from onStart to onStop.
   */
  private final CompositeDisposable resumedUiDisposable = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = fragmentViewModelProvider.get(RewardsFragmentViewModel.class);
    if (savedInstanceState != null) {
      RewardsFragmentViewModel.State state = (RewardsFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(state);
    }

    viewModel.loadRewardsFragmentInfo();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_rewards, container, false);

    unbinder = ButterKnife.bind(this, view);
    // The child fragment manager ties the tab fragments to this fragment. The tab layout then
    // takes its tab titles from the adapter's getPageTitle.
    viewPager.setAdapter(new RewardsPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumedUiDisposable.addAll(
        // Rewards Fragment Info
        viewModel.getRewardsFragmentInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showRewardsFragmentInfo)
    );
  }

  @Override
  public void onPause() {
    super.onPause();
    resumedUiDisposable.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  private void showRewardsFragmentInfo(RewardsFragmentInfo rewardsUrlInfo) {
    // Every emission hides the progress bar. Exactly one of the tabbed content and the web view is
    // then shown: eligible info shows the tabs, otherwise the web view.
    progressBar.setVisibility(View.GONE);
    val isEnabled = rewardsUrlInfo.isGiftCardEligible();
    contentConstraintLayout.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    webView.setVisibility(!isEnabled ? View.VISIBLE : View.GONE);
    // A null, empty or whitespace-only URL leaves the web view shown but loads nothing into it.
    if (!isEnabled && StringUtils.isNotBlank(rewardsUrlInfo.getRewardsUrl()))
      webView.loadUrl(rewardsUrlInfo.getRewardsUrl());
  }

  /**
   * An inner, non-static class, so getPageTitle can call the enclosing fragment's getString;
   * titles therefore need that fragment attached.
   */
  private class RewardsPagerAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 2;
    private static final int POSITION_REWARD_LIST = 0;
    private static final int POSITION_REWARD_HISTORY = 1;

    public RewardsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      final DaggerFragment fragment;
      switch (position) {
        case POSITION_REWARD_LIST:
          fragment = new RewardListFragment();
          break;
        case POSITION_REWARD_HISTORY:
          fragment = new RewardHistoryFragment();
          break;
        default:
          throw new IllegalStateException("Fragment undefined for position: " + position);
      }

      return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      final String title;
      switch (position) {
        case POSITION_REWARD_LIST:
          title = getString(R.string.rewards);
          break;
        case POSITION_REWARD_HISTORY:
          title = getString(R.string.reward_history);
          break;
        default:
          throw new IllegalStateException("Title undefined for position: " + position);
      }

      return title;
    }

    @Override
    public int getCount() {
      return PAGE_COUNT;
    }
  }
}

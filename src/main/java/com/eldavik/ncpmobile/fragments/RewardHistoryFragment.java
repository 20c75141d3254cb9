/*
 * Shows the user's redeemed rewards as a vertical list with dividers, or an empty-history message
 * when there are none. onCreate fetches the view model, hands it any state saved by
 * onSaveInstanceState, and asks it to load. onCreateView builds the view and a fresh adapter. From
 * onStart to onStop the fragment subscribes to the list stream and draws each emission on the main
 * thread. The adapter and the bound views exist only between onCreateView and onDestroyView.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.adapters.RedeemedRewardAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.RedeemedReward;
import com.eldavik.ncpmobile.viewmodels.RewardHistoryFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import lombok.val;

public class RewardHistoryFragment extends DaggerFragment {
  /**
   * Bundle key under which the view model's serializable State is saved and read back; the save
   * and the restore must use this same key.
   */
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.RewardHistoryFragmentViewModel.State";

  @BindView(R.id.redeemed_rewards_recycler_view) RecyclerView redeemedRewardsRecyclerView;
  @BindView(R.id.empty_history_text_view) TextView emptyHistoryTextView;
  @OfSupportFragment(RewardHistoryFragment.class) @Inject ViewModelProvider fragmentViewModelProvider;
  /**
   * A Provider rather than an adapter instance, so each new view hierarchy can get its own adapter
   * from it.
   */
  @Inject Provider<RedeemedRewardAdapter> redeemedRewardAdapterProvider;

  private Unbinder unbinder;
  private RedeemedRewardAdapter redeemedRewardAdapter;
  private RewardHistoryFragmentViewModel viewModel;
  /**
   * Holds only the subscriptions made in onStart; clear() in onStop disposes them but leaves the
   * container usable for the next onStart, which dispose() would not.
   */
  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = fragmentViewModelProvider.get(RewardHistoryFragmentViewModel.class);
    // Non-null only when the fragment is recreated from a saved state, in which case the view
    // model is restored before the load request below.
    if (savedInstanceState != null) {
      val state =
          (RewardHistoryFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(state);
    }

    viewModel.loadRedeemedRewardList();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    val view = inflater.inflate(R.layout.fragment_reward_history, container, false);
    unbinder = ButterKnife.bind(this, view);
    // A new adapter for each view; onDestroyView drops it, so the fragment holds no adapter while
    // it has no view.
    redeemedRewardAdapter = redeemedRewardAdapterProvider.get();
    redeemedRewardsRecyclerView.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    redeemedRewardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    redeemedRewardsRecyclerView.setAdapter(redeemedRewardAdapter);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Subscribed here rather than in onCreate because showRedeemedRewardList touches bound views,
    // which exist only after onCreateView; results are moved to the main thread before they reach
    // the views.
    startedUiCompositeDisposable.add(viewModel.getRedeemedRewardList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showRedeemedRewardList));
  }

  @Override
  public void onStop() {
    super.onStop();
    startedUiCompositeDisposable.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound view fields; a second unbind on the same binding throws, so this must run
    // once per onCreateView.
    unbinder.unbind();
    redeemedRewardAdapter = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  private void showRedeemedRewardList(List<RedeemedReward> redeemedRewards) {
    // Exactly one of the list and the empty message is visible: zero rewards shows only the
    // message, three rewards shows only the list.
    redeemedRewardsRecyclerView.setVisibility(redeemedRewards.size() > 0 ? View.VISIBLE : View.GONE);
    emptyHistoryTextView.setVisibility(redeemedRewards.isEmpty() ? View.VISIBLE : View.GONE);
    redeemedRewardAdapter.setRedeemedRewardList(redeemedRewards);
  }
}

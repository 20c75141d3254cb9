/*
 * Shows a list of score levels in a RecyclerView, fed by a view model that comes from an injected
 * ViewModelProvider. onCreate gets the view model and restores its serialized state from the saved
 * bundle. onCreateView inflates the layout, binds the views and attaches a ScoreLevelAdapter.
 * onStart subscribes that adapter to the view model's score level stream and onStop drops the
 * subscription. onSaveInstanceState writes the view model state under the same key that onCreate
 * reads, so the state survives recreation.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.adapters.ScoreLevelAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.viewmodels.CscoreInfoFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CscoreInfoFragment extends DaggerFragment {

  /**
   * Qualified with this fragment's class; injection must set it before onCreate, which reads it.
   */
  @Inject
  @OfSupportFragment(CscoreInfoFragment.class)
  ViewModelProvider fragmentViewModelProvider;

  @BindView(R.id.score_levels_recycler_view)
  RecyclerView scoreLevelsRecyclerView;

  /**
   * Holds only the subscriptions that live between onStart and onStop; clear() leaves it reusable
   * for the next start.
   */
  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

  private CscoreInfoFragmentViewModel viewModel;
  private Unbinder unbinder;
  private ScoreLevelAdapter scoreLevelAdapter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = fragmentViewModelProvider.get(CscoreInfoFragmentViewModel.class);
    // Runs only on recreation; the cast expects the entry that onSaveInstanceState stored under
    // this key.
    if (savedInstanceState != null) {
      CscoreInfoFragmentViewModel.State state =
          (CscoreInfoFragmentViewModel.State) savedInstanceState.getSerializable(
              TAG_VIEW_MODEL_STATE);

      viewModel.restoreState(state);
    }
  }

  @Nullable @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_cscore_info, container, false);
    unbinder = ButterKnife.bind(this, view);

    // A new adapter is made for each view, because onDestroyView drops the old one along with its
    // RecyclerView.
    scoreLevelAdapter = new ScoreLevelAdapter();
    scoreLevelsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    scoreLevelsRecyclerView.setAdapter(scoreLevelAdapter);

    return view;
  }

  @Override public void onStart() {
    super.onStart();

    // Subscribing here means lists arrive only while the fragment is started. No observeOn is
    // applied, so setScoreLevelList runs on whatever thread the view model's stream emits on.
    startedUiCompositeDisposable.add(viewModel.getScoreLevelList()
        .subscribe(scoreLevelAdapter::setScoreLevelList));
  }

  @Override public void onStop() {
    super.onStop();
    startedUiCompositeDisposable.clear();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls scoreLevelsRecyclerView. onStop has already cleared the subscription by this
    // point, so the nulled adapter receives no further lists.
    unbinder.unbind();
    scoreLevelAdapter = null;
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  /**
   * Key shared by onSaveInstanceState and onCreate for the view model's State.
   */
  private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels."
      + "CscoreInfoFragmentViewModel.State";
}

/*
 * Shows a paginated list of receipts with pull-to-refresh, a loading spinner and an error panel,
 * all driven by a ReceiptHistoryFragmentViewModel. onCreate obtains the view model and either
 * restores its serialized state or starts the first load. onCreateView binds the views and sets up
 * the adapter. onStart subscribes to the view model's screen-info and open-receipt streams and
 * feeds UI events (refresh, scrolling to the end, retry, item click) back into it, and onStop
 * drops all of those subscriptions. onSaveInstanceState writes the view model's state under a
 * fixed key so that the next onCreate can restore it.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity;
import com.eldavik.ncpmobile.adapters.ReceiptHistoryAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.ReceiptData;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistory;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistoryFragmentInfo;
import com.eldavik.ncpmobile.viewmodels.ReceiptHistoryFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ReceiptHistoryFragment extends DaggerFragment {

    /**
     * Bundle key for the view model's serializable state; onSaveInstanceState writes it and
     * onCreate reads it under this same key.
     */
    private final static String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.ReceiptHistoryFragmentViewModel.State";

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.content_constraint_layout)
    ConstraintLayout contentConstraintLayout;
    @BindView(R.id.hint_text_view)
    TextView hintTextView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.receipt_history_recycler_view)
    RecyclerView receiptHistoryRecyclerView;
    @BindView(R.id.error_linear_layout)
    LinearLayout errorLinearLayout;
    @BindView(R.id.error_text_view)
    TextView errorTextView;
    @BindView(R.id.error_button)
    Button errorButton;

    /**
     * Set by the injection that DaggerFragment performs on attach, so it is ready when onCreate
     * uses it. The qualifier selects the provider bound for this fragment.
     */
    @Inject
    @OfSupportFragment(ReceiptHistoryFragment.class)
    ViewModelProvider viewModelProvider;

    private ReceiptHistoryFragmentViewModel viewModel;
    private Unbinder unbinder;
    /**
     * Recreated with each view in onCreateView and nulled in onDestroyView, so it may only be used
     * between those two calls.
     */
    private ReceiptHistoryAdapter receiptHistoryAdapter;

    /**
     * Holds only the subscriptions made in onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelProvider.get(ReceiptHistoryFragmentViewModel.class);
        // After recreation the saved state is handed back, and the second check below skips
        // loadHistory. Only a fresh start, with a null bundle, triggers the first load.
        if (savedInstanceState != null) {
            ReceiptHistoryFragmentViewModel.State viewModelState = (ReceiptHistoryFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }
        if (savedInstanceState == null) {
            viewModel.loadHistory();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_history, container, false);

        // Binding must come before the RecyclerView setup below, because
        // receiptHistoryRecyclerView stays null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        receiptHistoryAdapter = new ReceiptHistoryAdapter();
        receiptHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        receiptHistoryRecyclerView.setAdapter(receiptHistoryAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Subscriptions start here rather than in onCreateView, so view updates and UI events flow
        // only while the fragment is started. All of them go into one container so that onStop can
        // clear them together.
        startedUiCompositeDisposable.addAll(
                viewModel.getReceiptHistoryFragmentInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showReceiptHistoryFragmentInfo),
                viewModel.getOnOpenReceiptData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openReceiptData),
                RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                        .subscribe(o -> viewModel.refreshHistory()),
                RxRecyclerView.scrollEvents(receiptHistoryRecyclerView)
                        .subscribe(event -> {
                            // Request the next page once the end of the list is visible
                            LinearLayoutManager layoutManager = (LinearLayoutManager) event.view().getLayoutManager();
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            // Worked example: with 10 items, the first visible one at position 3
                            // and 7 children laid out, 7 + 3 = 10 >= 10, so loadMore is requested.
                            // Every further scroll event while the list is at its end repeats the
                            // call, so loadMore may be invoked many times for one page.
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                viewModel.loadMore();
                            }
                        }),
                RxView.clicks(errorButton).subscribe(o -> viewModel.loadHistory()),
                receiptHistoryAdapter.getOnReceiptDataClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::openReceiptData)
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, leaves the container usable, so the next onStart can add new
        // subscriptions to it.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, after which those fields are null. The adapter is dropped as
        // well, since the next onCreateView makes a new one.
        unbinder.unbind();
        receiptHistoryAdapter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate restores this state instead of calling loadHistory when the fragment is
        // recreated.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Hides all three panels, then shows one of them. While loading, it shows the spinner if there
     * are no receipts yet, and otherwise the list with the refresh indicator. On an exception, it
     * shows the error panel with the message if the list is empty, and otherwise keeps the list.
     * On success, it shows the list. For example, a failed refresh with 5 receipts already shown
     * stops the refresh indicator and keeps the 5 rows, and no error panel appears.
     */
    private void showReceiptHistoryFragmentInfo(ReceiptHistoryFragmentInfo fragmentInfo) {
        ReceiptHistory receiptHistory = fragmentInfo.getReceiptHistory();
        List<ReceiptData> receiptDataList = receiptHistory.getReceiptHistoryContent().getReceiptDataList();
        ReceiptHistoryFragmentInfo.Status status = fragmentInfo.getStatus();

        progressBar.setVisibility(View.GONE);
        contentConstraintLayout.setVisibility(View.GONE);
        errorLinearLayout.setVisibility(View.GONE);
        hintTextView.setText(receiptDataList.isEmpty() ? R.string.trip_history_empty_title : R.string.trip_history_title);
        // The adapter receives the history in every status, so rows already loaded stay visible
        // during a refresh and after an error.
        receiptHistoryAdapter.setReceiptHistory(receiptHistory);

        if (status.isLoading()) {
            if (receiptDataList.isEmpty()) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                contentConstraintLayout.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(true);
            }
        } else if (status.getException() != null) {
            swipeRefreshLayout.setRefreshing(false);
            if (receiptDataList.isEmpty()) {
                errorLinearLayout.setVisibility(View.VISIBLE);
                errorTextView.setText(status.getException().getMessage());
            } else {
                contentConstraintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
            contentConstraintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the receipt id goes into the intent for the details screen.
     */
    private void openReceiptData(ReceiptData receiptData) {
        startActivity(ReceiptDetailsActivity.createIntent(getContext(), receiptData.getReceiptId()));
    }
}

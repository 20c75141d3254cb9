/*
 * Shows a one-button screen that hands receipt capture to the capture library. The view model
 * decides when a scan happens. The fragment calls scanReceipt on first creation and on throttled
 * button taps. While started, it listens for the view model's scan event and launches capture
 * against the host activity. View model state round-trips through the saved-instance bundle: it is
 * written in onSaveInstanceState and read back in onCreate.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.viewmodels.PreScanReceiptFragmentViewModel;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PreScanReceiptFragment extends DaggerFragment {

    /**
     * Bundle key shared by onSaveInstanceState and onCreate; renaming it loses state saved under
     * the old key.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.PreScanReceiptFragmentViewModel.State";

    @BindView(R.id.scan_receipt_button)
    Button scanReceiptButton;

    @OfSupportFragment(PreScanReceiptFragment.class) @Inject ViewModelProvider viewModelProvider;

    /**
     * Holds subscriptions only between onStart and onStop.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private Unbinder unbinder;
    private PreScanReceiptFragmentViewModel viewModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelProvider.get(PreScanReceiptFragmentViewModel.class);

        if (savedInstanceState != null) {
            PreScanReceiptFragmentViewModel.State state = (PreScanReceiptFragmentViewModel.State)
                    savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Only a fresh creation starts a scan automatically, so a recreated fragment does not
        // launch capture again.
        if (savedInstanceState == null) {
            viewModel.scanReceipt();
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pre_scan_receipt, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onStart() {
        super.onStart();

        // Scan events are moved to the main thread before the activity is used. throttleFirst
        // passes the first tap and drops the others for 300 ms, so taps at 0, 100 and 350 ms give
        // scans at 0 and 350 only.
        startedUiCompositeDisposable.addAll(
                viewModel.getOnScanReceipt()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> onScanReceipt())
                ,

                RxView.clicks(scanReceiptButton)
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe(v -> viewModel.scanReceipt())
        );
    }

    @Override public void onStop() {
        super.onStop();
        // clear disposes the subscriptions but leaves the composite usable, which the next onStart
        // needs; dispose would refuse later additions.
        startedUiCompositeDisposable.clear();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // onStop has already removed the click subscription, so nulling the button here leaves no
        // live listener on it.
        unbinder.unbind();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    private void onScanReceipt() {
        ReceiptCaptureManager.launchReceiptCapture(getActivity());
    }
}

/*
 * Shows two buttons whose clicks are forwarded to a view model, and reacts to the view model's
 * events instead of to the clicks. onCreate obtains the view model and restores its serialized
 * state after re-creation, and onCreateView binds the buttons. onStart subscribes the clicks and
 * the receipt event, and onStop drops those subscriptions. Scan-entry events are not handled here;
 * they are exposed through getOnScanEntry for the host to observe.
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
import com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectDataEntryMethodFragment extends DaggerFragment {

    public static final String ARG_TRIP_INITIAL_SCREEN = "com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment_trip_initial_screen";

    /**
     * Puts the flag in the arguments Bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static SelectDataEntryMethodFragment create(boolean isTripInitialScreen) {
        SelectDataEntryMethodFragment selectDataEntryMethodFragment = new SelectDataEntryMethodFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRIP_INITIAL_SCREEN, isTripInitialScreen);
        selectDataEntryMethodFragment.setArguments(args);
        return selectDataEntryMethodFragment;
    }

    /**
     * Key under which the view model's State is saved and later read back in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel.State";

    @OfSupportFragment(SelectDataEntryMethodFragment.class)
    @Inject
    ViewModelProvider viewModelProvider;

    private SelectDataEntryMethodFragmentViewModel viewModel;

    @BindView(R.id.scan_entry_button)
    Button scanEntryButton;
    @BindView(R.id.scan_receipt_button)
    Button scanReceiptButton;

    private Unbinder unbinder;

    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Delegates to the view model, which exists only after onCreate. Calling this earlier
     * dereferences a null viewModel.
     */
    public Observable<Object> getOnScanEntry() {
        return viewModel.getOnScanEntry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelProvider.get(SelectDataEntryMethodFragmentViewModel.class);

        // A null bundle means a fresh start, so the view model keeps its initial state. Otherwise
        // the State saved by onSaveInstanceState is cast back and handed over.
        if(savedInstanceState != null) {
            SelectDataEntryMethodFragmentViewModel.State state = (SelectDataEntryMethodFragmentViewModel.State) savedInstanceState
                    .getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_data_entry_method, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // throttleFirst lets the first click through and drops further clicks for 300 ms. For
        // example, taps at 0, 100 and 350 ms produce scanEntry calls at 0 and 350 ms. The receipt
        // event is moved to the main thread before capture is launched.
        startedUiCompositeDisposable.addAll(
                viewModel.getOnScanReceipt()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onScanReceipt()),

                RxView.clicks(scanEntryButton)
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .subscribe(o -> viewModel.scanEntry()),

                RxView.clicks(scanReceiptButton)
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .subscribe(o -> viewModel.scanReceipt())
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onStart can add fresh ones.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the button references. This must run only once per bind, because a second
        // unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable, matching the cast in onCreate.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    //region Ui Triggered

    private void onScanReceipt() {
        ReceiptCaptureManager.launchReceiptCapture(getActivity());
    }

    //endregion
}

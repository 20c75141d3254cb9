/*
 * Drives the code-scanning step of a trip by relaying button, menu and help events to its view
 * model and passing the view model's scan, manual-entry, code-book and item-cart streams on to
 * hosting code. It watches its child fragment manager for ScanCodeFragment instances. Each one
 * that starts has its scan and invalid-datamatrix streams wired into the view model and recorded,
 * keyed by that instance, in two maps, and those subscriptions are disposed when it stops.
 * Child-lifecycle watchers live from onCreate to onDestroy, while UI subscriptions live from
 * onStart to onStop.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.viewmodels.TripScanCodeFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TripScanCodeFragment extends DaggerFragment {

    private static final String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.TripScanCodeFragmentViewModel.State";

    /**
     * Bound in onCreateView and nulled by unbind in onDestroyView; only touched by subscriptions
     * that exist between onStart and onStop.
     */
    @BindView(R.id.enter_code_button)
    Button enterCodeButton;

    @BindView(R.id.no_barcode_button)
    Button noBarcodeButton;

    private Unbinder unbinder;

    @OfSupportFragment(TripScanCodeFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    private TripScanCodeFragmentViewModel viewModel;

    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Subscriptions to child-fragment start and stop events; they are made once in onCreate and
     * disposed for good in onDestroy, so they outlive view recreation.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable =
            new CompositeDisposable();

    /**
     * Holds one entry per started ScanCodeFragment, added when it starts and removed when it
     * stops; the key is the fragment instance itself.
     */
    private final Map<ScanCodeFragment, Disposable> onScanCodeDisposableMap = new HashMap<>();

    private final Map<ScanCodeFragment, Disposable> onInvalidDatamatrixScannedMap = new HashMap<>();

    /**
     * Like the other getters, this reads viewModel and is only valid after onCreate.
     */
    public Observable<Object> getOnEnterCodeManually() {

        return viewModel.getOnEnterCodeManually();
    }

    public Observable<Object> getOnOpenCodeBookFromScanCode() {

        return viewModel.getOnOpenCodeBookFromScanCode();
    }

    public Observable<Object> getOnOpenItemCart() {

        return viewModel.getOnOpenItemCart();
    }

    public Observable<String> getOnCodeScanned() {

        return viewModel.getOnCodeScanned();
    }

    public Observable<String> getOnInvalidDatamatrixScanned() {

        return viewModel.getOnInvalidDatamatrixScanned();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        viewModel = fragmentViewModelProvider.get(TripScanCodeFragmentViewModel.class);

        if (savedInstanceState != null) {

            TripScanCodeFragmentViewModel.State state =
                    (TripScanCodeFragmentViewModel.State) savedInstanceState
                            .getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }

        // Registered in onCreate, before the UI subscriptions, so a child ScanCodeFragment's start
        // and stop callbacks pair up with entries in the two maps.
        fragmentLifecycleCompositeDisposable.addAll(

                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false,
                        ScanCodeFragment.class).subscribe(this::onStartedScanCodeFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false,
                        ScanCodeFragment.class).subscribe(this::onStoppedScanCodeFragment)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trip_scan_code, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {

        super.onStart();

        // The view model's visibility flag decides the no-barcode button: true shows it, false
        // removes it from the layout with GONE.
        startedUiCompositeDisposable.addAll(

                viewModel.getNoBarcodeButtonVisible()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(visible -> noBarcodeButton.setVisibility(
                                visible ? View.VISIBLE : View.GONE)),

                viewModel.getOnOpenHelp()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> openHelp()),

                RxView.clicks(enterCodeButton).subscribe(o -> viewModel.enterCodeManually()),

                RxView.clicks(noBarcodeButton).subscribe(o -> viewModel.openCodeBookFromScanCode())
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
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * The done item uses a custom action view, so taps land on its inner button, not in
     * onOptionsItemSelected; that button calls the same openItemCart as the R.id.done case below.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_trip_scan_code, menu);

        MenuItem doneMenuItem = menu.findItem(R.id.done);
        View actionView = doneMenuItem.getActionView();
        View doneButton = actionView.findViewById(R.id.done_button);
        doneButton.setOnClickListener(view -> viewModel.openItemCart());
    }

    /**
     * Help does not open directly; it goes through the view model, whose help event, observed in
     * onStart, then calls openHelp.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.done:

                viewModel.openItemCart();
                return true;

            case R.id.help:

                viewModel.openHelp();
                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both child streams are moved to the main thread before reaching the view model, and each
     * Disposable is stored under the fragment so the matching stop can find it.
     */
    private void onStartedScanCodeFragment(ScanCodeFragment fragment) {

        onScanCodeDisposableMap.put(fragment, fragment.getOnScanCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::onCodeScanned));

        onInvalidDatamatrixScannedMap.put(
                fragment, fragment.getOnInvalidDatamatrixScanned()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::onInvalidDatamatrixScanned));
    }

    /**
     * Removes and disposes both subscriptions of the stopping fragment. This expects an earlier
     * start of the same instance to have been recorded, since remove returns null for a key it
     * does not hold.
     */
    private void onStoppedScanCodeFragment(ScanCodeFragment fragment) {

        onScanCodeDisposableMap.remove(fragment).dispose();
        onInvalidDatamatrixScannedMap.remove(fragment).dispose();
    }

    /**
     * Opens the help overlay of the scan-barcode type; it is reached only through the view model's
     * help event.
     */
    private void openHelp() {

        final Intent intent = HelpOverlayActivity.createIntent(getActivity(),
                HelpOverlayActivity.HelpOverlayType.SCAN_BARCODE);

        startActivity(intent);
    }
}

/*
 * Hosts the first screen of a trip by filling its content frame with a child fragment chosen by
 * its view model, and passes the view model's resume-trip events on to the hosting code. On a
 * fresh create it shows a progress child and asks the view model to pick an initial screen. The
 * choice arrives on the main thread while the fragment is started, is mapped to one of three child
 * fragments, and is followed by a call to tryToResumeTrip. View model state survives recreation by
 * being serialised into the saved-instance Bundle under a fixed key and restored in onCreate.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.trip.TripInitialScreen;
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TripInitialFragment extends DaggerFragment {

    /**
     * Bundle key under which the view model's serialisable state is written in onSaveInstanceState
     * and read back in onCreate; both sides must use this same string.
     */
    private static final String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel.State";

    private Unbinder unbinder;

    /**
     * Set by injection before onCreate runs; onCreate uses it to obtain the view model, so it must
     * be non-null by then.
     */
    @OfSupportFragment(TripInitialFragment.class)
    @Inject
    ViewModelProvider viewModelProvider;

    private TripInitialFragmentViewModel viewModel;

    /**
     * Holds the subscriptions made in onStart; it is cleared rather than disposed in onStop, so
     * the same container can take new subscriptions on the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Reads viewModel, so it is only valid after onCreate has assigned it.
     */
    public Observable<Object> getOnResumeTrip() {

        return viewModel.getOnResumeTrip();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        viewModel = viewModelProvider.get(TripInitialFragmentViewModel.class);

        // Restoring runs before the fresh-start branch below, which is skipped whenever a Bundle
        // exists.
        if (savedInstanceState != null) {

            TripInitialFragmentViewModel.State viewModelState =
                    (TripInitialFragmentViewModel.State) savedInstanceState.getSerializable(
                            TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(viewModelState);
        }

        // Runs only on a first creation; after recreation the child fragment manager restores its
        // own children, so replacing here would discard the screen that was showing.
        if (savedInstanceState == null) {

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.trip_initial_content_frame_layout, ProgressFragment
                            .create(getString(R.string.initializing))).commit();

            viewModel.selectInitialScreen();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trip_initial, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {

        super.onStart();

        // Screen choices are observed on the main thread because the handler commits a fragment
        // transaction.
        startedUiCompositeDisposable.addAll(

                viewModel.getOnOpenTripInitialScreen()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openTripInitialScreen));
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
    public void onSaveInstanceState(Bundle outState) {
        
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Maps each screen value to a new child fragment and throws IllegalArgumentException for a
     * value with no case. After the replacement is committed, the view model is asked to resume
     * the trip, so a resume attempt follows every screen that is opened.
     */
    private void openTripInitialScreen(TripInitialScreen tripInitialScreen) {

        final DaggerFragment fragment;

        switch (tripInitialScreen) {

            case SELECT_RETAILER:

                boolean retailerManuallyEntered = true;
                fragment = SelectRetailerFragment.create(retailerManuallyEntered);
                break;

            case PRE_SCAN_RECEIPT:

                fragment = new PreScanReceiptFragment();
                break;

            case SELECT_DATA_ENTRY_METHOD:

                boolean fromRetailerSelection = true;
                fragment = SelectDataEntryMethodFragment.create(fromRetailerSelection);
                break;

            default:

                throw new IllegalArgumentException(
                        "Unknown trip initial screen: " + tripInitialScreen);
        }

        // Replaces whatever is in the content frame, for example the progress fragment added in
        // onCreate.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.trip_initial_content_frame_layout, fragment)
                .commit();

        viewModel.tryToResumeTrip();
    }
}

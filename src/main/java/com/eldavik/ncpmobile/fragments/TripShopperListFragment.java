/*
 * Shows the list of shoppers on a trip and sends each edit to its view model: choosing the main
 * shopper, adding or removing additional shoppers, adding a shopper and continuing. The view
 * model's TripShoppersInfo stream feeds the RecyclerView adapter and sets the continue button's
 * label. Its warning events open alert dialogs, and its help event opens a help overlay. UI
 * subscriptions live from onStart to onStop and the adapter lives from onCreateView to
 * onDestroyView, so onStart depends on the view having been created.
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
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.adapters.TripShoppersInfoAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.presentation.TripShoppersInfo;
import com.eldavik.ncpmobile.viewmodels.TripShopperListFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TripShopperListFragment extends DaggerFragment {

    private static final String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.TripShopperListFragmentViewModel.State";

    /**
     * Used both inside the dialog builder and as the fragment-manager tag for the shopper-limit
     * warning.
     */
    private static final String TAG_CANNOT_ADD_SHOPPER_DIALOG = "cannot_add_shopper_dialog";

    /**
     * Used only as the fragment-manager tag; the builder for this dialog is not given a tag.
     */
    private static final String TAG_MAIN_SHOPPER_NOT_SELECTED_DIALOG =
            "main_shopper_not_selected_dialog";

    @BindView(R.id.shoppers_recycler_view)
    RecyclerView shoppersRecyclerView;

    @BindView(R.id.add_shopper_linear_layout)
    LinearLayout addShopperLinearLayout;

    @BindView(R.id.continue_to_payment_details_button)
    Button continueToPaymentDetailsButton;

    private Unbinder unbinder;

    @OfSupportFragment(TripShopperListFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    private TripShopperListFragmentViewModel viewModel;

    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Created in onCreateView and set to null in onDestroyView; the onStart subscriptions read its
     * click streams, so onStart must follow view creation.
     */
    private TripShoppersInfoAdapter tripShoppersInfoAdapter;

    public Observable<Object> getOnAddShopper() {

        return viewModel.getOnAddShopper();
    }

    /**
     * Despite the name, this returns the view model's continue-to-payment-details stream.
     */
    public Observable<Object> getOnShoppersEntered() {

        return viewModel.getOnContinueToPaymentDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        viewModel = fragmentViewModelProvider.get(TripShopperListFragmentViewModel.class);

        if (savedInstanceState != null) {

            TripShopperListFragmentViewModel.State state =
                    (TripShopperListFragmentViewModel.State) savedInstanceState
                            .getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trip_shopper_list, container, false);

        unbinder = ButterKnife.bind(this, view);

        tripShoppersInfoAdapter = new TripShoppersInfoAdapter();
        // The vertical dividers match the vertical LinearLayoutManager set next.
        shoppersRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        shoppersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppersRecyclerView.setAdapter(tripShoppersInfoAdapter);

        return view;
    }

    @Override
    public void onStart() {

        super.onStart();

        // Shopper info is subscribed on the io scheduler and delivered on the main thread. Adapter
        // click streams are moved to the main thread before they reach the view model, and all of
        // these are cleared together in onStop.
        startedUiCompositeDisposable.addAll(

                viewModel.getTripShoppersInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showTripShoppersInfo),

                viewModel.getOnCannotAddShopper()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onCannotAddShopper()),

                viewModel.getOnMainShopperNotSelected()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onMainShopperNotSelected()),

                viewModel.getOnOpenHelp()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> openHelp()),

                tripShoppersInfoAdapter.getOnSelectMainShopperClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::selectMainShopper),

                tripShoppersInfoAdapter.getOnAddAdditionalShopperClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::addAdditionalShopper),

                tripShoppersInfoAdapter.getOnRemoveAdditionalShopperClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::removeAdditionalShopper),

                RxView.clicks(addShopperLinearLayout).subscribe(o -> viewModel.addShopper()),

                RxView.clicks(continueToPaymentDetailsButton)
                        .subscribe(o -> viewModel.continueToPaymentDetails())
        );
    }

    /**
     * Updates the list, then picks the button text: when getLastTripScreen() is true it reads
     * submit_this_shopping_trip, otherwise continue_word.
     */
    private void showTripShoppersInfo(TripShoppersInfo tripShoppersInfo) {

        tripShoppersInfoAdapter.setTripShoppersInfo(tripShoppersInfo);

        continueToPaymentDetailsButton.setText(tripShoppersInfo.getLastTripScreen() ?
                R.string.submit_this_shopping_trip : R.string.continue_word);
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

        // Drops the adapter along with the view; onCreateView builds a fresh one next time.
        tripShoppersInfoAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_trip_shoppers_list, menu);
    }

    /**
     * Help goes through the view model, whose help event observed in onStart then calls openHelp.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.help:

                viewModel.openHelp();
                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    private void openHelp() {

        final Intent intent = HelpOverlayActivity.createIntent(getActivity(),
                HelpOverlayActivity.HelpOverlayType.SELECT_TRIP_SHOPPERS);

        startActivity(intent);
    }

    /**
     * Shows a non-cancelable warning with a single OK button when the view model reports that a
     * shopper cannot be added; it is shown in the child fragment manager.
     */
    private void onCannotAddShopper() {

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

        builder.setTag(TAG_CANNOT_ADD_SHOPPER_DIALOG)
                .setTitle(R.string.warning)
                .setMessage(R.string.shopper_limit)
                .setPositiveButton(R.string.ok)
                .setCancelable(false)
                .create()
                .show(getChildFragmentManager(), TAG_CANNOT_ADD_SHOPPER_DIALOG);
    }

    /**
     * Unlike the shopper-limit dialog, this one sets no builder tag and leaves cancelability at
     * the builder's default.
     */
    private void onMainShopperNotSelected() {

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

        builder.setTitle(R.string.warning)
                .setMessage(R.string.please_select_shopper)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_MAIN_SHOPPER_NOT_SELECTED_DIALOG);
    }
}

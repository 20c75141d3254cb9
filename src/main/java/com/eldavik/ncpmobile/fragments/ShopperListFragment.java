/*
 * Shows a scrollable list of shoppers and an add-shopper control, relaying data and events between
 * the screen and a ShopperListFragmentViewModel. The view model is fetched in onCreate and, when
 * the fragment is recreated, restored from a serializable State that onSaveInstanceState wrote
 * under the same Bundle key. Views and the adapter exist from onCreateView to onDestroyView. Rx
 * subscriptions exist only from onStart to onStop, so list updates, the limit warning and add
 * clicks are handled only while the fragment is started. Callers observe getOnAddShopper and
 * getOnEditShopper to react to add and edit requests.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.eldavik.ncpmobile.adapters.ShopperInfoAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.viewmodels.ShopperListFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShopperListFragment extends DaggerFragment {
    private static final String TAG_CANNOT_ADD_SHOPPER_DIALOG = "cannot_add_shopper_dialog";

    /**
     * Bundle key for the view model State; onCreate reads back what onSaveInstanceState stored, so
     * both must use this same key.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ShopperListFragmentViewModel.State";

    /**
     * Set by injection before onCreate reads it; the qualifier selects the provider bound for this
     * fragment class.
     */
    @Inject @OfSupportFragment(ShopperListFragment.class)
    ViewModelProvider fragmentViewModelProvider;
    private Unbinder unbinder;

    @BindView(R.id.add_shopper_linear_layout)
    LinearLayout addShopperLinearLayout;

    @BindView(R.id.shoppers_recycler_view)
    RecyclerView shoppersRecyclerView;

    /**
     * Created anew in each onCreateView and set to null in onDestroyView, so getOnEditShopper
     * needs a view to exist.
     */
    private ShopperInfoAdapter shopperInfoAdapter;

    /**
     * Holds the subscriptions made in onStart; clear in onStop disposes them but leaves the
     * container usable, so the next onStart can add to it again.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private ShopperListFragmentViewModel viewModel;

    /**
     * Delegates to the view model, so it can only be called after onCreate has run.
     */
    public Observable<Object> getOnAddShopper() {
        return viewModel.getOnAddShopper();
    }

    /**
     * Edit events come from the current adapter's rows rather than from the view model, and that
     * adapter exists only between onCreateView and onDestroyView.
     */
    public Observable<ShopperInfo> getOnEditShopper() {
        return shopperInfoAdapter.getOnEditShopper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = fragmentViewModelProvider.get(ShopperListFragmentViewModel.class);
        // Call restoreState only for savedInstanceState != null, meaning the fragment does not get instantiated for the first time.
        if (savedInstanceState != null) {
            // The cast assumes the value under this key is the State that onSaveInstanceState
            // wrote.
            ShopperListFragmentViewModel.State state = (ShopperListFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopper_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        shopperInfoAdapter = new ShopperInfoAdapter();

        shoppersRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        shoppersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppersRecyclerView.setAdapter(shopperInfoAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is fetched on the io scheduler and delivered on the main thread because
        // setShopperInfoList updates the RecyclerView. The limit warning is also moved to the main
        // thread before a dialog is shown. Click events already arrive on the main thread and only
        // call addShopper.
        startedUiCompositeDisposable.addAll(
                viewModel.getShopperInfoList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shopperInfoAdapter::setShopperInfoList),
                viewModel.getOnCannotAddShopper()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onCannotAddShopper()),
                RxView.clicks(addShopperLinearLayout)
                        .subscribe(o -> viewModel.addShopper())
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

        // Dropping the adapter along with the views lets it be released with them;
        // getOnEditShopper cannot be used again until the next onCreateView.
        shopperInfoAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the view model State so onCreate can restore it when the fragment is recreated.
        outState.putSerializable(TAG_VIEW_MODEL_STATE,  viewModel.getState());
    }

    //****************************************
    // Popups
    //****************************************

    private void onCannotAddShopper() {
        // Non-cancelable warning with a single OK button, shown as a child fragment under a fixed
        // tag whenever the view model reports that no shopper can be added.
        new AlertDialogFragment.Builder()
                .setTag(TAG_CANNOT_ADD_SHOPPER_DIALOG)
                .setTitle(R.string.warning)
                .setMessage(R.string.shopper_limit)
                .setPositiveButton(R.string.ok)
                .setCancelable(false)
                .create()
                .show(getChildFragmentManager(), TAG_CANNOT_ADD_SHOPPER_DIALOG);
    }

}

/*
 * Shows a cart of scanned items with a store name, an optional trip date and two action buttons,
 * and routes every user action to an ItemCartFragmentViewModel. onCreate obtains the view model,
 * restores its serialized state and, for the fragment's whole life, watches for
 * DatePickerDialogFragment children starting and stopping. onCreateView binds the views and sets
 * up the list adapter. onStart connects view-model streams to the views and clicks to the view
 * model, and onStop cuts those links again. The host listens to the view model's edit, continue
 * and scan-another events through the three public getters.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DateOfTripFormatter;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.adapters.ScannedItemInfoAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.presentation.ItemCartFragmentInfo;
import com.eldavik.ncpmobile.viewmodels.ItemCartFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ItemCartFragment extends DaggerFragment {

    /**
     * Passed to DatePickerDialogFragment.create and also used as the child fragment manager tag
     * when the dialog is shown.
     */
    public static final String TAG_TRIP_DATE = "trip_date";

    /**
     * Bundle key for the view model's Serializable state, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ItemCartFragmentViewModel.State";

    @BindView(R.id.store_name_text_view)
    TextView storeNameTextView;
    @BindView(R.id.date_text_view)
    TextView dateTextView;
    @BindView(R.id.items_recycler_view)
    RecyclerView itemsRecyclerView;
    @BindView(R.id.continue_to_shoppers_button)
    Button continueToShoppersButton;
    @BindView(R.id.scan_another_item_button)
    Button scanAnotherItemButton;
    
    /**
     * Injected by DaggerFragment before onCreate, which needs it to obtain the view model.
     */
    @OfSupportFragment
    @Inject
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    IsNsd02CodeAction isNsd02CodeAction;
    @Inject
    DateOfTripFormatter dateOfTripFormatter;

    /**
     * Holds the child-fragment lifecycle subscriptions made in onCreate; it is disposed only in
     * onDestroy.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Filled on each onStart and cleared on each onStop, so UI subscriptions exist only while the
     * fragment is started.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * One date-selected subscription per started date picker, keyed by that dialog instance, so
     * its stop event can dispose the matching subscription.
     */
    private final Map<DatePickerDialogFragment, Disposable> onDateSelectedDisposableMap = new HashMap<>();

    private Unbinder unbinder;
    /**
     * Created anew in each onCreateView and set to null in onDestroyView, so it lives only as long
     * as the view.
     */
    private ScannedItemInfoAdapter scannedItemInfoAdapter;
    
    /**
     * Assigned in onCreate; the public getters throw NullPointerException if called before then.
     */
    private ItemCartFragmentViewModel viewModel;

    /**
     * Click event on an item info.
     * @return Observable
     */
    public Observable<ScannedItemInfo> getOnEditItem() {
        return viewModel.getOnEditItem();
    }

    /**
     * Click event on the continue to shoppers button.
     * @return Observable
     */
    public Observable<Object> getOnContinueToShoppers() {
        return viewModel.getOnContinueToShoppers();
    }

    /**
     * Click event on the scan another item button.
     * @return Observable
     */
    public Observable<Object> getOnScanAnotherItem() {
        return viewModel.getOnScanAnotherItem();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = fragmentViewModelProvider.get(ItemCartFragmentViewModel.class);

        // A saved state exists only when the fragment is being recreated, so a fresh fragment
        // keeps the view model's initial state.
        if (savedInstanceState != null) {
            final ItemCartFragmentViewModel.State state = (ItemCartFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Uses the child fragment manager because the date picker is shown there by
        // onEditShoppingDate.
        fragmentLifecycleCompositeDisposable.addAll(
          RxFragmentLifecycleCallbacks
            .getOnStarted(getChildFragmentManager(), true, DatePickerDialogFragment.class)
            .subscribe(this::onStartedDatePickerDialogFragment),

          RxFragmentLifecycleCallbacks
            .getOnStopped(getChildFragmentManager(), true, DatePickerDialogFragment.class)
            .subscribe(this::onStoppedDatePickerDialogFragment)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_item_cart, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Built here rather than in onCreate because it is tied to the recycler view created with
        // this view.
        scannedItemInfoAdapter = new ScannedItemInfoAdapter(isNsd02CodeAction);

        itemsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsRecyclerView.setAdapter(scannedItemInfoAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the cart info is subscribed on the io scheduler; every stream is observed on the
        // main thread because the handlers touch views. RxView.clicks needs the main thread, which
        // onStart already runs on.
        startedUiCompositeDisposable.addAll(
          viewModel
            .getItemCartFragmentInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showItemCartFragmentInfo),

          viewModel
            .getOnEditShoppingDate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onEditShoppingDate),

          viewModel
            .getOnValidationError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onValidationError),

          scannedItemInfoAdapter
            .getOnItemClick()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::editItem),

          RxView.clicks(dateTextView)
            .subscribe(v -> viewModel.editShoppingDate()),

          RxView.clicks(continueToShoppersButton)
            .subscribe(v -> viewModel.continueToShoppers()),

          RxView.clicks(scanAnotherItemButton)
            .subscribe(v -> viewModel.scanAnotherItem())
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear() disposes the current subscriptions but keeps the container usable; dispose()
        // would make every later onStart's additions dispose at once.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound views; any view-model emission after this must not reach the handlers,
        // which onStop already ensured.
        unbinder.unbind();

        scannedItemInfoAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Final teardown; after dispose the container rejects new subscriptions, which is fine
        // since the fragment is not reused.
        fragmentLifecycleCompositeDisposable.dispose();
    }


    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the view model's state under the same key that onCreate reads, so the cart
        // survives process or configuration recreation.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Runs each time a date picker child starts, including a recreated one, so a dialog restored
     * after rotation is wired to the view model again.
     */
    private void onStartedDatePickerDialogFragment(@NonNull final DatePickerDialogFragment fragment) {
        onDateSelectedDisposableMap.put(
          fragment,

          fragment
            .getOnDateSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::setShoppingDate));
    }

    private void onStoppedDatePickerDialogFragment(@NonNull final DatePickerDialogFragment fragment) {
        // remove returns the subscription stored at start; this relies on every stopped dialog
        // having been seen starting first, or remove yields null.
        onDateSelectedDisposableMap.remove(fragment).dispose();
    }

    private void showItemCartFragmentInfo(@NonNull final ItemCartFragmentInfo itemCartFragmentInfo) {

        // Skips updating views once the fragment is being removed.
        if (isRemoving()) {
            return;
        }

        storeNameTextView.setText(itemCartFragmentInfo.getStoreName());

        // The text is rebuilt only when the date is shown; when hidden, the old text stays but the
        // view is hidden below.
        if (itemCartFragmentInfo.isTripDateVisible()) {

            // The label, one space, then the date_of_trip_format string with the formatted date
            // filled into its placeholder.
            final String text = getString(R.string.date_of_trip_label)
                    + ' '
                    + getString(
                            R.string.date_of_trip_format,
                            dateOfTripFormatter.format(itemCartFragmentInfo.getShoppingDate()));

            dateTextView.setText(text);
        }

        // GONE rather than INVISIBLE, so the hidden date takes no layout space.
        dateTextView.setVisibility(itemCartFragmentInfo.isTripDateVisible() ? View.VISIBLE : View.GONE);

        scannedItemInfoAdapter.setItemList(itemCartFragmentInfo.getScannedItemInfoList());
    }

    private void onEditShoppingDate(@NonNull final DateTime shoppingDate) {
        Log.d("TRIP-STATE", "onEditShoppingDate: " + shoppingDate.toString());
        // Showing the dialog in the child fragment manager fires the started callback registered
        // in onCreate, which wires its selected date to viewModel.setShoppingDate.
        DatePickerDialogFragment.create(shoppingDate, TAG_TRIP_DATE).show(getChildFragmentManager(), TAG_TRIP_DATE);
    }

    private void onValidationError(@NonNull final ItemCartFragmentViewModel.ValidationError error) {

        final int stringResourceId;

        // Each known validation error maps to its own message; any other value falls back to the
        // generic error string.
        switch (error) {

            case SHOPPING_DATE_IN_FUTURE:
                stringResourceId = R.string.date_of_trip_cannot_be_in_future;
                break;

            case SHOPPING_DATE_IN_PAST:
                stringResourceId = R.string.date_of_trip_cannot_be_older_than_30_days;
                break;

            case ITEM_CART_EMPTY:
                stringResourceId = R.string.add_one_item_to_cart;
                break;

            default:
                stringResourceId = R.string.error;
                break;
        }

        // getView() is non-null here because errors are observed only between onStart and onStop.
        Snackbar.make(getView(), stringResourceId, Snackbar.LENGTH_SHORT).show();
    }

}

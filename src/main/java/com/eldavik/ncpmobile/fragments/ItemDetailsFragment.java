/*
 * Hosts the form for entering or editing one scanned item, drawn by a RecyclerView adapter and
 * driven by a view model taken from an injected provider. User edits flow from the adapter's
 * observables into view model update calls. View model events flow back on the main thread and do
 * one of four things: refresh the adapter's form, show a toast, open a child dialog, or start the
 * help activity. Those subscriptions exist only between onStart and onStop. Dialog button results
 * arrive through subscriptions made when each child alert or promotion dialog starts and removed
 * when it stops. The view model's state survives recreation through the saved instance state
 * bundle.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.adapters.ItemDetailsFormAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.presentation.CouponValueWarningItemValidationException;
import com.eldavik.ncpmobile.models.presentation.ItemValidationException;
import com.eldavik.ncpmobile.models.presentation.MissingCouponSourceItemValidationException;
import com.eldavik.ncpmobile.models.presentation.MissingCouponValueItemValidationException;
import com.eldavik.ncpmobile.models.presentation.PriceWarningItemValidationException;
import com.eldavik.ncpmobile.models.presentation.QuantityWarningItemValidationException;
import com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * ItemDetailsFragment is responsible for managing the business of inputting the details of a particular Item.
 */
public class ItemDetailsFragment extends DaggerFragment {

    /**
     * Keys under which create stores its arguments in the fragment's argument bundle; nothing in
     * this class reads them back.
     */
    public static final String ARG_ITEM_INFO = "item_info";
    public static final String ARG_EDITED_ITEM_INFO = "edited_item_info";
    public static final String ARG_DELETABLE = "deletable";

    /**
     * Bundle key for the serialized view model state, written in onSaveInstanceState and read in
     * onCreate, so both must use this same key.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel.State";

    /**
     * Each alert dialog gets one of these both as its builder tag and as its fragment manager tag.
     * onAlertDialogPositiveButtonClick switches on the tag a dialog reports to decide what a Yes
     * press means, so a new dialog needs a new constant and a matching case there.
     */
    private static final String TAG_CONFIRM_DELETE_ITEM_DIALOG = "confirm_delete_item_dialog";
    private static final String TAG_COUPON_VALUE_WARNING_DIALOG = "coupon_value_warning_dialog";
    private static final String TAG_ITEM_PRICE_WARNING_DIALOG = "item_price_warning_dialog";
    private static final String TAG_ITEM_QUANTITY_WARNING_DIALOG = "item_quantity_warning_dialog";

    /**
     * The qualifier selects the provider bound for this fragment class; onCreate asks it for the
     * view model.
     */
    @Inject
    @OfSupportFragment(ItemDetailsFragment.class)
    ViewModelProvider fragmentViewModelProvider;

    @Inject
    HideKeyboard1Action hideKeyboard1Action;

    /**
     * Assigned by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so
     * it is usable only while the view exists.
     */
    @BindView(R.id.form_recycler_view)
    RecyclerView formRecyclerView;

    private Unbinder unbinder;

    private ItemDetailsFragmentViewModel viewModel;

    private ItemDetailsFormAdapter itemDetailsFormAdapter;

    /**
     * The last toast shown for a validation failure, kept so the next failure can cancel it before
     * showing its own, so messages don't queue up.
     */
    private Toast validationToast = null;

    /**
     * Holds the view model and adapter subscriptions made in onStart; onStop clears it so it can
     * be filled again on the next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the child dialog lifecycle subscriptions made once in onCreate; disposed in onDestroy.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();

    /**
     * One positive button subscription for each alert dialog that is currently started, keyed by
     * the dialog instance so its stop callback can find and dispose it.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap =
            new HashMap<>();

    /**
     * One subscription for each started promotion dialog, pushing the promotion types chosen in it
     * into the view model.
     */
    private final Map<SelectPromotionsDialogFragment, Disposable> onPromotionTypesSelectedDisposableMap =
            new HashMap<>();

    /**
     * Initialize this fragment to display initial item and edited item values.
     *
     * @param itemInfo a {@link ScannedItemInfo} holding the original information from the barcode scan.
     * @param editedItemInfo a {@link ScannedItemInfo} holding edited information from the barcode scan.
     * @param deletable true if this fragment should be deletable.
     *
     * @return a new configured {@link ItemDetailsFragment}.
     */
    public static ItemDetailsFragment create(ScannedItemInfo itemInfo,
                                             ScannedItemInfo editedItemInfo,
                                             boolean deletable) {
        // Values go into the argument Bundle rather than fields so the framework can recreate the
        // fragment with them; both item infos must therefore be Serializable.
        ItemDetailsFragment fragment = new ItemDetailsFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM_INFO, itemInfo);
        args.putSerializable(ARG_EDITED_ITEM_INFO, editedItemInfo);
        args.putBoolean(ARG_DELETABLE, deletable);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Get an {@link Observable} that publishes when the codebook should be opened.
     *
     * @return an {@link Observable} that publishes when the codebook should be opened.
     */
    public Observable<Boolean> getOnOpenCodeBook() {
        // viewModel is assigned in onCreate, so this and the other accessors below must not be
        // called before it. observeOn comes before doOnNext so the keyboard is hidden on the main
        // thread for each event.
        return viewModel.getOnOpenCodeBook()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(openCodeBook -> hideKeyboard1Action.hideKeyboard(getContext(), getView()));
    }

    /**
     * Get an {@link Observable} that publishes an event when the scan another item button is pressed.
     *
     * @return an {@link Observable} that publishes an event when the scan another item button is pressed.
     */
    public Observable<Object> getOnScanAnotherItem() {
        // Passed through without observeOn, so subscribers receive events on whatever thread the
        // view model emits them on.
        return viewModel.getOnScanAnotherItem();
    }

    /**
     * Get an {@link Observable} that publishes an event when the finish scanning button is pressed.
     *
     * @return an {@link Observable} that publishes an event when the finish scanning button is pressed.
     */
    public Observable<Object> getOnFinishScanning() {
        return viewModel.getOnFinishScanning();
    }

    /**
     * Get whether the {@link ItemDetailsFragment} has unsaved changes that should be saved.
     *
     * @return true if the {@link ItemDetailsFragment} has unsaved changes that should be saved.
     */
    public boolean haveUnsavedChanges() {
        return viewModel.haveUnsavedChanges();
    }

    /**
     * The view model must be obtained before state is restored or config is requested. The dialog
     * listeners are registered here, once per fragment instance rather than once per view, so they
     * outlive view recreation and only onDestroy removes them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fragment reports an options menu
        setHasOptionsMenu(true);

        // Get the view model to display
        viewModel = fragmentViewModelProvider.get(ItemDetailsFragmentViewModel.class);

        // The state is present only when the fragment is being recreated; it is restored before
        // the config request below runs.
        if (savedInstanceState != null) {
            // Restore this fragment to it's prior state
            ItemDetailsFragmentViewModel.State state =
                    (ItemDetailsFragmentViewModel.State) savedInstanceState.getSerializable(
                            TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }

        // Initiate retrieval of item details configuration data
        viewModel.getItemDetailsConfig();

        // Start listening for alert and promotion dialog fragments to start/stop so that this fragment
        // can receive a callback when a button in a dialog is pressed
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false,
                        SelectPromotionsDialogFragment.class)
                        .subscribe(this::onStartedSelectPromotionsDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false,
                        SelectPromotionsDialogFragment.class)
                        .subscribe(this::onStoppedSelectPromotionsDialogFragment));
    }

    /**
     * A new adapter is built for each view. showForm asks the view model for a form, but the
     * adapter receives forms only through the getForm subscription made in onStart.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the view for this fragment
        View view = inflater.inflate(R.layout.fragment_item_details, container, false);

        // Must run before formRecyclerView is touched; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        itemDetailsFormAdapter = new ItemDetailsFormAdapter();

        formRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        formRecyclerView.setAdapter(itemDetailsFormAdapter);

        viewModel.showForm();

        return view;
    }

    /**
     * Every subscription is made again on each start because onStop clears them all. Adapter
     * streams feed the view model's update methods, and view model streams drive form rendering,
     * dialogs, toasts and help. All are observed on the main thread because they touch views or
     * the child fragment manager.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Track disposables so that while this fragment is started we can reliably unbind UI components
        // when the fragment transitions to stopped and rebind the UI components when the fragment
        // transitions to started
        startedUiCompositeDisposable.addAll(
                viewModel.getForm()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(itemDetailsFormAdapter::setItemDetailsForm),

                viewModel.getOnSelectPromotions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> selectPromotions()),

                viewModel.getOnItemValidationFailure()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onItemValidationFailure),

                viewModel.getOnConfirmDeleteItem()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> onConfirmDeleteItem()),

                viewModel.getOnOpenHelp()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> openHelp()),

                itemDetailsFormAdapter.getOnBarcodeChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::updateBarcode),

                itemDetailsFormAdapter.getOnNoBarcodeClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> viewModel.openCodeBook()),

                itemDetailsFormAdapter.getOnPriceChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::updatePrice),

                itemDetailsFormAdapter.getOnQuantityChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::updateQuantity),

                itemDetailsFormAdapter.getOnWasTherePromotionSwitchCheckedChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::setWasTherePromotion),

                itemDetailsFormAdapter.getOnSelectPromotionsClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> viewModel.selectPromotions()),

                itemDetailsFormAdapter.getOnCouponPriceChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::updateCouponPrice),

                itemDetailsFormAdapter.getOnCouponSourceChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::updateCouponSource),

                itemDetailsFormAdapter.getOnScanAnotherItemClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> {
                            // The keyboard is hidden before the view model is told to move on;
                            // finishing below uses the same order.
                            hideKeyboard1Action.hideKeyboard(getContext(), getView());
                            viewModel.scanAnotherItem();
                        }),

                itemDetailsFormAdapter.getOnFinishedScanningClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> {
                            hideKeyboard1Action.hideKeyboard(getContext(), getView());
                            viewModel.finishScanning();
                        }),

                itemDetailsFormAdapter.getOnDeleteItemClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> viewModel.deleteItem()),

                itemDetailsFormAdapter.getOnFocusEditor()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> viewModel.stopAutoContinueTimer()));
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear rather than dispose, because a disposed CompositeDisposable would immediately
        // dispose anything added to it on the next onStart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls formRecyclerView through the binding. The adapter is dropped as well, and a new
        // one is built with the next view; onStart runs only after onCreateView, so the adapter is
        // set again by then.
        unbinder.unbind();

        itemDetailsFormAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposed rather than cleared because no more subscriptions are added to it for this
        // instance.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the key that onCreate reads back; the view model state must be Serializable.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.fragment_item_details, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Help goes through the view model, which answers through getOnOpenHelp; that stream is
        // handled only while the fragment is started.
        if (id == R.id.help) {
            viewModel.openHelp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only positive clicks are observed, so a No press simply closes the dialog without any view
     * model call.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(fragment,
                fragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick));
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        // Removing the entry before disposing stops the map from keeping stopped dialogs alive.
        Disposable disposable = onAlertDialogPositiveButtonClickDisposableMap.remove(fragment);
        disposable.dispose();
    }

    private void onStartedSelectPromotionsDialogFragment(SelectPromotionsDialogFragment fragment) {
        // Each set of types chosen in the dialog replaces the view model's selection.
        onPromotionTypesSelectedDisposableMap.put(fragment,
                fragment.getOnPromotionTypesSelected()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::setSelectedPromotionTypeSet));
    }

    private void onStoppedSelectPromotionsDialogFragment(SelectPromotionsDialogFragment fragment) {
        Disposable disposable = onPromotionTypesSelectedDisposableMap.remove(fragment);
        disposable.dispose();
    }

    /**
     * The tag a dialog reports tells which confirmation was accepted; a tag that matches no case
     * does nothing.
     */
    private void onAlertDialogPositiveButtonClick(String tag) {
        switch (tag) {
            case TAG_CONFIRM_DELETE_ITEM_DIALOG:
                viewModel.onDeleteItemConfirmed();
                break;

            case TAG_COUPON_VALUE_WARNING_DIALOG:
                viewModel.dismissCouponValueWarning();
                break;

            case TAG_ITEM_PRICE_WARNING_DIALOG:
                viewModel.dismissPriceWarning();
                break;

            case TAG_ITEM_QUANTITY_WARNING_DIALOG:
                viewModel.dismissQuantityWarning();
                break;
        }
    }

    private void selectPromotions() {
        // The dialog opens with the view model's current selection. Its result comes back through
        // the subscription made when it starts, not through this call.
        SelectPromotionsDialogFragment.create(viewModel.getSelectedPromotionTypeSet())
                .show(getChildFragmentManager(), null);
    }

    /**
     * Three reasons are warnings: price, quantity and coupon value each become a non-cancelable
     * Yes/No dialog whose Yes dismisses that warning in the view model. Every other reason becomes
     * a long toast. Each cast relies on a warning reason being carried by its matching exception
     * subclass.
     */
    private void onItemValidationFailure(ItemValidationException itemValidationException) {
        ItemValidationException.Reason reason = itemValidationException.getReason();

        if (ItemValidationException.Reason.PRICE_WARNING == reason) {
            PriceWarningItemValidationException priceWarningItemValidationException =
                    (PriceWarningItemValidationException) itemValidationException;

            // The price is always formatted in English as dollars with two decimals, so 3.5
            // becomes "$3.50" whatever the device locale. The message is the first string, a
            // space, the price, then the second string with no space added before it.
            AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .setTag(TAG_ITEM_PRICE_WARNING_DIALOG)
                    .setTitle(R.string.warning)
                    .setMessage(getString(R.string.price_confirm_1) + " " + String.format(new Locale("en"),
                            "$%.2f", priceWarningItemValidationException.getPrice())
                            + getString(R.string.price_confirm_2))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create();
            dialog.show(getChildFragmentManager(), TAG_ITEM_PRICE_WARNING_DIALOG);
        }
        else if (ItemValidationException.Reason.QUANTITY_WARNING == reason) {
            QuantityWarningItemValidationException quantityWarningItemValidationException =
                    (QuantityWarningItemValidationException) itemValidationException;

            // The quantity is appended in its default string form between the two confirmation
            // strings.
            AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .setTag(TAG_ITEM_QUANTITY_WARNING_DIALOG)
                    .setTitle(R.string.warning)
                    .setMessage(getString(R.string.quantity_confirm_1) + " "
                            + quantityWarningItemValidationException.getQuantity()
                            + getString(R.string.quantity_confirm_2))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create();
            dialog.show(getChildFragmentManager(), TAG_ITEM_QUANTITY_WARNING_DIALOG);
        }
        else if (ItemValidationException.Reason.COUPON_VALUE_WARNING == reason) {
            CouponValueWarningItemValidationException couponValueWarningItemValidationException =
                    (CouponValueWarningItemValidationException) itemValidationException;

            // The coupon's promotion type description goes on its own line above the generic
            // coupon value text.
            AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .setTag(TAG_COUPON_VALUE_WARNING_DIALOG)
                    .setTitle(R.string.warning)
                    .setMessage(couponValueWarningItemValidationException.getCoupon().getPromoType().getDescription()
                            + "\n" + getString(R.string.coupon_value_error))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create();
            dialog.show(getChildFragmentManager(), TAG_COUPON_VALUE_WARNING_DIALOG);
        }
        else {
            String message = "";

            switch (reason) {
                case INVALID_BARCODE:
                    message = getString(R.string.invalid_barcode);
                    break;

                case INVALID_PRICE:
                    message = getString(R.string.please_validate_price);
                    break;

                case MISSING_QUANTITY:
                    message = getString(R.string.please_enter_quantity);
                    break;

                case ZERO_QUANTITY:
                    message = getString(R.string.zero_quantity_error);
                    break;

                case NSD02_NOT_SELECTED:
                    message = getString(R.string.nsdo2_selection_error);
                    break;

                case PROMO_TYPE_NOT_SELECTED:
                    message = getString(R.string.promo_type_error);
                    break;

                // The generic text stays unless the exception is the coupon subclass and the
                // coupon's promotion type is a manufacturer or store coupon. Manufacturer is
                // checked first, so a type that is both gets the manufacturer message.
                case MISSING_COUPON_VALUE:
                    message = getString(R.string.enter_coupon_value_error);

                    if (itemValidationException instanceof MissingCouponValueItemValidationException) {
                        MissingCouponValueItemValidationException missingCouponValueItemValidationException =
                                (MissingCouponValueItemValidationException) itemValidationException;

                        if (missingCouponValueItemValidationException.getCoupon().getPromoType().isMfrCoupon()) {
                            message = getString(R.string.please_select_a_manufacturer_coupon_value_to_continue);
                        }
                        else if (missingCouponValueItemValidationException.getCoupon().getPromoType().isStoreCoupon()) {
                            message = getString(R.string.please_select_a_store_coupon_value_to_continue);
                        }
                    }
                    break;

                // Same selection as for a missing coupon value: generic text first, then the
                // manufacturer or store specific text.
                case MISSING_COUPON_SOURCE:
                    message = getString(R.string.select_coupon_source_error);

                    if (itemValidationException instanceof MissingCouponSourceItemValidationException) {
                        MissingCouponSourceItemValidationException missingCouponSourceItemValidationException =
                                (MissingCouponSourceItemValidationException) itemValidationException;

                        if (missingCouponSourceItemValidationException.getCoupon().getPromoType().isMfrCoupon()) {
                            message = getString(R.string.please_select_a_manufacturer_coupon_source_to_continue);
                        }
                        else if (missingCouponSourceItemValidationException.getCoupon().getPromoType().isStoreCoupon()) {
                            message = getString(R.string.please_select_a_store_coupon_source_to_continue);
                        }
                    }
                    break;
            }

            // Cancelling the earlier toast makes the newest failure show at once instead of after
            // the previous message expires.
            if (validationToast != null) {
                validationToast.cancel();
            }

            validationToast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
            validationToast.show();
        }
    }

    /**
     * The Yes answer comes back through onAlertDialogPositiveButtonClick under this tag, and the
     * view model deletes the item in onDeleteItemConfirmed.
     */
    private void onConfirmDeleteItem() {
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .setTag(TAG_CONFIRM_DELETE_ITEM_DIALOG)
                .setTitle(R.string.warning)
                .setMessage(R.string.item_cart_delete_confirm)
                .setCancelable(false)
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .create();
        dialog.show(getChildFragmentManager(), TAG_CONFIRM_DELETE_ITEM_DIALOG);
    }

    private void openHelp() {
        // Starts the help overlay activity with the item details overlay type, on top of the
        // hosting activity.
        startActivity(HelpOverlayActivity.createIntent(getActivity(), HelpOverlayActivity.HelpOverlayType.ITEM_DETAILS));
    }
}

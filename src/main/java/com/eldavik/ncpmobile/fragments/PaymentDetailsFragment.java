/*
 * Shows a payment-details form that a view model drives, and sends each user edit back to that
 * view model as a method call. Each form the view model emits is redrawn from scratch in
 * showPaymentDetailsForm, which also rebuilds the listeners for that form. Three disposable groups
 * have different lifetimes: dialog-lifecycle hooks live from onCreate to onDestroy, screen streams
 * from onStart to onStop, and form listeners until the next redraw or onStop. Alert and
 * date-picker child dialogs get one subscription per instance, stored in maps between their start
 * and stop. The view model state goes into the saved bundle and is restored in onCreate.
 */
package com.eldavik.ncpmobile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DateOfTripFormatter;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.adapters.ModelWrapperAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.CardTypeData;
import com.eldavik.ncpmobile.models.LoyaltyCard;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ProductUseItem;
import com.eldavik.ncpmobile.models.presentation.PaymentDetailsForm;
import com.eldavik.ncpmobile.models.presentation.TripPaymentDetailsValidationException;
import com.eldavik.ncpmobile.models.util.ModelWrapper;
import com.eldavik.ncpmobile.text.MoneyFieldFormatter;
import com.eldavik.ncpmobile.viewmodels.PaymentDetailsFragmentViewModel;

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

public class PaymentDetailsFragment extends DaggerFragment {
    /**
     * Each dialog tag below serves twice: as the child fragment tag and as the tag the builder
     * gives back on a positive click, which onAlertDialogPositiveButtonClick switches on.
     */
    private static final String TAG_TOTAL_SPENT_WARNING_DIALOG = "total_spent_warning_dialog";
    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";
    /**
     * Used both as the date picker's child fragment tag and as the tag passed into
     * DatePickerDialogFragment.create.
     */
    public static final String TAG_TRIP_DATE = "trip_date";
    /**
     * Bundle key for the serialized view model state; onSaveInstanceState writes it and onCreate
     * reads it.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.PaymentDetailsFragmentViewModel.State";

    /**
     * ButterKnife view fields are valid only between bind in onCreateView and unbind in
     * onDestroyView.
     */
    @BindView(R.id.date_label_text_view) TextView dateLabelTextView;
    @BindView(R.id.date_text_view) TextView dateTextView;
    @BindView(R.id.total_spent_edit_text) EditText totalSpentEditText;

    @BindView(R.id.frequent_shopper_card_switch) SwitchCompat frequentShopperCardSwitch;
    @BindView(R.id.frequent_shopper_card_text_view) TextView frequentShopperCardTextView;
    @BindView(R.id.frequent_shopper_card_spinner) Spinner frequentShopperCardSpinner;

    @BindView(R.id.double_coupons_switch) SwitchCompat doubleCouponsSwitch;

    @BindView(R.id.primary_usage_text_view) TextView primaryUsageTextView;
    @BindView(R.id.primary_usage_spinner) Spinner primaryUsageSpinner;

    @BindView(R.id.payment_method_text_view) TextView paymentMethodTextView;
    @BindView(R.id.payment_method_spinner) Spinner paymentMethodSpinner;

    @BindView(R.id.card_type_text_view) TextView cardTypeTextView;
    @BindView(R.id.card_type_spinner) Spinner cardTypeSpinner;

    @BindView(R.id.submit_trip_button) Button submitTripButton;

    @Inject DateOfTripFormatter dateOfTripFormatter;
    @OfSupportFragment @Inject ViewModelProvider fragmentViewModelProvider;

    private Unbinder unbinder;

    private PaymentDetailsFragmentViewModel viewModel;

    /**
     * Kept as one field so showPaymentDetailsForm can remove this same instance before writing
     * text and add it back afterwards; removeTextChangedListener matches only the instance that
     * was added.
     */
    private final TextWatcher totalSpentFormatterTextWatcher = new MoneyFieldFormatter(6);

    /**
     * Cleared in onStop and refilled in each onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Filled once in onCreate and disposed in onDestroy.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Cleared at the start of each form redraw and in onStop, so only the listeners for the
     * current form stay live.
     */
    private final CompositeDisposable formCompositeDisposable = new CompositeDisposable();

    /**
     * One subscription per started dialog instance: added when the dialog starts, then removed and
     * disposed when it stops.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
    private final Map<DatePickerDialogFragment, Disposable> onDateSelectedDisposableMap = new HashMap<>();

    /**
     * Created in onCreateView and set to null in onDestroyView; showPaymentDetailsForm fills them
     * and runs only through the onStart subscription, while the view exists.
     */
    private ModelWrapperAdapter<LoyaltyCard> loyaltyCardAdapter;
    private ModelWrapperAdapter<ProductUseItem> productUseAdapter;
    private ModelWrapperAdapter<MethodOfPaymentData> methodOfPaymentAdapter;
    private ModelWrapperAdapter<CardTypeData> cardTypeAdapter;

    /**
     * Guards the submit click handler; the same lock is released after submitTrip returns.
     */
    private final LogicalLock submitLock = new LogicalLock();

    /**
     * Forwards the view model's stream, so it can only be called after onCreate has set viewModel.
     */
    public Observable<Object> getOnSubmitTrip() {
        return viewModel.getOnSubmitTrip();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true);

        viewModel = fragmentViewModelProvider.get(PaymentDetailsFragmentViewModel.class);

        // A bundle exists only on recreation, after onSaveInstanceState has stored the state under
        // TAG_VIEW_MODEL_STATE.
        if (savedInstanceState != null) {
            PaymentDetailsFragmentViewModel.State state = (PaymentDetailsFragmentViewModel.State) savedInstanceState
                    .getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }

        // These hooks are registered in onCreate, before any child dialog can start, so dialogs
        // the child manager restores after recreation still get their subscriptions when they
        // start again.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks
                        .getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks
                        .getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment),
                RxFragmentLifecycleCallbacks
                        .getOnStarted(getChildFragmentManager(), false, DatePickerDialogFragment.class)
                        .subscribe(this::onStartedDatePickerDialogFragment),
                RxFragmentLifecycleCallbacks
                        .getOnStopped(getChildFragmentManager(), false, DatePickerDialogFragment.class)
                        .subscribe(this::onStoppedDatePickerDialogFragment)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_payment_details, container, false);

        unbinder = ButterKnife.bind(this, v);

        // New adapters are built for each view, because onDestroyView drops the old ones along
        // with their spinners.
        loyaltyCardAdapter = new ModelWrapperAdapter<>(getContext());
        productUseAdapter = new ModelWrapperAdapter<>(getContext());
        methodOfPaymentAdapter = new ModelWrapperAdapter<>(getContext());
        cardTypeAdapter = new ModelWrapperAdapter<>(getContext());

        frequentShopperCardSpinner.setAdapter(loyaltyCardAdapter);
        primaryUsageSpinner.setAdapter(productUseAdapter);
        paymentMethodSpinner.setAdapter(methodOfPaymentAdapter);
        cardTypeSpinner.setAdapter(cardTypeAdapter);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The form stream is subscribed on the io scheduler and observed on the main thread,
        // because showPaymentDetailsForm touches views. The two onValidationError method
        // references resolve to different overloads, chosen by each stream's item type.
        startedUiCompositeDisposable.addAll(
                viewModel
                        .getPaymentDetailsForm()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPaymentDetailsForm),

                viewModel
                        .getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onValidationError),

                viewModel
                        .getOnEditShoppingDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onEditShoppingDate),

                viewModel
                        .getOnShoppingDateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onShoppingDateUpdated),

                viewModel
                        .getOnInvalidTripDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onValidationError),

                RxView.clicks(submitTripButton)
                        .subscribe(__ -> {
                            // When lock() returns true the click is dropped and the button state
                            // is left as it is.
                            if(submitLock.lock()) {
                                return;
                            }

                            // Only the onValidationError overload that takes the exception turns
                            // the button back on, so after submit it stays disabled until that
                            // overload runs.
                            submitTripButton.setEnabled(false);

                            // Hides the soft keyboard that the total-spent field opened, using the
                            // fragment view's window token, before the view model handles the
                            // submit.
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                            viewModel.submitTrip();

                            // Runs after submitTrip returns, so the lock covers the whole
                            // synchronous submit call.
                            submitLock.unlock();
                        }),

                RxView.clicks(dateTextView)
                        .subscribe(__ -> viewModel.editShoppingDate())
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear() rather than dispose() keeps both composites usable for the subscriptions added
        // on the next onStart and the next form redraw.
        startedUiCompositeDisposable.clear();
        formCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding sets the bound view fields to null, so nothing may touch them until the next
        // onCreateView.
        unbinder.unbind();

        // Drops the adapters along with the destroyed spinners; onCreateView builds new ones.
        loyaltyCardAdapter = null;
        productUseAdapter = null;
        methodOfPaymentAdapter = null;
        cardTypeAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // dispose() rather than clear(), because the fragment will not be created again and the
        // composite is not reused.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the same key that onCreate reads back.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The inflated menu supplies the help item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.fragment_trip_shoppers_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here; every other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.help: {
                onHelpOptionItemSelected();

                return true;
            }

            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    private void onHelpOptionItemSelected() {
        startActivity(HelpOverlayActivity.createIntent(getActivity(), HelpOverlayActivity.HelpOverlayType.PAYMENT_DETAILS));
    }

    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        // The positive-click stream is observed on the main thread because the handler calls into
        // the view model from UI code.
        onAlertDialogPositiveButtonClickDisposableMap.put(
                fragment,
                fragment
                        .getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick)
        );
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        // Removing the entry returns the disposable stored when this dialog started; disposing it
        // ends that dialog's subscription.
        onAlertDialogPositiveButtonClickDisposableMap.remove(fragment).dispose();
    }

    private void onAlertDialogPositiveButtonClick(String tag) {
        // Only the total-spent warning has a case, so a positive click on the validation error
        // dialog does nothing here.
        switch (tag) {
            case TAG_TOTAL_SPENT_WARNING_DIALOG: {
                // A "yes" on the total-spent warning is passed to the view model.
                viewModel.dismissTotalSpentWarning();

                break;
            }
        }
    }

    private void onStartedDatePickerDialogFragment(DatePickerDialogFragment fragment) {
        // Dates the picker selects go straight to viewModel.setShoppingDate, on the main thread.
        onDateSelectedDisposableMap.put(
                fragment,
                fragment
                        .getOnDateSelected()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::setShoppingDate)
        );
    }

    private void onStoppedDatePickerDialogFragment(DatePickerDialogFragment fragment) {
        onDateSelectedDisposableMap.remove(fragment).dispose();
    }

    /**
     * blockingFirst waits on the calling thread for the first visibility value and then shows or
     * hides both the date label and the date text together.
     */
    private void showPaymentDetailsForm(PaymentDetailsForm form) {
        boolean tripDatePicker = viewModel.isDatePickerVisible().blockingFirst();
        dateTextView.setVisibility(tripDatePicker ? View.VISIBLE : View.GONE);
        dateLabelTextView.setVisibility(tripDatePicker ? View.VISIBLE : View.GONE);

        // Old listeners are cleared before the widgets are updated below, so setChecked,
        // setSelection and the text write do not send programmatic changes to the view model
        // through stale subscriptions.
        formCompositeDisposable.clear();

        // Removed so the money formatter does not reformat the text written from the form; it is
        // added back once the form is drawn.
        totalSpentEditText.removeTextChangedListener(totalSpentFormatterTextWatcher);

        StringWithSelection totalSpentStringWithSelection = form.getTotalSpentStringWithSelection();

        // A form with no total-spent value shows "$0.00".
        if (totalSpentStringWithSelection == null) {
            totalSpentStringWithSelection = StringWithSelection.create("$0.00");
        }

        totalSpentStringWithSelection
                .apply(totalSpentEditText);

        // The adapter is cleared even when the section ends up hidden, so a hidden spinner never
        // keeps items from an earlier form.
        loyaltyCardAdapter.clear();

        if (form.isShowFrequentShopperCard()) {
            frequentShopperCardSwitch.setVisibility(View.VISIBLE);
            frequentShopperCardSwitch.setChecked(form.isUsedFreqShopperCard());

            if (form.isUsedFreqShopperCard() && form.isShowFrequentShopperCardList()) {
                frequentShopperCardTextView.setVisibility(View.VISIBLE);
                frequentShopperCardSpinner.setVisibility(View.VISIBLE);

                // A placeholder takes position 0, so each card sits at its list index plus one.
                loyaltyCardAdapter.add(new ModelWrapper<>(getString(R.string.select_frequent_shopper_card)));

                for (LoyaltyCard card : form.getLoyaltyCardList()) {
                    loyaltyCardAdapter.add(new ModelWrapper<>(card));
                }

                int selection;

                // No saved card selects the placeholder. Otherwise a card at list index 2 becomes
                // position 3, and a card not in the list (indexOf gives -1) also lands on position
                // 0.
                if (form.getFreqShopperCard() == null) {
                    selection = 0;
                } else {
                    selection = form.getLoyaltyCardList().indexOf(form.getFreqShopperCard()) + 1;
                }

                frequentShopperCardSpinner.setSelection(selection);
            } else {
                frequentShopperCardTextView.setVisibility(View.GONE);
                frequentShopperCardSpinner.setVisibility(View.GONE);
            }
        } else {
            frequentShopperCardSwitch.setVisibility(View.GONE);
            frequentShopperCardTextView.setVisibility(View.GONE);
            frequentShopperCardSpinner.setVisibility(View.GONE);
        }

        // The double-coupons switch is shown and set from the form only when the form asks for it.
        if (form.isShowDoubleCoupon()) {
            doubleCouponsSwitch.setVisibility(View.VISIBLE);
            doubleCouponsSwitch.setChecked(form.isUsedDoubleCoupons());
        } else {
            doubleCouponsSwitch.setVisibility(View.GONE);
        }

        // The product-use spinner uses the same placeholder-plus-one indexing as the card spinner.
        productUseAdapter.clear();

        if (form.isShowProductUse()) {
            primaryUsageTextView.setVisibility(View.VISIBLE);
            primaryUsageSpinner.setVisibility(View.VISIBLE);

            productUseAdapter.add(new ModelWrapper<>(getString(R.string.select_product_usage)));

            for (ProductUseItem productUseItem : form.getProductUseItemList()) {
                productUseAdapter.add(new ModelWrapper<>(productUseItem));
            }

            int selection;

            if (form.getProductUse() == null) {
                selection = 0;
            }  else {
                selection = form.getProductUseItemList().indexOf(form.getProductUse()) + 1;
            }

            primaryUsageSpinner.setSelection(selection);
        } else {
            primaryUsageTextView.setVisibility(View.GONE);
            primaryUsageSpinner.setVisibility(View.GONE);
        }

        // The card-type adapter is cleared with the payment-method adapter because card types are
        // shown only under a chosen payment method.
        methodOfPaymentAdapter.clear();
        cardTypeAdapter.clear();

        if (form.isShowPaymentMethod()) {
            paymentMethodTextView.setVisibility(View.VISIBLE);
            paymentMethodSpinner.setVisibility(View.VISIBLE);

            methodOfPaymentAdapter.add(new ModelWrapper<>(getString(R.string.SelectPaymentMethod)));

            for (MethodOfPaymentData methodOfPaymentData : form.getMethodOfPaymentDataList()) {
                methodOfPaymentAdapter.add(new ModelWrapper<>(methodOfPaymentData));
            }

            int selection;

            if (form.getPaymentMethod() == null) {
                selection = 0;
            } else {
                selection = form.getMethodOfPaymentDataList().indexOf(form.getPaymentMethod()) + 1;
            }

            paymentMethodSpinner.setSelection(selection);

            // The card-type spinner appears only when a payment method is selected, that method
            // has card types, and the form allows a sub-method. The listener at the end of this
            // method checks the same three conditions, so the two checks must stay in step.
            if (form.getPaymentMethod() != null && form.getPaymentMethod().getHasCardTypes() && form.isShowSubPaymentMethod()) {
                cardTypeTextView.setVisibility(View.VISIBLE);
                cardTypeSpinner.setVisibility(View.VISIBLE);

                cardTypeAdapter.add(new ModelWrapper<>(getString(R.string.select_card_type)));

                for (CardTypeData cardType : form.getCardTypeDataList()) {
                    cardTypeAdapter.add(new ModelWrapper<>(cardType));
                }

                // Reuses selection with the same rule: 0 is the placeholder, and any other card
                // type sits at its list index plus one.
                if (form.getCardType() == null) {
                    selection = 0;
                } else {
                    selection = form.getCardTypeDataList().indexOf(form.getCardType()) + 1;
                }

                cardTypeSpinner.setSelection(selection);
            } else {
                cardTypeTextView.setVisibility(View.GONE);
                cardTypeSpinner.setVisibility(View.GONE);
            }
        } else {
            // Hiding the payment method also hides the card type, since the card type depends on
            // it.
            paymentMethodTextView.setVisibility(View.GONE);
            paymentMethodSpinner.setVisibility(View.GONE);
            cardTypeTextView.setVisibility(View.GONE);
            cardTypeSpinner.setVisibility(View.GONE);
        }

        // The formatter goes back on only after the form text has been written.
        totalSpentEditText.addTextChangedListener(totalSpentFormatterTextWatcher);

        // skipInitialValue drops the value RxBinding emits on subscribe, so only user edits reach
        // the view model. A "$" is added unless the text already starts with one: "12.50" becomes
        // "$12.50", "$12.50" stays as it is, and "1$2" (indexOf gives 1) becomes "$1$2".
        formCompositeDisposable.add(
                RxTextView
                        .textChanges(totalSpentEditText)
                        .skipInitialValue()
                        .map(text -> {
                            String s = text.toString();
                            String total_spent = null;
                            if (s.indexOf("$") != 0) {
                                total_spent = String.format("$%s", s);
                            } else {
                                total_spent = s;
                            }
                            return StringWithSelection.create(total_spent);
                        })
                        .subscribe(viewModel::setTotalSpent)
        );

        // The switch listener is added only when the switch is visible, matching the drawing
        // branch above.
        if (form.isShowFrequentShopperCard()) {
            formCompositeDisposable.add(
                    RxCompoundButton
                            .checkedChanges(frequentShopperCardSwitch)
                            .skipInitialValue()
                            .subscribe(viewModel::setUsedFrequentShopperCard)
            );

            if (form.isShowFrequentShopperCardList()) {
                // The spinner position indexes the adapter directly, so position 0 yields the
                // placeholder wrapper, not a card.
                formCompositeDisposable.add(
                        RxAdapterView
                                .itemSelections(frequentShopperCardSpinner)
                                .skipInitialValue()
                                .map(position -> (ModelWrapper<LoyaltyCard>) loyaltyCardAdapter.getItem(position))
                                .subscribe(freqShopperCard -> viewModel.selectFrequentShopperCard(freqShopperCard.getModel()))
                );
            }
        }

        // Skips the current checked state on subscribe, so only a toggle by the user calls
        // setUsedDoubleCoupons.
        if (form.isShowDoubleCoupon()) {
            formCompositeDisposable.add(
                    RxCompoundButton
                            .checkedChanges(doubleCouponsSwitch)
                            .skipInitialValue()
                            .subscribe(viewModel::setUsedDoubleCoupons)
            );
        }

        // The product-use listener follows the same position-to-wrapper mapping as the card
        // spinner.
        if (form.isShowProductUse()) {
            formCompositeDisposable.add(
                    RxAdapterView
                            .itemSelections(primaryUsageSpinner)
                            .skipInitialValue()
                            .map(position -> (ModelWrapper<ProductUseItem>) productUseAdapter.getItem(position))
                            .subscribe(productUse -> viewModel.selectProductPrimaryUsage(productUse.getModel()))
            );
        }

        // Payment-method selections go to the view model as the wrapped model at the chosen
        // position.
        if (form.isShowPaymentMethod()) {
            formCompositeDisposable.add(
                    RxAdapterView
                            .itemSelections(paymentMethodSpinner)
                            .skipInitialValue()
                            .map(position -> (ModelWrapper<MethodOfPaymentData>) methodOfPaymentAdapter.getItem(position))
                            .subscribe(methodOfPayment -> viewModel.selectPaymentMethod(methodOfPayment.getModel()))
            );

            // Must match the condition at the card-type drawing branch; otherwise a listener would
            // be added for a hidden, empty spinner.
            if (form.getPaymentMethod() != null && form.getPaymentMethod().getHasCardTypes() && form.isShowSubPaymentMethod()) {
                formCompositeDisposable.add(
                        RxAdapterView
                                .itemSelections(cardTypeSpinner)
                                .skipInitialValue()
                                .map(position -> (ModelWrapper<CardTypeData>) cardTypeAdapter.getItem(position))
                                .subscribe(cardType -> viewModel.selectCardType(cardType.getModel()))
                );
            }
        }
    }

    /**
     * Handles the exception-typed validation stream; this overload is the one that turns the
     * submit button back on.
     */
    private void onValidationError(TripPaymentDetailsValidationException exception) {
        submitTripButton.setEnabled(true);

        // The total-spent warning asks yes/no in a non-cancelable dialog and returns early,
        // skipping the message switch. Its "yes" reaches onAlertDialogPositiveButtonClick through
        // this dialog's tag.
        if (exception.getReason() == TripPaymentDetailsValidationException.Reason.TOTAL_SPENT_WARNING_LIMIT_EXCEEDED) {
            new AlertDialogFragment.Builder()
                    .setTag(TAG_TOTAL_SPENT_WARNING_DIALOG)
                    .setMessage(R.string.total_correct)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create()
                    .show(getChildFragmentManager(), TAG_TOTAL_SPENT_WARNING_DIALOG);

            return;
        }

        String message;

        // Maps each missing-field reason to its prompt; any reason without a case gets an empty
        // message.
        switch (exception.getReason()) {
            case TOTAL_SPENT_MISSING: {
                message = getString(R.string.please_enter_the_total_spent);

                break;
            }

            case FREQUENT_SHOPPER_CARD_MISSING: {
                message = getString(R.string.WhichShopperCard);

                break;
            }

            case METHOD_OF_CONSUMPTION_MISSING: {
                message = getString(R.string.please_select_the_method_of_consumption);

                break;
            }

            case METHOD_OF_PAYMENT_MISSING: {
                message = getString(R.string.please_select_a_method_of_payment);

                break;
            }

            case CARD_TYPE_MISSING: {
                message = getString(R.string.please_select_the_card_type);

                break;
            }

            case OTHER: {
                message = getString(R.string.enter_all);

                break;
            }

            default: {
                message = "";

                break;
            }
        }

        // Shown under its own tag with only an OK button; that tag has no case in
        // onAlertDialogPositiveButtonClick.
        new AlertDialogFragment.Builder()
                .setTag(TAG_VALIDATION_ERROR_DIALOG)
                .setTitle(R.string.warning)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG);
    }

    /**
     * Opens the picker on the given date through the child fragment manager, so the started hook
     * set up in onCreate subscribes to its date selections.
     */
    private void onEditShoppingDate(DateTime dateTime) {
        Log.d("TRIP-STATE", "onEditShoppingDate: " + dateTime.toString());
        DatePickerDialogFragment.create(dateTime, TAG_TRIP_DATE).show(getChildFragmentManager(), TAG_TRIP_DATE);
    }

    private void onShoppingDateUpdated(DateTime dateTime) {
        // The text changes only while the date row is visible; showPaymentDetailsForm sets that
        // visibility from isDatePickerVisible, so a date change while the row is hidden leaves the
        // text as it was.
        if (dateTextView.getVisibility() == View.VISIBLE) {
            dateTextView.setText(getString(R.string.date_of_trip_format, dateOfTripFormatter.format(dateTime)));
        }
    }

    /**
     * Handles the date-validation stream by showing a Snackbar; unlike the exception overload, it
     * does not re-enable the submit button.
     */
    private void onValidationError(PaymentDetailsFragmentViewModel.ValidationError error) {
        int messageId;

        switch (error) {
            case SHOPPING_DATE_IN_FUTURE: {
                messageId = R.string.date_of_trip_cannot_be_in_future;

                break;
            }

            case SHOPPING_DATE_IN_PAST: {
                messageId = R.string.date_of_trip_cannot_be_older_than_30_days;

                break;
            }

            // Any other error value gets the generic error text.
            default: {
                messageId = R.string.error;

                break;
            }
        }

        // Anchored to the fragment's root view, so it needs the view to exist.
        Snackbar.make(getView(), messageId, Snackbar.LENGTH_LONG).show();
    }
}

/*
 * Runs a shopping trip as a series of screens in one activity: fragments are swapped in a single
 * content frame when TripActivityViewModel emits navigation events, and user events from each
 * fragment are fed back into that view model. In onCreate it subscribes to fragment start and stop
 * events. On each start it subscribes to that fragment's event streams and keeps each Disposable
 * in a map keyed by the fragment instance; on stop it removes and disposes it. View model streams
 * are subscribed only between onStart and onStop, dialog buttons are routed by dialog tag, and the
 * trip ends with finish() and a result telling the caller whether it was submitted.
 */
package com.eldavik.ncpmobile.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.OpenDeepLinkAction;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.FragmentLifecycleEvent;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ProgressDialogFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.OpenTripShopperListFragmentMode;
import com.eldavik.ncpmobile.models.presentation.OpenSurveyInfo;
import com.eldavik.ncpmobile.models.presentation.TripSubmissionResult;
import com.eldavik.ncpmobile.models.presentation.TripSubmitNotSuccessException;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class TripActivity extends DaggerAppCompatActivity {
    /**
     * Intent extra key that createIntent fills with one of the START_MODE_ values.
     */
    public static final String KEY_START_MODE = "start_mode";

    public static final int START_MODE_NEW = 0;
    public static final int START_MODE_RESUME = 1;


    /**
     * Bundle key for the serialized view model state. onSaveInstanceState writes it, and onCreate
     * reads it back only when the activity is being recreated.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.TripActivityViewModel.State";

    /**
     * Tag given to the submission progress dialog so that onTripSubmissionFinished can find it and
     * remove it.
     */
    private static final String TAG_PROGRESS_DIALOG = "progress_dialog";

    /**
     * Each dialog tag is passed both to the builder's setTag and to show(). The button-click
     * streams hand the tag back, and the two click handlers switch on it to decide what a button
     * means.
     */
    private static final String TAG_SUBMISSION_FAILURE_DIALOG = "submission_failure_dialog";
    private static final String TAG_SUBMISSION_FAILURE_LOGOUT_DIALOG = "submission_failure_logout_dialog";
    private static final String TAG_PROMPT_SCAN_RECEIPT_DIALOG = "prompt_scan_receipt_dialog";
    private static final String TAG_CANCEL_EDIT_ITEM_CHANGES_WARNING_DIALOG = "cancel_edit_item_changes_warning_dialog";
    private static final String TAG_CONFIRM_GO_BACK_FROM_ITEM_CART_DIALOG = "confirm_go_back_from_item_cart_dialog";
    private static final String TAG_BUTTON_BUILT_IN_SURVEY_DIALOG = "button_built_in_survey_dialog";

    /**
     * Positions in the survey's answer list. Answer 0 labels the negative button and answer 1 the
     * positive one, and onButtonBuiltInSurveyAnswer uses the same index to pick the answer it
     * reports.
     */
    private static final int BUTTON_BUILT_IN_SURVEY_DIALOG_NEGATIVE_ANSWER_INDEX = 0;
    private static final int BUTTON_BUILT_IN_SURVEY_DIALOG_POSITIVE_ANSWER_INDEX = 1;

    /**
     * onActivityResult treats any result arriving with this request code as a receipt capture
     * result.
     */
    private static final int RECEIPT_CAPTURE_MANAGER_CODE = 998;

    /**
     * Static, so it is shared by every instance in the process and readable from other classes.
     * onCreate sets it and onDestroy clears it.
     */
    public static boolean TRIP_IN_PROGRESS = false;

    /**
     * Names of back stack entries. popBackStackImmediate with POP_BACK_STACK_INCLUSIVE removes the
     * named entry and every entry above it, and does nothing if no entry has that name.
     * BACK_STACK_SCAN_CODE is also the fragment tag used to find an existing TripScanCodeFragment.
     */
    private static final String BACK_STACK_CODE_BOOK = "code_book";
    private static final String BACK_STACK_ITEM_DETAILS = "item_details";
    private static final String BACK_STACK_SCAN_CODE = "scan_code";
    private static final String BACK_STACK_PAYMENT_DETAILS = "payment_details";
    private static final String BACK_STACK_SHOPPERS = "shoppers";
    private static final String BACK_STACK_ADD_SHOPPER = "add_shopper";
    private static final String BACK_STACK_ITEM_CART = "item_cart";
    private static final String BACK_STACK_SURVEY = "survey";

    /**
     * Boolean result extra. It is true after a successful submission and false when the user picks
     * "transmit later" after a network failure.
     */
    public static final String RESULT_EXTRA_TRIP_SUBMITTED = "trip_submitted";

    /**
     * Each flag is set when the matching fragment starts and cleared when it stops. onBackPressed
     * reads them to choose what a back press does.
     */
    private boolean tripScanCodeFragmentStarted;
    private boolean itemCartFragmentStarted;
    private boolean surveyFragmentStarted;

    @Inject
    ApplicationSession applicationSession;

    /**
     * The qualified provider is used once, in onCreate, to obtain viewModel.
     */
    @OfActivity
    @Inject
    ViewModelProvider viewModelProvider;

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Inject
    OpenDeepLinkAction openDeepLinkAction;

    private TripActivityViewModel viewModel;

    /**
     * startedUiCompositeDisposable holds the subscriptions made in onStart and is cleared in
     * onStop. fragmentLifecycleCompositeDisposable holds the onCreate subscriptions and is
     * disposed in onDestroy.
     */
    private CompositeDisposable startedUiCompositeDisposable;
    private CompositeDisposable fragmentLifecycleCompositeDisposable;
    /**
     * There is one map per fragment event stream, keyed by fragment instance, so a stop handler
     * disposes exactly the subscription its start handler made for that instance. Every stop
     * handler calls remove(...).dispose(), so it relies on the matching start handler having run
     * first for the same fragment.
     */
    private Map<SelectDataEntryMethodFragment, Disposable> onScanEntryDisposableMap;
    private Map<StoreListFragment, Disposable> onStartTripDisposableMap;
    private Map<CodeBookFragment, Disposable> onSelectCodeBookElementDisposableMap;
    private Map<PaymentDetailsFragment, Disposable> onSubmitTripPaymentDetailsFragmentDisposableMap;
    private Map<TripShopperListFragment, Disposable> onAddShopperDisposableMap;
    private Map<TripShopperListFragment, Disposable> onContinueToPaymentDetailsDisposableMap;
    private Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap;
    private Map<AlertDialogFragment, Disposable> onAlertDialogNegativeButtonClickDisposableMap;
    private Map<ItemDetailsFragment, Disposable> onOpenCodeBookDisposableMap;
    private Map<ItemDetailsFragment, Disposable> onScanAnotherItemDisposableMap;
    private Map<ItemDetailsFragment, Disposable> onFinishScanningDisposableMap;
    private Map<ItemCartFragment, Disposable> onEditItemItemCartFragmentDisposableMap;
    private Map<ItemCartFragment, Disposable> onContinueToShoppersItemCartFragmentDisposableMap;
    private Map<ItemCartFragment, Disposable> onScanAnotherItemItemCartFragmentDisposableMap;
    private Map<BuiltInSurveyFragment, Disposable> onAnswerGivenDisposableMap;
    private Map<TripScanCodeFragment, Disposable> onEnterCodeManuallyDisposableMap;
    private Map<TripScanCodeFragment, Disposable> onOpenCodeBookFromScanCodeDisposableMap;
    private Map<TripScanCodeFragment, Disposable> onOpenItemCartDisposableMap;
    private Map<TripScanCodeFragment, Disposable> onCodeScannedDisposableMap;
    private Map<TripScanCodeFragment, Disposable> onInvalidDatamatrixScannedMap;

    /**
     * These two fields are set and cleared together. startedItemDetailsFragment is non-null only
     * while an ItemDetailsFragment is started, and onBackPressed asks it about unsaved changes.
     */
    private boolean itemDetailsFragmentStarted;
    private ItemDetailsFragment startedItemDetailsFragment;

    /**
     * Builds an explicit intent for this activity and stores startMode under KEY_START_MODE.
     */
    public static Intent createIntent(Context context, int startMode) {
        Intent intent = new Intent(context, TripActivity.class);
        intent.putExtra(KEY_START_MODE, startMode);
        return intent;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The override configuration is applied only when the interactor returns one.
        // applyOverrideConfiguration must run before the resources are first used, which is why it
        // is done here rather than in onCreate.
        Configuration overrideConfiguration = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks a trip as running for the lifetime of this instance; onDestroy resets it.
        TRIP_IN_PROGRESS = true;
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_trip);
        // Obtained before state is restored or streams are subscribed, since every following step
        // uses viewModel.
        viewModel = viewModelProvider.get(TripActivityViewModel.class);

        // On recreation, the state saved in onSaveInstanceState is put back into the view model.
        // This runs before the onStart subscriptions, so restored state is in place before
        // navigation events are handled.
        if (savedInstanceState != null) {
            TripActivityViewModel.State state = (TripActivityViewModel.State)savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Both containers and all maps are created fresh for each instance, before any fragment
        // can start and reach the start handlers below.
        startedUiCompositeDisposable = new CompositeDisposable();
        fragmentLifecycleCompositeDisposable = new CompositeDisposable();

        onScanEntryDisposableMap = new HashMap<>();
        onStartTripDisposableMap = new HashMap<>();
        onSelectCodeBookElementDisposableMap = new HashMap<>();
        onSubmitTripPaymentDetailsFragmentDisposableMap = new HashMap<>();
        onAddShopperDisposableMap = new HashMap<>();
        onContinueToPaymentDetailsDisposableMap = new HashMap<>();
        onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
        onAlertDialogNegativeButtonClickDisposableMap = new HashMap<>();
        onOpenCodeBookDisposableMap = new HashMap<>();
        onScanAnotherItemDisposableMap = new HashMap<>();
        onFinishScanningDisposableMap = new HashMap<>();
        onEditItemItemCartFragmentDisposableMap = new HashMap<>();
        onContinueToShoppersItemCartFragmentDisposableMap = new HashMap<>();
        onScanAnotherItemItemCartFragmentDisposableMap = new HashMap<>();
        onAnswerGivenDisposableMap = new HashMap<>();
        onEnterCodeManuallyDisposableMap = new HashMap<>();
        onOpenCodeBookFromScanCodeDisposableMap = new HashMap<>();
        onOpenItemCartDisposableMap = new HashMap<>();
        onCodeScannedDisposableMap = new HashMap<>();
        onInvalidDatamatrixScannedMap = new HashMap<>();


        // A trip is started only on a fresh launch. On recreation the restored state and the
        // fragments the FragmentManager restores carry on where they were.
        if (savedInstanceState == null) {
            viewModel.startTrip(true);
        }

        // Registered before any fragment reaches the started state, so every start event has a
        // matching stop event that cleans up the subscriptions. The first stream updates the
        // action bar title for every started fragment; the others attach and detach the event
        // subscriptions for one fragment class each.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getStartedEvents(getSupportFragmentManager(), false).map(FragmentLifecycleEvent::getFragment).subscribe(this::updateActionBarTitleForFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, SelectDataEntryMethodFragment.class).subscribe(this::onStartedSelectDataEntryMethodFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, SelectDataEntryMethodFragment.class).subscribe(this::onStoppedSelectDataEntryMethodFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, StoreListFragment.class).subscribe(this::onStartedStoreListFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, StoreListFragment.class).subscribe(this::onStoppedStoreListFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, CodeBookFragment.class).subscribe(this::onStartedCodeBookFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, CodeBookFragment.class).subscribe(this::onStoppedCodeBookFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, PaymentDetailsFragment.class).subscribe(this::onStartedPaymentDetailsFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, PaymentDetailsFragment.class).subscribe(this::onStoppedPaymentDetailsFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, TripShopperListFragment.class).subscribe(this::onStartedTripShopperListFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, TripShopperListFragment.class).subscribe(this::onStoppedTripShopperListFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, AlertDialogFragment.class).subscribe(this::onStartedAlertDialogFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, AlertDialogFragment.class).subscribe(this::onStoppedAlertDialogFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, ItemCartFragment.class).subscribe(this::onStartedItemCartFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, ItemCartFragment.class).subscribe(this::onStoppedItemCartFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, ItemDetailsFragment.class).subscribe(this::onStartedItemDetailsFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, ItemDetailsFragment.class).subscribe(this::onStoppedItemDetailsFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, TripScanCodeFragment.class).subscribe(this::onStartedTripScanCodeFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, TripScanCodeFragment.class).subscribe(this::onStoppedTripScanCodeFragment),
            RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, BuiltInSurveyFragment.class).subscribe(this::onStartedBuiltInSurveyFragment),
            RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, BuiltInSurveyFragment.class).subscribe(this::onStoppedBuiltInSurveyFragment)
        );
    }


    @Override
    protected void onStart()
    {
        super.onStart();

        // All streams are observed on the main thread because their handlers run fragment
        // transactions and show dialogs. Because onStop clears them, navigation events are acted
        // on only while the activity is started.
        startedUiCompositeDisposable.addAll(
            applicationSession.getOnDeepLinkReceived()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deepLinkItemId -> {
                    // Uses a plain AlertDialog rather than AlertDialogFragment, so its answer is
                    // not routed by tag. "Yes" opens the linked item through openDeepLinkAction,
                    // and "No" just closes the dialog.
                    new AlertDialog.Builder(TripActivity.this)
                        .setMessage(getString(R.string.jump_to_the_linked_location))
                        .setPositiveButton(R.string.yes, (p1, p2) -> openDeepLinkAction.open(this, deepLinkItemId))
                        .setNegativeButton(R.string.no, null)
                        .create().show();
                }),  
            viewModel.getOnSelectRetailer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> selectRetailer()),
            viewModel.getOnOpenSurvey()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openBuiltInSurvey),
            viewModel.getOnOpenScanCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openScanCode),
            viewModel.getOnOpenDataEntry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> openDataEntry()),
            viewModel.getOnOpenCodeBook()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> openCodeBook()),
            viewModel.getOnOpenItemDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openItemDetails),
            viewModel.getOnOpenItemCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> openItemCart()),
            viewModel.getOnOpenCodeBookElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openCodeBookElement),
            viewModel.getOnOpenShoppers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openShoppers),
            viewModel.getOnOpenPaymentDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> continueToPaymentDetails()),
            viewModel.getOnTripSubmissionStarted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> onTripSubmissionStarted()),
            viewModel.getOnTripSubmissionFinished()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTripSubmissionFinished),
            viewModel.getOnPromptScanReceipt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> onPromptScanReceipt()),
            viewModel.getOnScanReceipt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> onScanReceipt()),
            viewModel.getOnConfirmGoBackFromItemCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> onConfirmGoBackFromItemCart()),
            viewModel.getOnConfirmedToGoBackFromItemCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfirmedToGoBackFromItemCart),
            viewModel.getOnOpenLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> openLogin()),
            viewModel.getOnLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> logout())
        );
    }


    @Override
    protected void onStop()
    {
        super.onStop();
        // clear() disposes the subscriptions but leaves the container usable, so the next onStart
        // can add to it again.
        startedUiCompositeDisposable.clear();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // dispose() is final, which fits onDestroy because these subscriptions were made once, in
        // onCreate.
        fragmentLifecycleCompositeDisposable.dispose();
        TRIP_IN_PROGRESS = false;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Saves the view model state so onCreate can restore it when the activity is recreated.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }


    @Override
    public void onBackPressed() {
        // While the scan screen or a survey is started, the back press is swallowed completely.
        if(!tripScanCodeFragmentStarted && !surveyFragmentStarted) {
            // On the item cart, the view model decides what happens. It may emit a confirm
            // request, shown by onConfirmGoBackFromItemCart, or a confirmed result, handled by
            // onConfirmedToGoBackFromItemCart.
            if(itemCartFragmentStarted) {
                viewModel.goBackFromItemCart();
            }
            else if(itemDetailsFragmentStarted && startedItemDetailsFragment.haveUnsavedChanges() && !viewModel.isCancelEditItemChangesWarningDialogShown()) {
                new AlertDialogFragment.Builder()
                    .setTag(TAG_CANCEL_EDIT_ITEM_CHANGES_WARNING_DIALOG)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.cancel_edit_item)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create()
                    .show(getSupportFragmentManager(), TAG_CANCEL_EDIT_ITEM_CHANGES_WARNING_DIALOG);

                // The positive handler depends on this flag. It calls onBackPressed while the flag
                // is still true, so the press pops the screen instead of showing the warning
                // again, and only then resets the flag.
                viewModel.setCancelEditItemChangesWarningDialogShown(true);
            }
            else {
                // This is the default behaviour: pop the top back stack entry, or finish the
                // activity if the stack is empty.
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For an OK result that has extras, the capture result is read from the "result"
        // parcelable. Any other outcome passes null, and the view model also receives whether the
        // result was OK.
        if (requestCode == RECEIPT_CAPTURE_MANAGER_CODE) {
            boolean isResultOk = resultCode == RESULT_OK;
            ReceiptCaptureResult captureResult = resultCode == RESULT_OK && data.getExtras() != null ? (ReceiptCaptureResult) (data.getExtras().getParcelable("result")) : null;
            viewModel.saveReceiptCaptureResult(captureResult, isResultOk);
        }
        // Also called for other request codes, so those results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Picks the title from the fragment's class. Fragments not listed here, such as dialogs, leave
     * the current title unchanged.
     */
    private void updateActionBarTitleForFragment(Fragment fragment) {
        String title = null;

        if(fragment instanceof SelectRetailerFragment) {
            title = getString(R.string.SelectRetailer);
        }
        else if(fragment instanceof SelectDataEntryMethodFragment) {
            title = getString(R.string.data_entry_title);
        }
        else if(fragment instanceof CodeBookFragment) {
            title = getString(R.string.non_barcode_items);
        }
        else if(fragment instanceof TripScanCodeFragment) {
            title = getString(R.string.scan_barcode);
        }
        else if(fragment instanceof ItemDetailsFragment) {
            title = getString(R.string.ShoppingItemDetails);
        }
        else if(fragment instanceof ItemCartFragment) {
            title = getString(R.string.ShoppingItemCart);
        }
        else if(fragment instanceof TripShopperListFragment) {
            title = getString(R.string.shoppers);
        }
        else if(fragment instanceof EditShopperFragment) {
            title = getString(R.string.shopper);
        }
        else if(fragment instanceof PaymentDetailsFragment) {
            title = getString(R.string.ShoppingPaymentDetails);
        }
        else if(fragment instanceof BuiltInSurveyFragment) {
            // blockingFirst waits on the main thread until the title stream emits. If the stream
            // completes without emitting, it throws NoSuchElementException.
            title = ((BuiltInSurveyFragment)fragment).getTitle().blockingFirst();
        }

        if(title != null) {
            getSupportActionBar().setTitle(title);
        }
    }


    /**
     * A scan-entry choice starts the trip with the no-argument startTrip, unlike the
     * startTrip(true) that onCreate calls on a fresh launch.
     */
    private void onStartedSelectDataEntryMethodFragment(SelectDataEntryMethodFragment fragment) {
        onScanEntryDisposableMap.put(
            fragment,
            fragment.getOnScanEntry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.startTrip())
        );
    }

    private void onStoppedSelectDataEntryMethodFragment(SelectDataEntryMethodFragment fragment) {
        onScanEntryDisposableMap.remove(fragment).dispose();
    }

    /**
     * Starting a trip from the store list goes to the same startTrip() call as the scan entry
     * above.
     */
    private void onStartedStoreListFragment(StoreListFragment fragment) {
        onStartTripDisposableMap.put(
            fragment,
            fragment.getOnStartTrip()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.startTrip())
        );
    }

    private void onStoppedStoreListFragment(StoreListFragment fragment) {
        onStartTripDisposableMap.remove(fragment).dispose();
    }

    /**
     * The selected code book element is passed straight to the view model, which decides the next
     * screen.
     */
    private void onStartedCodeBookFragment(CodeBookFragment fragment) {
        onSelectCodeBookElementDisposableMap.put(
            fragment,
            fragment.getOnSelectCodeBookElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::openCodeBookElement)
        );
    }

    private void onStoppedCodeBookFragment(CodeBookFragment fragment) {
        onSelectCodeBookElementDisposableMap.remove(fragment).dispose();
    }

    /**
     * A submit request from the payment screen is reported to the view model as saved payment
     * details.
     */
    private void onStartedPaymentDetailsFragment(PaymentDetailsFragment fragment) {
        onSubmitTripPaymentDetailsFragmentDisposableMap.put(
            fragment,
            fragment.getOnSubmitTrip()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.onPaymentDetailsSaved())
        );
    }

    private void onStoppedPaymentDetailsFragment(PaymentDetailsFragment fragment) {
        onSubmitTripPaymentDetailsFragmentDisposableMap.remove(fragment).dispose();
    }

    /**
     * Adding a shopper opens EditShopperFragment directly, without going through the view model.
     * Finishing the shopper list is reported to the view model.
     */
    private void onStartedTripShopperListFragment(TripShopperListFragment fragment) {
        onAddShopperDisposableMap.put(
            fragment,
            fragment.getOnAddShopper()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> addShopper())
        );

        onContinueToPaymentDetailsDisposableMap.put(
            fragment,
            fragment.getOnShoppersEntered()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.onShoppersEntered())
        );
    }

    private void onStoppedTripShopperListFragment(TripShopperListFragment fragment) {
        onAddShopperDisposableMap.remove(fragment).dispose();
        onContinueToPaymentDetailsDisposableMap.remove(fragment).dispose();
    }

    /**
     * Both button streams emit the dialog's tag. The activity-level click handlers turn that tag
     * into an action.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
            fragment,
            fragment.getOnPositiveButtonClick()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAlertDialogPositiveButtonClick)
        );

        onAlertDialogNegativeButtonClickDisposableMap.put(
            fragment,
            fragment.getOnNegativeButtonClick()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAlertDialogNegativeButtonClick)
        );
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(fragment).dispose();
        onAlertDialogNegativeButtonClickDisposableMap.remove(fragment).dispose();
    }

    /**
     * Also raises itemCartFragmentStarted, which makes onBackPressed delegate to
     * viewModel.goBackFromItemCart.
     */
    private void onStartedItemCartFragment(ItemCartFragment fragment) {
        itemCartFragmentStarted = true;

        onEditItemItemCartFragmentDisposableMap.put(
            fragment,
            fragment.getOnEditItem()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::editItem)
        );

        onContinueToShoppersItemCartFragmentDisposableMap.put(
            fragment,
            fragment.getOnContinueToShoppers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.goToNextScreen())
        );

        onScanAnotherItemItemCartFragmentDisposableMap.put(
            fragment,
            fragment.getOnScanAnotherItem()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.scanCode())
        );
    }

    private void onStoppedItemCartFragment(ItemCartFragment fragment) {
        itemCartFragmentStarted = false;

        onEditItemItemCartFragmentDisposableMap.remove(fragment).dispose();
        onContinueToShoppersItemCartFragmentDisposableMap.remove(fragment).dispose();
        onScanAnotherItemItemCartFragmentDisposableMap.remove(fragment).dispose();
    }

    /**
     * Keeps a reference to the started fragment so onBackPressed can ask it about unsaved changes.
     */
    private void onStartedItemDetailsFragment(ItemDetailsFragment fragment) {
        startedItemDetailsFragment = fragment;
        itemDetailsFragmentStarted = true;

        onOpenCodeBookDisposableMap.put(
            fragment,
            fragment.getOnOpenCodeBook()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(b -> viewModel.openCodeBook(b))
        );

        onScanAnotherItemDisposableMap.put(
            fragment,
            fragment.getOnScanAnotherItem()
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.scanCode())
        );

        onFinishScanningDisposableMap.put(
            fragment,
            fragment.getOnFinishScanning()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.finishScanning())
        );
    }

    private void onStoppedItemDetailsFragment(ItemDetailsFragment fragment) {
        startedItemDetailsFragment = null;
        itemDetailsFragmentStarted = false;

        onOpenCodeBookDisposableMap.remove(fragment).dispose();
        onScanAnotherItemDisposableMap.remove(fragment).dispose();
        onFinishScanningDisposableMap.remove(fragment).dispose();
    }

    /**
     * Also raises tripScanCodeFragmentStarted, which makes onBackPressed ignore back presses while
     * scanning.
     */
    private void onStartedTripScanCodeFragment(TripScanCodeFragment fragment) {
        tripScanCodeFragmentStarted = true;

        onEnterCodeManuallyDisposableMap.put(
            fragment,
            fragment.getOnEnterCodeManually()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.enterCodeManually())
        );

        onOpenCodeBookFromScanCodeDisposableMap.put(
            fragment,
            fragment.getOnOpenCodeBookFromScanCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.openCodeBookFromScanCode())
        );

        onOpenItemCartDisposableMap.put(
            fragment,
            fragment.getOnOpenItemCart()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(x -> viewModel.openItemCart())
        );

        // A normal scan and an invalid datamatrix scan both reach onCodeScanned with the scanned
        // string. The second argument is false for the normal scan and true for the invalid one.
        onCodeScannedDisposableMap.put(
            fragment,
            fragment.getOnCodeScanned()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> viewModel.onCodeScanned(s, false))
        );

        onInvalidDatamatrixScannedMap.put(
            fragment,
            fragment.getOnInvalidDatamatrixScanned()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> viewModel.onCodeScanned(s, true))
        );
    }

    private void onStoppedTripScanCodeFragment(TripScanCodeFragment fragment) {
        tripScanCodeFragmentStarted = false;

        onEnterCodeManuallyDisposableMap.remove(fragment).dispose();
        onOpenCodeBookFromScanCodeDisposableMap.remove(fragment).dispose();
        onOpenItemCartDisposableMap.remove(fragment).dispose();
        onCodeScannedDisposableMap.remove(fragment).dispose();
        onInvalidDatamatrixScannedMap.remove(fragment).dispose();
    }

    /**
     * Also raises surveyFragmentStarted, which blocks back presses. Each answer carries its
     * survey, the chosen answer and the post-survey action, and all three go to the view model.
     */
    private void onStartedBuiltInSurveyFragment(BuiltInSurveyFragment fragment) {
        surveyFragmentStarted = true;

        onAnswerGivenDisposableMap.put(
            fragment,
            fragment.getOnAnswerGiven()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(answer -> viewModel.answerOnSurvey(answer.getSurvey(), answer.getChoice(), answer.getPostSurveyAction()))
        );
    }

    private void onStoppedBuiltInSurveyFragment(BuiltInSurveyFragment fragment) {
        surveyFragmentStarted = false;
        onAnswerGivenDisposableMap.remove(fragment).dispose();
    }


    /**
     * Not added to the back stack, so a back press from the retailer screen does not return to the
     * screen it replaced.
     */
    private void selectRetailer() {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, SelectRetailerFragment.create(false))
            .commit();
    }


    private void openBuiltInSurvey(OpenSurveyInfo openSurveyInfo) {
        // The survey type chooses how it is shown: "BUTN" as a button dialog and "SSEL" as a
        // survey fragment. Any other type shows nothing.
        switch (openSurveyInfo.getSurvey().getType()) {
            case "BUTN": openButtonBuiltInSurvey(openSurveyInfo); break;
            case "SSEL": openSingleSelectBuiltInSurvey(openSurveyInfo); break;
        }
    }


    private void openButtonBuiltInSurvey(OpenSurveyInfo openSurveyInfo) {
        BuiltInSurvey survey = openSurveyInfo.getSurvey();
        // defaultString turns a null question into "". The disclaimer is added after a newline
        // only when the question is not blank. For example, question "Q?" with disclaimer "D"
        // gives "Q?\nD", and a blank question gives just "D".
        String message = StringUtils.defaultString(survey.getQuestion());

        if(StringUtils.isNotBlank(survey.getDisclaimer())) {
            if(StringUtils.isNotBlank(message)) {
                message += "\n";
            }

            message += survey.getDisclaimer();
        }

        // Answer 0 must exist because it always labels the negative button. With exactly one
        // answer, the dialog has only that single button.
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder()
            .setTag(TAG_BUTTON_BUILT_IN_SURVEY_DIALOG)
            .setTitle(survey.getTitle())
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton((survey.getAnswers().get(BUTTON_BUILT_IN_SURVEY_DIALOG_NEGATIVE_ANSWER_INDEX)).getQtxt());

        if(survey.getAnswers().size() > 1) {
            builder.setPositiveButton(survey.getAnswers().get(BUTTON_BUILT_IN_SURVEY_DIALOG_POSITIVE_ANSWER_INDEX).getQtxt());
        }

        builder.create().show(getSupportFragmentManager(), TAG_BUTTON_BUILT_IN_SURVEY_DIALOG);

        // Remembered in the view model because the click handler sees only the dialog tag.
        // onButtonBuiltInSurveyAnswer reads it back to tell which survey was answered.
        viewModel.setLastShownButtonBuiltInSurvey(openSurveyInfo);
    }


    private void openSingleSelectBuiltInSurvey(OpenSurveyInfo openSurveyInfo) {
        // Pops any earlier survey entry first, so a new survey replaces the old one instead of
        // stacking on top of it.
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_SURVEY, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, BuiltInSurveyFragment.create(openSurveyInfo.getSurvey(), openSurveyInfo.getPostSurveyAction()))
            .addToBackStack(BACK_STACK_SURVEY)
            .commit();
    }


    private void openScanCode(boolean tripHasItems) {
        // Removes item details, code book and survey entries, along with anything above them,
        // before returning to scanning.
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_ITEM_DETAILS, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_CODE_BOOK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_SURVEY, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // A TripScanCodeFragment still held by the FragmentManager is reused. A new one is created
        // only when none is found under its tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BACK_STACK_SCAN_CODE);

        if(fragment == null) {
            fragment = new TripScanCodeFragment();
        }

        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, fragment, BACK_STACK_SCAN_CODE)
            .addToBackStack(BACK_STACK_SCAN_CODE)
            .commit();
    }


    /**
     * Replaces the content without a back stack entry, like selectRetailer.
     */
    private void openDataEntry() {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, SelectDataEntryMethodFragment.create(false))
            .commit();
    }


    /**
     * The named entry lets openScanCode and openItemCart pop the code book later.
     */
    private void openCodeBook() {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, CodeBookFragment.create())
            .addToBackStack(BACK_STACK_CODE_BOOK)
            .commit();
    }


    /**
     * The item info, the edited item info and the deletable flag all come from the view model's
     * event and are handed unchanged to the details fragment.
     */
    private void openItemDetails(TripActivityViewModel.OpenScannedItemInfo openScannedItemInfo) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, ItemDetailsFragment.create(openScannedItemInfo.getItemInfo(), openScannedItemInfo.getEditedItemInfo(), openScannedItemInfo.isDeletable()))
            .addToBackStack(BACK_STACK_ITEM_DETAILS)
            .commit();
    }


    private void openItemCart() {
        // Each inclusive pop removes its named entry and everything above it, so the cart replaces
        // any scan, details, code book, earlier cart or survey screens. For example, a stack of
        // scan_code then item_details is emptied entirely by the first call.
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_SCAN_CODE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_ITEM_DETAILS, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_CODE_BOOK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_ITEM_CART, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_SURVEY, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, new ItemCartFragment())
            .addToBackStack(BACK_STACK_ITEM_CART)
            .commit();
    }


    /**
     * Added with no name. A nested code book level sits above the named code_book entry, so an
     * inclusive pop of BACK_STACK_CODE_BOOK removes it too.
     */
    private void openCodeBookElement(Integer parentProductId) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, CodeBookFragment.create(parentProductId))
            .addToBackStack(null)
            .commit();
    }


    /**
     * Only WITH_BACK_STACK mode adds a back stack entry. In any other mode, back from the shopper
     * list does not return to the previous screen.
     */
    private void openShoppers(OpenTripShopperListFragmentMode mode) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, new TripShopperListFragment());

        if(mode == OpenTripShopperListFragmentMode.WITH_BACK_STACK) {
            fragmentTransaction.addToBackStack(BACK_STACK_SHOPPERS);
        }

        fragmentTransaction.commit();
    }


    private void addShopper() {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, EditShopperFragment.create())
            .addToBackStack(BACK_STACK_ADD_SHOPPER)
            .commit();
    }


    /**
     * Asks the view model for the location before showing the payment screen.
     */
    private void continueToPaymentDetails() {
        getLocation();

        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame_layout, new PaymentDetailsFragment())
            .addToBackStack(BACK_STACK_PAYMENT_DETAILS)
            .commit();
    }


    private void onAlertDialogPositiveButtonClick(String tag) {
        switch(tag) {
            case TAG_SUBMISSION_FAILURE_DIALOG: viewModel.submitTrip(); break;
            case TAG_PROMPT_SCAN_RECEIPT_DIALOG: viewModel.confirmScanReceipt(); break;
            // onBackPressed must run before the flag is reset. With the flag still true it pops
            // the details screen; with it false it would show this warning again.
            case TAG_CANCEL_EDIT_ITEM_CHANGES_WARNING_DIALOG: onBackPressed(); viewModel.setCancelEditItemChangesWarningDialogShown(false); break;
            // For the submission failure dialog, the positive case retries via submitTrip. The
            // go-back confirmation hands the decision back to the view model.
            case TAG_CONFIRM_GO_BACK_FROM_ITEM_CART_DIALOG: viewModel.confirmGoBackFromItemCart(); break;
            case TAG_BUTTON_BUILT_IN_SURVEY_DIALOG: onButtonBuiltInSurveyAnswer(BUTTON_BUILT_IN_SURVEY_DIALOG_POSITIVE_ANSWER_INDEX); break;
        }
    }


    private void onAlertDialogNegativeButtonClick(String tag) {
        switch(tag) {
            // "Transmit later" ends the activity with RESULT_OK and the submitted extra set to
            // false.
            case TAG_SUBMISSION_FAILURE_DIALOG: onTripSubmitted(false); break;
            case TAG_SUBMISSION_FAILURE_LOGOUT_DIALOG: viewModel.confirmLogout(); break;
            // Declining the receipt scan submits the trip without a receipt.
            case TAG_PROMPT_SCAN_RECEIPT_DIALOG: viewModel.submitTrip(); break;
            case TAG_BUTTON_BUILT_IN_SURVEY_DIALOG: onButtonBuiltInSurveyAnswer(BUTTON_BUILT_IN_SURVEY_DIALOG_NEGATIVE_ANSWER_INDEX); break;
            // Declining the edit warning only resets the flag, so a later back press can show the
            // warning again.
            case TAG_CANCEL_EDIT_ITEM_CHANGES_WARNING_DIALOG: viewModel.setCancelEditItemChangesWarningDialogShown(false); break;
        }
    }

    private void onButtonBuiltInSurveyAnswer(int choiceIndex) {
        // Uses the survey saved by openButtonBuiltInSurvey. choiceIndex is 0 or 1 and picks the
        // answer from that survey's list.
        OpenSurveyInfo openSurveyInfo = viewModel.getLastShownButtonBuiltInSurvey();
        viewModel.answerOnSurvey(openSurveyInfo.getSurvey(), openSurveyInfo.getSurvey().getAnswers().get(choiceIndex), openSurveyInfo.getPostSurveyAction());
    }

    private void onTripSubmissionStarted() {
        // Shown under TAG_PROGRESS_DIALOG so onTripSubmissionFinished can find it and remove it.
        ProgressDialogFragment.create(null, getString(R.string.submitting_dots)).show(getSupportFragmentManager(), TAG_PROGRESS_DIALOG);
    }


    private void onTripSubmissionFinished(TripSubmissionResult tripSubmissionResult) {
        // Runs any pending transactions first, including the show() of the progress dialog, so
        // that findFragmentByTag can see the dialog before it is removed.
        getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }

        if(tripSubmissionResult.isSuccessful()) {
            onTripSubmitted(true);
        }
        else {
            Throwable t = tripSubmissionResult.getException();

            // An IOException gets a retry dialog with "transmit later". A
            // TripSubmitNotSuccessException gets a dialog that leads to logout. Any other error
            // shows a toast with the exception message and leaves the activity open.
            if(t instanceof IOException) {
                new AlertDialogFragment.Builder()
                    .setTag(TAG_SUBMISSION_FAILURE_DIALOG)
                    .setTitle(R.string.error)
                    .setMessage(R.string.new_internet_not_connected)
                    .setCancelable(false)
                    .setNegativeButton(R.string.transmit_later)
                    .create()
                    .show(getSupportFragmentManager(), TAG_SUBMISSION_FAILURE_DIALOG);
            }
            else if(t instanceof TripSubmitNotSuccessException) {
                new AlertDialogFragment.Builder()
                    .setTag(TAG_SUBMISSION_FAILURE_LOGOUT_DIALOG)
                    .setMessage(R.string.unable_to_send_logout)
                    .setCancelable(false)
                    .setNegativeButton(R.string.ok)
                    .create()
                    .show(getSupportFragmentManager(), TAG_SUBMISSION_FAILURE_LOGOUT_DIALOG);
            }
            else {
                Toast.makeText(this, getString(R.string.submission_failure_colon) + tripSubmissionResult.getException().getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    private void onTripSubmitted(boolean isSuccess) {
        // Clears the current trip before reporting the result, then finishes with RESULT_OK and
        // isSuccess in the extra.
        viewModel.resetCurrentTrip();

        Intent intent = new Intent();
        intent.putExtra(RESULT_EXTRA_TRIP_SUBMITTED, isSuccess);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * "Yes" leads to viewModel.confirmScanReceipt and "no" to viewModel.submitTrip, through the
     * tag routing.
     */
    private void onPromptScanReceipt() {
        new AlertDialogFragment.Builder()
            .setTag(TAG_PROMPT_SCAN_RECEIPT_DIALOG)
            .setMessage(R.string.scan_after_receipt)
            .setCancelable(false)
            .setPositiveButton(R.string.rc_sdk_yes)
            .setNegativeButton(R.string.rc_sdk_no)
            .create()
            .show(getSupportFragmentManager(), TAG_PROMPT_SCAN_RECEIPT_DIALOG);
    }


    private void onScanReceipt() {
        // onActivityResult reads capture results that come back with RECEIPT_CAPTURE_MANAGER_CODE.
        ReceiptCaptureManager.launchReceiptCapture(this);
    }


    /**
     * "Yes" goes to viewModel.confirmGoBackFromItemCart. "No" has no case in the negative handler,
     * so the dialog simply closes.
     */
    private void onConfirmGoBackFromItemCart() {
        new AlertDialogFragment.Builder()
            .setTag(TAG_CONFIRM_GO_BACK_FROM_ITEM_CART_DIALOG)
            .setTitle(R.string.warning)
            .setMessage(R.string.change_retailer)
            .setCancelable(false)
            .setPositiveButton(R.string.yes)
            .setNegativeButton(R.string.no)
            .create()
            .show(getSupportFragmentManager(), TAG_CONFIRM_GO_BACK_FROM_ITEM_CART_DIALOG);
    }


    private void onConfirmedToGoBackFromItemCart(boolean tripHasItems) {
        // When the trip already has items, leaving the cart closes the whole activity. Otherwise
        // only the top back stack entry is popped.
        if(tripHasItems) {
            finish();
        }
        else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    private void openLogin() {
        // Opens login in re-login mode on top of this activity, which stays in place.
        startActivity(LoginActivity.createIntent(this, LoginActivity.MODE_RELOGIN));
    }

    private void logout() {
        finish();
        // NEW_TASK together with CLEAR_TASK starts the logout screen in a task cleared of its
        // existing activities.
        startActivity(new Intent(this, LogoutActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void getLocation() {
        viewModel.getLocation(this);
    }

    /**
     * Clears the current trip and finishes with RESULT_CANCELED and an intent that has no
     * RESULT_EXTRA_TRIP_SUBMITTED extra.
     */
    public void endTripAsFailure() {
        viewModel.resetCurrentTrip();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}

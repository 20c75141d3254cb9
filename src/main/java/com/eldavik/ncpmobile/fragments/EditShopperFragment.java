/*
 * Shows a form for creating or editing a shopper (name, year of birth, gender) and sends every
 * user edit and button click to a view model, which drives the screen back through observable
 * streams. The view model is fetched in onCreate, and its state is saved to and restored from the
 * instance bundle. Views and spinner adapters are built in onCreateView, while view-model and
 * click subscriptions live only between onStart and onStop. Each form the view model emits refills
 * the spinners and subscribes the input listeners again. Delete needs confirming in a child
 * dialog, and its positive click is wired up only while that dialog is started.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.interactors.GenderValueToLabelInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.presentation.EditShopperForm;
import com.eldavik.ncpmobile.models.presentation.Gender;
import com.eldavik.ncpmobile.models.util.ModelWrapper;
import com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditShopperFragment extends DaggerFragment {

    /**
     * Bundle key under which create stores the shopper it was given, or null when it was given
     * none.
     */
    public static final String ARG_SHOPPER = "shopper";

    private static final String TAG_CONFIRM_DELETE_SHOPPER_DIALOG = "confirm_delete_shopper_dialog";
    /**
     * Key for the view model's serializable state in the saved-instance bundle; it is written in
     * onSaveInstanceState and read back in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel.State";

    /**
     * Delegates with null, so the argument bundle still holds the shopper key but with no value.
     */
    public static EditShopperFragment create() {
        return create(null);
    }

    /**
     * The shopper, which may be null, goes into the arguments bundle, which the framework keeps
     * when it recreates the fragment.
     */
    public static EditShopperFragment create(ShopperInfo shopper) {
        EditShopperFragment fragment = new EditShopperFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHOPPER, shopper);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.name_edit_text)
    EditText nameEditText;

    @BindView(R.id.year_of_birth_spinner)
    Spinner yearOfBirthSpinner;

    @BindView(R.id.gender_spinner)
    Spinner genderSpinner;

    @BindView(R.id.save_button)
    Button saveButton;

    @BindView(R.id.delete_text_view)
    TextView deleteTextView;

    private Unbinder unbinder;

    private ArrayAdapter<ModelWrapper<Integer>> yearsAdapter;
    private ArrayAdapter<Gender> gendersAdapter;

    /**
     * Holds the view-model and click subscriptions made in onStart; onStop clears it without
     * disposing it, so it can be reused on the next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the child-dialog lifecycle subscriptions made in onCreate; it is disposed for good in
     * onDestroy.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the input listeners tied to the form currently shown; it is cleared before each new
     * form is shown and in onStop.
     */
    private final CompositeDisposable formCompositeDisposable = new CompositeDisposable();

    /**
     * Maps each started dialog to its positive-click subscription, so the subscription for a
     * dialog that stops can be found and disposed.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();

    @Inject
    @OfSupportFragment
    ViewModelProvider fragmentViewModelProvider;

    private EditShopperFragmentViewModel viewModel;

    @Inject
    GenderValueToLabelInteractor genderValueToLabelInteractor;

    @Inject
    HideKeyboard2Action hideKeyboard2Action;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched before any state is restored, so restoreState acts on the same instance that
        // onStart later observes.
        viewModel = fragmentViewModelProvider.get(EditShopperFragmentViewModel.class);

        // Only a recreated fragment has a bundle; the state saved by onSaveInstanceState is handed
        // back to the view model.
        if (savedInstanceState != null) {
            EditShopperFragmentViewModel.State state = (EditShopperFragmentViewModel.State) savedInstanceState
                    .getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Registered once for the fragment's whole lifetime, so each AlertDialogFragment in the
        // child manager has its positive-click stream subscribed when it starts and disposed when
        // it stops.
        fragmentLifecycleCompositeDisposable.addAll(

                RxFragmentLifecycleCallbacks.getOnStarted(
                        getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(
                        getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_edit_shopper, container, false);

        // Binds the annotated view fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Both adapters start empty; showEditShopperForm fills them each time the view model emits
        // a form.
        yearsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearOfBirthSpinner.setAdapter(yearsAdapter);

        gendersAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        gendersAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(gendersAdapter);

        return view;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // View-model results are moved to the main thread before they touch views; a save and a
        // delete both end by popping the back stack.
        startedUiCompositeDisposable.addAll(

                viewModel.getEditShopperForm()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showEditShopperForm),

                viewModel.getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showValidationError),

                viewModel.getOnConfirmDeleteShopper()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> showConfirmDeleteShopperDialog()),

                viewModel.getOnShopperSaved()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> getFragmentManager().popBackStack()),

                viewModel.getOnShopperDeleted()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> getFragmentManager().popBackStack()),

                viewModel.getOnHideKeyboard()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> hideKeyboard2Action.hideKeyboard(getActivity())),

                RxView.clicks(saveButton)
                        .subscribe(o -> viewModel.saveShopper()),

                RxView.clicks(deleteTextView)
                        .subscribe(o -> viewModel.deleteShopper())
        );
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        // clear rather than dispose keeps both composites usable after the next onStart.
        startedUiCompositeDisposable.clear();
        // Form listeners are dropped as well; the next form emitted after a restart subscribes
        // them again.
        formCompositeDisposable.clear();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields; a second unbind on the same binding throws.
        unbinder.unbind();

        // The adapters belong to the destroyed view; the next onCreateView creates new ones.
        yearsAdapter = null;
        gendersAdapter = null;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposal is final here, unlike the clear calls in onStop.
        fragmentLifecycleCompositeDisposable.dispose();

        hideKeyboard2Action.hideKeyboard(getActivity());
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the same key that onCreate reads back.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Subscribes to the started dialog's positive clicks on the main thread and keeps the
     * subscription under that dialog instance.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(fragment,
                fragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick));
    }

    /**
     * Disposes the subscription stored for this dialog in onStartedAlertDialogFragment, so a
     * stopped dialog's clicks no longer reach the view model.
     */
    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(fragment)
                .dispose();
    }

    /**
     * Switches on the tag of the dialog that was clicked; tags with no case are ignored.
     */
    private void onAlertDialogPositiveButtonClick(@NonNull String tag) {
        switch (tag) {
            case TAG_CONFIRM_DELETE_SHOPPER_DIALOG:
                viewModel.confirmDeleteShopper();
                break;
        }
    }

    /**
     * Old listeners are cleared first, so the text and spinner updates below are not passed back
     * to the view model as user edits.
     */
    private void showEditShopperForm(EditShopperForm form) {
        formCompositeDisposable.clear();

        form.getName().apply(nameEditText);

        yearsAdapter.clear();

        List<ModelWrapper<Integer>> yearsList = new ArrayList<>();
        // Position 0 holds a blank entry that means no year is chosen, so each real year sits one
        // position later than in the form's year list.
        yearsList.add(new ModelWrapper(""));

        for (Integer year : form.getYearList()) {
            yearsList.add(new ModelWrapper<>(year));
        }

        yearsAdapter.addAll(yearsList);

        Integer yearOfBirth = form.getYearOfBirth();

        // Example: with the year list [1990, 1991] and year of birth 1991, indexOf gives 1, plus 1
        // makes position 2; a null year selects the blank entry at 0, and so does a year missing
        // from the list (-1 plus 1).
        yearOfBirthSpinner.setSelection(yearOfBirth == null ? 0 : form.getYearList().indexOf(yearOfBirth) + 1);

        gendersAdapter.clear();

        List<Gender> gendersList = new ArrayList<>();

        // Each raw gender value is paired with a label from the interactor; the raw value is what
        // goes back to the view model when it is selected.
        for (String value : form.getGenderList()) {
            String label = genderValueToLabelInteractor.get(getContext(), value);
            gendersList.add(new Gender(value, label));
        }

        gendersAdapter.addAll(gendersList);

        // Unlike the year spinner, this one has no blank entry, so the index into the form's list
        // is used as it is.
        genderSpinner.setSelection(form.getGenderList().indexOf(form.getGender()));

        // The delete control shows only when the form carries an id, which is the case when
        // editing an existing shopper.
        deleteTextView.setVisibility(form.getId() == null ? View.GONE : View.VISIBLE);

        // skipInitialValue on each stream drops the value emitted at subscription, so only later
        // changes reach the view model; spinner positions below zero (nothing selected) are
        // filtered out before the adapter lookup.
        formCompositeDisposable.addAll(

                // Keep only letters, digits and spaces in the name
                RxTextView.afterTextChangeEvents(nameEditText)
                        .subscribe(event -> {
                            Editable editable = event.editable();
                            // Deleting a character shifts the later ones left, so i steps back to
                            // check the same index again; for "a-b", the '-' at 1 is removed, i
                            // drops to 0, then becomes 1 and finds 'b'.
                            for (int i = 0; i < editable.length(); i++) {
                                if (!Character.isLetterOrDigit(editable.charAt(i)) && editable.charAt(i) != ' ') {
                                    editable.delete(i, i + 1);
                                    i--;
                                }
                            }
                        }),

                RxTextView.textChanges(nameEditText)
                        .skipInitialValue()
                        .map(StringWithSelection::create)
                        .subscribe(viewModel::setName),

                RxAdapterView.itemSelections(yearOfBirthSpinner)
                        .skipInitialValue()
                        .filter(position -> position >= 0)
                        .map(yearsAdapter::getItem)
                        .subscribe(wrapper -> viewModel.setYearOfBirth(wrapper.getModel())),

                RxAdapterView.itemSelections(genderSpinner)
                        .skipInitialValue()
                        .filter(position -> position >= 0)
                        .map(gendersAdapter::getItem)
                        .subscribe(gender -> viewModel.setGender(gender.getValue()))
        );
    }

    /**
     * The dialog cannot be cancelled, so the user has to answer yes or no; the tag set here is the
     * string that onAlertDialogPositiveButtonClick matches.
     */
    private void showConfirmDeleteShopperDialog() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_CONFIRM_DELETE_SHOPPER_DIALOG)
                .setTitle(R.string.warning)
                .setMessage(R.string.delete_shopper_confirm)
                .setCancelable(false)
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .create()
                .show(getChildFragmentManager(), TAG_CONFIRM_DELETE_SHOPPER_DIALOG);
    }

    /**
     * Maps each validation error to a message shown in a long snackbar on the fragment's view; any
     * error with no case falls back to a generic message.
     */
    private void showValidationError(EditShopperFragmentViewModel.ValidationError validationError) {
        int messageId;

        switch (validationError) {
            case NAME_MISSING:
                messageId = R.string.please_specify_shopper_name;
                break;
            case GENDER_MISSING:
                messageId = R.string.please_specify_shopper_sex;
                break;
            case YEAR_MISSING:
                messageId = R.string.please_specify_shopper_year_of_birth;
                break;
            case DUPLICATE:
                messageId = R.string.shopper_in_list;
                break;
            default:
                messageId = R.string.error;
                break;
        }

        Snackbar.make(getView(), messageId, Snackbar.LENGTH_LONG).show();
    }
}

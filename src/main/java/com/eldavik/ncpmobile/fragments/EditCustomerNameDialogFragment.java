/*
 * A dialog for editing a customer's name, driven by a view model from an injected
 * ViewModelProvider. onCreate restores the view model's serialized state and asks it to load the
 * name. onStart subscribes, on the main thread, to the view model's name, empty-name error and
 * dismiss streams, and forwards throttled save and cancel clicks to it. Each name emission
 * rewrites the EditText and rewires a text-change subscription that sends user edits back through
 * editName. onStop disposes all of these, and onSaveInstanceState stores the view model state
 * under the key that onCreate reads.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Optional;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EditCustomerNameDialogFragment extends DaggerDialogFragment {

  @Inject @OfSupportFragment(EditCustomerNameDialogFragment.class)
  ViewModelProvider viewModelProvider;

  @BindView(R.id.error_text_view) TextView errorTextView;
  @BindView(R.id.name_edit_text) EditText nameEditText;
  @BindView(R.id.save_button) Button saveButton;
  @BindView(R.id.cancel_button) Button cancelButton;

  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
  /**
   * Holds only the current text-change subscription; each set disposes the previous one.
   */
  private final SerialDisposable editNameDisposable = new SerialDisposable();

  private EditCustomerNameDialogFragmentViewModel viewModel;
  private Unbinder unbinder;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewModel = viewModelProvider.get(EditCustomerNameDialogFragmentViewModel.class);
    if (savedInstanceState != null) {
      EditCustomerNameDialogFragmentViewModel.State viewModelState =
          (EditCustomerNameDialogFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(viewModelState);
    }
    // Called on every creation, including right after a restore.
    viewModel.loadName();
  }

  @Nullable @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_edit_customer_name_dialog, container, false);
    unbinder = ButterKnife.bind(this, view);

    // hidden until an empty name error is reported
    errorTextView.setVisibility(View.GONE);

    return view;
  }

  @Override public void onStart() {
    super.onStart();

    // The five subscriptions are held together so that a single clear() in onStop cancels them
    // all. throttleFirst keeps the first click and drops any others within 300 ms, so a double tap
    // calls save or cancel only once.
    startedUiCompositeDisposable.addAll(viewModel.getName()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showName),

    viewModel.getEmptyNameError()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showEmptyNameError),

    viewModel.getOnDismiss()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> dismiss()),

    RxView.clicks(saveButton)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(o -> viewModel.save()),

    RxView.clicks(cancelButton)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(o -> viewModel.cancel())
    );
  }

  @Override public void onStop() {
    super.onStop();
    startedUiCompositeDisposable.clear();
    // The text watcher is not in the composite, so it is cleared separately; set(null) disposes it
    // and leaves the SerialDisposable usable for the next showName.
    editNameDisposable.set(null);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the four bound views; the subscriptions touching them were already disposed
    // in onStop.
    unbinder.unbind();
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  /**
   * GONE removes the label from the layout entirely rather than leaving a blank gap.
   */
  private void showEmptyNameError(Boolean showError) {
    errorTextView.setVisibility(showError ? View.VISIBLE : View.GONE);
  }

  private void showName(Optional<StringWithSelection> nameOptional) {
    // Detaching the watcher first stops the programmatic text change below from being sent back to
    // editName.
    editNameDisposable.set(null);

    // An absent name clears and disables the field, so nothing can be typed until a name arrives.
    if (nameOptional.isPresent()) {
      nameOptional.get()
          .apply(nameEditText);

      nameEditText.setEnabled(true);
    } else {
      nameEditText.setText("");
      nameEditText.setEnabled(false);
    }

    // skipInitialValue drops the value textChanges emits on subscribe, which is the text just set.
    // Later edits are mapped through StringWithSelection.create and passed to the view model.
    editNameDisposable.set(RxTextView.textChanges(nameEditText)
        .skipInitialValue() // initial value coming already from viewModel
        .map(StringWithSelection::create)
        .subscribe(viewModel::editName)
    );
  }

  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel.State";
}

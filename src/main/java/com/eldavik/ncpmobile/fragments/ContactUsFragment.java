/*
 * Contact-us screen with a feedback form (a category spinner and a message box) plus phone, email,
 * website, Facebook and FAQ entries. A view model obtained in onCreate supplies ContactUsInfo and
 * one-shot events. onStart subscribes to all of these and to view clicks, and onStop drops those
 * subscriptions. Each ContactUsInfo rebuilds the form and re-attaches spinner and text listeners
 * that push user edits back into the view model. The events show alert or progress dialogs in the
 * child fragment manager, or start activities for dialing, email, browsing and the FAQ. View model
 * state is saved to and restored from the instance Bundle.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.activities.FaqActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.FeedbackCategory;
import com.eldavik.ncpmobile.models.presentation.ContactUsInfo;
import com.eldavik.ncpmobile.models.presentation.EmailInfo;
import com.eldavik.ncpmobile.models.presentation.SubmitFeedbackException;
import com.eldavik.ncpmobile.models.util.ModelWrapper;
import com.eldavik.ncpmobile.viewmodels.ContactUsFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ContactUsFragment extends DaggerFragment {

    // Private Constants
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ContactUsFragmentViewModel.State";
    /**
     * Each dialog tag is given both to the dialog builder and to show() as the child fragment tag.
     */
    private static final String TAG_CATEGORY_MISSING_DIALOG = "category_missing_dialog";
    private static final String TAG_MESSAGE_MISSING_DIALOG = "message_missing_dialog";
    /**
     * onSubmitProgressVisible uses this tag to find the progress dialog again when hiding it.
     */
    private static final String TAG_SUBMIT_PROGRESS = "submit_progress";
    private static final String TAG_SUBMIT_FEEDBACK_SUCCESS_DIALOG = "submit_feedback_success_dialog";
    private static final String TAG_SUBMIT_FEEDBACK_ERROR_DIALOG = "submit_feedback_error_dialog";

    // ViewBound Fields
    @BindView(R.id.feedback_form_linear_layout)
    LinearLayout feedbackFormLinearLayout;
    @BindView(R.id.feedback_category_label)
    TextView feedbackTextView;
    @BindView(R.id.feedback_category_spinner)
    Spinner feedbackCategorySpinner;
    @BindView(R.id.message_edit_text)
    EditText messageEditText;
    @BindView(R.id.submit_my_feedback_button)
    Button submitMyFeedbackButton;
    @BindView(R.id.phone_text_view)
    TextView phoneTextView;
    @BindView(R.id.email_text_view)
    TextView emailTextView;
    @BindView(R.id.link_text_view)
    TextView linkTextView;
    @BindView(R.id.facebook_text_layout)
    TextView facebookTextView;
    @BindView(R.id.view_our_faq_button)
    Button viewOurFaqButton;
    @BindView(R.id.email_linear_layout)
    LinearLayout emailLinearLayout;

    // Injected Fields
    @Inject
    @OfSupportFragment(ContactUsFragment.class)
    ViewModelProvider viewModelProvider;

    @Inject
    HideKeyboard2Action hideKeyboard2Action;

    // Instance Fields
    private final CompositeDisposable startedUiCompositeDisposable= new CompositeDisposable();
    /**
     * Holds only the spinner and message listeners. It is cleared before each rebuild of the form
     * and in onStop, while startedUiCompositeDisposable holds everything subscribed in onStart.
     */
    private final CompositeDisposable formCompositeDisposable = new CompositeDisposable();
    private ContactUsFragmentViewModel viewModel;
    private Unbinder unbinder;
    /**
     * Items wrap FeedbackCategory so the list can also hold a label-only entry ahead of the
     * categories.
     */
    private ArrayAdapter<ModelWrapper<FeedbackCategory>> feedbackCategoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelProvider.get(ContactUsFragmentViewModel.class);

        if (savedInstanceState != null) {
            ContactUsFragmentViewModel.State state =
                    (ContactUsFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The adapter starts empty and is filled by showContactUsInfo; like the bound views, it
        // lives only as long as the fragment's view.
        feedbackCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item_no_left_padding);
        feedbackCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        feedbackCategorySpinner.setAdapter(feedbackCategoryAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Everything subscribed here is disposed in onStop. The info stream subscribes on the io
        // scheduler, and every view-model event is moved to the main thread before it touches
        // views or dialogs; the click streams start on the main thread already.
        startedUiCompositeDisposable.addAll(
                viewModel.getContactUsInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showContactUsInfo),

                viewModel.getOnCategoryOrMessageMissing()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onCategoryOrMessageMissing()),

                viewModel.getOnMessageMissing()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onMessageMissing()),

                viewModel.getOnSubmitProgressVisible()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSubmitProgressVisible),

                viewModel.getOnSubmitFeedbackSuccess()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onSubmitFeedbackSuccess()),

                viewModel.getOnSubmitFeedbackError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSubmitFeedbackError),

                viewModel.getOnOpenPhone()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOpenPhone),

                viewModel.getOnOpenEmail()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOpenEmail),

                viewModel.getOnOpenWebsite()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOpenWebsite),

                viewModel.getOnOpenFaq()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onOpenFaq()),

                RxView.clicks(submitMyFeedbackButton).subscribe(o -> {
                    hideKeyboard2Action.hideKeyboard(getActivity());

                    viewModel.submitFeedback();
                }),

                RxView.clicks(phoneTextView).subscribe(o -> viewModel.openPhone()),

                RxView.clicks(emailTextView).subscribe(o -> viewModel.openEmail()),

                RxView.clicks(linkTextView).subscribe(o -> viewModel.openWebsite()),

                RxView.clicks(viewOurFaqButton).subscribe(o -> viewModel.openFaq()),

                RxView.clicks(facebookTextView).subscribe(o -> viewModel.openFacebook())
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();
        // Form listeners are dropped too; they are attached again only when showContactUsInfo
        // runs.
        formCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        feedbackCategoryAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes any open keyboard when the fragment itself is destroyed, not only when its view
        // goes.
        hideKeyboard2Action.hideKeyboard(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    // Private Methods
    private void showContactUsInfo(ContactUsInfo contactUsInfo) {
        // Listeners from a previous emission are dropped first, so the programmatic spinner
        // selection and message text set below are not reported back to the view model as user
        // edits.
        formCompositeDisposable.clear();

        // Visibility flags come straight from ContactUsInfo; the category label follows the
        // spinner's flag.
        feedbackFormLinearLayout.setVisibility(contactUsInfo.isContactUsFormVisible() ? View.VISIBLE : View.GONE);
        feedbackCategorySpinner.setVisibility(contactUsInfo.isFeedbackCategorySelectorVisible() ? View.VISIBLE : View.GONE);
        feedbackTextView.setVisibility(contactUsInfo.isFeedbackCategorySelectorVisible() ? View.VISIBLE : View.GONE);

        // Builds the spinner list synchronously on the main thread: a label entry made from
        // select_category comes first, then one wrapper per category in order. Category k of the
        // info list therefore sits at spinner position k + 1; for categories [A, B] the list is
        // [label, A, B].
        final List<ModelWrapper<FeedbackCategory>> wrapperFeedbackCategoryList =
                Observable.concat(
                        Observable.just(new ModelWrapper<FeedbackCategory>(getString(R.string.select_category))),
                        Observable.fromIterable(contactUsInfo.getFeedbackCategoryList()).map(ModelWrapper::new)
                )
                .toList()
                .blockingGet();

        // Replaces the items from the previous emission rather than appending to them.
        feedbackCategoryAdapter.clear();
        feedbackCategoryAdapter.addAll(wrapperFeedbackCategoryList);

        FeedbackCategory selectedFeedbackCategory = contactUsInfo.getSelectedFeedbackCategory();

        // Finds the wrapper with the same category code; with [label, A, B] and B selected, the
        // loop stops at i = 2. The null check skips entries that have no model. If no code
        // matches, the spinner keeps its current position.
        if (selectedFeedbackCategory != null) {
            for (int i = 0; i < wrapperFeedbackCategoryList.size(); i++) {
                FeedbackCategory wrappedFeedbackCategory = wrapperFeedbackCategoryList.get(i).getModel();

                if (wrappedFeedbackCategory != null &&
                        wrappedFeedbackCategory.getCategoryCode() == selectedFeedbackCategory.getCategoryCode()) {

                    feedbackCategorySpinner.setSelection(i);
                    break;
                }
            }
        } else {
            // With no category selected in the info, the label entry at position 0 is shown.
            feedbackCategorySpinner.setSelection(0);
        }

        // The message value writes itself into the EditText through its own apply method.
        contactUsInfo.getMessage().apply(messageEditText);
        phoneTextView.setText(contactUsInfo.getPanelistSupportCenterPhone());
        // The email row is hidden as a whole, but its address text is still set.
        emailLinearLayout.setVisibility(contactUsInfo.isPanelistSupportCenterEmailVisible()? View.VISIBLE: View.GONE);
        emailTextView.setText(contactUsInfo.getPanelistSupportCenterEmail());
        linkTextView.setText(contactUsInfo.getPanelistWebsiteUrl());

        // Listeners are attached only after the views are filled. skipInitialValue on both streams
        // drops the value each one emits at subscribe time, which is the state just set above.
        formCompositeDisposable.addAll(

                RxAdapterView.itemSelections(feedbackCategorySpinner)
                        // Ignore the first item selection on startup
                        .skipInitialValue()
                        .subscribe(position -> {
                            // Position -1 is what the spinner reports when nothing is selected.
                            if (-1 == position) {
                                // Nothing selected
                                viewModel.clearFeedbackCategorySelection();
                            } else {
                                ModelWrapper<FeedbackCategory> selectItem = feedbackCategoryAdapter.getItem(position);

                                // A wrapper flagged as dummy clears the view model's category
                                // instead of selecting one.
                                if (selectItem.getDummy()) {
                                    viewModel.clearFeedbackCategorySelection();
                                } else {
                                    viewModel.selectFeedbackCategory(selectItem.getModel());
                                }
                            }
                        }),
                // Stream The Message Text Changes
                RxTextView.textChanges(messageEditText)
                        // Ignore the initial value
                        .skipInitialValue()
                        .map(StringWithSelection::create)
                        .subscribe(viewModel::setMessage)
        );
    }

    private void onCategoryOrMessageMissing() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_CATEGORY_MISSING_DIALOG)
                .setTitle(R.string.info_missing)
                .setMessage(R.string.selectcategory_addcomment)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_CATEGORY_MISSING_DIALOG);
    }

    private void onMessageMissing() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_MESSAGE_MISSING_DIALOG)
                .setTitle(R.string.error)
                .setMessage(R.string.enter_comment)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_MESSAGE_MISSING_DIALOG);
    }

    /**
     * showNow commits the dialog at once, so a later hide can find it by TAG_SUBMIT_PROGRESS.
     * Hiding removes it with commitNow, and does nothing if no fragment has that tag.
     */
    private void onSubmitProgressVisible(boolean visible) {
        if (visible) {
            ProgressDialogFragment.
                    create(null, getString(R.string.please_wait))
                    .showNow(getChildFragmentManager(), TAG_SUBMIT_PROGRESS);
        } else {
            final Fragment dialogFragment =
                    getChildFragmentManager().findFragmentByTag(TAG_SUBMIT_PROGRESS);

            if (dialogFragment != null) {
                getChildFragmentManager().beginTransaction().remove(dialogFragment).commitNow();
            }
        }
    }

    private void onSubmitFeedbackSuccess() {
        new AlertDialogFragment.Builder()
                .setTag(TAG_SUBMIT_FEEDBACK_SUCCESS_DIALOG)
                .setMessage(R.string.contact_us_message)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_SUBMIT_FEEDBACK_SUCCESS_DIALOG);
    }

    private void onSubmitFeedbackError(SubmitFeedbackException submitFeedbackException) {
        // The message is the feedback_fail text, then a space, then the support phone number
        // carried by the exception.
        String errorMessage = getString(R.string.feedback_fail) + " " + submitFeedbackException.getPanelistSupportCenterPhone();

        new AlertDialogFragment.Builder()
                .setTag(TAG_SUBMIT_FEEDBACK_ERROR_DIALOG)
                .setTitle(R.string.sorry_exclamation)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_SUBMIT_FEEDBACK_ERROR_DIALOG);
    }

    private void onOpenPhone(String phoneNumber) {
        // Each open handler closes the keyboard before starting another activity.
        hideKeyboard2Action.hideKeyboard(getActivity());

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; the
        // number is appended to "tel:" exactly as given.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        startActivity(intent);
    }

    private void onOpenEmail(EmailInfo emailInfo) {
        hideKeyboard2Action.hideKeyboard(getActivity());

        // The send intent is wrapped in a chooser with an empty title. EXTRA_EMAIL expects an
        // array, so the single recipient goes into a one-element array, while cc is passed exactly
        // as getCc() returns it.
        final Intent intent =
                Intent.createChooser(
                        new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_EMAIL, new String[]{emailInfo.getTo()})
                                .putExtra(Intent.EXTRA_CC, emailInfo.getCc())
                                .putExtra(Intent.EXTRA_SUBJECT, emailInfo.getSubject())
                                .putExtra(Intent.EXTRA_TEXT, emailInfo.getBody()),
                        "");

        startActivity(intent);
    }

    private void onOpenWebsite(String website) {
        hideKeyboard2Action.hideKeyboard(getActivity());

        // The string is parsed into a URI as given, and ACTION_VIEW lets the system choose an app
        // to open it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
        startActivity(intent);
    }

    private void onOpenFaq() {
        hideKeyboard2Action.hideKeyboard(getActivity());

        // Explicit intent that targets FaqActivity in this app.
        final Intent intent = new Intent(getContext(), FaqActivity.class);
        startActivity(intent);
    }

}

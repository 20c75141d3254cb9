/*
 * Runs one survey page on which the user supplies a photo, picked from the gallery or taken with
 * the camera, as the answer to an upload-image question. The view model drives the screen. The
 * fragment forwards clicks, permission results and activity results to it, and between onStart and
 * onStop subscribes to its streams, which tell the fragment to show dialogs, launch intents or
 * redraw the page. Alert dialogs shown in the child fragment manager are tracked through child
 * lifecycle callbacks, so their button clicks reach the tag-based handlers. View model state goes
 * into the saved Bundle and is restored in onCreate before loadQuestion runs.
 */
package com.eldavik.ncpmobile.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.models.survey.local.UploadImageAnswer;
import com.eldavik.ncpmobile.models.util.PermissionRequest;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageUploadImageFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the page's HasActionData source by handing out the view model's action data stream.
 */
public class SurveyContentPageUploadImageFragment extends DaggerFragment implements HasActionData {

    /**
     * Bundle keys under which create stores the survey info and page as Serializable arguments.
     */
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_info";

    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_page";

    /**
     * Because this is false, showPageContent always leaves the inline error view GONE, and
     * validation errors reach the user only through the dialog driven by getOnValidationError.
     */
    private static final boolean SHOW_VALIDATION_ERRORS_INLINE = false;

    /**
     * Key for the serialized view model state in the saved instance Bundle.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageUploadImageFragmentViewModel.State";

    /**
     * Used both as the fragment-manager tag and as the AlertDialogFragment tag that its button
     * streams emit, which the click handlers switch on.
     */
    private static final String TAG_TAKE_PHOTO_DIALOG = "take_photo_dialog";

    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";

    private static final String TAG_PERMISSION_EXPLANATION_DIALOG = "permission_explanation_dialog";

    /**
     * Request codes that onActivityResult uses to tell gallery results (0) from camera results
     * (1).
     */
    private static final int REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY = 0;

    private static final int REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA = 1;

    /**
     * Holds the view model subscriptions made in onStart; onStop clears it rather than disposing
     * it, so the same container can take new subscriptions on the next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Holds the child dialog lifecycle subscriptions made in onCreate, which live until onDestroy
     * disposes them.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();

    /**
     * Keyed by dialog instance, so that when a dialog stops, the click subscription made when it
     * started can be found and disposed.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();

    private final Map<AlertDialogFragment, Disposable> onAlertDialogNegativeButtonClickDisposableMap = new HashMap<>();

    @OfSupportFragment(SurveyContentPageUploadImageFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;

    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;

    @BindView(R.id.question_view)
    QuestionView questionView;

    @BindView(R.id.validation_errors_question_view)
    QuestionView validationErrorsQuestionView;

    @BindView(R.id.photo_image_view)
    ImageView photoImageView;

    @BindView(R.id.check_mark_image_view)
    ImageView checkMarkImageView;

    @BindView(R.id.select_photo_text_view)
    TextView selectPhotoTextView;

    @BindView(R.id.retake_photo_button)
    Button retakePhotoButton;

    private SurveyContentPageUploadImageFragmentViewModel viewModel;

    private Unbinder unbinder;

    /**
     * Builds the fragment with both models stored in its arguments, so they travel with the
     * fragment when it is recreated.
     */
    public static SurveyContentPageUploadImageFragment create(SurveyInfo surveyInfo, SurveyPage surveyPage) {
        SurveyContentPageUploadImageFragment surveyContentPageUploadImageFragment = new SurveyContentPageUploadImageFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_SURVEY_INFO, surveyInfo);
        args.putSerializable(ARG_SURVEY_PAGE, surveyPage);

        surveyContentPageUploadImageFragment.setArguments(args);

        return surveyContentPageUploadImageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injected provider must already be set here, since the view model is fetched from it
        // on every creation, including after a configuration change.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageUploadImageFragmentViewModel.class);

        // A non-null Bundle means recreation; the state written by onSaveInstanceState is handed
        // back before loadQuestion is called.
        if (savedInstanceState != null) {
            SurveyContentPageUploadImageFragmentViewModel.State state = (SurveyContentPageUploadImageFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }

        viewModel.loadQuestion();

        // Watches AlertDialogFragment children starting and stopping, so that button clicks are
        // wired only while a dialog is started. Dialogs restored by the child fragment manager are
        // wired as well.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks
                        .getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks
                        .getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment)
        );
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_content_page_upload_image, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every stream is observed on the main thread because each handler touches views, shows
        // dialogs or starts activities.
        startedUiCompositeDisposable.addAll(
                viewModel
                        .getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(validationErrorList -> showValidationErrorDialogIfRequiredAction
                                .show(
                                        validationErrorList,
                                        getChildFragmentManager(),
                                        TAG_VALIDATION_ERROR_DIALOG
                                )),
                viewModel
                        .getPageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPageContent),
                viewModel
                        .getOnTakePhoto()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onTakePhoto()),
                viewModel
                        .getOnSelectPhotoFromGallery()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onSelectPhotoFromGallery()),
                viewModel
                        .getOnTakePhotoWithCamera()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTakePhotoWithCamera),
                viewModel
                        .getOnPermissionRequest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPermissionRequest),
                viewModel
                        .getOnPermissionExplanation()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPermissionExplanation)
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

        // Nulls the bound view fields and detaches their click listeners once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the view model state so that onCreate can restore it after the process or
        // configuration is recreated.
        outState.putSerializable(
                TAG_VIEW_MODEL_STATE,
                viewModel.getState()
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result with the current context, letting the view model decide what to emit
        // next, such as a camera launch or an explanation.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults, getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results whose code is neither of the two cases, and results that are not RESULT_OK (for
        // example a cancel), are ignored.
        switch (requestCode) {
            case REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery picker returns the chosen image's content URI in the result
                    // intent.
                    viewModel.onSelectPhotoFromGalleryResult(data.getData());
                }
                break;

            case REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to the URI passed as EXTRA_OUTPUT, so no result data is
                    // read here.
                    viewModel.onTakePhotoWithCameraResult();
                }
                break;
        }
    }

    @Override
    public Observable<ActionData> getActionData() {
        return viewModel.getActionData();
    }

    /**
     * Subscribes to both buttons of a started dialog and files each Disposable under that dialog
     * instance.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
                alertDialogFragment,
                alertDialogFragment
                        .getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick)

        );

        onAlertDialogNegativeButtonClickDisposableMap.put(
                alertDialogFragment,
                alertDialogFragment
                        .getOnNegativeButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogNegativeButtonClick)

        );
    }

    /**
     * Removes and disposes the subscriptions filed when this dialog started, so a stopped dialog
     * no longer forwards clicks.
     */
    private void onStoppedAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(alertDialogFragment).dispose();

        onAlertDialogNegativeButtonClickDisposableMap.remove(alertDialogFragment).dispose();
    }

    /**
     * On the photo dialog the positive button is labelled gallery; other tags, such as the
     * permission explanation's OK, fall through with no effect.
     */
    private void onAlertDialogPositiveButtonClick(String tag) {
        switch (tag) {
            case TAG_TAKE_PHOTO_DIALOG:
                viewModel.selectPhotoFromGallery();
                break;
        }
    }

    /**
     * The negative button is labelled camera. On API 30 and later the camera is used only when the
     * app has all-files access; otherwise the settings prompt is shown instead.
     */
    private void onAlertDialogNegativeButtonClick(String tag) {
        switch (tag) {
            case TAG_TAKE_PHOTO_DIALOG:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        viewModel.takePhotoWithCamera(getContext());
                    } else {
                        scopedStorage();
                    }
                } else {
                    viewModel.takePhotoWithCamera(getContext());
                }
                break;
        }
    }

    /**
     * Shows a dialog whose Settings button opens the all-files access screen for this app's
     * package. If that launch throws, it falls back to the general all-files access list.
     */
    private void scopedStorage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Storage Permission");
        builder.setMessage("Scan n Go requires storage permissions enabled on this device. Please got to Settings and select Scan n Go then allowed permission");
        builder.setPositiveButton("Settings", (dialog, which) -> {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", requireContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        }).show();
    }

    /**
     * The photo, the prompt text and the retake button share one handler, so tapping any of them
     * starts the gallery-or-camera choice.
     */
    @OnClick({R.id.photo_image_view, R.id.select_photo_text_view, R.id.retake_photo_button})
    void onTakePhotoClick() {
        viewModel.takePhoto();
    }

    /**
     * Redraws the page from the view model's content: the question text, the validation message
     * and the photo state.
     */
    private void showPageContent(SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras> pageContent) {
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(), pageContent.getQuestion().getQuestionText());

        // The message is assembled and set even when the error list is empty; visibility alone
        // decides whether it is seen.
        String validationErrorMessage = new AssembleValidationErrorMessageInteractor().assemble(pageContent.getQuestion().getValidationErrorList());
        boolean hasValidationError = !pageContent.getQuestion().getValidationErrorList().isEmpty();

        validationErrorsQuestionView.getQuestionTextView().setTextColor(validationErrorsQuestionView.getResources().getColor(R.color.white));
        validationErrorsQuestionView.getQuestionTextView().setText(validationErrorMessage);

        if (SHOW_VALIDATION_ERRORS_INLINE && hasValidationError) {
            validationErrorsQuestionView.setVisibility(View.VISIBLE);
        } else {
            validationErrorsQuestionView.setVisibility(View.GONE);
        }

        // A null bitmap means no answer yet: the camera placeholder and prompt show and the check
        // mark and retake button hide. A bitmap flips all four.
        Bitmap photoBitmap = pageContent.getAnswer().getPhotoBitmap();

        if (photoBitmap == null) {
            photoImageView.setImageResource(R.drawable.ncp_camera);
            checkMarkImageView.setVisibility(View.GONE);
            selectPhotoTextView.setVisibility(View.VISIBLE);
            retakePhotoButton.setVisibility(View.GONE);
        } else {
            photoImageView.setImageBitmap(photoBitmap);
            checkMarkImageView.setVisibility(View.VISIBLE);
            selectPhotoTextView.setVisibility(View.GONE);
            retakePhotoButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers the two sources: positive maps to gallery and negative to camera, matching the click
     * handlers that switch on TAG_TAKE_PHOTO_DIALOG.
     */
    private void onTakePhoto() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

        builder
                .setTag(TAG_TAKE_PHOTO_DIALOG)
                .setTitle(R.string.upload_picture_option)
                .setMessage(R.string.how_to_set_picture)
                .setPositiveButton(R.string.gallery)
                .setNegativeButton(R.string.camera)
                .create()
                .show(getChildFragmentManager(), TAG_TAKE_PHOTO_DIALOG);
    }

    private void onSelectPhotoFromGallery() {
        Intent intent = new Intent(
                Intent.ACTION_GET_CONTENT,
                null
        ).setType("image/*").putExtra("return-data", true);

        startActivityForResult(
                intent,
                REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY
        );
    }

    /**
     * Launches the camera with the URI supplied by the view model as the output target for the
     * full-size image.
     */
    private void onTakePhotoWithCamera(Uri photoFileUri) {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE
        ).putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri);

        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA);
    }

    /**
     * Requests through the fragment so the result comes back to this fragment's
     * onRequestPermissionsResult.
     */
    private void onPermissionRequest(PermissionRequest permissionRequest) {
        requestPermissions(permissionRequest.getPermissions(), permissionRequest.getRequestCode());
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK. Its tag matches no case in the
     * click handlers, so OK only closes it.
     */
    private void showPermissionExplanation(String permissionExplanationText) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

        builder
                .setTag(TAG_PERMISSION_EXPLANATION_DIALOG)
                .setMessage(permissionExplanationText)
                .setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_ok)
                .create()
                .show(getChildFragmentManager(), TAG_PERMISSION_EXPLANATION_DIALOG);
    }
}

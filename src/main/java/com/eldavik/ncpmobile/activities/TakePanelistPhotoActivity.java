/*
 * Lets the user supply a panelist photo by taking one with the camera or picking one from the
 * gallery, while TakePanelistPhotoActivityViewModel makes the decisions. Button clicks go to the
 * view model. Its event streams tell the activity to launch the camera or gallery, request
 * permissions, show dialogs, show progress, report errors, or finish once the photo is edited.
 * Permission results and activity results are sent back to the view model, which then emits the
 * next event. View-model and click subscriptions exist only between onStart and onStop. Dialog
 * button subscriptions are attached per AlertDialogFragment when it starts and disposed when it
 * stops. The view model's serializable State is saved in onSaveInstanceState and restored in
 * onCreate.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.util.PermissionRequest;
import com.eldavik.ncpmobile.viewmodels.TakePanelistPhotoActivityViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TakePanelistPhotoActivity extends DaggerAppCompatActivity {
    /**
     * Bundle key under which the view model's serializable State is saved and read back.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.TakePanelistPhotoActivityViewModel.State";
    private static final String TAG_CONFIRM_SELECTED_IMAGE_DIALOG = "confirm_selected_image_dialog";
    private static final String TAG_PERMISSION_EXPLANATION_DIALOG = "permission_explanation_dialog";

    /**
     * Request codes that onActivityResult uses to tell gallery results from camera results.
     */
    private static final int REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY = 0;
    private static final int REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA = 1;

    @BindView(R.id.content_constraint_layout)
    ConstraintLayout contentConstraintLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.take_photo_button)
    Button takePhoto;

    @BindView(R.id.select_from_gallery_button)
    Button selectFromGalleryButton;

    @OfActivity
    @Inject
    ViewModelProvider viewModelProvider;

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    /**
     * Obtained in onCreate; onStart, onSaveInstanceState and the result callbacks rely on it
     * already being set.
     */
    private TakePanelistPhotoActivityViewModel viewModel;

    private CompositeDisposable fragmentLifecycleDisposable;

    private CompositeDisposable startedUiCompositeDisposable;
    private Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap;
    private Map<AlertDialogFragment, Disposable> onAlertDialogNegativeButtonClickDisposableMap;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        Configuration updatedConfig =
                new CreateOverrideConfigurationForLangInteractor().
                        create(newBase);

        if (updatedConfig != null) {
            applyOverrideConfiguration(updatedConfig);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_take_panelist_photo);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle(R.string.select_photo);

        // Runs before the state restore below, which needs the view-model instance.
        viewModel = viewModelProvider.get(TakePanelistPhotoActivityViewModel.class);

        // State is restored only on recreation; on first launch the view model keeps its initial
        // state.
        if (savedInstanceState != null) {
            TakePanelistPhotoActivityViewModel.State state =
                    (TakePanelistPhotoActivityViewModel.State) savedInstanceState.
                            getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        } // if

        onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
        onAlertDialogNegativeButtonClickDisposableMap = new HashMap<>();
        // Created once and cleared rather than disposed in onStop, so the same container can take
        // new subscriptions on the next onStart.
        startedUiCompositeDisposable = new CompositeDisposable();
        fragmentLifecycleDisposable = new CompositeDisposable();

        fragmentLifecycleDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), true, AlertDialogFragment.class).
                        subscribe(this::onStartedAlertDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), true, AlertDialogFragment.class).
                        subscribe(this::onStoppedAlertDialogFragment)
        );
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Subscribing here and clearing in onStop means the UI reacts to view-model events and
        // clicks only while the activity is started.
        startedUiCompositeDisposable.addAll(
                viewModel.getOnSelectPhotoFromGallery().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe((Object nothing) -> onSelectPhotoFromGallery()),

                viewModel.getOnTakePhotoWithCamera().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onTakePhotoWithCamera),

                viewModel.getOnPermissionRequest().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onPermissionRequest),

                viewModel.getOnPermissionExplanation().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::showPermissionExplanation),

                viewModel.getOnPhotoEdited().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe((Object nothing) -> finish()),

                viewModel.getOnPhotoException().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onPhotoException),

                viewModel.getInProgress().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::showInProgressState),

                viewModel.getOnShowConfirmPhotoDialog().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe((Object nothing) -> showConfirmImageDialog()),

                RxView.clicks(takePhoto).subscribe((Object nothing) -> viewModel.takePhotoWithCamera(this)),

                RxView.clicks(selectFromGalleryButton).
                        subscribe((Object nothing) -> viewModel.selectFromGallery())
        );
    }

    @Override
    protected void onStop() {
        super.onStop();

        // clear disposes the current subscriptions but leaves the container usable, unlike dispose
        // in onDestroy.
        startedUiCompositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        fragmentLifecycleDisposable.dispose();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the key that onCreate reads, so the view model's progress survives process
        // or configuration recreation.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The activity does no permission handling itself; the view model receives the raw arrays
        // and decides on the next event.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results, such as a cancelled picker or camera, and unknown request codes make no
        // view-model call.
        switch (requestCode) {
            case REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY: {
                // For the gallery, the picked content Uri is taken from the returned intent's
                // data.
                if (resultCode == Activity.RESULT_OK)
                    viewModel.onSelectPhotoFromGalleryResult(data.getData());

                break;
            }

            case REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA: {
                // For the camera, no intent data is read, because the image was written to the Uri
                // passed as EXTRA_OUTPUT.
                if (resultCode == Activity.RESULT_OK)
                    viewModel.onTakePhotoWithCameraResult();

                break;
            }
        }
    }

    /**
     * OK confirms the selection, while Retry reopens the gallery picker through the
     * negative-button handler.
     */
    private void showConfirmImageDialog() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.
                setTag(TAG_CONFIRM_SELECTED_IMAGE_DIALOG).
                setMessage(R.string.confirm_selected_image).
                setCancelable(false).
                setPositiveButton(R.string.ok).
                setNegativeButton(R.string.retry).
                create().
                show(getSupportFragmentManager(), TAG_CONFIRM_SELECTED_IMAGE_DIALOG);
    }

    /**
     * Each started dialog gets both a positive and a negative subscription, stored under the same
     * dialog instance in two maps.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment fromAlertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
                fromAlertDialogFragment,
                fromAlertDialogFragment.getOnPositiveButtonClick().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onAlertDialogPositiveButtonClick)
        );

        onAlertDialogNegativeButtonClickDisposableMap.put(
                fromAlertDialogFragment,
                fromAlertDialogFragment.getOnNegativeButtonClick().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onAlertDialogNegativeButtonClick)
        );
    }

    /**
     * Both of the dialog's subscriptions are removed and disposed together, mirroring
     * onStartedAlertDialogFragment.
     */
    private void onStoppedAlertDialogFragment(AlertDialogFragment fromAlertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(fromAlertDialogFragment).dispose();
        onAlertDialogNegativeButtonClickDisposableMap.remove(fromAlertDialogFragment).dispose();
    }

    /**
     * The case block has no break and continues into default, which only breaks. Positive clicks
     * from any other tag, including the permission explanation, do nothing.
     */
    private void onAlertDialogPositiveButtonClick(String tag) {
        switch (tag) {
            case TAG_CONFIRM_SELECTED_IMAGE_DIALOG: {
                viewModel.confirmSelectedPhotoFromGallery();
            } // case

            default:
                break;
        } // switch
    }

    /**
     * Retry on the confirm dialog launches the gallery picker again instead of going through the
     * view model.
     */
    private void onAlertDialogNegativeButtonClick(String tag) {
        switch (tag) {
            case TAG_CONFIRM_SELECTED_IMAGE_DIALOG: {
                onSelectPhotoFromGallery();
            } // case

            default:
                break;
        } // switch
    }

    /**
     * The camera app writes the captured image to imageUri, which the view model supplied; the
     * result arrives in onActivityResult under code 1.
     */
    private void onTakePhotoWithCamera(Uri imageUri) {
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).
                        putExtra(MediaStore.EXTRA_OUTPUT, imageUri),

                REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA
        );
    }

    /**
     * ACTION_GET_CONTENT is restricted to image MIME types, and the chosen Uri comes back in
     * onActivityResult under code 0.
     */
    private void onSelectPhotoFromGallery() {
        startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT, null).
                        setType("image/*").
                        putExtra("return-data", true),

                REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY
        );
    }

    private void onPermissionRequest(PermissionRequest permissionRequest) {
        // The request code comes from the view model, and the answer returns through
        // onRequestPermissionsResult to the view model.
        requestPermissions(permissionRequest.getPermissions(), permissionRequest.getRequestCode());
    }

    /**
     * The dialog is non-cancelable and has only a positive button, which no case handles, so
     * pressing it simply dismisses the dialog.
     */
    private void showPermissionExplanation(String permissionExplanation) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

        builder.
                setTag(TAG_PERMISSION_EXPLANATION_DIALOG).
                setMessage(permissionExplanation).
                setCancelable(false).
                setPositiveButton(R.string.rc_sdk_ok).
                create().
                show(getSupportFragmentManager(), TAG_PERMISSION_EXPLANATION_DIALOG);
    }

    private void onPhotoException(Throwable photoException) {
        // The message comes from the throwable's localized text and is appended to a fixed English
        // prefix.
        Toast.
                makeText(this, "Take photo failed: " + photoException.getLocalizedMessage(), Toast.LENGTH_LONG).
                show();
    }

    /**
     * true hides the content and shows the spinner, and false does the reverse, so exactly one of
     * the two is visible.
     */
    private void showInProgressState(Boolean inProgress) {
        contentConstraintLayout.setVisibility(inProgress ? View.GONE : View.VISIBLE);

        progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }
}

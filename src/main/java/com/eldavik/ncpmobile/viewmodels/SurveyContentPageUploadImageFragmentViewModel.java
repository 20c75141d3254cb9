/*
 * Drives one survey page whose answer is a photo. It loads the page content, uses event streams to
 * ask the fragment to request permissions, open the gallery or launch the camera, and puts the
 * returned image into the answer as a bitmap. Page content lives in a replaying subject, and
 * loadQuestion must publish it before getActionData or a photo result reads it, because those
 * reads block until a value exists. Each permission flow has two steps: a method emits a
 * PermissionRequest and returns, then onRequestPermissionsResult either reruns that method, which
 * checks again, or emits an explanation text. The camera flow keeps its target Uri in a field that
 * onTakePhotoWithCameraResult reads later.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.common.collect.Iterables;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.models.survey.local.UploadImageAnswer;
import com.eldavik.ncpmobile.models.util.PermissionRequest;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SurveyContentPageUploadImageFragmentViewModel extends ViewModel {

    //region Permission request codes

    private static final int PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY = 0;
    /**
     * Request codes come back unchanged in onRequestPermissionsResult, which uses them to pick the
     * flow to resume: 0 reruns selectPhotoFromGallery and 1 reruns takePhotoWithCamera.
     */
    private static final int PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA = 1;

    //endregion

    private final Application application;
    private final GetDeniedPermissionsInteractor getDeniedPermissionsInteractor;
    private final HasPermissionInteractor hasPermissionInteractor;
    private final GetUploadImageSurveyPageContentInteractor getUploadImageSurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;

    //region General data

    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    //endregion

    //region On question load

    private final LogicalLock loadQuestionLock;

    /**
     * Holds the latest page content and replays it to each new subscriber; it is serialized
     * because loadQuestion pushes on the caller's thread while loadPhoto pushes from an
     * io-scheduler thread.
     */
    private final Subject<SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras>>
            pageContentSubject;

    //endregion

    //region Actions

    private final RxEventEmitter<Object> onTakePhotoEmitter;
    private final RxEventEmitter<Object> onSelectPhotoFromGalleryEmitter;
    private final RxEventEmitter<Uri> onTakePhotoWithCameraEmitter;

    private final RxEventEmitter<PermissionRequest> onPermissionRequestEmitter;
    private final RxEventEmitter<String> onPermissionExplanationEmitter;

    private final RxEventEmitter<List<String>> onValidationErrorEmitter;

    /**
     * Target Uri of the current camera capture, set by takePhotoWithCamera and read by
     * onTakePhotoWithCameraResult; it stays null while a permission request is pending.
     */
    private Uri cameraImageUri;

    //endregion

    //region Property restoring

    private final LogicalLock restoreStateLock;

    //endregion

    @Inject
    public SurveyContentPageUploadImageFragmentViewModel(
            Application application,
            GetDeniedPermissionsInteractor getDeniedPermissionsInteractor,
            HasPermissionInteractor hasPermissionInteractor,
            GetUploadImageSurveyPageContentInteractor getUploadImageSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_info")
                    SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_page")
                    SurveyPage surveyPage) {

        this.application = application;
        this.getDeniedPermissionsInteractor = getDeniedPermissionsInteractor;
        this.hasPermissionInteractor = hasPermissionInteractor;
        this.getUploadImageSurveyPageContentInteractor = getUploadImageSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;

        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;

        loadQuestionLock = new LogicalLock();

        pageContentSubject =
                BehaviorSubject.<SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras>>
                        create().toSerialized();

        onTakePhotoEmitter = new RxEventEmitter<>();
        onSelectPhotoFromGalleryEmitter = new RxEventEmitter<>();
        onTakePhotoWithCameraEmitter = new RxEventEmitter<>();

        onPermissionRequestEmitter = new RxEventEmitter<>();
        onPermissionExplanationEmitter = new RxEventEmitter<>();

        onValidationErrorEmitter = new RxEventEmitter<>();

        restoreStateLock = new LogicalLock();
    }

    //region Property restoring

    public State getState() {
        // State has no fields, so the saved object carries no data.
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    //endregion

    //region Bindings

    public Observable<SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras>>
    getPageContent() {
        return pageContentSubject;
    }

    public Observable<Object> getOnTakePhoto() {
        return onTakePhotoEmitter.observe();
    }

    public Observable<Object> getOnSelectPhotoFromGallery() {
        return onSelectPhotoFromGalleryEmitter.observe();
    }

    public Observable<Uri> getOnTakePhotoWithCamera() {
        return onTakePhotoWithCameraEmitter.observe();
    }

    public Observable<PermissionRequest> getOnPermissionRequest() {
        return onPermissionRequestEmitter.observe();
    }

    public Observable<String> getOnPermissionExplanation() {
        return onPermissionExplanationEmitter.observe();
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    //endregion

    //region On question load

    public void loadQuestion() {
        // When lock() returns true the call ends without loading or emitting anything; later
        // subscribers still receive content that was already published, because the subject
        // replays it.
        if (loadQuestionLock.lock()) {
            return;
        }

        SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras> surveyPageContent =
                getUploadImageSurveyPageContentInteractor.getUploadImageSurveyPageContent(surveyPage);

        List<String> validationErrorList =
                surveyPageContent.getQuestion().getValidationErrorList();

        // Validation errors are emitted before the content, and only when there is at least one;
        // an empty list emits nothing.
        if (validationErrorList.size() > 0) {
            onValidationErrorEmitter.onNext(validationErrorList);
        }

        pageContentSubject.onNext(surveyPageContent);
    }

    public Observable<ActionData> getActionData() {
        // The answer fields come from the latest published content, so this call blocks the
        // calling thread until loadQuestion has published once; the interactor's result is then
        // converted to an Observable.
        return getPageActionDataInteractor.getPageActionData(
                surveyInfo.getUrl(),
                surveyPage,
                getPageContentValue().getAnswer().getFields()
        ).toObservable();
    }

    //endregion

    //region Photo actions

    private SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras> getPageContentValue() {
        // take(1).blockingFirst() returns the current value at once when the subject already holds
        // one; before the first onNext it blocks the caller until a value arrives.
        return pageContentSubject.take(1).blockingFirst();
    }

    public void takePhoto() {
        // Only signals the fragment; no permission is checked here, unlike the gallery and camera
        // actions.
        onTakePhotoEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void selectPhotoFromGallery() {
        // Without read access the fragment is asked to request it under code 0 and this call
        // stops; once access is granted, onRequestPermissionsResult calls this method again, the
        // check passes and the gallery event is emitted.
        if (!hasPermissionInteractor.get(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onPermissionRequestEmitter.onNext(
                    new PermissionRequest(
                            PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
            );
            return;
        }

        onSelectPhotoFromGalleryEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void takePhotoWithCamera(Context context) {
        // Cleared first, so a result that arrives after a permission request or a failed file
        // creation does not load the Uri of an earlier capture.
        cameraImageUri = null;

        // The name is JPEG_, then the current local time as yyyyMMdd_HHmmss, then a trailing
        // underscore; the formatter uses the default locale and time zone.
        String photoName = String.format(
                "JPEG_%s_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));

        // Missing permissions are collected so that all of them go out in one request under code
        // 1.
        List<String> permissionList = new ArrayList<>();

        if (!hasPermissionInteractor.get(Manifest.permission.CAMERA)) {
            permissionList.add(Manifest.permission.CAMERA);
        }

        // From Android Q on, the image goes through MediaStore and only the camera permission is
        // needed; older versions write to the public Pictures directory and also need
        // write-storage access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!permissionList.isEmpty()) {
                onPermissionRequestEmitter.onNext(
                        new PermissionRequest(
                                PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA,
                                Iterables.toArray(permissionList, String.class)
                        )
                );
                return;
            }

            ContentResolver contentResolver = context.getContentResolver();

            ContentValues contentValues = new ContentValues();
            // The MediaStore row gets the name plus .jpg and a relative path of Pictures, which
            // places it in the shared Pictures collection; the Uri of the inserted row is both
            // stored and emitted.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, photoName + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            cameraImageUri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            onTakePhotoWithCameraEmitter.onNext(cameraImageUri);
        } else {
            if (!hasPermissionInteractor.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // Here the list can hold camera, storage or both; for example, when both are missing
            // the request carries two permissions, and a later denial of both yields a two-line
            // explanation.
            if (!permissionList.isEmpty()) {
                onPermissionRequestEmitter.onNext(
                        new PermissionRequest(
                                PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA,
                                Iterables.toArray(permissionList, String.class)
                        )
                );
                return;
            }

            // No scheduler is given, so the file is created and the Uri built on the calling
            // thread before this method returns. createTempFile adds generated characters between
            // the prefix and .jpg, and FileProvider turns the file into a content Uri under the
            // given authority so that another app can be granted access to it.
            Observable
                    .fromCallable(
                            () -> File.createTempFile(
                                    photoName,
                                    ".jpg",
                                    Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES)
                            )
                    )
                    .map(
                            file -> FileProvider.getUriForFile(
                                    application,
                                    "ncp.scanngo.fileprovider",
                                    file
                            )
                    )
                    .subscribe(
                            cameraImageUri -> {
                                // The lambda parameter shadows the field, so this. is needed to
                                // store it.
                                this.cameraImageUri = cameraImageUri;

                                onTakePhotoWithCameraEmitter.onNext(cameraImageUri);
                            }
                    );
        }
    }

    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults, Context context) {

        // Reduces the grant results to the names of the permissions that were not granted.
        List<String> deniedPermissionList =
                getDeniedPermissionsInteractor.get(permissions, grantResults);

        // Request codes other than the two defined here are ignored.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY: {
                // When access is granted the action is rerun from the start, so its own permission
                // check runs again instead of being skipped.
                if (deniedPermissionList.isEmpty()) {
                    selectPhotoFromGallery();
                } else {
                    String permissionExplanation =
                            application.getString(R.string.enable_storage_permission);

                    onPermissionExplanationEmitter.onNext(permissionExplanation);
                }

                break;
            }

            case PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA: {
                if (deniedPermissionList.isEmpty()) {
                    takePhotoWithCamera(context);
                } else {
                    // Each denied permission adds its own line ending in a newline; a denied
                    // permission other than camera or write-storage adds nothing.
                    StringBuilder permissionExplanationBuilder = new StringBuilder();

                    for (String permission : deniedPermissionList) {
                        switch (permission) {
                            case Manifest.permission.CAMERA: {
                                permissionExplanationBuilder
                                        .append(application.getString(R.string.enable_camera_permission))
                                        .append("\n");

                                break;
                            }

                            case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                                permissionExplanationBuilder
                                        .append(application.getString(R.string.enable_storage_permission))
                                        .append("\n");

                                break;
                            }
                        }
                    }

                    onPermissionExplanationEmitter.onNext(permissionExplanationBuilder.toString());
                }

                break;
            }
        }
    }

    public void onSelectPhotoFromGalleryResult(Uri galleryImageUri) {
        loadPhoto(galleryImageUri);
    }

    /**
     * The gallery result brings its own Uri, while the camera result depends on the Uri that the
     * latest takePhotoWithCamera call stored in cameraImageUri; both paths end in loadPhoto.
     */
    public void onTakePhotoWithCameraResult() {
        loadPhoto(cameraImageUri);
    }

    private void loadPhoto(Uri imageUri) {
        // Glide decodes the image at its original size with disk caching off, so each call reads
        // the source again; fromFuture waits for that result on an io-scheduler thread, which
        // keeps the wait off the caller's thread.
        Observable.fromFuture(
                Glide
                        .with(application)
                        .asBitmap()
                        .load(imageUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
                Schedulers.io())
                .subscribe(
                        photoBitmap -> {
                            // Runs on the io thread. It fetches the current content, changes its
                            // answer in place and pushes the same object again so that subscribers
                            // see the new bitmap.
                            SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras>
                                    surveyPageContent = getPageContentValue();

                            surveyPageContent.getAnswer().setPhotoBitmap(photoBitmap);

                            pageContentSubject.onNext(surveyPageContent);
                        },
                        // A photo that cannot be loaded leaves the answer as it was.
                        e -> {}
                );
    }

    //endregion

    public static class State implements Serializable {
    }
}

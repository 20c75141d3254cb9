/*
 * Lets the user pick a panelist photo from the camera or the gallery, checks runtime permissions
 * first, and copies the chosen image into app-private storage. takePhotoWithCamera and
 * selectFromGallery check permissions first. If any are missing, they emit a PermissionRequest and
 * stop. The activity then passes the outcome to onRequestPermissionsResult, which either retries
 * the same flow or emits explanation text. The camera flow creates a destination URI, keeps it in
 * cameraImageUri and emits it; onTakePhotoWithCameraResult later copies from that URI. The gallery
 * flow stores the returned URI, asks for confirmation, and copies only after
 * confirmSelectedPhotoFromGallery. Copies run on the io scheduler while inProgress is true, and
 * getState/restoreState carry both URIs across activity recreation.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.Iterables;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.CreatePanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.SetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.models.util.PermissionRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lombok.SneakyThrows;

import org.apache.commons.io.IOUtils;

/**
 * ViewModel for {@link TakePanelistPhotoActivity}
 */
public class TakePanelistPhotoActivityViewModel extends ViewModel {
    /**
     * Request codes tell onRequestPermissionsResult which flow to resume or explain once the user
     * answers the permission dialog.
     */
    private static final int PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY = 0;
    private static final int PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA = 1;

    private final Application application;
    private final GetDeniedPermissionsInteractor getDeniedPermissionsInteractor;
    private final HasPermissionInteractor hasPermissionInteractor;
    private final GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor;
    private final SetPanelistPhotoFileNameInteractor setPanelistPhotoFileNameInteractor;
    private final CreatePanelistPhotoFileNameInteractor createPanelistPhotoFileNameInteractor;

    /**
     * One-shot events for the activity: each emitter is exposed through observe() by the matching
     * getter below.
     */
    private final RxEventEmitter<Uri> onTakePhotoWithCameraEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onSelectPhotoFromGalleryEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<PermissionRequest> onPermissionRequestEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<String> onPermissionExplanationEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onShowConfirmPhotoDialogEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onPhotoEditedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Throwable> onPhotoExceptionEmitter = new RxEventEmitter<>();

    /**
     * Setting a new save disposes the previous subscription, so only the latest copy stays
     * subscribed; onCleared disposes whatever is current.
     */
    private final SerialDisposable saveImageDisposable = new SerialDisposable();
    /**
     * Starts at false so a new subscriber gets the current progress at once; serialized because
     * true and false are pushed from the io thread.
     */
    private final Subject<Boolean> inProgressSubject = BehaviorSubject.createDefault(false).toSerialized();
    private final LogicalLock restoreStateLock = new LogicalLock();

    /**
     * Destination the camera writes into; it is set before the camera launches and read back in
     * onTakePhotoWithCameraResult.
     */
    @Nullable
    private Uri cameraImageUri;
    @Nullable
    private Uri galleryImageUri;

    @Inject
    public TakePanelistPhotoActivityViewModel(Application application,
                                              GetDeniedPermissionsInteractor getDeniedPermissionsInteractor,
                                              HasPermissionInteractor hasPermissionInteractor,
                                              GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor,
                                              SetPanelistPhotoFileNameInteractor setPanelistPhotoFileNameInteractor,
                                              CreatePanelistPhotoFileNameInteractor createPanelistPhotoFileNameInteractor) {
        super();
        this.application = application;
        this.getDeniedPermissionsInteractor = getDeniedPermissionsInteractor;
        this.hasPermissionInteractor = hasPermissionInteractor;
        this.getPanelistPhotoFileNameInteractor = getPanelistPhotoFileNameInteractor;
        this.setPanelistPhotoFileNameInteractor = setPanelistPhotoFileNameInteractor;
        this.createPanelistPhotoFileNameInteractor = createPanelistPhotoFileNameInteractor;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Stops an in-flight copy from reporting into a ViewModel that is no longer used.
        saveImageDisposable.dispose();
    }

    /**
     * Snapshot for saving: URIs become strings so State stays Serializable, and a null URI stays
     * null.
     */
    public State getState() {
        return new State(
                cameraImageUri != null
                        ? cameraImageUri.toString()
                        : null,
                galleryImageUri != null
                        ? galleryImageUri.toString()
                        : null
        );
    }

    /**
     * A true result from the lock makes the call return without touching the fields.
     */
    public void restoreState(@Nullable State state) {
        if (restoreStateLock.lock()) {
            return;
        }

        if (state == null) {
            return;
        }

        // Reverses getState: each non-null string is parsed back into a Uri, and a null string
        // clears the field.
        cameraImageUri = state.getCameraImageUri() != null
                ? Uri.parse(state.getCameraImageUri())
                : null;
        galleryImageUri = state.getGalleryImageUri() != null
                ? Uri.parse(state.getGalleryImageUri())
                : null;
    }

    @NonNull
    public Observable<Uri> getOnTakePhotoWithCamera() {
        return onTakePhotoWithCameraEmitter.observe();
    }

    @NonNull
    public Observable<Object> getOnSelectPhotoFromGallery() {
        return onSelectPhotoFromGalleryEmitter.observe();
    }

    @NonNull
    public Observable<PermissionRequest> getOnPermissionRequest() {
        return onPermissionRequestEmitter.observe();
    }

    @NonNull
    public Observable<String> getOnPermissionExplanation() {
        return onPermissionExplanationEmitter.observe();
    }

    @NonNull
    public Observable<Object> getOnShowConfirmPhotoDialog() {
        return onShowConfirmPhotoDialogEmitter.observe();
    }

    @NonNull
    public Observable<Object> getOnPhotoEdited() {
        return onPhotoEditedEmitter.observe();
    }

    @NonNull
    public Observable<Throwable> getOnPhotoException() {
        return onPhotoExceptionEmitter.observe();
    }

    @NonNull
    public Observable<Boolean> getInProgress() {
        return inProgressSubject;
    }

    /**
     * The old destination is cleared first, so a denied or failed attempt leaves no earlier URI
     * for onTakePhotoWithCameraResult to copy.
     */
    public void takePhotoWithCamera(@NonNull Context context) {
        cameraImageUri = null;
        // Prefix shaped JPEG_yyyyMMdd_HHmmss_, formatted in the device's default locale and time
        // zone; it feeds both the MediaStore display name and the temp file name.
        final String fileNamePrefix = String.format("JPEG_%s_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        final List<String> deniedPermissions = new ArrayList<>();
        if (!hasPermissionInteractor.get(Manifest.permission.CAMERA)) {
            deniedPermissions.add(Manifest.permission.CAMERA);
        }
        // From Android 10 only CAMERA is checked, because the picture goes through a MediaStore
        // entry rather than a directly written public file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!deniedPermissions.isEmpty()) {
                onPermissionRequestEmitter.onNext(new PermissionRequest(
                        PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA,
                        Iterables.toArray(deniedPermissions, String.class)));
                return;
            }
            final ContentResolver resolver = context.getContentResolver();
            final ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, String.format("%s.jpg", fileNamePrefix));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The returned content URI is the camera's output target; it is stored before it is
            // emitted so the result callback can find it.
            cameraImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            onTakePhotoWithCameraEmitter.onNext(cameraImageUri);
        } else {
            // Before Android 10 the photo is written as a file in the public Pictures directory,
            // so write-storage access is also needed; if both are denied the request lists CAMERA
            // then WRITE_EXTERNAL_STORAGE.
            if (!hasPermissionInteractor.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!deniedPermissions.isEmpty()) {
                onPermissionRequestEmitter.onNext(new PermissionRequest(
                        PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA,
                        Iterables.toArray(deniedPermissions, String.class)));
                return;
            }
            // createTempFile inserts random characters between the prefix and ".jpg"; with no
            // scheduler this runs on the calling thread, and a failure is sent to onPhotoException
            // instead of being thrown.
            Observable.fromCallable(() -> File.createTempFile(fileNamePrefix, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)))
                    .map(file -> FileProvider.getUriForFile(application, "ncp.scanngo.fileprovider", file))
                    .subscribe(createdCameraImageUri -> {
                        cameraImageUri = createdCameraImageUri;
                        onTakePhotoWithCameraEmitter.onNext(createdCameraImageUri);
                    }, throwable -> onPhotoExceptionEmitter.onNext(throwable));

        }
    }

    /**
     * Android 13 and later use the media-images permission; older versions use external-storage
     * read.
     */
    public void selectFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermissionInteractor.get(Manifest.permission.READ_MEDIA_IMAGES)) {
                onPermissionRequestEmitter.onNext(new PermissionRequest(PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY, Manifest.permission.READ_MEDIA_IMAGES));
                return;
            }
        } else {
            if (!hasPermissionInteractor.get(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                onPermissionRequestEmitter.onNext(new PermissionRequest(PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY, Manifest.permission.READ_EXTERNAL_STORAGE));
                return;
            }
        }
        // The event carries no data, so the shared EMPTY placeholder is sent.
        onSelectPhotoFromGalleryEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * When nothing is denied, the original flow runs again and re-checks permissions itself;
     * request codes other than the two constants are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, @NonNull Context context) {
        List<String> deniedPermissions = getDeniedPermissionsInteractor.get(permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_TAKE_PHOTO_WITH_CAMERA:
                if (deniedPermissions.isEmpty()) {
                    takePhotoWithCamera(context);
                } else {
                    // One line per recognised denied permission, each ending in a newline; with
                    // CAMERA and storage both denied the text has two lines, and unrecognised
                    // permissions add nothing.
                    final StringBuilder message = new StringBuilder();
                    for (String deniedPermission : deniedPermissions) {
                        switch (deniedPermission) {
                            case Manifest.permission.CAMERA:
                                message.append(application.getString(R.string.enable_camera_permission)).append("\n");
                                break;
                            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                                message.append(application.getString(R.string.enable_storage_permission)).append("\n");
                                break;
                        }
                    }
                    onPermissionExplanationEmitter.onNext(message.toString());
                }
                break;
            case PERMISSION_REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY:
                if (deniedPermissions.isEmpty()) {
                    selectFromGallery();
                } else {
                    // Picks the text that matches the permission selectFromGallery asked for on
                    // this Android version.
                    String message = application.getString(R.string.enable_storage_permission);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        message = application.getString(R.string.enable_media_permission);
                    }
                    onPermissionExplanationEmitter.onNext(message);
                }
                break;
        }
    }

    /**
     * The URI is stored even when null and the confirmation dialog is shown anyway;
     * confirmSelectedPhotoFromGallery then skips a null URI.
     */
    public void onSelectPhotoFromGalleryResult(@Nullable Uri uri) {
        galleryImageUri = uri;
        onShowConfirmPhotoDialogEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void confirmSelectedPhotoFromGallery() {
        if (galleryImageUri != null) {
            saveImageRx(galleryImageUri);
        }
    }

    public void onTakePhotoWithCameraResult() {
        saveImageRx(cameraImageUri);
    }

    /**
     * doOnSubscribe sits above subscribeOn, so the true value is pushed from the io thread;
     * doFinally resets to false after completion, error or disposal, and errors go to
     * onPhotoException.
     */
    private void saveImageRx(@Nullable Uri uri) {
        saveImageDisposable.set(Completable.fromAction(() -> saveImage(uri))
                .doOnSubscribe(disposable -> inProgressSubject.onNext(true))
                .doFinally(() -> inProgressSubject.onNext(false))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> onPhotoExceptionEmitter.onNext(throwable)));
    }

    /**
     * Lets checked exceptions other than the caught IOException leave the method undeclared;
     * inside the Completable they become an error reported by saveImageRx.
     */
    @SneakyThrows
    private void saveImage(@Nullable Uri uri) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = application.getContentResolver().openInputStream(uri);

            // The current stored name is read before the new file is made; blockingFirst waits for
            // the first value, which is acceptable because this runs on the io scheduler.
            final File oldFile = new File(application.getFilesDir(), getPanelistPhotoFileNameInteractor.get().blockingFirst());
            final String newFileName = createPanelistPhotoFileNameInteractor.create();
            // Order matters: copy first, then record the new name, then delete the old file, so a
            // failed copy leaves the stored name and old photo untouched.
            outputStream = application.openFileOutput(newFileName, Context.MODE_PRIVATE);
            IOUtils.copy(inputStream, outputStream);
            setPanelistPhotoFileNameInteractor.set(newFileName);
            oldFile.delete();

            onPhotoEditedEmitter.onNext(RxEventEmitter.EMPTY);
        } catch (IOException e) {
            // IOExceptions are reported here directly, so the Completable still completes normally
            // in that case.
            onPhotoExceptionEmitter.onNext(e);
        } finally {
            // Each stream is closed in its own try so a failed input close does not skip closing
            // the output.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // do nothing
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    /**
     * Plain Serializable holder for the two URIs as strings, suitable for saved instance state; a
     * null field means no URI was set.
     */
    public static class State implements Serializable {

        private final String cameraImageUri;
        private final String galleryImageUri;

        public State(String cameraImageUri, String galleryImageUri) {
            this.cameraImageUri = cameraImageUri;
            this.galleryImageUri = galleryImageUri;
        }

        public String getCameraImageUri() {
            return cameraImageUri;
        }

        public String getGalleryImageUri() {
            return galleryImageUri;
        }
    }
}

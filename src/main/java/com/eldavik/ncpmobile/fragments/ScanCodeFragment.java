/*
 * Hosts a CameraX preview with ML Kit barcode analysis and reports scans, invalid data matrix
 * reads and time-outs to a host via observables backed by ScanCodeFragmentViewModel. Once camera
 * permission is granted, startBarcodeScanning gets a ProcessCameraProvider and optionally loads an
 * ExtensionsManager. bindAllCameraUseCases then swaps in a fresh PreviewView and polls until it is
 * ready, and BindUseCases binds the preview and analysis use cases. Each analysed frame moves the
 * layout to LIVE and feeds BarcodeScannerProcessor, which calls back through BarcodeScanAction.
 * The view model's CameraPreviewState stream picks which of the preview, loading, retry and
 * permission layouts is shown. Pause/resume and the zoom, exposure and torch buttons act on the
 * shared camera field, which is non-null only while a binding is active.
 */
package com.eldavik.ncpmobile.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.extensions.ExtensionMode;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.interactors.CameraPermissionStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.mlkit.BarcodeScanAction;
import com.eldavik.ncpmobile.mlkit.BarcodeScannerProcessor;
import com.eldavik.ncpmobile.mlkit.CameraXViewModel;
import com.eldavik.ncpmobile.mlkit.GraphicOverlay;
import com.eldavik.ncpmobile.mlkit.VisionImageProcessor;
import com.eldavik.ncpmobile.models.CameraPermissionStatus;
import com.eldavik.ncpmobile.models.presentation.CameraPreviewState;
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Implements BarcodeScanAction so the BarcodeScannerProcessor created in BindUseCases can call
 * back onScannedBarcode, onFailed and onTimedOut.
 */
@SuppressLint("ClickableViewAccessibility")
public class ScanCodeFragment extends DaggerFragment implements BarcodeScanAction {

    /**
     * Bundle key for the view model's serializable state, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private final static String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel.State";

    @Inject
    CameraPermissionStatusInteractor cameraPermissionStatusInteractor;

    // --------- UI
    @BindView(R.id.preview_holder)
    FrameLayout previewHolder;
    @BindView(R.id.permission_linear_layout)
    LinearLayout permissionFrameLayout;

    @BindView(R.id.camerra_permission_button)
    Button cameraPermissionButton;
    @BindView(R.id.loading_linear_layout)
    LinearLayout loadingLinearLayout;
    @BindView(R.id.retry_button)
    Button retryButton;
    @BindView(R.id.preview_view)
    PreviewView previewView;
    @BindView(R.id.graphic_overlay)
    GraphicOverlay graphicOverlay;
    @BindView(R.id.camera_button_exposure)
    ImageButton cameraButtonExposure;
    @BindView(R.id.camera_button_torch)
    ImageButton cameraButtonTorch;
    @BindView(R.id.camera_button_zoom)
    ImageButton cameraButtonZoom;
    /**
     * Lowest zoom in percent of CameraX linear zoom; the constructor sets it to 50 on API 34 and
     * above, otherwise 0.
     */
    private float minimumZoom = 0f;
    private float maximumZoom = 100f;
    /**
     * Number of zoom stops, counting both ends of the range, used to derive zoomStep.
     */
    private final float zoomLevelCount = 5f;
    /**
     * Recomputed in the constructor from the range and zoomLevelCount, so this initial value only
     * holds for a minimumZoom of 0.
     */
    private float zoomStep = 25f;
    /**
     * Offset in percent above minimumZoom; refreshZoom wraps it to 0 once it passes the top of the
     * range.
     */
    private float zoomLevel = 0f;
    /**
     * 0 means no exposure compensation; otherwise it holds half the camera's upper compensation
     * bound.
     */
    private int exposureIndex = 0;
    /**
     * Monitor that makes zoom, exposure and torch changes run one at a time.
     */
    private final Object cameraActionLock = new Object();

    @BindView(R.id.retry_linear_layout)
    LinearLayout retryLinearLayout;

    @BindView(R.id.retry_text)
    TextView retryText;

    /**
     * Tag of the camera-failure dialog; closing that dialog ends the trip as a failure in
     * onAlertDialogClose.
     */
    private final String TAG_ERROR = "tag_error";
    /**
     * Tag of the permission-denied dialog; onAlertDialogClose takes no action for it.
     */
    private final String TAG_CAMERA_PERMISSION_DENIED = "tag_camera_permission_denied";

    @Inject
    public GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor;

    // --------- Config Vars
    private Unbinder unbinder;

    /**
     * Assigned once in the constructor, because the launcher has to be registered before the
     * fragment is created.
     */
    private final ActivityResultLauncher<String> permissionContract;

    /**
     * Created in onCreate and unlocked both when a view is created and when the view model reports
     * a completed connection.
     */
    private LogicalLock cameraInitializeLock;
    private ScanCodeFragmentViewModel viewModel;

    /**
     * Holds the subscriptions made in onStart; onStop clears it so the same instance can be filled
     * again on the next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Subscriptions to child dialog start/stop events, made once in onCreate.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * One entry per started AlertDialogFragment, holding its button subscriptions until that
     * dialog stops.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogButtonClickDisposableMap = new HashMap<>();

    @OfSupportFragment(ScanCodeFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;
    // ---- MLKit Fields
    private ProcessCameraProvider cameraProvider;
    /**
     * Only bindAvailableExtensions reads or replaces this selector.
     */
    private CameraSelector cameraSelector;
    private ExtensionsManager extensionsManager;
    private Preview previewUseCase;
    private ImageAnalysis analysisUseCase;
    private VisionImageProcessor imageProcessor;
    /**
     * Set when a new analysis use case is built so that the first frame tells the overlay the
     * image size; cleared after that.
     */
    private boolean needUpdateGraphicOverlayImageSourceInfo;

    /**
     * Null until BindUseCases binds the use cases, and reset to null whenever scanning stops, so
     * camera controls do nothing without a live binding.
     */
    @Nullable
    private Camera camera;
    private boolean torchEnabled;
    /**
     * Last state applied to the layouts; the analyzer and SetShowPreview read it to decide what to
     * show.
     */
    private CameraPreviewState currentPreviewState;

    /**
     * Set in onPause when a scan or retry screen was showing, so onResume starts scanning again.
     */
    private boolean shouldRestartReader;

    @NonNull
    public Observable<Barcode> getOnScanCode() {
        // viewModel is assigned in onCreate, so these observables can only be fetched after that.
        return viewModel.getOnScanCode();
    }

    @NonNull
    public Observable<String> getOnInvalidDatamatrixScanned() {
        return viewModel.getOnInValidDatamatrixScanned();
    }

    @NonNull
    public Observable<Object> getOnTimeOut() {
        // Derives time-out events from the preview state stream, emitting one placeholder value
        // each time the state becomes TIME_OUT.
        return viewModel.getCameraPreviewState().filter(state -> state == CameraPreviewState.TIME_OUT)
                .map(state -> RxEventEmitter.EMPTY);
    }

    public ScanCodeFragment() {
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created.
        permissionContract = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                this::onCameraPermissionResult);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            minimumZoom = 50f;
        } else {
            minimumZoom = 0f;
        }
        // Splits the range into four steps: with a minimum of 0 the step is (100 - 0) / 4 = 25;
        // with a minimum of 50 it is (100 - 50) / 4 = 12.5.
        zoomStep = (maximumZoom - minimumZoom) / (zoomLevelCount - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the lock exists before any view is created.
        cameraInitializeLock = new LogicalLock();

        super.onCreate(savedInstanceState);
        viewModel = fragmentViewModelProvider.get(ScanCodeFragmentViewModel.class);
        // After process death or recreation, the serialized view model state saved in
        // onSaveInstanceState is put back.
        if (savedInstanceState != null) {
            ScanCodeFragmentViewModel.State state =
                    (ScanCodeFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Lets the view model follow this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);

        // Watches only AlertDialogFragment children, so dialog button subscriptions are made on
        // start and released on stop.
        fragmentLifecycleCompositeDisposable.addAll(RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class).subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class).subscribe(this::onStoppedAlertDialogFragment));
    }

    private void onStartedAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
        // Both buttons route to onAlertDialogClose with the dialog's tag, on the main thread.
        onAlertDialogButtonClickDisposableMap.put(alertDialogFragment, new CompositeDisposable(
                alertDialogFragment.getOnNegativeButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogClose),
                alertDialogFragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogClose)));
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
        // Disposes the subscriptions made when this dialog started.
        onAlertDialogButtonClickDisposableMap.remove(alertDialogFragment).dispose();
    }

    private void onAlertDialogClose(String tag) {
        // Only the error dialog acts on close; any other tag, including the permission-denied one,
        // is ignored.
        switch (tag) {
            case TAG_ERROR:
                if (getActivity() instanceof TripActivity) {
                    ((TripActivity) getActivity()).endTripAsFailure();
                }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A newly created view starts with no pending restart.
        shouldRestartReader = false;

        View view = inflater.inflate(R.layout.fragment_scan_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unlocked for every new view so a recreated view does not inherit a locked state.
        cameraInitializeLock.unlock();
        // With permission already granted, scanning starts at once; otherwise the layout waits for
        // the preview state stream from the view model.
        if (hasCameraPermission()) {
            applyCameraPreviewState(CameraPreviewState.LOADING);
            startBarcodeScanning();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These subscriptions need the bound views, so they are made in onStart and released in
        // onStop.
        startedUiCompositeDisposable.addAll(viewModel.getCameraPreviewState().subscribe(this::applyCameraPreviewState),
                viewModel.getOnRequestCameraPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(o -> requestCameraPermission(), e -> {
                    // A failed permission request stream is only logged.
                    Log.d(getClass().getSimpleName(), e.getMessage());
                }),
                viewModel.getOnConnectionCompleted().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCameraConnectionCompleted)
                ,
                RxView.clicks(retryButton).subscribe(o -> startBarcodeScanning()),
                RxView.clicks(cameraPermissionButton).subscribe(o -> viewModel.onRequestedCameraPermission()),
                RxView.clicks(cameraButtonExposure).subscribe(o -> toggleCameraAction(ScanCodeFragment.CameraAction.EXPOSURE)),
                RxView.clicks(cameraButtonTorch).subscribe(o -> toggleCameraAction(ScanCodeFragment.CameraAction.TORCH)),
                RxView.clicks(cameraButtonZoom).subscribe(o -> toggleCameraAction(ScanCodeFragment.CameraAction.ZOOM)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells the view model scanning stopped for a lifecycle reason (false), unlike the
        // time-out path, which passes true.
        viewModel.stopScanning(false);
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Preview or loading showing means a scan was active, so it is stopped and marked for
        // restart; a visible retry screen is only marked, since scanning already stopped there.
        if (previewHolder.getVisibility() == View.VISIBLE || loadingLinearLayout.getVisibility() == View.VISIBLE) {
            shouldRestartReader = true;
            viewModel.stopScanning(false);
        } else if (retryLinearLayout.getVisibility() == View.VISIBLE) {
            shouldRestartReader = true;
        }

        // The local processor is always stopped and the camera reference dropped, whatever was
        // showing.
        stopScanning();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRestartReader) {
            shouldRestartReader = false;
            startBarcodeScanning();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    public void onCameraPermissionResult(Boolean wasAccepted) {
        // Granted: record it and start scanning.
        if (wasAccepted) {
            cameraPermissionStatusInteractor.set(CameraPermissionStatus.GRANTED_OR_UNASKED);
            startBarcodeScanning();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            if (cameraPermissionStatusInteractor.get() != CameraPermissionStatus.ASKED_ONCE) {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_CAMERA_PERMISSION_DENIED)
                        .setTitle("")
                        .setMessage(R.string.enable_camera_permission)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_CAMERA_PERMISSION_DENIED);
            }
            cameraPermissionStatusInteractor.set(CameraPermissionStatus.DENIED_PERMANENTLY);
        } else {
            // Denied but a rationale can still be shown, so a later request can still reach the
            // system prompt.
            cameraPermissionStatusInteractor.set(CameraPermissionStatus.ASKED_ONCE);
        }
    }

    private void stopScanning() {
        // Stops the processor's own work; the use cases stay bound to the lifecycle, but clearing
        // camera disables the controls.
        if (imageProcessor != null) {
            imageProcessor.stop();
        }
        camera = null;
    }

    private void applyCameraPreviewState(CameraPreviewState cameraPreviewState) {
        currentPreviewState = cameraPreviewState;
        // PRE_LIVE and LOADING set the same layout. INVISIBLE keeps the preview holder in the
        // layout, while GONE removes it. INVALID_DATAMATRIX leaves the loading layout as it was.
        switch (cameraPreviewState) {
            case INVALID_DATAMATRIX:
                previewHolder.setVisibility(View.GONE);
                retryLinearLayout.setVisibility(View.GONE);
                permissionFrameLayout.setVisibility(View.GONE);
                break;
            case PERMISSION_DENIED:
                previewHolder.setVisibility(View.GONE);
                retryLinearLayout.setVisibility(View.GONE);
                permissionFrameLayout.setVisibility(View.VISIBLE);
                loadingLinearLayout.setVisibility(View.GONE);
                break;
            case PRE_LIVE:
                previewHolder.setVisibility(View.INVISIBLE);
                retryLinearLayout.setVisibility(View.GONE);
                permissionFrameLayout.setVisibility(View.GONE);
                loadingLinearLayout.setVisibility(View.VISIBLE);
                break;
            case LIVE:
                previewHolder.setVisibility(View.VISIBLE);
                retryLinearLayout.setVisibility(View.GONE);
                permissionFrameLayout.setVisibility(View.GONE);
                loadingLinearLayout.setVisibility(View.GONE);
                break;
            case STOPPED:
                previewHolder.setVisibility(View.GONE);
                retryLinearLayout.setVisibility(View.GONE);
                permissionFrameLayout.setVisibility(View.GONE);
                loadingLinearLayout.setVisibility(View.GONE);
                break;
            case TIME_OUT:
                previewHolder.setVisibility(View.GONE);
                retryLinearLayout.setVisibility(View.VISIBLE);
                permissionFrameLayout.setVisibility(View.GONE);
                loadingLinearLayout.setVisibility(View.GONE);
                break;
            case LOADING:
                previewHolder.setVisibility(View.INVISIBLE);
                retryLinearLayout.setVisibility(View.GONE);
                permissionFrameLayout.setVisibility(View.GONE);
                loadingLinearLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void requestCameraPermission() {
        // Before launching, the status records whether a rationale could be shown.
        // onCameraPermissionResult compares this with the post-denial rationale to detect a
        // permanent denial.
        if (!hasCameraPermission()) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                cameraPermissionStatusInteractor.set(CameraPermissionStatus.ASKED_ONCE);
            } else {
                cameraPermissionStatusInteractor.set(CameraPermissionStatus.GRANTED_OR_UNASKED);
            }
            permissionContract.launch(Manifest.permission.CAMERA);
        } else {
            startBarcodeScanning();
        }
    }

    private boolean hasCameraPermission() {
        // Reads the fragment's context, so it must be called while attached.
        return ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void onCameraConnectionCompleted(Object ignored) {
        cameraInitializeLock.unlock();
    }

    private void bindAllCameraUseCases() {
        if (cameraProvider != null) {
            try {
                // Zoom starts at the minimum for every new binding.
                zoomLevel = 0f;

                // Replaces the PreviewView with a fresh one at the same child index, and the field
                // then points to the new instance.
                ViewGroup pv = (ViewGroup) previewView.getParent();
                int index = pv.indexOfChild(previewView);
                pv.removeView(previewView);
                previewView = new PreviewView(this.getContext());
                pv.addView(previewView, index);
                final Handler handler = new Handler(Looper.getMainLooper());
                // Polls on the main looper every 100 ms until the new view has a background, with
                // no limit on attempts, and binds only then.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (IsPreviewViewInitalized(previewView)) {
                            // The new preview view is ready, bind the use cases
                            BindUseCases();
                        } else {
                            // Check again after a short delay
                            handler.postDelayed(this, 100);
                        }
                    }
                });
            } catch (Exception ex) {
                // Any failure while swapping views shows the error dialog, and closing that dialog
                // ends the trip as a failure.
                onCameraLoadFailure();
            }
        }
    }

    // Called once the PreviewView is initialized.
    private void BindUseCases() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        // The listener runs on the main executor, so the camera binding and the layout updates
        // below happen on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                // Drops any previous binding before rebinding.
                cameraProvider.unbindAll();
                camera = null;
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                // One selector serves preview and analysis: it asks for 1920x1080, tries the
                // nearest larger size and then smaller ones, and prefers 16:9.
                final ResolutionSelector resolutionSelector =
                        new ResolutionSelector.Builder()
                                .setResolutionStrategy(
                                        new ResolutionStrategy(
                                                new Size(1920, 1080),
                                                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)
                                )
                                .setAspectRatioStrategy(
                                        new AspectRatioStrategy(
                                                AspectRatio.RATIO_16_9,
                                                AspectRatioStrategy.FALLBACK_RULE_AUTO)
                                )
                                .build();

                Preview.Builder previewbuilder = new Preview.Builder();
                previewbuilder.setResolutionSelector(resolutionSelector);
                previewUseCase = previewbuilder.build();

                // A new processor is made for each binding and reports back through this
                // fragment's BarcodeScanAction methods.
                imageProcessor = new BarcodeScannerProcessor(
                        getContext(),
                        this,
                        viewModel.getBarcodeScannerConfiguration());

                ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
                builder.setResolutionSelector(resolutionSelector);
                // Frames that arrive while analysis is busy are dropped and only the newest is
                // kept, so a slow scan never builds a queue.
                builder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
                analysisUseCase = builder.build();
                needUpdateGraphicOverlayImageSourceInfo = true;
                analysisUseCase.setAnalyzer(ContextCompat.getMainExecutor(getContext()), imageProxy -> {
                    // On the first frame in any state except LIVE, STOPPED or TIME_OUT, the layout
                    // goes live and only then is the preview surface attached.
                    if (currentPreviewState != CameraPreviewState.LIVE && currentPreviewState != CameraPreviewState.STOPPED && currentPreviewState != CameraPreviewState.TIME_OUT) {
                        applyCameraPreviewState(CameraPreviewState.LIVE);
                        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                        previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());
                    }

                    // Preview opacity follows the stream state, so the loading layout stays until
                    // frames are actually streaming.
                    SetShowPreview(previewView != null && previewView.getPreviewStreamState().getValue() == PreviewView.StreamState.STREAMING);
                    if (needUpdateGraphicOverlayImageSourceInfo && graphicOverlay != null) {
                        int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
                        // For 90 or 270 degree rotation, width and height are swapped so the
                        // overlay gets upright sizes; a 1920x1080 frame at 90 degrees is passed as
                        // 1080 by 1920.
                        if (rotationDegrees == 0 || rotationDegrees == 180) {
                            graphicOverlay.setImageSourceInfo(
                                    imageProxy.getWidth(), imageProxy.getHeight(), false);
                        } else {
                            graphicOverlay.setImageSourceInfo(
                                    imageProxy.getHeight(), imageProxy.getWidth(), false);
                        }
                        needUpdateGraphicOverlayImageSourceInfo = false;
                    }
                    try {
                        imageProcessor.processImageProxy(imageProxy, graphicOverlay);
                    } catch (MlKitException e) {
                        // Processor errors are shown as a toast; analysis keeps running.
                        onFailed(e);
                    }
                });
                // Binds to this fragment's lifecycle, so CameraX starts and stops the camera with
                // it.
                camera = cameraProvider.bindToLifecycle(
                        this,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        previewUseCase,
                        analysisUseCase);
                // refreshZoom needs the camera just returned, so zoom is applied only after
                // binding.
                zoomLevel = 0f;
                refreshZoom();
                viewModel.startScanning();
            } catch (Exception ex) {
                // Any setup failure is shown as a toast rather than the error dialog.
                onFailed(ex);
            }
        }, ContextCompat.getMainExecutor(this.getContext()));
    }

    /**
     * Uses alpha, not visibility, so the preview views keep their layout while hidden.
     */
    private void SetShowPreview(boolean show) {
        if (show) {
            if (previewView != null) {
                previewView.setAlpha(1);
            }
            if (previewHolder != null) {
                previewHolder.setAlpha(1);
            }
            if (previewView != null) {
                loadingLinearLayout.setVisibility(View.GONE);
            }
        } else {
            if (previewView != null) {
                previewView.setAlpha(0);
            }
            if (previewHolder != null) {
                previewHolder.setAlpha(0);
            }
            if (previewView != null) {
                // While not streaming the loading layout shows, except in STOPPED, where nothing
                // should look active.
                loadingLinearLayout.setVisibility(currentPreviewState == CameraPreviewState.STOPPED ? View.GONE : View.VISIBLE);
            }
        }
    }

    private boolean IsPreviewViewInitalized(final PreviewView pView) {
        // Treats a view with a background as ready; a fresh PreviewView without one makes
        // bindAllCameraUseCases poll again.
        return pView != null && pView.getBackground() != null && pView.getBackground().getBounds() != null;
    }

    private void onCameraLoadFailure() {
        // The message includes the support phone number, read with a blocking call and trimmed.
        new AlertDialogFragment.Builder()
                .setTag(TAG_ERROR)
                .setTitle(R.string.error)
                .setMessage(getString(R.string.two_factor_unexpected_error, getPanelistSupportPhoneInteractor
                        .get()
                        .blockingFirst().trim()))
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_ERROR);
    }

    private void bindAvailableExtensions() {
        // Without a manager the selector is left as it is.
        if (extensionsManager == null) {
            return;
        }

        // Switches the selector to its night-mode variant only when the device offers it.
        if (extensionsManager.isExtensionAvailable(cameraSelector, ExtensionMode.NIGHT)) {
            cameraSelector = extensionsManager.getExtensionEnabledCameraSelector(
                    cameraSelector, ExtensionMode.NIGHT);
        }
    }

    private void startBarcodeScanning() {
        // Without permission this does nothing; the permission flow calls it again once granted.
        if (hasCameraPermission()) {
            ViewModelProvider viewModelProvider =
                    new ViewModelProvider(
                            this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()));
            CameraXViewModel cameraXViewModel = viewModelProvider.get(CameraXViewModel.class);
            // Observes with the view as owner, so the callback is removed with this view. Any
            // earlier observer for this view is replaced.
            cameraXViewModel.getProcessCameraProvider().removeObservers(getViewLifecycleOwner());
            // Each provider delivery shows LOADING and rebinds; the first one also loads the
            // extensions manager, which binds when ready.
            cameraXViewModel.getProcessCameraProvider().observe(getViewLifecycleOwner(), provider -> {
                cameraProvider = provider;
                applyCameraPreviewState(CameraPreviewState.LOADING);

                if (extensionsManager == null) {
                    loadCameraExtensionManagerAsync();
                } else {
                    bindAllCameraUseCases();
                }
                // Each new provider resets the torch flag and icon; the camera's torch itself is
                // not changed here.
                resetControlDrawables();
            });
        }
    }

    private void loadCameraExtensionManagerAsync() {
        // Skips when detached, when no provider exists yet, or when a manager is already loaded.
        if (getContext() == null || cameraProvider == null || extensionsManager != null) {
            return;
        }
        ListenableFuture<ExtensionsManager> extensionsManagerFuture =
                ExtensionsManager.getInstanceAsync(getContext(), cameraProvider);
        extensionsManagerFuture.addListener(
                () -> {
                    try {
                        extensionsManager = extensionsManagerFuture.get();
                        bindAllCameraUseCases();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                        bindAllCameraUseCases();
                    }
                },
                ContextCompat.getMainExecutor(getContext()));
    }

    private void cameraButtonResource(ImageButton button, int resource) {
        // Loads the drawable with the activity theme, so this needs an attached activity.
        button.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resource, getActivity().getTheme()));
    }

    private void toggleCameraAction(CameraAction cameraAction) {
        // No-op while camera is null, which is before binding and after any stop.
        if (camera != null) {
            synchronized (cameraActionLock) {
                switch (cameraAction) {
                    case ZOOM:
                        toggleZoom();
                        break;
                    case EXPOSURE:
                        toggleExposure();
                        break;
                    case TORCH:
                        toggleTorch();
                        break;
                }
            }
        }
    }

    private void toggleTorch() {
        torchEnabled = !torchEnabled;
        cameraButtonResource(cameraButtonTorch, torchEnabled ? R.drawable.flashbuttonon : R.drawable.flashbuttonoff);
        camera.getCameraControl().enableTorch(torchEnabled);
    }

    private void disableTorch() {
        torchEnabled = false;
        cameraButtonResource(cameraButtonTorch, R.drawable.flashbuttonoff);
        camera.getCameraControl().enableTorch(torchEnabled);
    }

    private void toggleZoom() {
        zoomLevel += zoomStep;
        refreshZoom();
    }

    private void refreshZoom() {
        // Wraps past the top of the range. With a minimum of 50 the step is 12.5, giving offsets
        // 0, 12.5, 25, 37.5 and 50, then 62.5 > 50 resets to 0.
        if (zoomLevel > maximumZoom - minimumZoom) {
            zoomLevel = 0f;
        }

        // Converts the offset to CameraX's 0..1 linear zoom. With a minimum of 50, offsets 0 and
        // 50 become 0.5 and 1.0; with a minimum of 0, 25 becomes 0.25.
        float normalizedValue = (zoomLevel + minimumZoom) / 100f;
        camera.getCameraControl().setLinearZoom(normalizedValue);
    }

    private void toggleExposure() {
        Range<Integer> exposureCompensationRange = camera.getCameraInfo().getExposureState().getExposureCompensationRange();
        // Alternates between 0 and half the upper bound using integer division: an upper bound of
        // 12 gives 6. An upper bound of 0 or 1 gives 0 both ways, so the icon stays off.
        exposureIndex = exposureIndex == 0 ? exposureCompensationRange.getUpper() / 2 : 0;
        cameraButtonResource(cameraButtonExposure, exposureIndex == 0 ? R.drawable.ic_exposure_off : R.drawable.ic_exposure_on);
        camera.getCameraControl().setExposureCompensationIndex(exposureIndex);
    }

    private void resetControlDrawables() {
        // Resets only the flag and the icon.
        torchEnabled = false;
        cameraButtonResource(cameraButtonTorch, R.drawable.flashbuttonoff);
    }

    @Override
    public void onScannedBarcode(Barcode barcode) {
        // Stops analysis before handing the barcode on, which stops further scans and disables the
        // controls.
        stopScanning();
        viewModel.onReadResultReceived(barcode);

    }

    @Override
    public void onFailed(Throwable e) {
        // Shows the failure's localized message briefly and does not stop scanning.
        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    public enum CameraAction {
        ZOOM,
        EXPOSURE,
        TORCH
    }

    @Override
    public void onTimedOut() {
        // Turns the torch off through the camera, so it must be called while a binding is active.
        disableTorch();
        stopScanning();
        if (retryText != null) {
            retryText.setText(getString(R.string.time_out_no_barcode_found));
        }
        // Passes true to mark a time-out stop, unlike the lifecycle stops that pass false.
        viewModel.stopScanning(true);
    }
}

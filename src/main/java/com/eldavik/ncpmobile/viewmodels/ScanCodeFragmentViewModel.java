/*
 * Runs a barcode scanning screen. An atomic flag tracks whether a session is active, preview
 * states go into a replaying subject, and each barcode read becomes one of three outcomes.
 * startScanning needs the camera permission, and it and stopScanning push PRE_LIVE, STOPPED or
 * TIME_OUT. onReadResultReceived stops the session on the main thread, then classifies the code
 * with GS1 parsing for Data Matrix and an asynchronous invalid-barcode lookup. The result is a
 * scan-code event, an invalid Data Matrix event carrying the display value, or a TIME_OUT state
 * that requests a rescan.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.Manifest;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.GS1Interactor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor;
import com.eldavik.ncpmobile.models.GS1Data;
import com.eldavik.ncpmobile.models.presentation.CameraPreviewState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class ScanCodeFragmentViewModel extends ViewModel implements DefaultLifecycleObserver {


    private static final long SCANNING_TIME_OUT_MS = 10000L;

    /**
     * Keeps the first 23 characters of the simple class name, the Android log tag limit. This name
     * has 25 characters, and a name shorter than 23 would make substring throw while the class
     * initialises.
     */
    private static final String TAG = ScanCodeFragmentViewModel.class.getSimpleName().substring(0, 23);

    /**
     * Set to true on the main thread when a non-Data-Matrix barcode is reported invalid; nothing
     * in this class sets it back to false.
     */
    private boolean scanWithLocationValidation = false;

    private final BarcodeScannerConfiguration barcodeScannerConfiguration;
    private final HasPermissionInteractor hasPermissionInteractor;
    private final InvalidBarcodesInteractor invalidBarcodesInteractor;
    private final GS1Interactor gs1Interactor;

    /**
     * Replays the latest preview state to new observers. It is serialized because states arrive
     * both from callers and from tasks posted to the main thread.
     */
    private final Subject<CameraPreviewState> cameraPreviewStateSubject;
    private final RxEventEmitter<Barcode> onScanCodeEmmitter;
    private final RxEventEmitter<Object> onRequestCameraPermissionEmitter;
    private final RxEventEmitter<Object> onConnectionCompleted;
    private final RxEventEmitter<String> onInValidDatamatrixScannedEmitter;
    private volatile Disposable stopScanningDisposable;
    /**
     * Holds the pending invalid-barcode lookup. Setting a new lookup disposes the previous one, so
     * only the latest read can emit a result.
     */
    private final SerialDisposable barcodeScanDisposable;
    /**
     * True from a successful startScanning until the next stopScanning. compareAndSet makes each
     * transition happen once, even when calls race.
     */
    private final AtomicBoolean scanning;
    private final LogicalLock restoreStateLock;

    @Inject
    public ScanCodeFragmentViewModel(BarcodeScannerConfiguration barcodeScannerConfiguration,
                                        HasPermissionInteractor hasPermissionInteractor,
                                        InvalidBarcodesInteractor invalidBarcodesInteractor, GS1Interactor gs1Interactor) {

        this.barcodeScannerConfiguration = barcodeScannerConfiguration;
        this.hasPermissionInteractor = hasPermissionInteractor;
        this.invalidBarcodesInteractor = invalidBarcodesInteractor;
        this.gs1Interactor = gs1Interactor;
        this.cameraPreviewStateSubject = BehaviorSubject.<CameraPreviewState>create().toSerialized();
        this.onScanCodeEmmitter = new RxEventEmitter<>();
        this.onRequestCameraPermissionEmitter = new RxEventEmitter<>();
        this.onConnectionCompleted = new RxEventEmitter<>();
        this.onInValidDatamatrixScannedEmitter = new RxEventEmitter<>();
        this.barcodeScanDisposable = new SerialDisposable();
        this.scanning = new AtomicBoolean(false);
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        barcodeScanDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public Observable<CameraPreviewState> getCameraPreviewState() {
        return cameraPreviewStateSubject;
    }

    public Observable<Barcode> getOnScanCode() {
        return onScanCodeEmmitter.observe();
    }

    public Observable<String> getOnInValidDatamatrixScanned() {
        return onInValidDatamatrixScannedEmitter.observe();
    }

    public Observable<Object> getOnRequestCameraPermission() {
        return onRequestCameraPermissionEmitter.observe();
    }

    public Observable<Object> getOnConnectionCompleted() {
        return onConnectionCompleted.observe();
    }
    public BarcodeScannerConfiguration getBarcodeScannerConfiguration() {
        return barcodeScannerConfiguration;
    }

    public void startScanning() {
        // The permission check comes before the scanning flag. A denied permission therefore emits
        // PERMISSION_DENIED on every call and leaves scanning false.
        if (!hasPermissionInteractor.get(Manifest.permission.CAMERA)) {
            cameraPreviewStateSubject.onNext(CameraPreviewState.PERMISSION_DENIED);
            return;
        }

        if (!scanning.compareAndSet(false, true)) {
            return;
        }

        cameraPreviewStateSubject.onNext(CameraPreviewState.PRE_LIVE);
    }

    public void stopScanning(boolean timeOut) {
        // Only an active session is stopped. When onReadResultReceived stops an idle session, no
        // state is emitted, but the barcode is still processed.
        if (!scanning.compareAndSet(true, false)) {
            return;
        }

        setCameraPreviewState(timeOut
                ? CameraPreviewState.TIME_OUT
                : CameraPreviewState.STOPPED
        );

    }

    private void setCameraPreviewState(CameraPreviewState cameraPreviewState) {
        this.cameraPreviewStateSubject.onNext(cameraPreviewState);
    }

    public void onReadResultReceived(Barcode barcode) {
        // handle the scan result on the main thread
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            stopScanning(false);
            onBarcodeScanned(barcode);

        });
    }

    private void onBarcodeScanned(final Barcode barcode) {
        final Boolean isNotValidGS1Data;
        // Only Data Matrix codes are GS1-parsed. A null parse result, or one whose isValid is
        // false, marks the code as bad GS1 data; every other format counts as valid here.
        if(barcode.getFormat() == Barcode.FORMAT_DATA_MATRIX) {
            GS1Data parsedBarcode = gs1Interactor.parse(barcode.getDisplayValue());
            isNotValidGS1Data = parsedBarcode == null || !parsedBarcode.isValid();
        } else {
            isNotValidGS1Data = false;
        }

        // Routing by case: a non-Data-Matrix code flagged invalid triggers a rescan. A Data Matrix
        // code that failed GS1 parsing or was flagged invalid emits its display value as invalid.
        // Anything else, such as an unflagged QR code, emits the barcode. There is no observeOn,
        // so events fire on the thread the lookup result arrives on.
        barcodeScanDisposable.set(invalidBarcodesInteractor.isInvalidAsync(barcode.getDisplayValue())
                .subscribeOn(Schedulers.io())
                .subscribe(isInValidBarcode -> {
                    if (isInValidBarcode && barcode.getFormat() != Barcode.FORMAT_DATA_MATRIX) {
                        shouldRescanWithStrongerDetection();
                    } else if (isNotValidGS1Data || (isInValidBarcode && barcode.getFormat() == Barcode.FORMAT_DATA_MATRIX)) {
                        onInValidDatamatrixScannedEmitter.onNext(barcode.getDisplayValue());
                    } else {
                        onScanCodeEmmitter.onNext(barcode);
                    }
                }, e -> {
                    // A failed lookup is only logged under the full class name. No event or
                    // preview state follows, so the preview state stays as it was.
                    Log.d(getClass().getName(), e.getLocalizedMessage());
                })
        );
    }

    private void shouldRescanWithStrongerDetection() {
        // Posted to the main thread. By this point stopScanning(false) has already cleared the
        // scanning flag, so TIME_OUT is pushed without touching it.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            setCameraPreviewState(CameraPreviewState.TIME_OUT);
            scanWithLocationValidation = true;
        });
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);

        // Disposes and clears any pending stopScanningDisposable; resetting it to null lets a
        // later pause skip it.
        if (stopScanningDisposable != null) {
            stopScanningDisposable.dispose();
            stopScanningDisposable = null;
        }
    }

    public void onRequestedCameraPermission() {
        onRequestCameraPermissionEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public static class State implements Serializable {

    }
}

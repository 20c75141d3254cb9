/*
 * Turns the receipt SDK's callback-based image upload into an RxJava Observable. Subscribing
 * creates a Listener, hands it to the observer as its Disposable, then starts the upload with it.
 * SDK callbacks are forwarded as onNext or onError unless the listener has been disposed. Success
 * emits one item and never calls onComplete, so callers take the first item.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.models.receipt.FailedToUploadDueToNetworkException;
import com.eldavik.ncpmobile.models.receipt.FailedToUploadReceiptException;
import com.eldavik.ncpmobile.models.receipt.ReceiptImageUploadRequest;
import com.eldavik.ncpmobile.models.receipt.ReceiptImageUploadResponse;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;
import com.eldavik.receiptcapture.sdk.internal.core.SdkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

class UploadReceiptImageObservable extends Observable<ReceiptImageUploadResponse> {

    private final String imagePath;
    private final String nni;

    public UploadReceiptImageObservable(ReceiptImageUploadRequest receiptImageUploadRequest) {
        this(receiptImageUploadRequest.getImagePath(), receiptImageUploadRequest.getNni());
    }

    public UploadReceiptImageObservable(String imagePath, String nni) {
        this.imagePath = imagePath;
        this.nni = nni;
    }

    @Override
    protected void subscribeActual(Observer<? super ReceiptImageUploadResponse> observer) {
        Listener listener = new Listener(observer);
        // onSubscribe comes before the upload starts, so the observer already holds the Disposable
        // if the SDK calls back synchronously.
        observer.onSubscribe(listener);
        ReceiptCaptureManager.uploadReceiptImage(imagePath, nni, listener);
    }

    private static class Listener implements SdkManager.UploadImageCallback, Disposable {

        private final Observer<? super ReceiptImageUploadResponse> observer;
        /**
         * AtomicBoolean lets a flag set on one thread be seen by SDK callbacks running on another.
         */
        private final AtomicBoolean disposed;

        public Listener(Observer<? super ReceiptImageUploadResponse> observer) {
            this.observer = observer;
            this.disposed = new AtomicBoolean(false);
        }

        @Override
        public void imageUploadedSuccessfully(String imagePath, long id) {
            if (!isDisposed()) {
                // No onComplete follows, so a subscriber that waits for completion never finishes;
                // the caller's firstOrError ends the stream after this item.
                observer.onNext(new ReceiptImageUploadResponse(imagePath, id));
            }
        }

        @Override
        public void failedToUploadReceipt(String imagePath) {
            if (!isDisposed()) {
                observer.onError(new FailedToUploadReceiptException(imagePath));
            }
        }

        @Override
        public void failedToUploadDueToNetwork(String imagePath) {
            if (!isDisposed()) {
                observer.onError(new FailedToUploadDueToNetworkException(imagePath));
            }
        }

        @Override
        public void dispose() {
            // Disposing only sets the flag. The callbacks above consult it, but nothing
            // here stops the SDK upload.
            this.disposed.compareAndSet(false, true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

}

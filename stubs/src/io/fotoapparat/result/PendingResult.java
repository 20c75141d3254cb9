// Stand-in for the Fotoapparat camera library (not served): a camera result handed to a callback on the main thread.
package io.fotoapparat.result;

import io.fotoapparat.Fotoapparat;

import java.util.concurrent.Callable;

public class PendingResult<T> {

    private final Fotoapparat camera;
    private final Callable<T> work;

    public PendingResult(Fotoapparat camera, Callable<T> work) {
        this.camera = camera;
        this.work = work;
    }

    /** Does the work now and posts its result to the main thread. */
    public void whenDone(final Callback<T> callback) {
        final T result;
        try {
            result = work.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        camera.deliver(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    public interface Callback<T> {
        void onResult(T result);
    }
}

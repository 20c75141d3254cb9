/*
 * Adapts FragmentManager lifecycle callbacks to an RxJava Observable. Each subscription builds its
 * own Callbacks object, which is both the listener registered with the manager and the Disposable
 * handed to the observer. Callbacks turns five callbacks into event objects and forwards them
 * until it is disposed, and disposing it unregisters it. The recursive flag goes straight to
 * registration and decides whether child fragment managers report as well.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits the lifecycle events (pre-attach, start, resume, pause, stop) of the fragments of a
 * FragmentManager, and with recursive also of their child fragments, until disposed.
 */
class FragmentLifecycleObservable extends Observable<FragmentLifecycleEvent> {

    private final FragmentManager fragmentManager;
    private final boolean recursive;

    FragmentLifecycleObservable(FragmentManager fragmentManager, boolean recursive) {
        this.fragmentManager = fragmentManager;
        this.recursive = recursive;
    }

    @Override
    protected void subscribeActual(Observer<? super FragmentLifecycleEvent> observer) {
        Callbacks callbacks = new Callbacks(observer);
        // onSubscribe runs before registration, so the observer holds its Disposable before the
        // first event is emitted and can dispose before any callback is wired up.
        observer.onSubscribe(callbacks);
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, recursive);
    }

    private final class Callbacks extends FragmentManager.FragmentLifecycleCallbacks implements Disposable {

        private final Observer<? super FragmentLifecycleEvent> observer;
        /**
         * Set once by dispose and read by emit and isDisposed; atomic so that a dispose made on
         * another thread is seen.
         */
        private final AtomicBoolean disposed = new AtomicBoolean();

        Callbacks(Observer<? super FragmentLifecycleEvent> observer) {
            this.observer = observer;
        }

        private void emit(FragmentLifecycleEvent event) {
            // Drops any callback delivered after dispose has been called.
            if (!disposed.get()) {
                observer.onNext(event);
            }
        }

        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            emit(new PreAttachedFragmentLifecycleEvent(fm, f, context));
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(new StartedFragmentLifecycleEvent(fm, f));
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(new ResumedFragmentLifecycleEvent(fm, f));
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(new PausedFragmentLifecycleEvent(fm, f));
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(new StoppedFragmentLifecycleEvent(fm, f));
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call unregister; repeated calls find the
            // flag already true and do nothing.
            if (disposed.compareAndSet(false, true)) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}

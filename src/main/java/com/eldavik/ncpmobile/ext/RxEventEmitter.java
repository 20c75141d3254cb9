package com.eldavik.ncpmobile.ext;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Carries one-off events (navigation, dialogs, errors) from a view model to its view. Each event
 * goes to the observers subscribed at the time; while none is subscribed (e.g. the view is
 * stopped), events are kept and delivered in order to the next observer, so none is lost.
 * Observers are registered on subscribe and dropped on dispose.
 */
public class RxEventEmitter<T> {

    /** The event of emitters whose events carry no value. */
    public static final Object EMPTY = new Object();

    private final List<ObservableEmitter<T>> observers = new ArrayList<>();
    private final Queue<T> pending = new ArrayDeque<>();
    private boolean hasLast;
    private T last;

    public void onNext(T event) {
        List<ObservableEmitter<T>> receivers;
        synchronized (this) {
            hasLast = true;
            last = event;
            if (observers.isEmpty()) {
                pending.add(event);
                return;
            }
            receivers = new ArrayList<>(observers);
        }
        for (ObservableEmitter<T> observer : receivers) {
            observer.onNext(event);
        }
    }

    /**
     * Like onNext, but drops an event equal to the previous one, e.g. opening the screen that is
     * already open.
     */
    public void onNextDistinct(T event) {
        synchronized (this) {
            if (hasLast && (last == null ? event == null : last.equals(event))) {
                return;
            }
        }
        onNext(event);
    }

    public Observable<T> observe() {
        return Observable.create(emitter -> {
            List<T> backlog;
            synchronized (this) {
                backlog = new ArrayList<>(pending);
                pending.clear();
                observers.add(emitter);
            }
            emitter.setCancellable(() -> {
                synchronized (this) {
                    observers.remove(emitter);
                }
            });
            for (T event : backlog) {
                emitter.onNext(event);
            }
        });
    }
}

// Stand-in for RxBinding 2's recyclerview-v7 bindings (Maven serves them only for the pre-AndroidX support library): the same call on the AndroidX view.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    /** Emits each scroll of the view while subscribed. */
    public static Observable<RecyclerViewScrollEvent> scrollEvents(final RecyclerView view) {
        return new Observable<RecyclerViewScrollEvent>() {
            @Override
            protected void subscribeActual(final Observer<? super RecyclerViewScrollEvent> observer) {
                MainThreadDisposable.verifyMainThread();
                final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        observer.onNext(RecyclerViewScrollEvent.create(recyclerView, dx, dy));
                    }
                };
                observer.onSubscribe(new MainThreadDisposable() {
                    @Override
                    protected void onDispose() {
                        view.removeOnScrollListener(listener);
                    }
                });
                view.addOnScrollListener(listener);
            }
        };
    }
}

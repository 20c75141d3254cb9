// Stand-in for RxBinding 2's support-v4 SwipeRefreshLayout binding (Maven serves it only for the pre-AndroidX support library): the same call on the AndroidX view.
package com.jakewharton.rxbinding2.support.v4.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxSwipeRefreshLayout {

    private RxSwipeRefreshLayout() {
    }

    /** Emits each time the user pulls to refresh. Holds the view's only refresh listener while subscribed. */
    public static Observable<Object> refreshes(final SwipeRefreshLayout view) {
        return new Observable<Object>() {
            @Override
            protected void subscribeActual(final Observer<? super Object> observer) {
                MainThreadDisposable.verifyMainThread();
                final MainThreadDisposable disposable = new MainThreadDisposable() {
                    @Override
                    protected void onDispose() {
                        view.setOnRefreshListener(null);
                    }
                };
                observer.onSubscribe(disposable);
                view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (!disposable.isDisposed()) {
                            observer.onNext(Boolean.TRUE);
                        }
                    }
                });
            }
        };
    }
}

package com.eldavik.ncpmobile.ext;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

/**
 * One-off events from view models reach the view even when they are emitted while it is stopped,
 * and a repeated navigation event can be dropped.
 */
public class RxEventEmitterTest {

    @Test
    public void keepsEventsUntilAnObserverSubscribes() {
        RxEventEmitter<String> emitter = new RxEventEmitter<>();
        TestObserver<String> first = emitter.observe().test();
        emitter.onNext("a");
        first.dispose();

        emitter.onNext("b");
        emitter.onNext("c");
        TestObserver<String> second = emitter.observe().test();
        emitter.onNext("d");

        first.assertValues("a");
        second.assertValues("b", "c", "d");
        emitter.observe().test().assertNoValues();
    }

    @Test
    public void distinctDropsOnlyARepeatOfTheLastEvent() {
        RxEventEmitter<Integer> emitter = new RxEventEmitter<>();
        TestObserver<Integer> observer = emitter.observe().test();

        emitter.onNextDistinct(1);
        emitter.onNextDistinct(1);
        emitter.onNext(1);
        emitter.onNextDistinct(2);
        emitter.onNextDistinct(1);

        observer.assertValues(1, 1, 2, 1);
    }
}

/*
 * Builds RxJava streams of fragment lifecycle events for a FragmentManager. Every stream starts
 * from getAllEvents, which wraps the manager in a FragmentLifecycleObservable. The per-type
 * methods narrow that stream to one event subclass with filterAndCastEventTransformer. The getOn*
 * methods then map each event to its fragment and keep only instances of the requested class. The
 * recursive flag is passed through unchanged to that observable.
 */
package com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxFragmentLifecycleCallbacks {

    /**
     * Example: getOnStarted(fm, true, ListFragment.class) emits the fragment of each started event
     * only when it is a ListFragment or a subclass of it; other fragments are dropped, not
     * reported as errors.
     */
    public static <F extends Fragment> Observable<F> getOnStarted(FragmentManager fragmentManager, boolean recursive,
                                                                  Class<F> fragmentClass) {
        return getStartedEvents(fragmentManager, recursive).compose(eventToFragmentTransformer(fragmentClass));
    }

    public static Observable<StartedFragmentLifecycleEvent> getStartedEvents(FragmentManager fragmentManager, boolean recursive) {
        return getAllEvents(fragmentManager, recursive).compose(filterAndCastEventTransformer(StartedFragmentLifecycleEvent.class));
    }

    public static <F extends Fragment> Observable<F> getOnResumed(FragmentManager fragmentManager, boolean recursive,
                                                                  Class<F> fragmentClass) {
        return getResumedEvents(fragmentManager, recursive).compose(eventToFragmentTransformer(fragmentClass));
    }

    public static Observable<ResumedFragmentLifecycleEvent> getResumedEvents(FragmentManager fragmentManager, boolean recursive) {
        return getAllEvents(fragmentManager, recursive).compose(filterAndCastEventTransformer(ResumedFragmentLifecycleEvent.class));
    }

    public static <F extends Fragment> Observable<F> getOnPaused(FragmentManager fragmentManager, boolean recursive,
                                                                 Class<F> fragmentClass) {
        return getPausedEvents(fragmentManager, recursive).compose(eventToFragmentTransformer(fragmentClass));
    }

    public static Observable<PausedFragmentLifecycleEvent> getPausedEvents(FragmentManager fragmentManager, boolean recursive) {
        return getAllEvents(fragmentManager, recursive).compose(filterAndCastEventTransformer(PausedFragmentLifecycleEvent.class));
    }

    public static <F extends Fragment> Observable<F> getOnStopped(FragmentManager fragmentManager, boolean recursive,
                                                                  Class<F> fragmentClass) {
        return getStoppedEvents(fragmentManager, recursive).compose(eventToFragmentTransformer(fragmentClass));
    }

    public static Observable<StoppedFragmentLifecycleEvent> getStoppedEvents(FragmentManager fragmentManager, boolean recursive) {
        return getAllEvents(fragmentManager, recursive).compose(filterAndCastEventTransformer(StoppedFragmentLifecycleEvent.class));
    }

    /**
     * Each call creates a new observable, so the per-type streams built by separate calls do not
     * share one source object.
     */
    public static Observable<FragmentLifecycleEvent> getAllEvents(FragmentManager fragmentManager, boolean recursive) {
        return new FragmentLifecycleObservable(fragmentManager, recursive);
    }

    private static <F extends Fragment, E extends FragmentLifecycleEvent> ObservableTransformer<E, F> eventToFragmentTransformer(Class<F> fragmentClass) {
        // Filtering with isInstance first means the following cast never throws
        // ClassCastException; subclasses of fragmentClass pass the filter.
        return observable -> observable.map(FragmentLifecycleEvent::getFragment).filter(o -> fragmentClass.isInstance(o)).cast(fragmentClass);
    }

    private static <E extends FragmentLifecycleEvent> ObservableTransformer<FragmentLifecycleEvent, E> filterAndCastEventTransformer(Class<E> eventClass) {
        // Uses the same filter-then-cast pattern on events, turning the general event stream into
        // one typed as a single event subclass.
        return observable -> observable.filter(o -> eventClass.isInstance(o)).cast(eventClass);
    }
}

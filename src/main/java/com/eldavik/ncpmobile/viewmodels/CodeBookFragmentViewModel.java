/*
 * Supplies, as a stream, the sorted code book entries that belong to one parent product,
 * recomputed each time the interactor emits a new list. The parent product id is injected once and
 * stays fixed for the view model's life. Saved state carries no data, so restoreState does nothing
 * after its one-time lock check.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.models.CodeBookElement;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CodeBookFragmentViewModel extends ViewModel {

    private final GetCodeBookInteractor getCodeBookInteractor;
    private final int parentProductId;
    private final LogicalLock restoreStateLock;

    @Inject
    public CodeBookFragmentViewModel(GetCodeBookInteractor getCodeBookInteractor, @Named("parent_product_id") int parentProductId) {
        this.getCodeBookInteractor = getCodeBookInteractor;
        this.parentProductId = parentProductId;
        this.restoreStateLock = new LogicalLock();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(@Nullable State state) {
        if (restoreStateLock.lock()) { // Make sure restoreState is called only once for each instance of VM.
            return;
        }

        if (state == null) {
            return;
        }
    }

    /**
     * For every emitted list, elements whose parent id differs are dropped and the rest are sorted
     * by toSortedList's natural ordering. That ordering requires CodeBookElement to be Comparable
     * and otherwise fails at runtime with a ClassCastException. For example, parent ids [5, 7, 5]
     * with parentProductId 5 keep two elements, and an empty list emits an empty list.
     */
    public Observable<List<CodeBookElement>> getCodeBookElementList() {
        return getCodeBookInteractor.get()
                .flatMapSingle((elements) -> Observable.fromIterable(elements)
                .filter(element-> element.getParentProductId() == parentProductId)
                .toSortedList());
    }

    public static class State implements Serializable {
    }

}

/*
 * Keeps the set of selected promotion types for a selection dialog and turns user actions into new
 * sets or one-shot events. The set lives in a serialized BehaviorSubject seeded with the injected
 * initial set. getPromotionTypeListWithSelection joins that set with the promo type stream for
 * display. selectPromotion and deselectPromotion each read the current set once on the computation
 * scheduler, copy it, change the copy and push it back. confirmSelection emits the current set as
 * an event, cancelSelection emits an empty marker, and getState/restoreState carry the set across
 * recreation.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.presentation.PromotionTypeListWithSelection;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class SelectPromotionsDialogFragmentViewModel extends ViewModel {

    private final GetPromoTypesInteractor getPromoTypesInteractor;
    private final Subject<Set<PromotionTypeData>> promotionTypeSelectedSetSubject;
    private final RxEventEmitter<Object> onSelectionCanceledEmitter;
    private final RxEventEmitter<Set<PromotionTypeData>> onPromotionTypesSelectedEmitter;
    /**
     * Guards restoreState so that a saved set is pushed only when lock() returns false.
     */
    private final LogicalLock restoreStateLock;
    /**
     * Each SerialDisposable holds only the latest subscription of its action; set() disposes the
     * one it replaces, and onCleared disposes whatever is still pending.
     */
    private final SerialDisposable selectPromotionDisposasble;
    private final SerialDisposable deselectPromotionDisposasble;
    private final SerialDisposable confirmSelectionDisposable;

    @Inject
    public SelectPromotionsDialogFragmentViewModel(GetPromoTypesInteractor getPromoTypesInteractor,
                                          @Named("selected_promotion_types_set") Set<PromotionTypeData> initiallySelectedPromotionTypeSet) {
        this.getPromoTypesInteractor = getPromoTypesInteractor;
        // BehaviorSubject replays the current set, so take(1) and blockingFirst get it at once;
        // toSerialized lets onNext calls from computation threads and the caller's thread be
        // delivered one at a time.
        this.promotionTypeSelectedSetSubject = BehaviorSubject.createDefault(initiallySelectedPromotionTypeSet).toSerialized();
        this.onSelectionCanceledEmitter = new RxEventEmitter<>();
        this.onPromotionTypesSelectedEmitter = new RxEventEmitter<>();
        this.restoreStateLock = new LogicalLock();
        this.selectPromotionDisposasble = new SerialDisposable();
        this.deselectPromotionDisposasble = new SerialDisposable();
        this.confirmSelectionDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        selectPromotionDisposasble.dispose();
        deselectPromotionDisposasble.dispose();
        confirmSelectionDisposable.dispose();
    }

    public static class State implements Serializable {

        /**
         * Holds the reference it is given; because the view model replaces sets instead of
         * mutating them, a captured snapshot does not change afterwards.
         */
        private final Set<PromotionTypeData> promotionTypeSelectedSet;

        public State(Set<PromotionTypeData> promotionTypeSelectedSet) {
            this.promotionTypeSelectedSet = promotionTypeSelectedSet;
        }

        public Set<PromotionTypeData> getPromotionTypeSelectedSet() {
            return promotionTypeSelectedSet;
        }
    }

    public State getState() {
        // Returns without waiting, because the subject always holds a value from its seed or a
        // later onNext.
        return new State(promotionTypeSelectedSetSubject.blockingFirst());
    }

    public void restoreState(State state) {
        if (!restoreStateLock.lock()) {
            // A null state leaves the current selection as it is.
            if (state == null) {
                return;
            }
            promotionTypeSelectedSetSubject.onNext(state.getPromotionTypeSelectedSet());
        }
    }

    public Observable<PromotionTypeListWithSelection> getPromotionTypeListWithSelection() {
        // Emits nothing until both the promo type stream and the selection have emitted, then
        // re-emits whenever either one changes.
        return Observable.combineLatest(
                getPromoTypesInteractor.get(),
                promotionTypeSelectedSetSubject,
                PromotionTypeListWithSelection::new
        );
    }

    public Observable<Object> getOnSelectionCanceled() {
        return onSelectionCanceledEmitter.observe();
    }

    public Observable<Set<PromotionTypeData>> getOnPromotionTypesSelected() {
        return onPromotionTypesSelectedEmitter.observe();
    }

    public void selectPromotion(PromotionTypeData promotionTypeData) {
        selectPromotionDisposasble.set(
                promotionTypeSelectedSetSubject
                        .take(1)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(promotionTypeSet -> {
                            // Copies the set so that the set already emitted, which subscribers or
                            // a State may still hold, is never mutated. Selecting an element that
                            // is already present, e.g. A into {A}, still emits an equal set {A}.
                            Set<PromotionTypeData> selectedPromotionTypeSet = new HashSet<>(promotionTypeSet);
                            selectedPromotionTypeSet.add(promotionTypeData);
                            promotionTypeSelectedSetSubject.onNext(selectedPromotionTypeSet);
                        })
        );
    }

    public void deselectPromotion(PromotionTypeData promotionTypeData) {
        deselectPromotionDisposasble.set(
                promotionTypeSelectedSetSubject
                        .take(1)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(promotionTypeSet -> {
                            Set<PromotionTypeData> selectedPromotionTypeSet = new HashSet<>(promotionTypeSet);
                            // Removing an element that is not present leaves the copy equal to the
                            // old set, which is still emitted.
                            selectedPromotionTypeSet.remove(promotionTypeData);
                            promotionTypeSelectedSetSubject.onNext(selectedPromotionTypeSet);
                        })
        );
    }

    public void cancelSelection() {
        // Emits synchronously on the caller's thread and does not read the selection.
        onSelectionCanceledEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void confirmSelection() {
        // The confirmed set reaches subscribers on a computation thread, not on the thread that
        // called confirmSelection.
        confirmSelectionDisposable.set(
                promotionTypeSelectedSetSubject
                        .take(1)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(onPromotionTypesSelectedEmitter::onNext)
        );
    }
}

/*
 * Backs a dialog for editing the customer's first name. loadName() fills nameSubject once from
 * GetFirstNameInteractor, and editName() records each edit and clears the empty-name error. save()
 * reads the current name and either stores it through SetCustomFirstNameInteractor and signals
 * dismissal, or raises the error when the text is blank. getState() and restoreState() copy the
 * subject values and the load lock into a Serializable State, so the dialog's data can be saved
 * and put back.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.configuration.SetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class EditCustomerNameDialogFragmentViewModel extends ViewModel {

    // region Private Fields

    private final GetFirstNameInteractor getFirstNameInteractor;

    private final SetCustomFirstNameInteractor setCustomFirstNameInteractor;

    /**
     * Not final because restoreState() replaces it with the saved lock object, carrying that
     * lock's state into this instance.
     */
    private LogicalLock loadNameLock = new LogicalLock();
    private final SerialDisposable loadNameDisposable = new SerialDisposable();
    /**
     * The default value lets getState()'s blockingFirst() return at once. The subject is
     * serialized because loadName() pushes values from an io thread while editName() pushes from
     * its caller's thread.
     */
    private final Subject<Optional<StringWithSelection>> nameSubject = BehaviorSubject.createDefault(Optional.<StringWithSelection>absent()).toSerialized();
    private final Subject<Boolean> emptyNameErrorSubject = BehaviorSubject.createDefault(false).toSerialized();

    private final SerialDisposable saveDisposable = new SerialDisposable();

    private final RxEventEmitter<Object> onDismissEmitter = new RxEventEmitter<>();

    private final LogicalLock restoreStateLock = new LogicalLock();

    // endregion

    // region Initialization

    @Inject
    public EditCustomerNameDialogFragmentViewModel(GetFirstNameInteractor getFirstNameInteractor,
                                                   SetCustomFirstNameInteractor setCustomFirstNameInteractor) {
        this.getFirstNameInteractor = getFirstNameInteractor;
        this.setCustomFirstNameInteractor = setCustomFirstNameInteractor;
    }

    /**
     * Disposing the SerialDisposables cancels any pending load or save. Any later set() on them
     * disposes the new subscription immediately.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        loadNameDisposable.dispose();
        saveDisposable.dispose();
    }

    // endregion

    // region Public Methods

    public State getState() {
        // orNull() turns an absent name into null for the plain State field. restoreState() turns
        // null back into absent with fromNullable().
        return new State(
                nameSubject.blockingFirst().orNull(),
                emptyNameErrorSubject.blockingFirst(),
                loadNameLock);
    }

    public void restoreState(State savedState) {
        // The lock is taken before the null check, so a call with a null savedState still goes
        // through lock().
        if (restoreStateLock.lock()) {
            return;
        }
        if (savedState == null) {
            return;
        }

        nameSubject.onNext(Optional.fromNullable(savedState.getName()));
        emptyNameErrorSubject.onNext(savedState.isEmptyNameError());
        loadNameLock = savedState.getLoadNameLock();
    }

    public Observable<Optional<StringWithSelection>> getName() {
        return nameSubject;
    }

    public Observable<Boolean> getEmptyNameError() {
        return emptyNameErrorSubject;
    }

    public Observable<Object> getOnDismiss() {
        return onDismissEmitter.observe();
    }

    public void loadName() {
        if (loadNameLock.lock()) {
            return;
        }
        // Only the first emitted name is used. A load that finishes after editName() replaces the
        // edited text with the value wrapped by StringWithSelection.create(name).
        loadNameDisposable.set(getFirstNameInteractor.get()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(name -> nameSubject.onNext(Optional.of(StringWithSelection.create(name)))));
    }

    public void editName(StringWithSelection name) {
        // The error is cleared before the new name is pushed, so it goes away with the first edit.
        emptyNameErrorSubject.onNext(false);
        nameSubject.onNext(Optional.of(name));
    }

    public void save() {
        // Setting saveDisposable disposes any earlier save that is still pending. take(1) reads
        // the current name once.
        saveDisposable.set(nameSubject.take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(maybeNameSth -> {
                    // An absent name, meaning nothing has been loaded, edited or restored yet,
                    // makes save() do nothing: no error and no dismissal.
                    if (maybeNameSth.isPresent()) {
                        String name = maybeNameSth.get().getText();
                        // Whitespace-only text such as "  " counts as blank and sets the error
                        // flag instead of saving.
                        if (StringUtils.isNotBlank(name)) {
                            setCustomFirstNameInteractor.set(name);
                            onDismissEmitter.onNext(RxEventEmitter.EMPTY);
                        } else {
                            emptyNameErrorSubject.onNext(true);
                        }
                    }
                }));
    }

    public void cancel() {
        onDismissEmitter.onNext(RxEventEmitter.EMPTY);
    }

    // endregion

    // region State Classes

    public static class State implements Serializable {

        /**
         * State is Serializable, so writing it out also requires StringWithSelection and
         * LogicalLock to be serializable.
         */
        private final StringWithSelection name;
        private final boolean emptyNameError;
        private final LogicalLock loadNameLock;

        public State(StringWithSelection name,
                     boolean emptyNameError,
                     LogicalLock loadNameLock) {
            this.name = name;
            this.emptyNameError = emptyNameError;
            this.loadNameLock = loadNameLock;
        }

        public StringWithSelection getName() {
            return name;
        }

        public boolean isEmptyNameError() {
            return emptyNameError;
        }

        public LogicalLock getLoadNameLock() {
            return loadNameLock;
        }
    }

    // endregion
}

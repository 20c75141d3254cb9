/*
 * Holds the editable fields of one shopper's form (name with selection, gender, year of birth) in
 * three serialized BehaviorSubjects. They are seeded from the injected ShopperInfo, or from
 * defaults when it is null. getEditShopperForm combines those subjects with a year list, a gender
 * list and the shopper id into EditShopperForm values for the view. saveShopper and
 * confirmDeleteShopper run the interactors on the io scheduler and report outcomes through event
 * emitters that the view observes. getState and restoreState copy the three field values into and
 * out of a Serializable State so the form can be rebuilt.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.presentation.EditShopperForm;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class EditShopperFragmentViewModel extends ViewModel {

    /**
     * Null means a new shopper: the fields start from defaults and the form carries a null id.
     */
    private final ShopperInfo initialShopperInfo;

    private final SaveShopperInteractor saveShopperInteractor;

    private final DeleteShopperInteractor deleteShopperInteractor;

    private final Subject<StringWithSelection> shopperNameSubject;

    private final Subject<Optional<String>> shopperGenderSubject;

    private final Subject<Optional<Integer>> shopperYearOfBirthSubject;

    private final RxEventEmitter<ValidationError> onValidationErrorEmitter;

    private final RxEventEmitter<Object> onConfirmDeleteShopperEmitter;

    private final RxEventEmitter<Object> onShopperDeletedEmitter;

    private final RxEventEmitter<Object> onShopperSavedEmitter;

    private final RxEventEmitter<Object> onHideKeyboardEmitter;

    /**
     * Guards saveShopper and is released in doFinally when the save completes, fails or is
     * disposed, so one save runs at a time and the user can retry afterwards.
     */
    private final LogicalLock saveShopperLock;

    private final SerialDisposable saveShopperDisposable;

    private final SerialDisposable deleteShopperDisposable;

    /**
     * Never unlocked in this class, so restoreState applies at most one State per view model
     * instance.
     */
    private final LogicalLock restoreStateLock;

    @Inject
    public EditShopperFragmentViewModel(SaveShopperInteractor saveShopperInteractor,
                                        DeleteShopperInteractor deleteShopperInteractor,
                                        @Named("shopper") ShopperInfo initialShopperInfo) {
        this.saveShopperInteractor = saveShopperInteractor;
        this.deleteShopperInteractor = deleteShopperInteractor;
        this.initialShopperInfo = initialShopperInfo;

        // BehaviorSubject keeps the latest value, so getState can read it with blockingFirst and
        // combineLatest receives it on subscribe. toSerialized lets the setters call onNext from
        // different threads.
        this.shopperNameSubject = BehaviorSubject
                .createDefault(
                        StringWithSelection.create(
                                initialShopperInfo != null ? initialShopperInfo.getName() : ""
                        )
                )
                .toSerialized();

        // With no initial shopper the gender starts as Female, so a new form has a gender
        // preselected. Optional.fromNullable turns an existing shopper's null gender into absent.
        this.shopperGenderSubject = BehaviorSubject
                .createDefault(
                        Optional.fromNullable(
                                initialShopperInfo != null ? initialShopperInfo.getGender() : "Female"
                        )
                )
                .toSerialized();

        // A new shopper starts with an absent year, which reaches the form as null.
        this.shopperYearOfBirthSubject = BehaviorSubject
                .createDefault(
                        Optional.fromNullable(
                                initialShopperInfo != null ? initialShopperInfo.getYearOfBirth() : null
                        )
                )
                .toSerialized();

        this.onValidationErrorEmitter = new RxEventEmitter<>();
        this.onConfirmDeleteShopperEmitter = new RxEventEmitter<>();
        this.onShopperDeletedEmitter = new RxEventEmitter<>();
        this.onShopperSavedEmitter = new RxEventEmitter<>();
        this.onHideKeyboardEmitter = new RxEventEmitter<>();
        this.saveShopperLock = new LogicalLock();
        this.saveShopperDisposable = new SerialDisposable();
        this.deleteShopperDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        // Disposing cancels a save or delete still in flight when the view model is cleared.
        saveShopperDisposable.dispose();
        deleteShopperDisposable.dispose();
    }

    public State getState() {
        // Every subject is created with a default, so blockingFirst returns the current value at
        // once instead of waiting.
        StringWithSelection shopperName = shopperNameSubject.blockingFirst();
        String gender = shopperGenderSubject.blockingFirst().orNull();
        Integer yearOfBirth = shopperYearOfBirthSubject.blockingFirst().orNull();

        return new State(shopperName, gender, yearOfBirth);
    }

    public void restoreState(State state) {
        // The lock is taken before the null check, so a first call with null still uses up the
        // single restore.
        if (restoreStateLock.lock()) {
            return;
        }

        if (state == null) {
            return;
        }

        this.shopperNameSubject.onNext(state.getShopperName());
        this.shopperGenderSubject.onNext(Optional.fromNullable(state.getGender()));
        this.shopperYearOfBirthSubject.onNext(Optional.fromNullable(state.getYearOfBirth()));
    }

    public Observable<EditShopperForm> getEditShopperForm() {
        // combineLatest emits only after all six sources have emitted. The year list, gender list
        // and id each emit once, and the subjects replay their current value, so the first form
        // arrives on subscribe. Each later setter call then produces a new form with the other
        // values unchanged.
        return Observable.combineLatest(
                getYearList(),
                getGenderList(),
                getShopperId(),
                this.shopperNameSubject,
                this.shopperGenderSubject,
                this.shopperYearOfBirthSubject,
                (yearList, genderList, shopperId, shopperName, gender, yearOfBirth) ->
                        new EditShopperForm(yearList, genderList, shopperId.orNull(), shopperName, gender.orNull(), yearOfBirth.orNull())
        );
    }

    // The current year and the 99 years before it, newest first.
    private Observable<List<Integer>> getYearList() {
        // The year is read when the list is built, so for current year Y the list runs Y, Y-1 …
        // Y-99.
        return Observable
                .range(0, 100)
                .map(integer -> DateTime.now().getYear() - integer)
                .toList()
                .toObservable();
    }

    private Observable<List<String>> getGenderList() {
        return Observable.fromArray("Male", "Female").toList().toObservable();
    }

    private Observable<Optional<Long>> getShopperId() {
        // fromCallable reads the id at subscription. An absent id, as for a new shopper, becomes
        // null in EditShopperForm and reaches the save interactor through form.getId().
        return Observable.fromCallable(() -> Optional.fromNullable(
                initialShopperInfo != null ? initialShopperInfo.getId() : null
        ));
    }

    public Observable<ValidationError> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    public Observable<Object> getOnConfirmDeleteShopper() {
        return onConfirmDeleteShopperEmitter.observe();
    }

    public Observable<Object> getOnShopperDeleted() {
        return onShopperDeletedEmitter.observe();
    }

    public Observable<Object> getOnShopperSaved() {
        return onShopperSavedEmitter.observe();
    }

    public Observable<Object> getOnHideKeyboard() {
        return onHideKeyboardEmitter.observe();
    }

    public void setName(StringWithSelection shopperName) {
        this.shopperNameSubject.onNext(shopperName);
    }

    public void setYearOfBirth(Integer yearOfBirth) {
        this.shopperYearOfBirthSubject.onNext(Optional.fromNullable(yearOfBirth));
    }

    public void setGender(String gender) {
        this.shopperGenderSubject.onNext(Optional.fromNullable(gender));
    }

    public void saveShopper() {
        // While a save is running, this call returns without starting another.
        if (saveShopperLock.lock()) {
            return;
        }

        // take(1) saves a snapshot of the form as it is now rather than saving again on every
        // later edit. The name text is trimmed before the interactor validates it.
        saveShopperDisposable.set(
                getEditShopperForm()
                        .take(1)
                        .flatMapCompletable(form -> saveShopperInteractor.save(form.getId(), form.getName().getText().trim(), form.getGender(), form.getYearOfBirth()))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                            // The keyboard is hidden as soon as the save subscription starts,
                            // before the result is known.
                            onHideKeyboardEmitter.onNext(RxEventEmitter.EMPTY);
                        })
                        .doFinally(saveShopperLock::unlock)
                        .subscribe(() -> {
                            onShopperSavedEmitter.onNext(RxEventEmitter.EMPTY);
                        }, e -> {
                            // Each interactor validation exception maps to one ValidationError,
                            // and any other error emits nothing. In both cases doFinally releases
                            // the lock.
                            if (e instanceof SaveShopperInteractor.NameMissingException) {
                                onValidationErrorEmitter.onNext(ValidationError.NAME_MISSING);
                            } else if (e instanceof SaveShopperInteractor.GenderMissingException) {
                                onValidationErrorEmitter.onNext(ValidationError.GENDER_MISSING);
                            } else if (e instanceof SaveShopperInteractor.YearOfBirthMissingException) {
                                onValidationErrorEmitter.onNext(ValidationError.YEAR_MISSING);
                            } else if (e instanceof SaveShopperInteractor.DuplicateShopperException) {
                                onValidationErrorEmitter.onNext(ValidationError.DUPLICATE);
                            }
                        })
        );
    }

    public void deleteShopper() {
        // Only hides the keyboard and asks the view to confirm; nothing is deleted until
        // confirmDeleteShopper.
        onHideKeyboardEmitter.onNext(RxEventEmitter.EMPTY);
        onConfirmDeleteShopperEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Requires a non-null initialShopperInfo, since its id is read directly. A failure emits no
     * event. No lock guards repeated calls, so a second call disposes the first through the
     * SerialDisposable.
     */
    public void confirmDeleteShopper() {
        deleteShopperDisposable.set(
                deleteShopperInteractor
                        .delete(initialShopperInfo.getId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                            onShopperDeletedEmitter.onNext(RxEventEmitter.EMPTY);
                        }, error -> {
                        })
        );
    }

    /**
     * Each value matches one exception type handled in saveShopper.
     */
    public enum ValidationError {
        NAME_MISSING,
        GENDER_MISSING,
        YEAR_MISSING,
        DUPLICATE
    }

    /**
     * Snapshot of the three form fields for saving and restoring view state; gender and
     * yearOfBirth are null when unset.
     */
    public static class State implements Serializable {

        private final StringWithSelection shopperName;

        private final String gender;

        private final Integer yearOfBirth;

        public State(StringWithSelection shopperName, String gender, Integer yearOfBirth) {
            this.shopperName = shopperName;
            this.gender = gender;
            this.yearOfBirth = yearOfBirth;
        }

        public StringWithSelection getShopperName() {
            return shopperName;
        }

        public String getGender() {
            return gender;
        }

        public Integer getYearOfBirth() {
            return yearOfBirth;
        }
    }
}

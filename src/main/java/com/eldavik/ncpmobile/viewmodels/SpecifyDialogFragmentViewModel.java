/*
 * Holds the editable text and validation message for a survey specify prompt and turns the user's
 * final choice into a SpecifyResponse. Text and error live in BehaviorSubjects, so the view can
 * observe the latest values while save() and getState() read them synchronously. The view pushes
 * edits through onSpecifyTextChanged and ends with save, deselect or cancel, each of which emits
 * one response through the event emitter. getState and restoreState carry the text and error
 * across recreation of the view.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;
import com.eldavik.ncpmobile.models.survey.local.SpecifyResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

/**
 * ViewModel for SpecifyDialog.
 */
public class SpecifyDialogFragmentViewModel extends ViewModel {
    /**
     * Supplies the starting text, the message shown when a blank text is saved, and the source
     * type and target id copied into every response.
     */
    private final SpecifyRequest specifyRequest;
    private final Subject<StringWithSelection> specifyTextSubject;
    private final Subject<String> validationErrorSubject;
    private final RxEventEmitter<SpecifyResponse> onSpecifyResponseEmitter;
    private final LogicalLock restoreStateLock;

    @SuppressWarnings("WeakerAccess")
    @Inject
    public SpecifyDialogFragmentViewModel(@Named("com.eldavik.ncpmobile.fragments.SpecifyDialogFragment_survey") SpecifyRequest specifyRequest) {
        this.specifyRequest = specifyRequest;
        // Seeded with the request's text, with null turned into "" by defaultString, so
        // blockingFirst always returns at once; toSerialized allows onNext from several threads.
        this.specifyTextSubject = BehaviorSubject.createDefault(StringWithSelection.create(StringUtils.defaultString(specifyRequest.getSpecifyText())))
                .toSerialized();
        // An empty string means no error is shown.
        this.validationErrorSubject = BehaviorSubject.createDefault("")
                .toSerialized();
        onSpecifyResponseEmitter = new RxEventEmitter<>();
        restoreStateLock = new LogicalLock();
    }

    /**
     * ONLY FOR STATE RESTORING.
     */
    public State getState() {
        // Both subjects start with defaults, so blockingFirst returns the current values without
        // waiting.
        return new State(
                specifyTextSubject.blockingFirst(),
                validationErrorSubject.blockingFirst()
        );
    }

    /**
     * ONLY FOR STATE RESTORING.
     */
    public void restoreState(State state) {
        // Skips restoring whenever lock() returns true; nothing in this class unlocks it, so
        // repeat behaviour depends only on LogicalLock.
        if(restoreStateLock.lock()) {
            return;
        }

        // A null state leaves the initial text and empty error in place.
        if(state==null) {
            return;
        }

        specifyTextSubject.onNext(state.getSpecifyText());
        validationErrorSubject.onNext(state.getValidationError());
    }

    /**
     * Fires when specify text change should be represented.
     */
    public Observable<StringWithSelection> getSpecifyText() {
        return specifyTextSubject;
    }

    /**
     * Fires when validation error should be represented.
     */
    public Observable<String> getValidationError() {
        return validationErrorSubject;
    }

    /**
     * Fires when specify response is ready.
     */
    public Observable<SpecifyResponse> getOnSpecifyResponse() {
        return onSpecifyResponseEmitter.observe();
    }

    /**
     * Fires when user changes the specify text.
     */
    public void onSpecifyTextChanged(StringWithSelection specifyText) {
        // The error is cleared only for non-blank input; replacing the text with spaces keeps any
        // message until the next save.
        if(StringUtils.isNotBlank(specifyText.getText())) {
            validationErrorSubject.onNext("");
        }
        specifyTextSubject.onNext(specifyText);
    }

    /**
     * Fires when user wants to save the response.
     */
    public void save() {
        // isBlank treats null, empty and whitespace-only text alike; for "   " the request's
        // message is shown and no response is emitted.
        String specifyText = specifyTextSubject.blockingFirst().getText();
        if(StringUtils.isBlank(specifyText)) {
            validationErrorSubject.onNext(specifyRequest.getSpecifyMessage());

            return;
        }

        // The text is sent exactly as entered, without trimming, together with the request's
        // source type and target id.
        onSpecifyResponseEmitter.onNext(
                SpecifyResponse.Companion.createSave(
                        specifyRequest.getSpecifySourceType(),
                        specifyRequest.getSpecifyInfo().getTargetId(),
                        specifyText
                )
        );
    }

    /**
     * Fires when user wants to deselect the response.
     */
    public void deselect() {
        // A deselect needs no text and skips validation, so it works even while an error is shown.
        onSpecifyResponseEmitter.onNext(
                SpecifyResponse.Companion.createDeselect(
                        specifyRequest.getSpecifySourceType(),
                        specifyRequest.getSpecifyInfo().getTargetId()
                )
        );
    }

    /**
     * Fires when user wants to cancel.
     */
    public void cancel() {
        // Only the source type is sent; no target id or text is included.
        onSpecifyResponseEmitter.onNext(
                SpecifyResponse.Companion.createCancel(
                        specifyRequest.getSpecifySourceType()
                )
        );
    }

    /**
     * ONLY FOR STATE RESTORING.
     */
    public static class State implements Serializable {
        /**
         * Both fields are captured from the subjects by getState and pushed back unchanged by
         * restoreState.
         */
        private final StringWithSelection specifyText;
        private final String validationError;

        public State(StringWithSelection specifyText, String validationError) {
            this.specifyText = specifyText;
            this.validationError = validationError;
        }

        public StringWithSelection getSpecifyText() {
            return specifyText;
        }

        public String getValidationError() {
            return validationError;
        }
    }
}

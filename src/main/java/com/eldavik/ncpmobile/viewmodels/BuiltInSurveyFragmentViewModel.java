/*
 * Holds one survey and the user's current single choice, emits both together, and turns the
 * continue action into one of two events. answerSubject is the shared state: answerOnSurvey
 * toggles it, getState and restoreState save and reload it, and getSurvey combines it with the
 * survey. continueWithAnswer reads it once to emit either a no-answer event or a
 * BuiltInSurveyAnswer. Both subjects are serialized BehaviorSubjects, so new subscribers get the
 * latest value at once and onNext calls from io threads are serialized.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoice;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoiceState;
import com.eldavik.ncpmobile.models.BuiltInSurveyWithAnswer;
import com.eldavik.ncpmobile.models.presentation.BuiltInSurveyAnswer;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import static io.reactivex.schedulers.Schedulers.io;

public class BuiltInSurveyFragmentViewModel extends ViewModel {

    private final BuiltInSurvey builtInSurvey;
    private final PostSurveyAction postSurveyAction;
    private final Subject<BuiltInSurvey> surveySubject;
    private final Subject<Optional<BuiltInSurveyChoice>> answerSubject;
    private RxEventEmitter<Object> onContinueWithoutAnswerEmitter;
    private RxEventEmitter<BuiltInSurveyAnswer> onAnswerGivenEmitter;
    private final LogicalLock continueWithAnswerLock;
    private final LogicalLock restoreStateLock;
    private final SerialDisposable answerOnSurveyDisposable;
    private final SerialDisposable continueWithAnswerDisposable;

    @Inject
    public BuiltInSurveyFragmentViewModel(
            @Named("survey")
            BuiltInSurvey builtInSurvey,

            @Named("post_survey_action")
            PostSurveyAction postSurveyAction) {
        this.builtInSurvey = builtInSurvey;
        this.postSurveyAction = postSurveyAction;
        this.surveySubject = BehaviorSubject.createDefault(builtInSurvey).toSerialized();
        // Starts absent, meaning no choice is selected; Optional stands in for null because RxJava
        // 2 subjects reject null values.
        this.answerSubject = BehaviorSubject.createDefault(Optional.<BuiltInSurveyChoice>absent()).toSerialized();
        this.onContinueWithoutAnswerEmitter = new RxEventEmitter<>();
        this.onAnswerGivenEmitter = new RxEventEmitter<>();
        this.continueWithAnswerLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
        this.answerOnSurveyDisposable = new SerialDisposable();
        this.continueWithAnswerDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        answerOnSurveyDisposable.dispose();
        continueWithAnswerDisposable.dispose();
    }

    public State getState() {
        // blockingFirst returns at once because the BehaviorSubject always holds a value; an
        // absent answer is saved as a null choice.
        return new State(answerSubject.blockingFirst().orNull());
    }

    public void restoreState(@Nullable State state) {
        if (restoreStateLock.lock()) {
            return;
        }

        if (state == null) {
            return;
        }

        // fromNullable turns a saved null choice back into absent, mirroring getState.
        answerSubject.onNext(Optional.fromNullable(state.getSelectedChoice()));
    }

    public Observable<BuiltInSurveyWithAnswer> getSurvey() {
        return Observable.combineLatest(surveySubject, answerSubject, (survey, answer) ->
                new BuiltInSurveyWithAnswer(survey, answer.orNull()));
    }

    public Observable<Object> getOnContinueWithoutAnswer() {
        return onContinueWithoutAnswerEmitter.observe();
    }

    public Observable<BuiltInSurveyAnswer> getOnAnswerGiven() {
        return onAnswerGivenEmitter.observe();
    }

    /**
     * Reads the current answer once on an io thread, then toggles it. Checking a choice that
     * differs from the stored one, or any choice when none is stored, replaces it; unchecking the
     * stored choice clears it; other combinations change nothing. Choices are compared only by
     * getNum. For example, with stored num 2: checking num 3 stores 3, unchecking num 2 gives
     * absent, and unchecking num 3 changes nothing. Setting the serial disposable cancels a
     * previous read that has not finished.
     */
    public void answerOnSurvey(BuiltInSurveyChoiceState answer) {
        answerOnSurveyDisposable.set(
                answerSubject.take(1).subscribeOn(io())
                        .subscribe(oldAnswer -> {
                        BuiltInSurveyChoice oldAnswerChoice = oldAnswer.orNull();
                        BuiltInSurveyChoice answerChoice = answer.getChoice();
                        boolean isAnswerSelected = answer.getChecked();

                        if (oldAnswerChoice == null
                                || oldAnswerChoice.getNum() != answerChoice.getNum()) {
                            if (isAnswerSelected) {
                                answerSubject.onNext(Optional.of(answerChoice));
                            }
                        } else {
                            if (!isAnswerSelected) {
                                answerSubject.onNext(Optional.absent());
                            }
                        }
                }));
    }

    /**
     * Ignored while a previous call holds the lock. A call that ends in an emitted answer never
     * unlocks, so every later call for this view model returns here.
     */
    public void continueWithAnswer() {
        if (continueWithAnswerLock.lock()) {
            return;
        }

        continueWithAnswerDisposable.set(
                answerSubject.take(1).subscribeOn(io())
                        .subscribe(answer -> {
                            if (!answer.isPresent()) {
                                // Releasing the lock lets a later continue be processed after the
                                // no-answer event.
                                continueWithAnswerLock.unlock();
                                onContinueWithoutAnswerEmitter.onNext(RxEventEmitter.EMPTY);
                                return;
                            }

                            onAnswerGivenEmitter.onNext(new BuiltInSurveyAnswer(builtInSurvey,
                                    answer.get(), postSurveyAction));
                        }));
    }

    /**
     * Serializable snapshot holding only the selected choice, or null when none is selected.
     */
    public static class State implements Serializable {

        private final BuiltInSurveyChoice selectedChoice;

        public State(BuiltInSurveyChoice selectedChoice) {
            this.selectedChoice = selectedChoice;
        }

        public BuiltInSurveyChoice getSelectedChoice() {
            return selectedChoice;
        }
    }
}

/*
 * Builds a ChooseManyImageAnswer from a page's question element as two id sets: every choice id,
 * and the ids of the choices marked selected.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyImageAnswer;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Interactor that is responsible for getting the answer to a choose multiple choices with images question.
 */
public class GetChooseManyImageAnswerInteractor {
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetChooseManyImageAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * Get answer to a choose multiple choices with images question.
     */
    public ChooseManyImageAnswer getChooseManyImageAnswer(SurveyPage surveyPage) {
        // Filled as side effects of the subscription below, which must run before these sets are
        // stored on the answer.
        final Set<String> choiceIdSet = new HashSet<>();
        final Set<String> choiceIdSelectedSet = new HashSet<>();

        // No scheduler is applied, so the chain runs synchronously on the calling thread and both
        // sets are complete when subscribe returns. A null choice list is filtered out and leaves
        // both sets empty.
        Observable.just(getQuestionElementInteractor.getQuestionElement(surveyPage.getElements()))
                  .filter(element -> element.getChoices() != null)
                  .flatMap(element -> Observable.fromIterable(element.getChoices()))
                  .subscribe(choice -> {
                      choiceIdSet.add(choice.getId());
                      // Because both are sets, a duplicated id is recorded once in each.
                      if (choice.getSelected()) {
                          choiceIdSelectedSet.add(choice.getId());
                      }
                  }, e -> {
                  });

        final ChooseManyImageAnswer chooseManyImageAnswer = new ChooseManyImageAnswer();
        chooseManyImageAnswer.setChoiceIdSet(choiceIdSet);
        chooseManyImageAnswer.setChoiceIdSelectedSet(choiceIdSelectedSet);
        return chooseManyImageAnswer;
    }
}

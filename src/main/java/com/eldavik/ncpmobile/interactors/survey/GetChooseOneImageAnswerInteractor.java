/*
 * Builds the stored answer for a choose-one image page: it finds the question element and records
 * the first selected choice as an (element id, choice value) pair. Unlike the text choose-one
 * answer, no specify field is handled.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneImageAnswer;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Pair;

public class GetChooseOneImageAnswerInteractor {
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetChooseOneImageAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * The chain runs synchronously at subscribe, so the answer is complete on return. If the
     * choices are null or none is selected, setChoice is never called.
     */
    public ChooseOneImageAnswer getChooseOneImageAnswer(SurveyPage surveyPage) {
        ChooseOneImageAnswer chooseOneImageAnswer = new ChooseOneImageAnswer();
        Element element = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

        Observable.just(element)
                .filter(elementObj -> elementObj.getChoices() != null)
                .flatMap(elementObj -> Observable.fromIterable(elementObj.getChoices()))
                .filter(Choice::getSelected)
                .firstElement()
                .doOnSuccess(choice -> chooseOneImageAnswer.setChoice(new Pair<>(element.getId(), choice.getValue())))
                .subscribe();

        return chooseOneImageAnswer;
    }
}

/*
 * Builds the stored answer for a choose-one survey page. It asks GetQuestionElementInteractor for
 * the question element among the page's elements and then looks for the first choice marked
 * selected. The Rx chain is built and subscribed inside the method with no scheduler, so it runs
 * synchronously, and the returned answer is already filled in when the method returns.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneAnswer;
import com.eldavik.ncpmobile.models.survey.local.SpecifyPresentation;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

public class GetChooseOneAnswerInteractor {
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetChooseOneAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * With choices [A unselected, B selected, C selected], only B is used, giving the pair
     * (element id, B's value). If the choice list is null or nothing is selected, the answer is
     * returned as newly constructed, with neither setter called.
     */
    public ChooseOneAnswer getChooseOneAnswer(SurveyPage surveyPage) {
        ChooseOneAnswer chooseOneAnswer = new ChooseOneAnswer();

        Element element = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

        Observable.just(element)
                .filter(elementObj -> elementObj.getChoices() != null)
                .flatMap(elementObj -> Observable.fromIterable(elementObj.getChoices()))
                .filter(Choice::getSelected)
                .firstElement()
                .doOnSuccess(choice -> {
                    chooseOneAnswer.setChoice(new Pair<>(element.getId(), choice.getValue()));

                    SpecifyPresentation specifyPresentation = null;
                    // A specify entry is built only when the chosen choice has one, and a null
                    // specify value becomes an empty string. Otherwise specify is set explicitly
                    // to null.
                    if (choice.getSpecify() != null) {
                        specifyPresentation = new SpecifyPresentation(choice.getSpecify().getId(),
                                StringWithSelection.create(StringUtils.defaultString(choice.getSpecify().getValue())),
                                        false);
                    }
                    chooseOneAnswer.setSpecify(specifyPresentation);
                })
                .subscribe();

        return chooseOneAnswer;
    }
}

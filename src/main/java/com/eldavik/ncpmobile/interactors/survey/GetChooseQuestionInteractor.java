/*
 * Builds the question model for choose-type pages. Base question fields are filled in by
 * PopulateBaseQuestionInfoInteractor, and the choice list is copied from the page's question
 * element, which GetQuestionElementInteractor locates.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetChooseQuestionInteractor {

    private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetChooseQuestionInteractor(PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
                                       GetQuestionElementInteractor getQuestionElementInteractor) {
        this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * The populate call receives a new ChooseQuestion and the page, and its return value is used
     * as the result, so whatever object it returns gets the choice list.
     */
    public ChooseQuestion getChooseQuestion(SurveyPage surveyPage) {
        Element element = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());
        ChooseQuestion chooseQuestion = populateBaseQuestionInfoInteractor.populateBaseQuestionInfo(new ChooseQuestion(), surveyPage);

        // The copy keeps later edits to the question's list from changing the element's own list,
        // although the Choice objects inside are still shared. A null choice list becomes an empty
        // list, so callers always get a list.
        chooseQuestion.setChoiceList((element.getChoices() != null)
                ? new ArrayList<>(element.getChoices())
                : new ArrayList<>());

        return chooseQuestion;
    }
}

/*
 * Fills the common question fields of any BaseQuestion subtype for a survey page: the question
 * text taken from the page elements, and the list of failed validation messages.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;

import javax.inject.Inject;

public class PopulateBaseQuestionInfoInteractor {

    private final GetQuestionTextInteractor getQuestionTextInteractor;
    private final GetValidationErrorListInteractor getValidationErrorListInteractor;

    @Inject
    public PopulateBaseQuestionInfoInteractor(GetQuestionTextInteractor getQuestionTextInteractor, GetValidationErrorListInteractor getValidationErrorListInteractor) {
        this.getQuestionTextInteractor = getQuestionTextInteractor;
        this.getValidationErrorListInteractor = getValidationErrorListInteractor;
    }

    /**
     * Mutates and returns the object passed in, so callers can create and fill it in one
     * expression and keep its subtype.
     */
    public <T extends BaseQuestion> T populateBaseQuestionInfo(T baseQuestionObject, SurveyPage page) {
        baseQuestionObject.setQuestionText(getQuestionTextInteractor.getQuestionText(page.getElements()));
        // This call blocks until every validation message for the page is gathered.
        baseQuestionObject.setValidationErrorList(getValidationErrorListInteractor.getValidationErrorList(page));

        return baseQuestionObject;
    }
}

/*
 * Assembles the display content for a plain multiple-choice question page: the ChooseQuestion from
 * the page, a ChooseManyAnswer with all choice ids and the selected choices with their specify
 * fields, and a BaseExtras from the base-extras interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

/**
 * Interactor that is responsible for obtaining content for a choose multiple choices question.
 */
public class GetChooseManySurveyPageContentInteractor {
    /**
     * Uses the same question and extras interactors as the image variant; only the answer
     * interactor differs, and it decides how selections are represented.
     */
    private final GetChooseQuestionInteractor getChooseQuestionInteractor;
    private final GetChooseManyAnswerInteractor getChooseManyAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetChooseManySurveyPageContentInteractor(GetChooseQuestionInteractor getChooseQuestionInteractor,
            GetChooseManyAnswerInteractor getChooseManyAnswerInteractor,
            PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.getChooseQuestionInteractor = getChooseQuestionInteractor;
        this.getChooseManyAnswerInteractor = getChooseManyAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    /**
     * Get content for a choose multiple choices page type.
     */
    public SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras>
    getChooseManySurveyPageContent(SurveyPage surveyPage) {
        // Each call reads the page twice, once for the question and once for the answer, and
        // starts from a new BaseExtras passed to populateBaseExtras, whose result becomes the
        // extras.
        return new SurveyPageContent<>(
                getChooseQuestionInteractor.getChooseQuestion(surveyPage),
                getChooseManyAnswerInteractor.getChooseManyAnswer(surveyPage),
                populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras())
        );
    }
}

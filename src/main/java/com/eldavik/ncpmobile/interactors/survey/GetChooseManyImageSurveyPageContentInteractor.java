/*
 * Assembles the display content for a multiple-choice image question page from three parts: the
 * ChooseQuestion built from the page, the ChooseManyImageAnswer of all and selected choice ids,
 * and a BaseExtras from the base-extras interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

/**
 * Interactor that is responsible for obtaining content for a choose multiple choices with images question.
 */
public class GetChooseManyImageSurveyPageContentInteractor {
    /**
     * Dependencies are injected by Dagger and only read, so one instance can serve any number of
     * pages.
     */
    private final GetChooseQuestionInteractor getChooseQuestionInteractor;
    private final GetChooseManyImageAnswerInteractor getChooseManyImageAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetChooseManyImageSurveyPageContentInteractor(GetChooseQuestionInteractor getChooseQuestionInteractor,
            GetChooseManyImageAnswerInteractor getChooseManyImageAnswerInteractor,
            PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.getChooseQuestionInteractor = getChooseQuestionInteractor;
        this.getChooseManyImageAnswerInteractor = getChooseManyImageAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    /**
     * Get content for choose multiple choices with images page type.
     */
    public SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>
    getChooseManyImageSurveyPageContent(SurveyPage surveyPage) {
        // The three parts are computed in argument order on each call. The question and answer
        // each read the page independently, and a fresh BaseExtras is passed to
        // populateBaseExtras, whose result becomes the extras.
        return new SurveyPageContent<>(
                getChooseQuestionInteractor.getChooseQuestion(surveyPage),
                getChooseManyImageAnswerInteractor.getChooseManyImageAnswer(surveyPage),
                populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras())
        );
    }
}

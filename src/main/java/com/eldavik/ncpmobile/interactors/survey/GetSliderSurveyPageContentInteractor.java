/*
 * Assembles the full content of a slider page by asking three interactors for the question, the
 * current answer map and the extras, then wrapping them in one SurveyPageContent.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.SliderAnswer;
import com.eldavik.ncpmobile.models.survey.local.SliderQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetSliderSurveyPageContentInteractor {

    private final GetSliderQuestionInteractor getSliderQuestionInteractor;
    private final GetSliderAnswerInteractor getSliderAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetSliderSurveyPageContentInteractor(GetSliderQuestionInteractor getSliderQuestionInteractor, GetSliderAnswerInteractor getSliderAnswerInteractor, PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.getSliderQuestionInteractor = getSliderQuestionInteractor;
        this.getSliderAnswerInteractor = getSliderAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    public SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> getSliderSurveyPageContent(SurveyPage surveyPage) {
        // The question and the answer each look up the question element on their own, so both see
        // the same element only if the page's element list is not changed between the two calls.
        SliderQuestion sliderQuestion = getSliderQuestionInteractor.getSliderQuestion(surveyPage);
        SliderAnswer sliderAnswer = getSliderAnswerInteractor.getSliderAnswer(surveyPage);
        // The extras do not depend on the page. They start from a new BaseExtras and are filled by
        // the populator.
        BaseExtras sliderExtras = populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras());
        // The argument order matches the type parameters: question, answer, extras.
        return new SurveyPageContent<>(sliderQuestion, sliderAnswer, sliderExtras);
    }
}

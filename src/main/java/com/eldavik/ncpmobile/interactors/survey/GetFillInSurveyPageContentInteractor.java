/*
 * Builds the full content of a fill-in survey page from three parts: the question from
 * GetFillInQuestionInteractor, the answer from GetFillInAnswerInteractor, and a BaseExtras filled
 * by PopulateBaseExtrasInteractor. The class holds nothing but these three injected interactors.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.FillInAnswer;
import com.eldavik.ncpmobile.models.survey.local.FillInQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetFillInSurveyPageContentInteractor {

    private final GetFillInQuestionInteractor getFillInQuestionInteractor;
    private final GetFillInAnswerInteractor getFillInAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetFillInSurveyPageContentInteractor(GetFillInQuestionInteractor
                                                        getFillInQuestionInteractor,
                                                GetFillInAnswerInteractor
                                                        getFillInAnswerInteractor,
                                                PopulateBaseExtrasInteractor
                                                        populateBaseExtrasInteractor) {
        this.getFillInQuestionInteractor = getFillInQuestionInteractor;
        this.getFillInAnswerInteractor = getFillInAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    /**
     * Java evaluates constructor arguments left to right, so the question is built before the
     * answer, and both read the same page. The extras start from a fresh BaseExtras on every call
     * and are not given the page.
     */
    public SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> getFillInSurveyPageContent(
            SurveyPage surveyPage) {
        // Get and return the full fill in object group containing the fill in content info
        return new SurveyPageContent<>(
                getFillInQuestionInteractor.getFillInQuestion(surveyPage),
                getFillInAnswerInteractor.getFillInAnswer(surveyPage),
                populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras()));
    }
}

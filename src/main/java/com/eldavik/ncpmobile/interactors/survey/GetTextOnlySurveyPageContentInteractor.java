/*
 * Builds the content for a page that only shows text: base question information taken from the
 * page, an EmptyAnswer in the answer slot, and newly populated BaseExtras.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.EmptyAnswer;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetTextOnlySurveyPageContentInteractor {

    private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetTextOnlySurveyPageContentInteractor(PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor, PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    public SurveyPageContent<BaseQuestion, EmptyAnswer, BaseExtras> getTextOnlySurveyPageContent(SurveyPage surveyPage) {
        // Fills a plain BaseQuestion. Unlike a slider page, no topic or choice lists are added.
        BaseQuestion baseQuestion = populateBaseQuestionInfoInteractor.populateBaseQuestionInfo(new BaseQuestion(), surveyPage);
        // Creates a new EmptyAnswer on each call. Nothing is read from the page for it.
        EmptyAnswer emptyAnswer = new EmptyAnswer();
        BaseExtras baseExtras = populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras());
        // Uses the same three-part wrapper as the other page types, so callers handle text-only
        // pages like any other page.
        return new SurveyPageContent<>(baseQuestion, emptyAnswer, baseExtras);
    }
}

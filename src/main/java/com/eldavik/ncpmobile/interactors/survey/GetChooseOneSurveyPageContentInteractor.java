/*
 * Assembles the content of a choose-one survey page from three interactors: the question with its
 * choice list, the stored answer with its optional specify entry, and base extras filled into a
 * new BaseExtras.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetChooseOneSurveyPageContentInteractor {
    private final GetChooseQuestionInteractor getChooseQuestionInteractor;
    private final GetChooseOneAnswerInteractor getChooseOneAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetChooseOneSurveyPageContentInteractor(GetChooseQuestionInteractor getChooseQuestionInteractor,
                                                   GetChooseOneAnswerInteractor getChooseOneAnswerInteractor,
                                                   PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.getChooseQuestionInteractor = getChooseQuestionInteractor;
        this.getChooseOneAnswerInteractor = getChooseOneAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    /**
     * The question and answer interactors each look up the question element on the same page
     * independently. The extras start empty on every call. If the page has no selected choice, the
     * answer part is left as newly constructed.
     */
    public SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> getChooseOneSurveyPageContent(SurveyPage surveyPage) {
        return new SurveyPageContent<>(getChooseQuestionInteractor.getChooseQuestion(surveyPage),
                                       getChooseOneAnswerInteractor.getChooseOneAnswer(surveyPage),
                                       populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras()));
    }
}

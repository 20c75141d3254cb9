/*
 * Assembles everything a choose-one image survey page needs into one SurveyPageContent. The
 * question, the selected answer and the base extras come from three separate interactors, each
 * given the same SurveyPage except the extras, which start from a new BaseExtras.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetChooseOneImageSurveyPageContentInteractor {
    private final GetChooseQuestionInteractor getChooseQuestionInteractor;
    private final GetChooseOneImageAnswerInteractor getChooseOneImageAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetChooseOneImageSurveyPageContentInteractor(GetChooseQuestionInteractor getChooseQuestionInteractor,
                                                        GetChooseOneImageAnswerInteractor getChooseOneImageAnswerInteractor,
                                                        PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.getChooseQuestionInteractor = getChooseQuestionInteractor;
        this.getChooseOneImageAnswerInteractor = getChooseOneImageAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    /**
     * The arguments are evaluated left to right: first the question with its copied choice list,
     * then the answer, then the extras. The question and answer interactors each look up the
     * question element on their own, so both read the same page independently. A new BaseExtras is
     * created on every call, so no extras state is carried between pages.
     */
    public SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> getChooseOneImageSurveyPageContent(SurveyPage surveyPage) {
        return new SurveyPageContent<>(getChooseQuestionInteractor.getChooseQuestion(surveyPage),
                                       getChooseOneImageAnswerInteractor.getChooseOneImageAnswer(surveyPage),
                                       populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras()));
    }
}

/*
 * Assembles essay page content from three parts. The question is a plain BaseQuestion filled with
 * the shared question info, and the answer comes from GetEssayAnswerInteractor. The extras are a
 * default BaseExtras populated without reference to the page. No extra question fields are needed,
 * so BaseQuestion is used directly instead of a subtype.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.EssayAnswer;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetEssaySurveyPageContentInteractor {
  private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
  private final GetEssayAnswerInteractor getEssayAnswerInteractor;
  private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

  @Inject
  public GetEssaySurveyPageContentInteractor(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetEssayAnswerInteractor getEssayAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
    this.getEssayAnswerInteractor = getEssayAnswerInteractor;
    this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
  }

  /**
   * Unlike the drag-and-drop path, the question part is whatever populateBaseQuestionInfo returns,
   * not the passed object. Arguments run left to right: question, then answer, then extras.
   */
  public SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> getEssaySurveyPageContent(SurveyPage surveyPage) {
    return new SurveyPageContent<>(
        populateBaseQuestionInfoInteractor.populateBaseQuestionInfo(new BaseQuestion(), surveyPage),
        getEssayAnswerInteractor.getEssayAnswer(surveyPage),
        populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras())
    );
  }
}

/*
 * Builds the essay answer for a survey page. It takes the question element's id and a text value,
 * wrapped in StringWithSelection.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.EssayAnswer;

import javax.inject.Inject;

public class GetEssayAnswerInteractor {
  private final GetQuestionElementInteractor getQuestionElementInteractor;

  @Inject
  public GetEssayAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
    this.getQuestionElementInteractor = getQuestionElementInteractor;
  }

  public EssayAnswer getEssayAnswer(SurveyPage surveyPage) {
    final Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());
    // Fallback order is value, then barcode, then empty string. For example, a null value with
    // barcode "123" gives "123", and both null gives "". An empty but non-null value still wins
    // over the barcode.
    final String value = questionElement.getValue() != null ? questionElement.getValue() :
        questionElement.getBarcode() != null ? questionElement.getBarcode() :
        "";

    final EssayAnswer essayAnswer = new EssayAnswer();
    essayAnswer.setId(questionElement.getId());
    essayAnswer.setValue(StringWithSelection.create(value));
    return essayAnswer;
  }
}

/*
 * Assembles the full content of a drag-and-drop survey page from three parts built independently.
 * The question and the answer are each built from the same SurveyPage by their own interactor. The
 * extras come from PopulateBaseExtrasInteractor applied to a fresh BaseExtras, which never sees
 * the page.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropAnswer;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetDragAndDropSurveyPageContentInteractor {
  private final GetDragAndDropQuestionInteractor getDragAndDropQuestionInteractor;
  private final GetDragAndDropAnswerInteractor getDragAndDropAnswerInteractor;
  private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

  @Inject
  public GetDragAndDropSurveyPageContentInteractor(
      GetDragAndDropQuestionInteractor getDragAndDropQuestionInteractor,
      GetDragAndDropAnswerInteractor getDragAndDropAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    this.getDragAndDropQuestionInteractor = getDragAndDropQuestionInteractor;
    this.getDragAndDropAnswerInteractor = getDragAndDropAnswerInteractor;
    this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
  }

  /**
   * Arguments are evaluated left to right: the question is built first, then the answer, then the
   * extras. Any side effect on the shared SurveyPage follows that order.
   */
  public SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> getDragAndDropSurveyPageContent(SurveyPage surveyPage) {
    return new SurveyPageContent<>(
        getDragAndDropQuestionInteractor.getDragAndDropQuestion(surveyPage),
        getDragAndDropAnswerInteractor.getDragAndDropAnswer(surveyPage),
        populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras())
    );
  }
}

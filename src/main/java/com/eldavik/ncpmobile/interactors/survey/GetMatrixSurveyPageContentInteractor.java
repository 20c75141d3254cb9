/*
 * Assembles everything needed to show a matrix survey page from one SurveyPage. The question and
 * the answer are each read from the page by their own interactor. Extras start as a new
 * MatrixExtras filled in by the shared base-extras populator.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import javax.inject.Inject;

public class GetMatrixSurveyPageContentInteractor {
  private final GetMatrixQuestionInteractor getMatrixQuestionInteractor;
  private final GetMatrixAnswerInteractor getMatrixAnswerInteractor;
  private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

  @Inject public GetMatrixSurveyPageContentInteractor(GetMatrixQuestionInteractor getMatrixQuestionInteractor,
                                               GetMatrixAnswerInteractor getMatrixAnswerInteractor,
                                               PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    this.getMatrixQuestionInteractor = getMatrixQuestionInteractor;
    this.getMatrixAnswerInteractor = getMatrixAnswerInteractor;
    this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
  }

  public SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> getMatrixSurveyPageContent(
          SurveyPage page) {

    // The cast requires populateBaseExtras to return a MatrixExtras, normally the object passed
    // in; any other type throws ClassCastException. The question, answer and extras are built in
    // argument order.
    return new SurveyPageContent<>(getMatrixQuestionInteractor.getMatrixQuestion(page),
            getMatrixAnswerInteractor.getMatrixAnswer(page),
            (MatrixExtras) populateBaseExtrasInteractor.populateBaseExtras(new MatrixExtras()));
  }
}

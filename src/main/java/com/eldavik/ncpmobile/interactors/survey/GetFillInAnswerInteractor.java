/*
 * Builds a fill-in answer from the page's question element. Each response id maps to its current
 * text and a focus flag, and only the first response in the list gets focus.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.Response;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.FillInAnswer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GetFillInAnswerInteractor {
  private final GetQuestionElementInteractor getQuestionElementInteractor;

  @Inject
  public GetFillInAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
    this.getQuestionElementInteractor = getQuestionElementInteractor;
  }

  public FillInAnswer getFillInAnswer(SurveyPage surveyPage) {
    final Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

    final Map<String, FillInAnswer.Element> questionResponseMap = new HashMap<>();
    // getResponses() is read on every iteration and must be non-null. An empty list yields an
    // empty map with no focused entry.
    for (int i = 0; i < questionElement.getResponses().size(); i++) {
      final Response response = questionElement.getResponses().get(i);
      // For responses r1, r2, r3 the flags are true, false, false. A duplicate id overwrites the
      // earlier entry. With ids a, b, a, key a ends up unfocused, so no entry has focus.
      final boolean hasFocus = i == 0;
      questionResponseMap.put(
          response.getId(),
          new FillInAnswer.Element(
              StringWithSelection.create(StringUtils.defaultString(response.getValue())),
              hasFocus
          )
      );
    }

    final FillInAnswer fillInAnswer = new FillInAnswer();
    fillInAnswer.setResponseMap(questionResponseMap);
    return fillInAnswer;
  }
}

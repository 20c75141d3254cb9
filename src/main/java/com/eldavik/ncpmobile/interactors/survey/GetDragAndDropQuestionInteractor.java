/*
 * Builds a drag-and-drop question from a survey page. The shared question fields are filled first
 * by the base-info interactor. Then the page's question element is located, and its topics are
 * indexed by id into a map that is stored on the question. Neither collaborator keeps state
 * between calls.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropQuestion;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GetDragAndDropQuestionInteractor {
  private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
  private final GetQuestionElementInteractor getQuestionElementInteractor;

  @Inject
  public GetDragAndDropQuestionInteractor(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor) {
    this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
    this.getQuestionElementInteractor = getQuestionElementInteractor;
  }

  public DragAndDropQuestion getDragAndDropQuestion(SurveyPage surveyPage) {
    final DragAndDropQuestion dragAndDropQuestion = new DragAndDropQuestion();

    // The return value is discarded, so this depends on populateBaseQuestionInfo filling the
    // passed question in place.
    populateBaseQuestionInfoInteractor.populateBaseQuestionInfo(dragAndDropQuestion, surveyPage);

    // Duplicate topic ids collapse because put overwrites. For topics with ids a, b, a, the map
    // ends with two entries, and key a holds the second topic. HashMap keeps no order, so the
    // element's topic order is lost.
    final Map<String, Topic> topicByIdMap = new HashMap<>();
    Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());
    for (Topic topic : questionElement.getTopics()) {
      topicByIdMap.put(topic.getId(), topic);
    }

    dragAndDropQuestion.setTopicByIdMap(topicByIdMap);

    return dragAndDropQuestion;
  }
}

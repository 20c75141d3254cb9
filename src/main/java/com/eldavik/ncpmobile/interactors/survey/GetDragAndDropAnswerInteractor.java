/*
 * Turns the topics of a drag-and-drop question into an ordered rank list. It copies the question
 * element's topics, sorts them so that ranked topics come first in ascending order of value and
 * unranked ones with value zero come last, and maps each topic to a TopicRankInfo holding its id
 * and whether it is ranked.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropAnswer;
import com.eldavik.ncpmobile.models.survey.local.TopicRankInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetDragAndDropAnswerInteractor {
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetDragAndDropAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * Values [0, 3, 1, 0, 2] come out as [1, 2, 3, 0, 0], with the last two flagged as not ranked.
     * Collections.sort is stable, so zero-valued topics keep their original relative order.
     */
    public DragAndDropAnswer getDragAndDropAnswer(SurveyPage surveyPage) {
        // Retrieve Topics list and sort them in ascending order.
        List<Topic> topicsList = new ArrayList<>(getQuestionElementInteractor.getQuestionElement(surveyPage.getElements()).getTopics());

        // We need to place Topics with 0 value below other.
        Collections.sort(topicsList, (objOne, objTwo) -> {
            // A zero on either side decides the order by itself, so zeros always sort after
            // nonzero values, even after negative ones.
            if (objOne.getValue() == 0 && objTwo.getValue() != 0) {
                return 1;
            } else if (objOne.getValue() != 0 && objTwo.getValue() == 0) {
                return -1;
            } else {
                // Both values are zero or both are nonzero here. Integer.compare orders them
                // without the overflow that subtraction could cause.
                return Integer.compare(objOne.getValue(), objTwo.getValue());
            }
        });

        // Map them to TopicRankInfo list.
        List<TopicRankInfo> topicRankInfoList = new ArrayList<>();
        for (Topic topic : topicsList) {
            // Ranking is taken only from the value being nonzero, the same test the comparator
            // uses, so the flags line up with the zero-last ordering.
            boolean isRanked = topic.getValue() != 0;
            topicRankInfoList.add(new TopicRankInfo(topic.getId(), isRanked));
        }

        // Set it to DragAndDropAnswer model.
        DragAndDropAnswer dragAndDropAnswer = new DragAndDropAnswer();
        dragAndDropAnswer.setTopicRankInfoList(topicRankInfoList);
        return dragAndDropAnswer;
    }
}

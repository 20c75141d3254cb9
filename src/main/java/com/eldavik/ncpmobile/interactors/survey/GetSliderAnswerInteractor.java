/*
 * Produces a SliderAnswer whose map links each topic id of the page's question element to that
 * topic's value. GetQuestionElementInteractor picks that element.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.SliderAnswer;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GetSliderAnswerInteractor {

    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetSliderAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    public SliderAnswer getSliderAnswer(SurveyPage surveyPage) {
        Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());
        Map<String, Integer> choiceMap = new HashMap<>();
        // fromIterable with no scheduler emits synchronously, so the map is complete before it is
        // stored. If two topics share an id, the later topic's value replaces the earlier one.
        Observable.fromIterable(questionElement.getTopics())
                .subscribe(topic -> choiceMap.put(topic.getId(), topic.getValue()));
        SliderAnswer sliderAnswer = new SliderAnswer();
        sliderAnswer.setChoiceMap(choiceMap);
        return sliderAnswer;
    }
}

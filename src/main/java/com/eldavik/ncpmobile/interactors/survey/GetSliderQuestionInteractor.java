/*
 * Builds the SliderQuestion for a page. PopulateBaseQuestionInfoInteractor fills the base question
 * fields, and the topic and choice lists are copied from the question element that
 * GetQuestionElementInteractor finds.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.SliderQuestion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetSliderQuestionInteractor {

    private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetSliderQuestionInteractor(PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor, GetQuestionElementInteractor getQuestionElementInteractor) {
        this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    public SliderQuestion getSliderQuestion(SurveyPage surveyPage) {
        Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());
        // Copies the list so that inserting the extra option below leaves the element's own choice
        // list unchanged.
        List<Choice> choices = new ArrayList<>(questionElement.getChoices());
        // Adds a choice with only the "N/A" label at index 0. For example, choices [A, B] become
        // [N/A, A, B]. The choice's other fields keep the defaults of a new Choice.
        Choice choice = new Choice();
        choice.setLabel("N/A");
        choices.add(0, choice);
        SliderQuestion sliderQuestion = populateBaseQuestionInfoInteractor.populateBaseQuestionInfo(new SliderQuestion(), surveyPage);
        // Also copies the topics into a new list, so later changes to the question's list do not
        // reach the element.
        sliderQuestion.setTopicList(new ArrayList<>(questionElement.getTopics()));
        sliderQuestion.setChoiceList(choices);
        return sliderQuestion;
    }
}

package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.QuestionType;
import com.eldavik.ncpmobile.models.survey.Side;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.TopicChoice;
import com.eldavik.ncpmobile.models.survey.TopicResponse;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.util.ValueInContext;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the user's current answers for a matrix page into four maps keyed by response or choice
 * id. All four maps are always set, though any of them may be empty.
 */
public class GetMatrixAnswerInteractor {

    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject public GetMatrixAnswerInteractor(
            GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    public MatrixAnswer getMatrixAnswer(SurveyPage surveyPage) {
        // Get the matrix question element from the survey page array
        final Element matrixQuestionElement =
                getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

        // Instantiate an empty map that will hold the choose one answers
        final Map<String, String> chooseOneAnswerMap = new HashMap<>();

        // Instantiate an empty map that will hold the choose many answers
        final Map<String, String> chooseManyAnswerMap = new HashMap<>();

        // Store the choose one / choose many responses of the first side into the maps
        Observable.fromIterable(matrixQuestionElement.getSides())
                .take(1)
                .filter(side -> side.getTopicChoices() != null)
                .flatMap(side -> Observable.fromIterable(side.getTopicChoices())
                            .flatMap(topicChoices -> Observable.fromIterable(topicChoices)),
                        ValueInContext::new)
                .subscribe(context -> {
                    // Get the side and the topic choice
                    final Side side = context.getContext();
                    // Only the first side of the matrix element reaches here, because of take(1);
                    // later sides are ignored. getSides() must not be null, since fromIterable
                    // rejects null.
                    final TopicChoice topicChoice = context.getValue();

                    // Save the user's choose one / choose many answers
                    switch (side.getType()) {
                        // Choose one and dropdown sides store only the selected choices, as id to
                        // value, so an unselected choice has no key. If an id repeats, the later
                        // entry overwrites the earlier one.
                        case CHOOSEONE:
                        case CHOOSEONEDROPDOWN:
                            if (topicChoice.getSelected()) {
                                chooseOneAnswerMap.put(topicChoice.getId(), topicChoice.getValue());
                            }
                            break;
                        // Choose many sides keep every choice, "1" for selected and "0" for not.
                        // For example, 4 choices with 1 selected give 4 entries, one of them "1".
                        case CHOOSEMANY:
                            chooseManyAnswerMap.put(topicChoice.getId(),
                                    (topicChoice.getSelected() ? "1" : "0"));
                            break;
                        default:
                            break;
                    }
                });

        // Instantiate an empty map that will hold the specify answer map
        final Map<String, String> specifyAnswerMap = new HashMap<>();

        // Store all the non-blank specify responses into the map
        Observable.just(surveyPage)
                .filter(page -> page.getElements() != null)
                .flatMap(page -> Observable.fromIterable(page.getElements()))
                .filter(element -> element.getType() == QuestionType.FILLIN)
                .take(1)
                .flatMap(element -> Observable.fromIterable(element.getResponses()))
                .filter(response -> response.getValue() != null)
                .subscribe(specifyResponse -> specifyAnswerMap.put(specifyResponse.getId(),
                        specifyResponse.getValue()));

        // Instantiate an empty map that will hold the fill in answers
        final Map<String, StringWithSelection> fillInAnswerMap = new HashMap<>();

        // Store all the non-blank fill in / text answers into the map
        Observable.fromIterable(matrixQuestionElement.getSides())
                .take(1)
                .filter(side -> side.getTopicResponses() != null)
                .flatMap(side -> Observable.fromIterable(side.getTopicResponses()),
                        ValueInContext::new)
                .subscribe(context -> {
                    // Get the side and the topic response
                    final Side side = context.getContext();
                    // Text answers are read from the same first side only, and only its topic
                    // responses.
                    final TopicResponse topicResponse = context.getValue();

                    // Check if the user supplied any answer text
                    switch (side.getType()) {
                        case ESSAY:
                        case FILLIN:
                            // Responses with null text are left out, so a missing key means no
                            // text. An empty string is still stored.
                            if (topicResponse.getValue() != null) {
                                fillInAnswerMap.put(topicResponse.getId(),
                                        StringWithSelection.create
                                                (StringUtils.defaultString(topicResponse.getValue())));
                            }
                            break;
                        default:
                            break;
                    }
                });

        // Instantiate and populate the matrix answer object
        final MatrixAnswer matrixAnswer = new MatrixAnswer();
        // None of the chains use a scheduler, so each subscribe runs synchronously on this thread
        // and the maps are complete here.
        matrixAnswer.setChooseOneAnswerMap(chooseOneAnswerMap);
        matrixAnswer.setChooseManyAnswerMap(chooseManyAnswerMap);
        // Specify answers come from the first FILLIN element on the page, not from the matrix
        // element. Responses with a null value are skipped.
        matrixAnswer.setSpecifyAnswerMap(specifyAnswerMap);
        matrixAnswer.setFillInAnswerMap(fillInAnswerMap);

        // Return the matrix answer
        return matrixAnswer;
    }
}

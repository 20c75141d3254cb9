/*
 * Turns failed validation names for a survey page into display messages in the page's culture. The
 * page's question element is found once, and then each name is mapped, in order, to one message.
 * For the three known names, English, French and Spanish texts are read from that element's custom
 * properties into a LocalizedMessage, and getCulture() picks the text that is returned. Each
 * property read goes through the custom-properties interactor and blocks until it gets a first
 * value or the stream completes.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.ObservableTransformers;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.util.LocalizedMessage;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Interactor that is responsible for converting a list of failed validation names into message strings specific to
 * questions showing.
 */
public class ConvertFailedValidationListToErrorMessageListInteractor {
    private final GetQuestionElementInteractor getQuestionElementInteractor;
    private final GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor;

    @Inject
    public ConvertFailedValidationListToErrorMessageListInteractor(
            GetQuestionElementInteractor getQuestionElementInteractor,
            GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
        this.getElementCustomPropertiesObservableInteractor = getElementCustomPropertiesObservableInteractor;
    }

    /**
     * Convert failed validation list into error message string list.
     */
    public List<String> failedValidationListToErrorMessageList(List<String> failedValidationList,
            SurveyPage surveyPage) {
        // Looked up once, before the mapping, so every validation name reads from the same
        // question element.
        final Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

        // map followed by toList keeps input order and size: ["rank", "reg"] yields two messages
        // with the rank one first, and a name given twice yields its message twice.
        final List<String> errorMessageList = Observable.fromIterable(failedValidationList)
            .map(failedValidation -> {
                final LocalizedMessage localizedMessage = new LocalizedMessage();
                // Each known name uses its own property prefix with _en, _fr and _es suffixes, so
                // three property lookups run for each name.
                switch (failedValidation) {
                    case "reg":
                        localizedMessage.putEnglishMessage(getElementCustomPropertyString(questionElement,
                                "ValidateMessage_en"));
                        localizedMessage.putFrenchMessage(getElementCustomPropertyString(questionElement,
                                "ValidateMessage_fr"));
                        localizedMessage.putSpanishMessage(getElementCustomPropertyString(questionElement,
                                "ValidateMessage_es"));
                        break;
                    case "rank":
                        localizedMessage.putEnglishMessage(getElementCustomPropertyString(questionElement,
                                "RankMessage_en"));
                        localizedMessage.putFrenchMessage(getElementCustomPropertyString(questionElement,
                                "RankMessage_fr"));
                        localizedMessage.putSpanishMessage(getElementCustomPropertyString(questionElement,
                                "RankMessage_es"));
                        break;
                    case "matrixsum":
                        localizedMessage.putEnglishMessage(getElementCustomPropertyString(questionElement,
                                "MatrixSumMessage_en"));
                        localizedMessage.putFrenchMessage(getElementCustomPropertyString(questionElement,
                                "MatrixSumMessage_fr"));
                        localizedMessage.putSpanishMessage(getElementCustomPropertyString(questionElement,
                                "MatrixSumMessage_es"));
                        break;
                    // An unrecognized name gets a LocalizedMessage with no text put into it, yet
                    // it still takes a slot in the output list.
                    default:
                        break;
                }
                // The page culture chooses which of the stored translations becomes the list
                // entry.
                return localizedMessage.getMessage(surveyPage.getCulture());
            })
            .toList()
            .blockingGet();

        return errorMessageList;
    }

    /**
     * Get element custom property value, or empty string if not found.
     */
    private String getElementCustomPropertyString(Element element, String customPropertyName) {
        // Only the first value the composed stream emits is used; if the stream completes without
        // emitting, the empty string is returned instead of an error.
        return getElementCustomPropertiesObservableInteractor.get(element)
                                                             .compose(ObservableTransformers.propertyToValue(customPropertyName))
                                                             .blockingFirst("");
    }
}

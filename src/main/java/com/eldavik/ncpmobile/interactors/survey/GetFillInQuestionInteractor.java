package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.FillInQuestion;

import javax.inject.Inject;

/**
 * Builds the FillInQuestion for a survey page from the page's question element and its custom
 * properties.
 */
public class GetFillInQuestionInteractor {

    private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject public GetFillInQuestionInteractor(PopulateBaseQuestionInfoInteractor
                                                       populateBaseQuestionInfoInteractor,
                                               GetQuestionElementInteractor
                                                       getQuestionElementInteractor) {
        this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * The barcode flag is true only when the custom properties map holds key "barcode" with
     * exactly "true". Case matters, so "TRUE" gives false. A null map or a missing key also gives
     * false rather than throwing.
     */
    public FillInQuestion getFillInQuestion(SurveyPage surveyPage) {
        // Get the fill in question element from the survey page array
        final Element questionElement =
                getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

        // Is this fill in question a barcode field?
        final boolean isBarcode = questionElement.getCustomProperties() != null &&
                questionElement.getCustomProperties().containsKey("barcode") &&
                questionElement.getCustomProperties().get("barcode").equals("true");

        // Instantiate the fill in question object and populate its base info
        final FillInQuestion fillInQuestion = populateBaseQuestionInfoInteractor
                .populateBaseQuestionInfo(new FillInQuestion(), surveyPage);

        // Populate the remaining fill in question info
        fillInQuestion.setResponseList(questionElement.getResponses());
        fillInQuestion.setShowRunningTotal(questionElement.getShowRunningTotal());
        fillInQuestion.setUsesBarcode(isBarcode);

        // Return the fill in question
        return fillInQuestion;
    }
}

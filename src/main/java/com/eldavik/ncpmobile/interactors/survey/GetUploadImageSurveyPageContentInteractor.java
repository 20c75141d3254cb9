/*
 * Assembles the content for an image-upload survey page from three parts: the question info (text
 * and validation errors), an empty image answer whose id comes from the page's question element,
 * and display extras. Each part comes from its own injected interactor. The method combines them
 * in a SurveyPageContent whose type parameters record the type of each part.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.models.survey.local.UploadImageAnswer;

import javax.inject.Inject;

public class GetUploadImageSurveyPageContentInteractor {

    private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
    private final GetUploadImageAnswerInteractor getUploadImageAnswerInteractor;
    private final PopulateBaseExtrasInteractor populateBaseExtrasInteractor;

    @Inject
    public GetUploadImageSurveyPageContentInteractor(PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor, GetUploadImageAnswerInteractor getUploadImageAnswerInteractor, PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
        this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
        this.getUploadImageAnswerInteractor = getUploadImageAnswerInteractor;
        this.populateBaseExtrasInteractor = populateBaseExtrasInteractor;
    }

    /**
     * Each call builds fresh BaseQuestion and BaseExtras objects for the populators to fill, so no
     * state carries over between pages.
     */
    public SurveyPageContent<BaseQuestion, UploadImageAnswer, BaseExtras> getUploadImageSurveyPageContent(SurveyPage page) {
        return new SurveyPageContent<>(
                populateBaseQuestionInfoInteractor.populateBaseQuestionInfo(new BaseQuestion(), page),
                getUploadImageAnswerInteractor.getUploadImageAnswer(page),
                populateBaseExtrasInteractor.populateBaseExtras(new BaseExtras())
        );
    }
}

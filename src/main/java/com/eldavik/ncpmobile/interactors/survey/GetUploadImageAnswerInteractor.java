/*
 * Creates an empty image-upload answer for a survey page, with an id derived from the page's
 * question element.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.UploadImageAnswer;

import javax.inject.Inject;

public class GetUploadImageAnswerInteractor {

    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetUploadImageAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    public UploadImageAnswer getUploadImageAnswer(SurveyPage page) {
        String elementId = getQuestionElementInteractor.getQuestionElement(page.getElements()).getId();
        // The id is the element id plus a fixed suffix, so element id "q7" gives "q7_1_NAME".
        final String id = elementId + "_1_" + "NAME";

        UploadImageAnswer uploadImageAnswer = new UploadImageAnswer();
        uploadImageAnswer.setId(id);
        // The answer starts with no photo attached.
        uploadImageAnswer.setPhotoBitmap(null);

        return uploadImageAnswer;
    }
}

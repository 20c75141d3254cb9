/*
 * Turns the stream of validation messages for a page into a plain list, for callers that need the
 * messages synchronously.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;

import java.util.List;

import javax.inject.Inject;

public class GetValidationErrorListInteractor {
    private final GetValidationErrorsInteractor getValidationErrorsInteractor;

    @Inject
    public GetValidationErrorListInteractor(GetValidationErrorsInteractor getValidationErrorsInteractor) {
        this.getValidationErrorsInteractor = getValidationErrorsInteractor;
    }

    public List<String> getValidationErrorList(SurveyPage page) {
        // blockingGet waits until the stream completes; a page without failed validations yields
        // an empty list.
        return getValidationErrorsInteractor.getValidationErrors(page).toList().blockingGet();
    }
}

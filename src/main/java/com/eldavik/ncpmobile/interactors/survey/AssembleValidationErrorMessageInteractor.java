package com.eldavik.ncpmobile.interactors.survey;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Interactor to assemble a list of validation error messages into a single readable string.
 */
public class AssembleValidationErrorMessageInteractor {
    @Inject
    public AssembleValidationErrorMessageInteractor() {
    }

    /**
     * Assemble list of error messages into a single string.
     */
    public String assemble(List<String> validationErrorList) {
        // Each message is followed by a blank line, so the result always ends with "\n\n". For
        // example, ["A", "B"] gives "A\n\nB\n\n". An empty list gives an empty string.
        return Observable.fromIterable(validationErrorList)
                         .collect(
                                 StringBuilder::new,
                                 (stringBuilder, s) -> stringBuilder.append(s).append("\n\n")
                         )
                         .map(StringBuilder::toString)
                         .blockingGet();
    }
}

/*
 * Emits one message string for each survey page element whose validations include at least one
 * failure.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.Validation;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetValidationErrorsInteractor {
    @Inject
    public GetValidationErrorsInteractor() {
    }

    /**
     * Elements with a null validation list are skipped. Each remaining element's failed messages
     * are collected, and elements with none failing are dropped. The rest are joined with every
     * message followed by two newlines, so failed "A" and "B" give "A\n\nB\n\n".
     */
    public Observable<String> getValidationErrors(SurveyPage page) {
        // All sources are in-memory iterables, so flatMap emits the strings in element order.
        return Observable.fromIterable(page.getElements())
                .filter(element -> element.getValidations() != null)
                .flatMap(element ->
                        Observable.fromIterable(element.getValidations())
                                .filter(Validation::getFailed) // only add the failed messages
                                .collect(ArrayList<String>::new, (list, validation) -> list.add(validation.getMessage()))
                                .toObservable())
                .filter(list -> list.size() > 0)
                .flatMap(list -> Observable.fromIterable(list)
                        .collect(
                                StringBuilder::new,
                                (sb, message) -> sb.append(message).append("\n\n")
                        ).toObservable()
                ).map(StringBuilder::toString);
    }
}

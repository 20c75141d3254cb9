/*
 * Joins the bodies of a page's TEXTBOX and SECTION elements, of elements whose id starts with "T",
 * and of the question element into one HTML string, in list order. GetQuestionElementInteractor
 * picks the question element first.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.QuestionType;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GetQuestionTextInteractor {

    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetQuestionTextInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    public String getQuestionText(List<Element> _elements) {
        // This lookup must run before the filter, because the filter compares every element's id
        // against this element's id.
        Element questionElement = getQuestionElementInteractor.getQuestionElement(_elements);
        StringBuilder qText = Observable.fromIterable(_elements)
                .filter(element -> {
                    if (element.getType().equals(QuestionType.TEXTBOX) ||
                            element.getType().equals(QuestionType.SECTION) ||
                            element.getId().startsWith("T") ||
                            element.getId().equals(questionElement.getId())) {
                        return true;
                    }
                    return false;
                })
                .map(element -> {
                    String body = element.getBody();
                    if (!element.getType()
                            .equals(QuestionType.TEXTBOX) && !element.getType()
                            .equals(QuestionType.SECTION)) {
                        // A non-TEXTBOX, non-SECTION element, such as the question or a
                        // "T"-prefixed element, is appended bare with no separator.
                        return body;
                    }
                    // Appends "<br><br>" unless the element is last in the list. For example, with
                    // [section, Q1] the result is the section body, then "<br><br>", then Q1's
                    // body.
                    return _elements.indexOf(element) != _elements.size() - 1 ? body + "<br><br>" : body;
                })
                .collect((Callable<StringBuilder>) StringBuilder::new, StringBuilder::append)
                .blockingGet();

        return qText.toString();
    }
}

/*
 * Returns the first element that is neither TEXTBOX nor HIDDEN and whose id starts with "Q". If
 * nothing matches, it returns a blank Element.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.QuestionType;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetQuestionElementInteractor {

    @Inject
    public GetQuestionElementInteractor() {
    }

    public Element getQuestionElement(List<Element> _elements) {
        return Observable.fromIterable(_elements)
                .filter(element -> {
                    if (!element.getType().equals(QuestionType.TEXTBOX) && !element.getType().equals(QuestionType.HIDDEN)) {
                        return element.getId().startsWith("Q");
                    }
                    return false;
                })
                .blockingFirst(new Element());
    }
}

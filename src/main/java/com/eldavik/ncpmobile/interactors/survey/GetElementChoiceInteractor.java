/*
 * Finds the first choice of an element whose label equals the given label. When nothing matches,
 * it returns a new empty Choice.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetElementChoiceInteractor {
  @Inject
  public GetElementChoiceInteractor() {}

  /**
   * equals is called on each scanned choice's label, so labels before the match must be non-null.
   * The default Choice is created even when a match exists.
   */
  public Choice get(Element element, final String _label) {
    return Observable.fromIterable(element.getChoices())
        .filter(choice -> choice.getLabel().equals(_label))
        .blockingFirst(new Choice());
  }
}

/*
 * Reports whether an element's custom-property entries, passed through the
 * propertyToValue("NativeHidden") transformer, produce any value. The entries come from
 * GetElementCustomPropertiesObservableInteractor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.ObservableTransformers;
import com.eldavik.ncpmobile.models.survey.Element;

import javax.inject.Inject;

public class GetElementHasPassBackFlagInteractor {
  private final GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor;

  @Inject
  public GetElementHasPassBackFlagInteractor(GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor) {
    this.getElementCustomPropertiesObservableInteractor = getElementCustomPropertiesObservableInteractor;
  }

  /**
   * Any emitted value, whatever its content, maps to true, and blockingFirst stops after that
   * first item. If the transformed stream is empty, blockingFirst returns the default false. This
   * runs synchronously on the calling thread.
   */
  public final boolean get(Element element) {
    return getElementCustomPropertiesObservableInteractor.get(element)
        .compose(ObservableTransformers.propertyToValue("NativeHidden"))
        .map(s -> true)
        .blockingFirst(false);
  }
}
